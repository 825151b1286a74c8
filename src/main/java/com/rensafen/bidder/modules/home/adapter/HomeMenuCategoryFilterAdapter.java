/*
 * Shows filter labels that the user toggles by tapping, starting from an array of selected
 * positions. Each bind clears the selected state and then sets it if the position is in
 * selectItemPosition, so recycled rows start clean. A tap flips the text view's state, copies it
 * to the row view and then reports the row and position to the listener. Tapped positions are not
 * written back into selectItemPosition, so the caller tracks them.
 */
package com.rensafen.bidder.modules.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.BaseViewHolder;

/**
 * 首页菜单分类筛选条件适配器
 */
public class HomeMenuCategoryFilterAdapter extends RecyclerView.Adapter<HomeMenuCategoryFilterAdapter.ViewHolder> {

    /**
     * Receives the row view, whose selected state already shows the toggle, and the position it
     * was bound at.
     */
    public interface OnItemClickListner {
        void onItemClick(View view, Integer position);
    }

    static class ViewHolder extends BaseViewHolder {
        TextView tvText;

        public ViewHolder(View view) {
            super(view);
            tvText = view.findViewById(R.id.tv_text);
        }
    }

    private String[] dataSet;

    /**
     * item点击监听
     */
    private OnItemClickListner onItemClickListner;

    /**
     * 选中的item下标
     */
    private Integer[] selectItemPosition;

    public HomeMenuCategoryFilterAdapter(String[] dataSet) {
        this.dataSet = dataSet;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_menu_filter, parent, false);
        return new HomeMenuCategoryFilterAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.tvText.setText(dataSet[position]);
        holder.tvText.setSelected(false);
        if (selectItemPosition != null && selectItemPosition.length > 0) {
            for (int i = 0; i < selectItemPosition.length; i++) {
                // Each element must be non-null because intValue is called on it; a repeated
                // position just sets selected again.
                if (selectItemPosition[i].intValue() == position) {
                    holder.tvText.setSelected(true);
                }
            }
        }

        // A new listener is made on each bind, so a recycled holder reports the position it
        // currently shows.
        holder.tvText.setOnClickListener(view -> {
            // The toggle happens before the callback, so the listener sees the new state: an
            // unselected row is selected after its first tap.
            holder.tvText.setSelected(!holder.tvText.isSelected());
            holder.itemView.setSelected(holder.tvText.isSelected());
            if (null != onItemClickListner) {
                onItemClickListner.onItemClick(holder.itemView, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.length;
    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    /**
     * Replaces the reference, which is read only while binding, so a new selection shows once the
     * adapter is notified.
     */
    public void setSelectItemPosition(Integer[] selectItemPosition) {
        this.selectItemPosition = selectItemPosition;
    }
}
