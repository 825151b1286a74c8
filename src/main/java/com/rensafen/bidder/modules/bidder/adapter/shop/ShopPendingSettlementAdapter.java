/*
 * Lists orders awaiting settlement, one row per order from the list passed to the constructor or
 * to setDataSet. Each row shows the first item's category, the order type, the car, and two labels
 * whose placeholders are filled with the pay price and the consign time. The last row gets an
 * extra bottom margin. setDataSet does not refresh the view by itself.
 */
package com.rensafen.bidder.modules.bidder.adapter.shop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.order.OrderFormModel;
import com.rensafen.bidder.other.extension.BaseViewHolder;
import com.rensafen.bidder.other.utils.ResourcesUtils;

import java.util.List;

public class ShopPendingSettlementAdapter
        extends RecyclerView.Adapter<ShopPendingSettlementAdapter.ViewHolder> {

    // 结算订单数据集
    private List<OrderFormModel> dataSet;
    private String blank;
    private String code;
    // 订单金额
    private String orderAmountLabel;
    // 完工时间
    private String completeTimeLabel;

    /**
     * Both labels hold a placeholder matched by code, which onBindViewHolder replaces for each
     * row.
     */
    public ShopPendingSettlementAdapter(List<OrderFormModel> dataSet) {
        this.dataSet = dataSet;
        this.blank = " ";
        this.code = ResourcesUtils.getString(R.string.code);
        this.orderAmountLabel = ResourcesUtils.getString(R.string.shop_pending_settlement_act_item_order_amount);
        this.completeTimeLabel = ResourcesUtils.getString(R.string.shop_pending_settlement_act_item_order_complete_time);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.item_shop_pending_settlement, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final OrderFormModel model = dataSet.get(position);
        // Only the first item's category is shown, so the order's item list must not be empty.
        holder.tvOrderCategory.setText(model.getOrderFormItems().get(0).getServCategory());
        // Order type "1" gets the bid label in blue; any other value gets the fixed-price label in
        // red.
        if (model.getOrderType().equals("1")) {
            holder.tvOrderType.setText(ResourcesUtils.getString(R.string.order_form_fmg_item_bid));
            holder.tvOrderType.setTextColor(ResourcesUtils.getColor(R.color.colorMainBlue));
        } else {
            holder.tvOrderType.setText(ResourcesUtils.getString(R.string.order_form_fmg_item_fixed));
            holder.tvOrderType.setTextColor(ResourcesUtils.getColor(R.color.colorMainLightRed));
        }
        holder.tvOrderCar.setText(
                model.getCarBrand() + blank + model.getCarBrandProduce() + blank + model.getCarBrandProduceDetail());
        // replaceAll treats code as a regular expression and puts the price text in place of each
        // match.
        holder.tvOrderAmount.setText(orderAmountLabel.replaceAll(code, model.getPayPrice()));
        holder.tvCompleteTime.setText(completeTimeLabel.replaceAll(code, model.getConsignTime()));

        // 最后一项底部留白
        RecyclerView.LayoutParams params =
                (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // The layout margin is captured on the holder's first bind, before this method ever
        // changes it. A holder reused after being the last row can then get the original margin
        // back.
        if (holder.defaultBottomMargin == null) {
            holder.defaultBottomMargin = params.bottomMargin;
        }
        // With 5 orders, only position 4 gets the qb_px_10 margin; every other row gets the
        // captured default.
        if (dataSet.size() - 1 == position) {
            params.bottomMargin = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_10));
        } else {
            params.bottomMargin = holder.defaultBottomMargin;
        }
        holder.itemView.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }


    public static class ViewHolder extends BaseViewHolder {
        /** 订单分类 */
        TextView tvOrderCategory;
        /** 订单类型 */
        TextView tvOrderType;
        /** 订单车型 */
        TextView tvOrderCar;
        /** 订单金额 */
        TextView tvOrderAmount;
        /** 完工时间 */
        TextView tvCompleteTime;
        /** Bottom margin from the item layout, read on first bind. */
        Integer defaultBottomMargin;

        public ViewHolder(View view) {
            super(view);
            tvOrderCategory = view.findViewById(R.id.tv_order_category);
            tvOrderType = view.findViewById(R.id.tv_order_type);
            tvOrderCar = view.findViewById(R.id.tv_order_car);
            tvOrderAmount = view.findViewById(R.id.tv_order_amount);
            tvCompleteTime = view.findViewById(R.id.tv_complete_time);
        }
    }

    /**
     * Replaces the list without notifying the adapter, so the caller must refresh it.
     */
    public void setDataSet(List<OrderFormModel> dataSet) {
        this.dataSet = dataSet;
    }
}
