/*
 * Lists map search results, each row showing a result's title above its snippet text. The caller
 * supplies the list at construction and can replace it through updateDataSources, which redraws
 * every row.
 */
package com.rensafen.bidder.modules.apply.adapter.shop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensafen.bidder.R;
import com.amap.api.services.core.PoiItem;

import java.util.List;

public class BidShopLocationSearchAdapter extends RecyclerView.Adapter<BidShopLocationSearchAdapter.ViewHolder> {

    private List<PoiItem> mPoiItems;

    /**
     * The list must not be null, since getItemCount reads its size.
     */
    public BidShopLocationSearchAdapter(List<PoiItem> poiItems) {
        mPoiItems = poiItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PoiItem poiItem = mPoiItems.get(position);
        holder.tvTitle.setText(poiItem.getTitle());
        holder.tvDetail.setText(poiItem.getSnippet());
    }

    @Override
    public int getItemCount() {
        return mPoiItems.size();
    }

    public void updateDataSources(List<PoiItem> dataSources) {
        // The list is kept as passed, so rows are read later from the caller's own list object.
        mPoiItems = dataSources;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_content_2)
        ConstraintLayout clItem;
        @BindView(R.id.tv_service_price)
        AppCompatTextView tvTitle;
        @BindView(R.id.tv_business_license_tips)
        AppCompatTextView tvDetail;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The detail line is made visible once for each new holder; no bind step hides it
            // again, so every row keeps it shown.
            tvDetail.setVisibility(View.VISIBLE);
            clItem.getLayoutParams();
        }
    }
}
