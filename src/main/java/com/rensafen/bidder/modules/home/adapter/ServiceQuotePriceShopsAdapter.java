/*
 * Binds the shops that quoted on an order into RecyclerView rows. Each row shows the shop's
 * circular logo, title and level. It also shows the quote's creation time, substituted into a
 * template string. The last row gets an extra bottom margin, and every other row has the margin
 * the layout gave it put back.
 */
package com.rensafen.bidder.modules.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.modules.home.enumerate.ServiceType;
import com.rensafen.bidder.other.common.imageloader.ImageLoader;
import com.rensafen.bidder.other.extension.BaseViewHolder;
import com.rensafen.bidder.other.utils.ResourcesUtils;

import java.util.List;

/**
 * Description:有报价订单 报价店铺
 */
public class ServiceQuotePriceShopsAdapter extends RecyclerView.Adapter<ServiceQuotePriceShopsAdapter.ViewHolder> {

    private Context context;
    public List<BidShopModel> dataSet;
    private ServiceType serviceType;
    private String orderStatus;//订单此时状态
    /**
     * Token looked up once from resources and replaced inside the auction-time template on every
     * bind.
     */
    private String code;

    public ServiceQuotePriceShopsAdapter(Context context, String orderStatus, List<BidShopModel> dataSet, ServiceType serviceType) {
        this.context = context;
        this.dataSet = dataSet;
        this.serviceType = serviceType;
        this.orderStatus = orderStatus;
        this.code = ResourcesUtils.getString(R.string.code);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_quote_price_shop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BidShopModel itemModel = dataSet.get(position);
        ImageLoader.withCenterCropCircleTransform(context, itemModel.getThumbFacade(), holder.ivShopLogo);
        holder.tvShopTitle.setText(itemModel.getTitle());
        holder.tvShopLevel.setText(itemModel.getLevel());
        // replaceAll treats the token as a regular expression and the creation time as a
        // replacement string, where "$" and "\" have special meaning.
        holder.tvAuctionTime.setText(ResourcesUtils.getString(R.string.service_quote_price_shops_act_auction_time).replaceAll(code,itemModel.getOrderFormQuotePrice().getCreateTime()));
        // The last row gets an extra bottom margin; other rows get back the layout's own margin.
        if (dataSet.size() - 1 == position) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            params.bottomMargin = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_10));
            holder.itemView.setLayoutParams(params);
        } else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            params.bottomMargin = holder.defaultBottomMargin;
            holder.itemView.setLayoutParams(params);
        }
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }

    static class ViewHolder extends BaseViewHolder {
        ImageView ivShopLogo;
        TextView tvShopTitle;
        TextView tvShopLevel;
        TextView tvAuctionTime;
        /**
         * The layout's own bottom margin, saved when the holder is created so a recycled former
         * last row can return to it.
         */
        int defaultBottomMargin;

        public ViewHolder(View itemView) {
            super(itemView);
            ivShopLogo = itemView.findViewById(R.id.iv_shop_logo);
            tvShopTitle = itemView.findViewById(R.id.tv_shop_title);
            tvShopLevel = itemView.findViewById(R.id.tv_shop_level);
            tvAuctionTime = itemView.findViewById(R.id.tv_auction_time);
            // Read here because inflating against the parent has already given the view margin
            // layout params.
            defaultBottomMargin = ((ViewGroup.MarginLayoutParams) itemView.getLayoutParams()).bottomMargin;
        }
    }

    /**
     * Swaps the list reference only, so the caller must notify the adapter for rows to update.
     */
    public void setDataSet(List<BidShopModel> dataSet) {
        this.dataSet = dataSet;
    }
}
