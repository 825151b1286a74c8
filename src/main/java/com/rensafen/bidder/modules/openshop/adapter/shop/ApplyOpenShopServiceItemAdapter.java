/*
 * Shows an array of repair service names as a multi-select list with a check box per row. The
 * selection is a set of row positions; setSelectedPosition toggles one position and redraws that
 * row, while initSelectedItem replaces the whole set and redraws everything. Binding reads the set
 * to check or uncheck each recycled row.
 */
package com.rensafen.bidder.modules.openshop.adapter.shop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;

import java.util.HashSet;
import java.util.Set;

/**
 * 开店
 * 维修项目列表
 */
public class ApplyOpenShopServiceItemAdapter extends RecyclerView.Adapter<ApplyOpenShopServiceItemAdapter.ViewHolder> {

    private String[] mServiceItems;
    private Set<Integer> selectedPostions = new HashSet<>();

    public ApplyOpenShopServiceItemAdapter(String[] serviceItems) {
        this.mServiceItems = serviceItems;
    }

    @NonNull
    @Override
    public ApplyOpenShopServiceItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_open_shop_multi_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ApplyOpenShopServiceItemAdapter.ViewHolder holder, int position) {
        String serviceItem = mServiceItems[position];
        holder.tvServiceItem.setText(serviceItem);
        // The check state is set on every bind so a recycled holder never keeps another row's
        // mark.
        holder.cbItem.setChecked(selectedPostions.contains(position));
    }

    @Override
    public int getItemCount() {
        return mServiceItems.length;
    }

    public void setSelectedPosition(int position) {
        // A second call for the same position removes it again.
        if (selectedPostions.contains(position)) {
            selectedPostions.remove(position);
        } else {
            selectedPostions.add(position);
        }
        notifyItemChanged(position);
    }

    public void initSelectedItem(Set<Integer> postions) {
        selectedPostions.clear();
        // Copies the given positions into the adapter's own set, so later changes to the argument
        // do not affect the selection.
        if (!postions.isEmpty()) {
            selectedPostions.addAll(postions);
        }
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvServiceItem;
        AppCompatCheckBox cbItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvServiceItem = itemView.findViewById(R.id.tv_service_item);
            cbItem = itemView.findViewById(R.id.cb_item);
        }
    }


}
