package com.rensafen.bidder.modules.service.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.service.enumerate.HomeMenuCategoryDistanceLevel;
import com.rensafen.bidder.other.extension.BaseViewHolder;
import com.rensafen.bidder.other.utils.ResourcesUtils;

/**
 * Single-select text list. The row at selectPosition is drawn selected.
 */
public class HomeMenuCategoryAdapter extends RecyclerView.Adapter<HomeMenuCategoryAdapter.ViewHolder> {
    private String[] dataSet;

    private int selectPosition;
    private HomeMenuCategoryDistanceLevel level;
    private int levelBHorizontal;

    public HomeMenuCategoryAdapter(String[] dataSet, int selectPosition,
                                   HomeMenuCategoryDistanceLevel level) {
        this.dataSet = dataSet;
        this.selectPosition = selectPosition;
        this.level = level;

        // Computed once and rounded to whole pixels, for use as the level B side margins.
        levelBHorizontal = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_15));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Create a new view.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_home_menu_category, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        // Get element from your dataset at this position and replace the contents of the view
        // with that element
        if (level == HomeMenuCategoryDistanceLevel.B) {
            // Level B rows are left-aligned, vertically centred and get equal side margins. The
            // cast requires the text view's parent to be a LinearLayout. Other levels keep the
            // params from the item layout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
                    viewHolder.textView.getLayoutParams();
            params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
            params.leftMargin = levelBHorizontal;
            params.rightMargin = levelBHorizontal;
            viewHolder.textView.setLayoutParams(params);
        }

        viewHolder.textView.setText(dataSet[position]);
        // Set on every bind so a recycled row drops the selection it had before.
        viewHolder.textView.setSelected(position == selectPosition);
    }

    @Override
    public int getItemCount() {
        // A null array counts as empty.
        return dataSet == null ? 0 : dataSet.length;
    }

    /**
     * Stores the position only; the caller has to notify the adapter to redraw.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class ViewHolder extends BaseViewHolder {
        TextView textView;

        public ViewHolder(View view) {
            super(view);

            textView = view.findViewById(R.id.tv_text);
        }
    }
}
