/*
 * Shows the shops that quoted a price on an order as a RecyclerView list with logo, name, level
 * and quote time. The quote-time label is built from a string resource whose placeholder token is
 * replaced with the quote's create time. Each holder records the bottom margin from its inflated
 * layout so that binding can give the last row a larger margin and restore the default on the
 * other rows.
 */
package com.rensafen.bidder.modules.service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.modules.service.enumerate.ServiceType;
import com.rensafen.bidder.other.common.imageloader.ImageLoader;
import com.rensafen.bidder.other.extension.BaseViewHolder;
import com.rensafen.bidder.other.utils.ResourcesUtils;

import java.util.List;

public class ServiceQuotePriceShopsAdapter extends RecyclerView.Adapter<ServiceQuotePriceShopsAdapter.ViewHolder> {

    private Context                 context;
    public  List<BidShopModel>      dataSet;
    private ServiceType             serviceType;
    /**
     * Placeholder token, read from resources once, that is replaced in the auction-time template.
     */
    private String                  code;
    private String                  orderStatus;

    @Override
    public ServiceQuotePriceShopsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_quote_price_shop, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The margin from the XML layout is recorded before any bind changes it, so non-last rows
        // can be reset to it later.
        holder.defaultBottomMargin = ((RecyclerView.LayoutParams) view.getLayoutParams()).bottomMargin;
        return holder;
    }

    public ServiceQuotePriceShopsAdapter(Context context, String orderStatus, List<BidShopModel> dataSet, ServiceType serviceType) {
        this.context        = context;
        this.dataSet        = dataSet;
        this.serviceType    = serviceType;
        this.orderStatus    = orderStatus;
        this.code           = ResourcesUtils.getString(R.string.code);
    }

    @Override
    public void onBindViewHolder(ServiceQuotePriceShopsAdapter.ViewHolder holder, int position) {
        BidShopModel shopModel = dataSet.get(position);
        ImageLoader.withCenterCropCircleTransform(context, shopModel.getThumbFacade(), holder.ivShopLogo);
        holder.tvShopTitle.setText(shopModel.getTitle());
        holder.tvShopLevel.setText(shopModel.getLevel());
        // String.replaceAll treats code as a regular expression and the create time as a
        // replacement string; every match of the token in the template is replaced.
        holder.tvAuctionTime.setText(ResourcesUtils.getString(R.string.service_quote_price_shops_act_auction_time).replaceAll(code, shopModel.getOrderFormQuotePrice().getCreateTime()));

        //设置列表最后一项底部间距
        if ((dataSet.size() - 1) == position) {
            RecyclerView.LayoutParams rParams = (RecyclerView.LayoutParams)holder.itemView.getLayoutParams(); //取item当前的布局参数
            rParams.bottomMargin = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_10));
            holder.itemView.setLayoutParams(rParams);
        } else {
            RecyclerView.LayoutParams rParams = (RecyclerView.LayoutParams)holder.itemView.getLayoutParams();
            rParams.bottomMargin = holder.defaultBottomMargin;
            holder.itemView.setLayoutParams(rParams);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataSet == null ? 0 : dataSet.size();
    }

    /**
     * Only the reference is replaced; the caller must notify the adapter.
     */
    public void setDataSet(List<BidShopModel> dataSet) {
        this.dataSet = dataSet;
    }

    static class ViewHolder extends BaseViewHolder {
        ImageView ivShopLogo;         //门店Logo
        TextView  tvShopTitle;        //门店名称
        TextView  tvShopLevel;        //门店等级
        TextView  tvAuctionTime;      //竞拍时间
        /**
         * Bottom margin of the freshly inflated row, set in onCreateViewHolder.
         */
        int       defaultBottomMargin;
        public ViewHolder(View view) {
            super(view);
            ivShopLogo          = view.findViewById(R.id.iv_shop_logo);
            tvShopTitle         = view.findViewById(R.id.tv_shop_title);
            tvShopLevel         = view.findViewById(R.id.tv_shop_level);
            tvAuctionTime       = view.findViewById(R.id.tv_auction_time);
        }
    }
}
