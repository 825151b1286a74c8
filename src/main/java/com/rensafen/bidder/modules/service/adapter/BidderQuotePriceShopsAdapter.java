/*
 * Binds a list of shop models into rows showing a logo, a title, an optional distance and an
 * assembled address. The source given to the constructor picks a circular logo crop or rounded
 * corners. The hiddenDistance flag hides the distance group on every row bound after it is set.
 * Neither setDataSet nor hiddenDistance refreshes rows, so already bound rows change only after
 * the caller triggers a rebind.
 */
package com.rensafen.bidder.modules.service.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.modules.service.enumerate.BidderQuotePriceShopsAdapterSource;
import com.rensafen.bidder.other.common.imageloader.ImageLoader;
import com.rensafen.bidder.other.extension.BaseViewHolder;
import com.rensafen.bidder.other.utils.ResourcesUtils;

import java.util.List;

public class BidderQuotePriceShopsAdapter extends RecyclerView.Adapter<BidderQuotePriceShopsAdapter.ViewHolder> {

    private Context context;
    private List<BidShopModel> dataSet;
    private String km;
    private String blank;
    /**
     * Starts false, and once hiddenDistance() sets it, no shown method clears it again.
     */
    private boolean hiddenDistance = false;

    private BidderQuotePriceShopsAdapterSource source;

    public BidderQuotePriceShopsAdapter(Context context, List<BidShopModel> dataSet,
                    BidderQuotePriceShopsAdapterSource source) {
        this.context = context;
        this.dataSet = dataSet;
        this.source = source;

        km = ResourcesUtils.getString(R.string.km);

        blank = " ";
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_bidder_quote_price_shop, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        BidShopModel model = dataSet.get(i);

        // Service gets a circular crop; any other value, null included, gets corners rounded by
        // qb_px_2.
        if (source == BidderQuotePriceShopsAdapterSource.Service) {
            ImageLoader.withCenterCropCircleTransform(context, model.getThumbFacade(), viewHolder.ivShopLogo);
        }else {
            ImageLoader.withCenterCropRoundedCorners(context, model.getThumbFacade(),
                    viewHolder.ivShopLogo, Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_2)));
        }

        viewHolder.tvShopTitle.setText(model.getTitle());
        if (hiddenDistance) {
            viewHolder.vgDistance.setVisibility(View.GONE);
        } else {
            // A shop with no distance hides the whole group, so the unit label never shows on its
            // own.
            if (model.getDistance() != null) {
                // One decimal in the default locale, so a distance of 3.456 is shown as 3.5
                // followed by the km string.
                viewHolder.tvDistance.setText(String.format("%.1f", model.getDistance()) + km);
                viewHolder.vgDistance.setVisibility(View.VISIBLE);
            } else {
                viewHolder.vgDistance.setVisibility(View.GONE);
            }
        }

        StringBuilder addressSb = new StringBuilder();
        addressSb.append(model.getProvince()).append(blank).append(model.getCity()).append(blank);

        // District is optional: with it the address reads province, city, district, address, and
        // without it the empty district is left out along with its trailing space.
        if (!TextUtils.isEmpty(model.getDistrict())) {
            addressSb.append(model.getDistrict()).append(blank);
        }
        addressSb.append(model.getAddress());
        viewHolder.tvShopAddress.setText(addressSb.toString());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never reads from it.
        return dataSet == null ? 0 : dataSet.size();
    }

    public void setDataSet(List<BidShopModel> dataSet) {
        this.dataSet = dataSet;
    }

    public void hiddenDistance() {
        this.hiddenDistance = true;
    }

    public static class ViewHolder extends BaseViewHolder {

        ImageView ivShopLogo;
        TextView tvShopTitle;
        TextView tvDistance;
        ViewGroup vgDistance;
        TextView tvShopAddress;

        public ViewHolder(View itemView) {
            super(itemView);

            ivShopLogo = itemView.findViewById(R.id.iv_shop_logo);
            tvShopTitle = itemView.findViewById(R.id.tv_shop_title);
            tvDistance = itemView.findViewById(R.id.tv_distance);
            tvShopAddress = itemView.findViewById(R.id.tv_shop_address);
            // Distance visibility is switched on this container rather than on the text view.
            vgDistance = itemView.findViewById(R.id.ll_distance);
        }
    }
}
