/*
 * Renders the materials of a single quote item as rows of name, purchase source, unit price,
 * quantity and subtotal, writing a dash for empty or zero values. The parent detail adapter
 * creates it per item and passes a pixel bottom margin, which is applied only to the row at the
 * last position.
 */
package com.rensafen.bidder.modules.home.adapter.quoted;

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

    /**
     * Materials of one item; null gives zero rows.
     */
    private List<OrderFormQuotePriceItemMaterialModel>  dataSet;    // 数据集

    /**
     * Placeholder for empty or zero values.
     */
    private String                                      barNumber = "－";


    /**
     * Pixel margin from the parent; 0 for every item except the last one.
     */
    private int     bottomMargin;

    public HomeServiceQuotePriceDetailMaterialAdapter(List<OrderFormQuotePriceItemMaterialModel> dataSet, int bottomMargin) {
        this.dataSet = dataSet;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public HomeServiceQuotePriceDetailMaterialAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_serv_quote_price_detail_material, parent, false);
        return new HomeServiceQuotePriceDetailMaterialAdapter.ViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(HomeServiceQuotePriceDetailMaterialAdapter.ViewHolder holder, int position) {
        OrderFormQuotePriceItemMaterialModel orderFormQuotePriceItemMaterialModel = dataSet.get(position);

        holder.tvMaterialName.setText(
                TextUtils.isEmpty(orderFormQuotePriceItemMaterialModel.getMaterielName()) ? barNumber :
                        orderFormQuotePriceItemMaterialModel.getMaterielName());

        // Unit price is shown without a currency prefix; only an empty value or exactly "0" gives
        // the dash.
        if (TextUtils.isEmpty(orderFormQuotePriceItemMaterialModel.getMaterielUnitPrice()) || orderFormQuotePriceItemMaterialModel.getMaterielUnitPrice().equals("0")) {
            holder.tvMaterialUnitPrice.setText(barNumber);
        } else {
            holder.tvMaterialUnitPrice.setText(orderFormQuotePriceItemMaterialModel.getMaterielUnitPrice());
        }
        holder.tvMaterialPurchaseChannels.setText(
                TextUtils.isEmpty(orderFormQuotePriceItemMaterialModel.getMaterielSource()) ? barNumber :
                        orderFormQuotePriceItemMaterialModel.getMaterielSource());

        // 物料 数量
        if (orderFormQuotePriceItemMaterialModel.getMaterielNum() == null) {
            // A missing quantity is shown as one, "x1"; otherwise the value follows "x", e.g. 3
            // gives "x3".
            holder.tvMaterialNum.setText("x1");
        } else {
            holder.tvMaterialNum.setText("x" + orderFormQuotePriceItemMaterialModel.getMaterielNum());
        }
        // Same string rule as the unit price: empty or exactly "0" shows the dash.
        if (TextUtils.isEmpty(orderFormQuotePriceItemMaterialModel.getMaterielSubtotalPrice()) || orderFormQuotePriceItemMaterialModel.getMaterielSubtotalPrice().equals("0")) {
            holder.tvMaterialCost.setText(barNumber);
        } else {
            holder.tvMaterialCost.setText(orderFormQuotePriceItemMaterialModel.getMaterielSubtotalPrice());
        }


        // Only the final position receives the margin; the cast holds because rows are inflated
        // with the RecyclerView as parent.
        if (dataSet.size() - 1  == position) {
            // 最后一项设置底部边距
            RecyclerView.LayoutParams rvLp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();

            rvLp.bottomMargin = bottomMargin;
            // Reassigning the params makes the view lay out again with the new margin.
            holder.itemView.setLayoutParams(rvLp);
        }


    }

    @Override
    public int getItemCount() {
        // Null dataSet yields an empty list.
        return dataSet == null ? 0 : dataSet.size();
    }


    /**
     * Caches the five text views of a material row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvMaterialName;
        TextView tvMaterialPurchaseChannels;
        TextView tvMaterialUnitPrice;
        TextView tvMaterialNum;
        TextView tvMaterialCost;

        public ViewHolder(View itemView) {
            super(itemView);

            this.tvMaterialName                 = itemView.findViewById(R.id.tv_item_material_name);
            this.tvMaterialPurchaseChannels     = itemView.findViewById(R.id.tv_item_material_purchase_channels);
            this.tvMaterialUnitPrice            = itemView.findViewById(R.id.tv_item_material_unit_price);
            this.tvMaterialNum                  = itemView.findViewById(R.id.tv_item_material_num);
            this.tvMaterialCost                 = itemView.findViewById(R.id.tv_item_material_cost);
        }
    }
}
