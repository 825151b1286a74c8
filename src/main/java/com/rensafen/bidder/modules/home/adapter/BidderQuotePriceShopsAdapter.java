/*
 * Binds a list of BidShopModel shops to rows that show a rounded logo, the title, the distance and
 * an address built from its parts. The caller owns the list. setDataSet only swaps the reference
 * and hiddenDistance only sets a flag, so neither redraws rows by itself and the caller must
 * notify the adapter. The km suffix and the separator are read once, in the constructor.
 */
package com.rensafen.bidder.modules.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.other.common.imageloader.ImageLoader;
import com.rensafen.bidder.other.extension.BaseViewHolder;
import com.rensafen.bidder.other.utils.ResourcesUtils;

import java.util.List;

/**
 * 报价店铺适配器
 */
public class BidderQuotePriceShopsAdapter extends RecyclerView.Adapter<BidderQuotePriceShopsAdapter.ViewHolder> {

    public static class ViewHolder extends BaseViewHolder {
        ImageView ivShopLogo;
        TextView tvShopTitle;
        TextView tvDistance;
        TextView tvShopAddress;
        /**
         * Whole distance row, hidden as one unit when distances are turned off.
         */
        ViewGroup vgDistance;

        public ViewHolder(View view) {
            super(view);
            ivShopLogo = view.findViewById(R.id.iv_shop_logo);
            tvShopTitle = view.findViewById(R.id.tv_shop_title);
            tvDistance = view.findViewById(R.id.tv_distance);
            tvShopAddress = view.findViewById(R.id.tv_shop_address);
            vgDistance = view.findViewById(R.id.ll_distance);
        }
    }

    private Context context;
    private List<BidShopModel> dataSet;
    /**
     * Once set by hiddenDistance nothing clears it, so it applies to every row bound afterwards.
     */
    private boolean hiddenDistance = false;
    private String km;
    private String blank;

    /**
     * dataSet may be null; getItemCount then reports no rows.
     */
    public BidderQuotePriceShopsAdapter(Context context, List<BidShopModel> dataSet) {
        this.context = context;
        this.dataSet = dataSet;
        km = ResourcesUtils.getString(R.string.km);
        blank = " ";
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bidder_quote_price_shop, parent, false);
        return new BidderQuotePriceShopsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BidShopModel model = dataSet.get(position);

        //加载店铺图片
        ImageLoader.withCenterCropRoundedCorners(context, model.getThumbFacade(), holder.ivShopLogo,
                Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_2)));
        holder.tvShopTitle.setText(model.getTitle());
        if (hiddenDistance) {
            holder.vgDistance.setVisibility(View.GONE);
        } else {
            if (model.getDistance() != null) {
                // Uses one decimal in the default locale, then km: 3.456 shows as 3.5 km, and a
                // null distance shows 0.0 km.
                holder.tvDistance.setText(String.format("%.1f", model.getDistance()) + km);
            } else {
                holder.tvDistance.setText("0.0" + km);
            }            
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Province and city are each followed by a space even when null, since StringBuilder
        // writes null as text. The district is added only when non-empty, then the street address:
        // P, C, empty district and A give "P C A".
        stringBuilder.append(model.getProvince()).append(blank).append(model.getCity()).append(blank);
        if (!TextUtils.isEmpty(model.getDistrict())) {
            stringBuilder.append(model.getDistrict()).append(blank);
        }
        stringBuilder.append(model.getAddress());
        holder.tvShopAddress.setText(stringBuilder.toString());
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }

    /**
     * Replaces the reference only; notify the adapter afterwards so rows rebind.
     */
    public void setDataSet(List<BidShopModel> dataSet) {
        this.dataSet = dataSet;
    }
    
    /**
     * Sets the flag only; rows already on screen keep their distance until they rebind.
     */
    public void hiddenDistance() {
        this.hiddenDistance = true;        
    }
}
