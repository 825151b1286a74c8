/*
 * Binds a list of RecyclerViewAdapterBean rows into item_recyclerview. Each row can show an icon,
 * a title, either a subtitle or a detail text, an accessory image and a divider. Styling lives in
 * adapter-wide fields that all start at sentinel values, and binding applies only the fields a
 * caller has changed, so unset options fall back to the layout. The row height is applied once per
 * holder in onCreateViewHolder, and everything else is applied on every bind. scrollToSection
 * needs setLayoutManager to have been called first, and item clicks go to the listener given to
 * setOnItemClickListener.
 */
package com.rensafen.bidder.other.common.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.bean.RecyclerViewAdapterBean;
import com.rensafen.bidder.other.common.imageloader.ImageLoader;
import com.rensafen.bidder.other.utils.DensityUtils;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    /**
     * Filled from the parent view in onCreateViewHolder when a constructor without a context was
     * used, so image loading during binding has a context.
     */
    private Context context;
    /**
     * May be null after the context-only constructor, in which case getItemCount reports 0 rows.
     */
    private List<? extends RecyclerViewAdapterBean> dataSet;
    /**
     * Used only by scrollToSection; while it is null that method finds a match but never scrolls.
     */
    private LinearLayoutManager mLayoutManager;
    /**
     * Read only by the delayed refresh that scrollToSection posts for the '#' section.
     */
    private boolean stateChanged;

    /**
     * Sentinels meaning "not set": a size or dimension of -1, a color equal to Color.TRANSPARENT,
     * a unit of -3 or a position of -2 is skipped during binding. Passing one of these values to a
     * setter is treated exactly as if the option had never been set, so a transparent color can't
     * be requested through these setters.
     */
    private final int initValue = -1;
    private final int initColorValue = Color.TRANSPARENT;
    private final int initPosition = -2;
    private final int initUnit = -3;

    private float textSize = initValue;
    private int textUnit = initUnit;
    private int textColor = initColorValue;

    private float subTitleSize = initValue;
    private int subTitleUnit = initUnit;
    private int subTitleColor = initColorValue;

    private float detailSize = initValue;
    private int detailUnit = initUnit;
    private int detailColor = initColorValue;

    private int imageWidth = initValue;
    private int imageHeight = initValue;
    private int paddingLeft = initValue;
    private int paddingRight = initValue;
    private int itemHeight = initValue;
    private int separatorColor = initColorValue;

    /**
     * Together these highlight one row's title; selectedPosition stays -2 until
     * setTextColorForPosition is called.
     */
    private int selectedTextColor = initColorValue;
    private int selectedPosition = initPosition;

    public RecyclerViewAdapter(Context context, List<? extends RecyclerViewAdapterBean> dataSet) {
        this.context = context;
        this.dataSet = dataSet;
    }

    public RecyclerViewAdapter(List<? extends RecyclerViewAdapterBean> dataSet) {
        this.dataSet = dataSet;
    }

    /**
     * Leaves dataSet null until setDataSet is called.
     */
    public RecyclerViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Takes the context from the RecyclerView when none was given to the constructor.
        if (context == null) {
            context = parent.getContext();
        }
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_recyclerview, parent, false);
        // itemHeight is passed through DensityUtils.toDp and becomes the row height here, once per
        // holder. Holders created before setItemHeight was called keep their earlier height when
        // recycled.
        if (itemHeight != initValue) {
            ViewGroup.LayoutParams layoutParams = convertView.getLayoutParams();
            layoutParams.height = DensityUtils.toDp(itemHeight);
            convertView.setLayoutParams(layoutParams);
        }
        return new ViewHolder(convertView);
    }

    /**
     * Fills a holder from dataSet at position. Holders are recycled, so the image, detail and
     * accessory views are cleared or hidden when their data is missing; otherwise a previous row's
     * content would stay on screen.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        RecyclerViewAdapterBean data = dataSet.get(position);

        // Image source priority: a non-empty image name loaded through ImageLoader (with the
        // bean's placeholder when it has one), then the Drawable from getImage(). If neither is
        // present, the icon is cleared and set to GONE so it takes no space.
        if (!TextUtils.isEmpty(data.getImageName())) { //image is not null
            if (data.getPlaceholder() != null) { // placeholder is not null
                ImageLoader.with(context, data.getImageName(), data.getPlaceholder(), holder.image);
            } else {
                ImageLoader.with(context, data.getImageName(), holder.image);
            }

            holder.image.setVisibility(View.VISIBLE);
            setImageSize(holder.image);

        } else if (data.getImage() != null) {
            holder.image.setImageDrawable(data.getImage());
            holder.image.setVisibility(View.VISIBLE);
            setImageSize(holder.image);
        } else {
            holder.image.setImageDrawable(null);
            holder.image.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getText())) { // text is not null
            holder.text.setText(data.getText());

            // A unit and a size together go to setTextSize(unit, size), while a size alone uses
            // TextView's one-argument setTextSize, which reads it as sp. Example: after
            // setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f) the title is 14dp; after only
            // setTextSize(14f) it is 14sp.
            if (textUnit != initUnit && textSize != initValue) {
                holder.text.setTextSize(textUnit, textSize);
            } else {
                if (textSize != initValue) {
                    holder.text.setTextSize(textSize);
                }
            }

            // The highlight color goes to the one row at selectedPosition, and only if a highlight
            // color was set. Every other row gets the base textColor, if one was set, or else the
            // layout's own color back.
            if (selectedPosition != initPosition && selectedPosition == position && selectedTextColor != initColorValue) {
                holder.text.setTextColor(selectedTextColor);
            } else {
                if (textColor != initColorValue) {
                    holder.text.setTextColor(textColor);
                } else {
                    holder.text.setTextColor(holder.textColors);
                }
            }
            // Centered vertically by default; when a subtitle is present below, this is changed to
            // BOTTOM so the title sits above it.
            holder.text.setGravity(Gravity.CENTER_VERTICAL);
        }

        // Detail is hidden first and shown only when the row has no subtitle, so the two never
        // appear together.
        holder.detail.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(data.getSubTitle())) { //subTitle is not null
            holder.subTitle.setText(data.getSubTitle());
            holder.subTitle.setVisibility(View.VISIBLE);
            if (subTitleUnit != initUnit && subTitleSize != initValue) {
                holder.subTitle.setTextSize(subTitleUnit, subTitleSize);
            } else {
                if (subTitleSize != initValue) {
                    holder.subTitle.setTextSize(subTitleSize);
                }
            }

            if (subTitleColor != initColorValue) {
                holder.subTitle.setTextColor(subTitleColor);
            }

            holder.text.setGravity(Gravity.BOTTOM);
        } else if (!TextUtils.isEmpty(data.getDetail())) {
            holder.detail.setText(data.getDetail());
            holder.detail.setVisibility(View.VISIBLE);

            if (detailUnit != initUnit && detailSize != initValue) {
                holder.detail.setTextSize(detailUnit, detailSize);
            } else {
                if (detailSize != initValue) {
                    holder.detail.setTextSize(detailSize);
                }
            }

            if (detailColor != initColorValue) {
                holder.detail.setTextColor(detailColor);
            }
        }

        // When set, paddingRight becomes the accessory's end margin. Without an accessory the view
        // is cleared and set to GONE, so a recycled row loses the previous icon.
        if (data.getAccessory() != null) { //accessory image is not null
            holder.accessory.setImageDrawable(data.getAccessory());
            if (paddingRight != initValue) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.accessory.getLayoutParams();
                layoutParams.setMarginEnd(paddingRight);
                holder.accessory.setLayoutParams(layoutParams);
            }
            holder.accessory.setVisibility(View.VISIBLE);

        } else {
            holder.accessory.setImageDrawable(null);
            holder.accessory.setVisibility(View.GONE);
        }

        // Once set, the separator color is applied to every row.
        if (separatorColor != initColorValue) {
            holder.divide.setBackgroundColor(separatorColor);
        }

        // On the last row the divider is INVISIBLE rather than GONE, so it keeps its space.
        // Example: with 3 rows, only position 2 hides it.
        holder.divide.setVisibility((position == dataSet.size() - 1) ? View.INVISIBLE : View.VISIBLE);

        // paddingRight sets the end margin of both the divider and the accessory; paddingLeft
        // below sets the start margin of both the divider and the icon, matching setImageSize.
        if (paddingRight != initValue) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.divide.getLayoutParams();
            layoutParams.setMarginEnd(paddingRight);
            holder.divide.setLayoutParams(layoutParams);

            layoutParams = (ConstraintLayout.LayoutParams) holder.accessory.getLayoutParams();
            layoutParams.setMarginEnd(paddingRight);
            holder.accessory.setLayoutParams(layoutParams);
        }
        
        if (paddingLeft != initValue) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.divide.getLayoutParams();
            layoutParams.setMarginStart(paddingLeft);
            holder.divide.setLayoutParams(layoutParams);

            layoutParams = (ConstraintLayout.LayoutParams) holder.image.getLayoutParams();
            layoutParams.setMarginStart(paddingLeft);
            holder.image.setLayoutParams(layoutParams);
        }

        // The listener receives the row view and the position given to this bind; nothing happens
        // when no listener is set.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.itemView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }

    /**
     * Replaces the list without notifying RecyclerView, so callers need to call a notify method
     * before rows refresh.
     */
    public void setDataSet(List<? extends RecyclerViewAdapterBean> dataSet) {
        this.dataSet = dataSet;
    }

    /**
     * Applies imageWidth and imageHeight to the icon's ConstraintLayout params as given, with no
     * DensityUtils conversion, and paddingLeft as its start margin. Called only for rows that show
     * an icon.
     */
    private void setImageSize(ImageView image) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) image.getLayoutParams();
        if (imageWidth != initValue) {
            layoutParams.width = imageWidth;
        }
        if (imageHeight != initValue) {
            layoutParams.height = imageHeight;
        }
        if (paddingLeft != initValue) {
            layoutParams.setMarginStart(paddingLeft);
        }
        image.setLayoutParams(layoutParams);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    /**
     * Scrolls the first row whose getSection() begins with the same character as section to the
     * top. Example: with sections "Apple", "Banana" and "Berry", section "Bx" matches index 1 and
     * calls scrollToPositionWithOffset(1, 0). Empty data or an empty section returns at once, and
     * each row's section must be non-empty for substring(0, 1).
     */
    public void scrollToSection(final String section) {
        if (dataSet == null || dataSet.isEmpty()) //adapter have no data and return
            return;

        if (TextUtils.isEmpty(section))
            return;

        final int size = dataSet.size();

        for (int i = 0; i < size; i++) {
            String firstLetter = dataSet.get(i).getSection().substring(0, 1);
            if (TextUtils.equals(section.substring(0, 1), firstLetter)) {
                // With no layout manager the loop keeps going and no scroll happens.
                if (mLayoutManager != null) {
                    mLayoutManager.scrollToPositionWithOffset(i, 0);
                    // For '#', a rebind of row 0 is posted one second later, only if stateChanged
                    // is true then; new Handler() uses the calling thread's Looper.
                    if (TextUtils.equals(section.substring(0, 1), "#")) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (stateChanged) {
                                    notifyItemChanged(0);
                                }
                            }
                        }, 1000);
                    }
                    break;
                }
            }
        }
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * Keeps any unit set earlier, so after setTextSize(unit, size) a later call here still uses
     * that unit.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    /**
     * unit is a TypedValue unit constant handed to TextView.setTextSize(int, float).
     */
    public void setTextSize(int unit, float textSize) {
        this.textUnit = unit;
        this.textSize = textSize;
    }

    public int getTextUnit() {
        return textUnit;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * Color.TRANSPARENT counts as unset.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getSubTitleSize() {
        return subTitleSize;
    }

    public void setSubTitleSize(float subTitleSize) {
        this.subTitleSize = subTitleSize;
    }

    public void setSubTitleSize(int unit, float size) {
        this.subTitleUnit = unit;
        this.subTitleSize = size;
    }

    public int getSubTitleColor() {
        return subTitleColor;
    }

    public void setSubTitleColor(int subTitleColor) {
        this.subTitleColor = subTitleColor;
    }

    public float getDetailSize() {
        return detailSize;
    }

    public void setDetailSize(float detailSize) {
        this.detailSize = detailSize;
    }

    public void setDetailSize(int unit, float detailSize) {
        this.detailUnit = unit;
        this.detailSize = detailSize;
    }

    public int getDetailColor() {
        return detailColor;
    }

    public void setDetailColor(int detailColor) {
        this.detailColor = detailColor;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    /**
     * Takes effect at the next bind of a row that shows an icon.
     */
    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    /**
     * Start margin for the icon and the divider, applied at the next bind.
     */
    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    /**
     * End margin for the accessory and the divider, applied at the next bind.
     */
    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    /**
     * Only holders created after this call get the new height.
     */
    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public int getSeparatorColor() {
        return separatorColor;
    }

    public void setSeparatorColor(int separatorColor) {
        this.separatorColor = separatorColor;
    }

    /**
     * Highlights only the title at position; every other row uses textColor. Rows already on
     * screen change only when they are rebound.
     */
    public void setTextColorForPosition(int textColor, int position) {
        this.selectedTextColor = textColor;
        this.selectedPosition = position;
    }

    /**
     * Looks up the row's child views once, so binding does not search the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView text;
        TextView subTitle;
        TextView detail;
        ImageView accessory;
        View divide;
        ColorStateList textColors;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_icon);
            text = itemView.findViewById(R.id.tv_text);
            // Read before any setTextColor call, so binding can restore the layout's original
            // title colors on a recycled holder.
            textColors = text.getTextColors();
            subTitle = itemView.findViewById(R.id.tv_subtitle);
            detail = itemView.findViewById(R.id.tv_detail);
            accessory = itemView.findViewById(R.id.iv_accessory);
            divide = itemView.findViewById(R.id.v_item_divide);
        }

    }

    public interface OnItemClickListener {
        void onItemClick(View convertView, int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
