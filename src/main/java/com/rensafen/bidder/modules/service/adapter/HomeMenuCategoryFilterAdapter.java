package com.rensafen.bidder.modules.service.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.BaseViewHolder;

/**
 * Multi-select filter list. Rows whose positions are in selectItemPosition start selected, and
 * clicks toggle them.
 */
public class HomeMenuCategoryFilterAdapter extends RecyclerView.Adapter<HomeMenuCategoryFilterAdapter.ViewHolder> {
    private String[] dataSet;
    private OnItemClickListner onItemClickListner;
    private Integer[] selectItemPosition;

    public interface OnItemClickListner {
        void onItemClick(View view, Integer itemPosition);
    }

    public HomeMenuCategoryFilterAdapter(String[] dataSet) {
        this.dataSet = dataSet;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Create a new view.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_home_menu_filter, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // Get element from your dataset at this position and replace the contents of the view
        // with that element
        viewHolder.tvText.setText(dataSet[position]);
        // Cleared first so a recycled row never keeps an earlier selection. Duplicate positions in
        // the array are harmless.
        viewHolder.tvText.setSelected(false);
        if (selectItemPosition != null && selectItemPosition.length>0) {
            for (int i = 0; i < selectItemPosition.length; i++) {
                // The int position unboxes the element, so the comparison is by value.
                if (selectItemPosition[i] == position) {
                    viewHolder.tvText.setSelected(true);
                }
            }
        }

        // The toggle changes only the views, not selectItemPosition. The listener receives the
        // position captured at bind time and has to keep its own record of the selection.
        viewHolder.tvText.setOnClickListener(view -> {
            viewHolder.tvText.setSelected(!viewHolder.tvText.isSelected());
            viewHolder.itemView.setSelected(viewHolder.tvText.isSelected());
            if (null!=onItemClickListner){
                onItemClickListner.onItemClick(viewHolder.itemView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.length;
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    static class ViewHolder extends BaseViewHolder {
        TextView tvText;

        public ViewHolder(View view) {
            super(view);

            tvText = view.findViewById(R.id.tv_text);
        }

    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner){
        this.onItemClickListner=onItemClickListner;
    }

    /**
     * The array is read at each bind; the adapter is not refreshed here.
     */
    public void setSelectItemPosition(Integer[] selectItemPosition) {
        this.selectItemPosition = selectItemPosition;
    }
}
