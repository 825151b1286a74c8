/*
 * Lists PoiItem search results in two-line rows, with the title above and the snippet below. The
 * list given to the constructor, or later to updateDataSources, is held by reference and read
 * directly for both the row count and binding.
 */
package com.rensafen.bidder.modules.openshop.adapter.shop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.amap.api.services.core.PoiItem;

import java.util.List;

public class BidShopLocationSearchAdapter extends RecyclerView.Adapter<BidShopLocationSearchAdapter.ViewHolder> {
    private List<PoiItem> mPoiItems; //搜索到的地址

    public BidShopLocationSearchAdapter(List<PoiItem> poiItems) {
        this.mPoiItems = poiItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PoiItem item = mPoiItems.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvDetail.setText(item.getSnippet());
    }

    @Override
    public int getItemCount() {
        // Requires mPoiItems to be non-null, since size() is called on it directly; an empty list
        // shows no rows.
        return mPoiItems.size();
    }

    /**
     * Replaces the list reference and rebinds every row through notifyDataSetChanged.
     */
    public void updateDataSources(List<PoiItem> poiItems) {
        this.mPoiItems = poiItems;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout clItem;
        AppCompatTextView tvTitle;
        AppCompatTextView tvDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            clItem = itemView.findViewById(R.id.cl_item_recyclerview);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDetail = itemView.findViewById(R.id.tv_detail);
            // Made visible so each row shows the PoiItem snippet bound in onBindViewHolder under
            // its title.
            tvDetail.setVisibility(View.VISIBLE);
            clItem.getLayoutParams();

        }
    }


}
