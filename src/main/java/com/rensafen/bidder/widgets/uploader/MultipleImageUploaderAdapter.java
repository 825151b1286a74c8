/*
 * Supplies the cells of the uploader grid: one cell per image URI, plus a trailing add cell while
 * fewer than maxCount images are present. getItemCount and onBindViewHolder share the rule that
 * the position equal to the list size is the add cell. Every bind sets the visibility of all three
 * views, so recycled cells switch cleanly between the two kinds. Taps are forwarded to an
 * OnItemClickListener, which MultipleImageUploader registers on itself. The list is held by
 * reference, and its owner calls notifyDataSetChanged after changing it.
 */
package com.rensafen.bidder.widgets.uploader;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.common.imageloader.ImageLoader;

import java.util.List;

public class MultipleImageUploaderAdapter extends RecyclerView.Adapter<MultipleImageUploaderAdapter.ViewHolder> {

    // Data
    private List<Uri> dataSet;
    // Drawable
    private int placeholder;
    /**
     * Drawable resource for the delete button; in the sizes and paddings below, 0 means the
     * layout's own value is kept.
     */
    private int drawableDelete;
    private float drawableDeleteWidth;
    private float drawableDeleteHeight;
    private float drawableDeletePaddingLeft;
    private float drawableDeletePaddingTop;
    private float drawableDeletePaddingRight;
    private float drawableDeletePaddingBottom;

    // Image upload count
    private int maxCount;

    // Listener
    private OnItemClickListener onItemClickListener;


    public MultipleImageUploaderAdapter(int placeholder, int drawableDelete, float drawableDeleteWidth, float drawableDeleteHeight, float drawableDeletePaddingLeft, float drawableDeletePaddingTop, float drawableDeletePaddingRight, float drawableDeletePaddingBottom, int maxCount) {
        this.placeholder = placeholder;
        this.drawableDelete = drawableDelete;
        this.drawableDeleteWidth = drawableDeleteWidth;
        this.drawableDeleteHeight = drawableDeleteHeight;
        this.drawableDeletePaddingLeft = drawableDeletePaddingLeft;
        this.drawableDeletePaddingTop = drawableDeletePaddingTop;
        this.drawableDeletePaddingRight = drawableDeletePaddingRight;
        this.drawableDeletePaddingBottom = drawableDeletePaddingBottom;
        this.maxCount = maxCount;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item layout holds both the add button and the photo with its delete button; binding
        // decides which of them are visible.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_uploader, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (dataSet != null && dataSet.size() != 0) {
            if (dataSet.size() < maxCount) {
                // With fewer than maxCount images, the extra last position is the add cell; at or
                // above the cap, every position is a photo.
                if (position == dataSet.size()) {
                    showPlaceholder(holder);
                } else {
                    showPhoto(holder, position);
                }
            } else {
                showPhoto(holder, position);
            }
        } else {
            // A null or empty list shows just the add cell.
            showPlaceholder(holder);
        }
    }

    @Override
    public int getItemCount() {
        // Example with maxCount 6: no images give 1 cell, 3 images give 4 with the add cell at
        // position 3, and 6 images give 6. With 8 images only the first 6 are shown. An empty list
        // still yields one cell even when maxCount is 0.
        if (dataSet == null || dataSet.size() == 0) {
            return 1;
        } else {
            if (dataSet.size() < maxCount) {
                return dataSet.size() + 1;
            } else {
                return maxCount;
            }
        }
    }

    private void showPlaceholder(ViewHolder holder) {
        holder.ibtnPlaceholder.setBackground(holder.itemView.getResources().getDrawable(placeholder));
        holder.ibtnPlaceholder.setVisibility(View.VISIBLE);

        holder.ivPhoto.setVisibility(View.GONE);
        holder.ibtnDelete.setVisibility(View.GONE);

        // The listener is looked up at tap time, so one registered after binding still receives
        // the click.
        holder.ibtnPlaceholder.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onPlaceholderClick();
            }
        });
    }

    private void showPhoto(@NonNull ViewHolder holder, int position) {

        // Only reached for positions below the list size, so this lookup stays in range.
        Uri imageUri = dataSet.get(position);

        ImageLoader.with(holder.itemView.getContext(), imageUri, holder.ivPhoto);

        holder.ibtnDelete.setImageResource(drawableDelete);

        // Width and height are applied only as a pair; if either is 0, the layout's size stays.
        if (drawableDeleteWidth != 0 && drawableDeleteHeight != 0) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.ibtnDelete.getLayoutParams();
            layoutParams.width = Math.round(drawableDeleteWidth);
            layoutParams.height = Math.round(drawableDeleteHeight);
            holder.ibtnDelete.setLayoutParams(layoutParams);
        }

        // PaddingLeft
        if (drawableDeletePaddingLeft != 0) {
            // The left value becomes the photo's right margin and the bottom value its top margin,
            // while the top and right values move the delete button itself. No padding is set on
            // the icon.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.ivPhoto.getLayoutParams();
            layoutParams.rightMargin = Math.round(drawableDeletePaddingLeft);
            holder.ivPhoto.setLayoutParams(layoutParams);
        }

        // PaddingTop
        if (drawableDeletePaddingTop != 0) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.ibtnDelete.getLayoutParams();
            layoutParams.topMargin = Math.round(drawableDeletePaddingTop);
            holder.ibtnDelete.setLayoutParams(layoutParams);
        }

        // PaddingRight
        if (drawableDeletePaddingRight != 0) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.ibtnDelete.getLayoutParams();
            layoutParams.rightMargin = Math.round(drawableDeletePaddingRight);
            holder.ibtnDelete.setLayoutParams(layoutParams);
        }

        // PaddingBottom
        if (drawableDeletePaddingBottom != 0) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.ivPhoto.getLayoutParams();
            layoutParams.topMargin = Math.round(drawableDeletePaddingBottom);
            holder.ivPhoto.setLayoutParams(layoutParams);
        }


        // Setting all three visibilities on every bind lets a recycled add cell display correctly
        // as a photo.
        holder.ivPhoto.setVisibility(View.VISIBLE);
        holder.ibtnDelete.setVisibility(View.VISIBLE);
        holder.ibtnPlaceholder.setVisibility(View.GONE);


        holder.ivPhoto.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // position is fixed at bind time; it stays correct because the owner rebinds all
                // cells after each change.
                onItemClickListener.onPhotoClick(holder.ivPhoto, position);
            }
        });

        holder.ibtnDelete.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onDeletePhotoClick(position);
            }
        });
    }

    /**
     * Stores the reference without copying; the caller must notify the adapter after changing the
     * list.
     */
    public void setDataSet(List<Uri> list) {
        this.dataSet = list;
    }

    public void addItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //////////////////////////////////
    ///          Inner class       ///
    //////////////////////////////////
    public static class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageButton ibtnPlaceholder;

        AppCompatImageView ivPhoto;
        AppCompatImageButton ibtnDelete;

        /**
         * Views are looked up once per holder; ivPhoto and ibtnDelete must sit in a
         * ConstraintLayout, because showPhoto casts their layout params.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ibtnPlaceholder = itemView.findViewById(R.id.ibtn_placeholder);

            ivPhoto = itemView.findViewById(R.id.iv_photo);
            ibtnDelete = itemView.findViewById(R.id.ibtn_delete);
        }
    }

    //////////////////////////////////
    ///          Listener          ///
    //////////////////////////////////
    public interface OnItemClickListener {

        /**
         * Implemented by MultipleImageUploader; each method is called only while a listener is
         * registered.
         */
        void onPlaceholderClick();

        void onPhotoClick(AppCompatImageView photo, int position);

        void onDeletePhotoClick(int position);
    }
}
