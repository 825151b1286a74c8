/*
 * Shows a fixed array of service item labels as a multi-select list, each row a label plus a check
 * box. The checked state lives only in the adapter's set of positions, never in the views, so
 * every bind reads the set; setSelectedPosition toggles one entry and initSelectedItem replaces
 * the whole set, and each then asks the list to redraw.
 */
package com.rensafen.bidder.modules.apply.adapter.shop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensafen.bidder.R;

import java.util.HashSet;
import java.util.Set;

public class ApplyOpenShopServiceItemAdapter extends RecyclerView.Adapter<ApplyOpenShopServiceItemAdapter.ViewHolder> {

    private String[] mServiceItems;
    /**
     * Holds row indexes into mServiceItems; an index past the end is kept but never matches a row.
     */
    private Set<Integer> selectedPostions = new HashSet<>();

    public ApplyOpenShopServiceItemAdapter(String[] mServiceItems) {
        this.mServiceItems = mServiceItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_open_shop_multi_select, parent, false);
        return new ApplyOpenShopServiceItemAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String serviceItem = mServiceItems[position];
        holder.tvServiceItem.setText(serviceItem);
        // Set on every bind because holders are recycled, so a reused check box would otherwise
        // keep the previous row's tick.
        holder.cbItem.setChecked(selectedPostions.contains(position));
    }

    @Override
    public int getItemCount() {
        return mServiceItems.length;
    }



    /**
     * Toggles one row: with {1, 3} stored, calling with 3 leaves {1} and calling with 2 gives {1,
     * 2}; Set has no remove(int), so the int is boxed and removed as a value.
     */
    public void setSelectedPosition(int position) {
        if (selectedPostions.contains(position)) {
            selectedPostions.remove(position);
        } else {
            selectedPostions.add(position);
        }
        notifyItemChanged(position);
    }

    /**
     * 返数据时初始化选中状态
     */
    public void initSelectedItem(Set<Integer> serviceItems) {
        selectedPostions.clear();
        if (!serviceItems.isEmpty()) {
            selectedPostions.addAll(serviceItems);
        }
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_reply_content)
        AppCompatTextView tvServiceItem;
        @BindView(R.id.cb_discount_amount)
        AppCompatCheckBox cbItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The two bound fields are null until this call fills them from the row view.
            ButterKnife.bind(this, itemView);
        }
    }
}
