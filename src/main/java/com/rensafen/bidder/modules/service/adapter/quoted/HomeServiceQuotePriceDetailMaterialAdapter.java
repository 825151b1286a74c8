/*
 * Binds the material rows inside one quoted item card: name, unit price, purchase source, quantity
 * and cost. Each field falls back to the barNumber dash when it is empty or "0". The list and a
 * bottom margin come from the owning item adapter, and the margin is written only on the last row,
 * so the final card ends with spacing below its materials.
 */
package com.rensafen.bidder.modules.service.adapter.quoted;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.order.OrderFormQuotePriceItemMaterialModel;

import java.util.List;

public class HomeServiceQuotePriceDetailMaterialAdapter extends RecyclerView.Adapter<HomeServiceQuotePriceDetailMaterialAdapter.ViewHolder> {

    private List<OrderFormQuotePriceItemMaterialModel> dataSet;
    private String barNumber = "－";
    /**
     * Pixel margin for the last row. The parent passes zero unless its card is the last one.
     */
    private int bottomMargin;

    public HomeServiceQuotePriceDetailMaterialAdapter(List<OrderFormQuotePriceItemMaterialModel> dataSet, int bottomMargin) {
        this.dataSet = dataSet;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_serv_quote_price_detail_material, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderFormQuotePriceItemMaterialModel model = dataSet.get(position);

        // 配件名称
        holder.tvMaterialName.setText(TextUtils.isEmpty(model.getMaterielName()) ? barNumber : model.getMaterielName());
        // 配件单价
        if (TextUtils.isEmpty(model.getMaterielUnitPrice()) || model.getMaterielUnitPrice().equals("0")) {
            holder.tvMaterialUnitPrice.setText(barNumber);
        } else {
            // Prices are shown as given, with no currency prefix.
            holder.tvMaterialUnitPrice.setText(model.getMaterielUnitPrice());
        }
        // 购买渠道
        holder.tvMaterialPurchaseChannels.setText(TextUtils.isEmpty(model.getMaterielSource()) ? barNumber : model.getMaterielSource());
        // 配件数量
        if (model.getMaterielNum() == null) {
            holder.tvMaterialNum.setText("x1");
        } else {
            holder.tvMaterialNum.setText("x" + model.getMaterielNum());
        }
        // 配件费用
        if (TextUtils.isEmpty(model.getMaterielSubtotalPrice()) || model.getMaterielSubtotalPrice().equals("0")) {
            holder.tvMaterialCost.setText(barNumber);
        } else {
            holder.tvMaterialCost.setText(model.getMaterielSubtotalPrice());
        }

        // The holder's existing layout params are edited in place and set again so the view lays
        // out with the new margin. Rows other than the last are not touched here.
        if (dataSet.size() - 1 == position) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            params.bottomMargin = bottomMargin;
            holder.itemView.setLayoutParams(params);
        }
    }

    @Override
    public int getItemCount() {
        // A null materials list, which the parent may pass through unchanged, gives zero rows.
        return dataSet == null ? 0 : dataSet.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvMaterialName, tvMaterialPurchaseChannels, tvMaterialUnitPrice, tvMaterialNum, tvMaterialCost;

        public ViewHolder(View itemView) {
            super(itemView);

            tvMaterialName = itemView.findViewById(R.id.tv_item_material_name);
            tvMaterialPurchaseChannels = itemView.findViewById(R.id.tv_item_material_purchase_channels);
            tvMaterialUnitPrice = itemView.findViewById(R.id.tv_item_material_unit_price);
            tvMaterialNum = itemView.findViewById(R.id.tv_item_material_num);
            tvMaterialCost = itemView.findViewById(R.id.tv_item_material_cost);

        }

    }
}
