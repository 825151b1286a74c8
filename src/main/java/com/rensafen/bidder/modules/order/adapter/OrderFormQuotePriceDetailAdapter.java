/*
 * Shows one quote's items as rows in a RecyclerView and adds a single order info row after them.
 * getItemCount returns the item count plus one, and getItemViewType marks the position equal to
 * the item count as the info row. Each quote row fills number, name, category, working hours and
 * costs, and for the Bidding service type it also shows a per-item total. Each quote row also gets
 * its own nested material list adapter. When the model or its item list is null, the count is zero
 * and nothing else is called.
 */
package com.rensafen.bidder.modules.order.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.bean.ServiceQuotePriceItemBean;
import com.rensafen.bidder.model.order.OrderFormQuotePriceItemModel;
import com.rensafen.bidder.model.order.OrderFormQuotePriceModel;
import com.rensafen.bidder.modules.service.adapter.quoted.HomeServiceQuotePriceDetailMaterialAdapter;
import com.rensafen.bidder.modules.service.enumerate.ServiceType;
import com.rensafen.bidder.other.extension.BaseViewHolder;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;
import com.rensafen.bidder.other.utils.ResourcesUtils;

import java.util.List;
import java.util.Locale;

/**
 * function: 工单详情报价单详情Item
 *
 */
public class OrderFormQuotePriceDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * itemNos : 序号
     * rmb : 人民币
     */
    private String[] itemNos;
    /**
     * Currency prefix put before every amount shown.
     */
    private String rmb;
    /**
     * Placeholder shown for a missing name, a zero or empty price, or zero working hours.
     */
    private String barNumber = "－";

    private ServiceType serviceType;

    private OrderFormQuotePriceModel mData;

    private String serviceCategory;

    /**
     * The two view type values only need to differ from each other.
     */
    public final int ITME_QUOTE_PRICE_TYPE = 1;
    public final int ITME_ORDER_INFO_TYPE = 3;

    public OrderFormQuotePriceDetailAdapter(ServiceType serviceType, OrderFormQuotePriceModel data, String serviceCategory) {
        this.serviceType = serviceType;
        this.mData = data;
        this.serviceCategory = serviceCategory;
        // Indexed by row position, so it needs at least as many entries as there are quote items.
        this.itemNos = ResourcesUtils.getStringArray(R.array.service_quote_price_act_header_tab_titles);
        this.rmb = ResourcesUtils.getString(R.string.rmb);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 items, positions 0 to 2 are quote rows and position 3 is the order info
        // row.
        if (mData.getQuotePriceItems().size() == position) {
            return this.ITME_ORDER_INFO_TYPE;
        } else {
            return this.ITME_QUOTE_PRICE_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == this.ITME_QUOTE_PRICE_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_serv_quote_price_detail, parent, false);
            holder = new QuotePriceViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_form_quote_price_detail_order_info, parent, false);
            holder = new OrderInfoViewHolder(view);
        }

        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the type chosen by getItemViewType, so the cast matches the holder created
        // in onCreateViewHolder.
        if (holder.getItemViewType() == this.ITME_QUOTE_PRICE_TYPE) {
            setQuotePriceViewGroupData((QuotePriceViewHolder) holder, position);
        } else {
            OrderInfoViewHolder orderInfoViewHolder = (OrderInfoViewHolder) holder;
            // The info row shows the quote's order number and its creation time as the bid time.
            orderInfoViewHolder.tvOrderNo.setText(this.mData.getOrderNo());
            orderInfoViewHolder.tvOrderBidTime.setText(this.mData.getCreateTime());
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 quote items give 4 rows, one extra for order info.
        return this.mData == null ? 0 : (this.mData.getQuotePriceItems() == null ? 0 : this.mData.getQuotePriceItems().size() + 1);
    }

    /**
     * Only replaces the model and does not notify; the caller must refresh the list.
     */
    public void setDataSet(OrderFormQuotePriceModel mData, List<ServiceQuotePriceItemBean> serviceQuotePriceBeans) {
        this.mData = mData;
    }

    @SuppressLint("SetTextI18n")
    private void setQuotePriceViewGroupData(QuotePriceViewHolder holder, int position) {
        // Safe because quote rows only occur at positions below the item count.
        OrderFormQuotePriceItemModel itemModel = this.mData.getQuotePriceItems().get(position);

        if (this.serviceType == ServiceType.Bidding) {
            holder.tvItemTotalPrice.setVisibility(View.VISIBLE);

            //总价＝工时小计工价＋材料小计总金额
            double itemTotal = TextUtils.isEmpty(itemModel.getWorkingHoursSubtotalPrice()) ? 0 : Double.parseDouble(itemModel.getWorkingHoursSubtotalPrice());
            double materialTotal = 0;

            for (int j = 0; j < itemModel.getQuotePriceItemMaterials().size(); j++) {
                // Each material subtotal must parse as a number; an empty or non-numeric value
                // throws NumberFormatException. Example: working 120 plus materials 35.5 and 14.5
                // give 170, shown as the prefix plus "170.00".
                materialTotal += Double.parseDouble(itemModel.getQuotePriceItemMaterials().get(j).getMaterielSubtotalPrice());
            }

            itemTotal += materialTotal;

            if (itemTotal == 0) {
                holder.tvItemTotalPrice.setText(this.rmb + "0");
            } else {
                // Uses the default locale, so the decimal separator follows the device settings.
                holder.tvItemTotalPrice.setText(this.rmb + String.format("%.2f", itemTotal));
            }

            holder.tvItemTotalPrice.setSpanStringSize(this.rmb, Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_10)), false);
        } else {
            holder.tvItemTotalPrice.setVisibility(View.GONE);
        }

        // Row number label taken from the resource array by position.
        holder.tvItemNo.setText(this.itemNos[position]);
        holder.tvItemName.setText(TextUtils.isEmpty(itemModel.getItemName()) ? this.barNumber : itemModel.getItemName());
        holder.tvItemType.setText(this.serviceCategory);

        if (TextUtils.isEmpty(itemModel.getWorkingHoursUnitPrice()) || itemModel.getWorkingHoursUnitPrice().equals("0")) {
            holder.tvItemWorkingHoursUnitPrice.setText(this.barNumber);
        } else {
            holder.tvItemWorkingHoursUnitPrice.setText(this.rmb + itemModel.getWorkingHoursUnitPrice());
        }

        //工时
        if (itemModel.getWorkingHours() == null || itemModel.getWorkingHours() == 0.0d) {
            holder.tvItemWorkingHours.setText(this.barNumber);
        } else {
            if (String.valueOf(itemModel.getWorkingHours()).contains(".")) {
                // Locale.US fixes '.' as the separator, so the split on "\\." finds two parts.
                // Examples: 2.0 gives "2.00" and is shown as "2"; 1.5 gives "1.50" and is shown as
                // "1.5"; 1.25 is shown as "1.25".
                String workHour = String.format(Locale.US, "%.2f", (Double.parseDouble(String.valueOf(itemModel.getWorkingHours()))));
                String[] split = workHour.split("\\.");
                if (split[1].equals("00")) {
                    holder.tvItemWorkingHours.setText(split[0] + "");
                } else {
                    if (String.valueOf(split[1].charAt(1)).equals("0")) {
                        holder.tvItemWorkingHours.setText(workHour.substring(0, workHour.length() - 1));
                    } else {
                        holder.tvItemWorkingHours.setText(workHour);
                    }
                }
            } else {
                holder.tvItemWorkingHours.setText(itemModel.getWorkingHours() + "");
            }
        }

        //工时费用
        if (TextUtils.isEmpty(itemModel.getWorkingHoursUnitPrice()) || TextUtils.isEmpty(itemModel.getWorkingHoursSubtotalPrice()) || itemModel.getWorkingHoursSubtotalPrice().equals("0")) {
            holder.tvItemWorkingHoursCost.setText(this.barNumber);
        } else {
            holder.tvItemWorkingHoursCost.setText(this.rmb + itemModel.getWorkingHoursSubtotalPrice());
        }

        // Runs on every bind because each quote row gets a new layout manager and adapter for its
        // materials.
        holder.rvMeterialList.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));

        // Nested scrolling is turned off so that the material list scrolls with the outer list and
        // does not scroll on its own.
        holder.rvMeterialList.setNestedScrollingEnabled(false);
        holder.rvMeterialList.setHasFixedSize(true);

        // 透传每项目最后一个条目底部留白高度
        int paddingBottom = 0;
        // Only the last quote item passes qb_px_10 of bottom padding to its material list; the
        // others pass 0.
        if (this.mData.getQuotePriceItems().size() - 1 == position) {
            paddingBottom = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_10));
        }

        //材料清单
        HomeServiceQuotePriceDetailMaterialAdapter adapter = new HomeServiceQuotePriceDetailMaterialAdapter(itemModel.getQuotePriceItemMaterials(), paddingBottom);
        holder.rvMeterialList.setAdapter(adapter);
    }

    /**
     * @function 报价项目
     * tvItemTotalPrice : 项目总价
     * tvItemNo : 项目序号
     * tvItemName : 项目名称
     * tvItemType : 服务类别
     * tvItemWorkingHours : 工时
     * tvItemWorkingHoursUnitPrice : 工时单价
     * tvItemWorkingHoursCost : 工时总成本
     * rvMeterialList : 物料清单
     */
    public static class QuotePriceViewHolder extends BaseViewHolder {
        ACSpannableTextView tvItemTotalPrice;

        TextView tvItemNo;
        TextView tvItemName;
        TextView tvItemType;
        TextView tvItemWorkingHoursUnitPrice;
        TextView tvItemWorkingHours;
        TextView tvItemWorkingHoursCost;
        RecyclerView rvMeterialList;

        public QuotePriceViewHolder(View itemView) {
            super(itemView);

            tvItemTotalPrice = itemView.findViewById(R.id.tv_item_total_price);

            tvItemNo = itemView.findViewById(R.id.tv_item_no);
            tvItemName = itemView.findViewById(R.id.tv_item_name);
            tvItemType = itemView.findViewById(R.id.tv_item_type);
            tvItemWorkingHoursUnitPrice = itemView.findViewById(R.id.tv_item_working_hours_unit_price);
            tvItemWorkingHours = itemView.findViewById(R.id.tv_item_working_hours);
            tvItemWorkingHoursCost = itemView.findViewById(R.id.tv_item_working_hours_cost);
            rvMeterialList = itemView.findViewById(R.id.rv_material_list);

            // Every quote row gets a qb_px_10 top margin; the cast works because the row was
            // inflated against the parent RecyclerView.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            params.topMargin = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_10));
            itemView.setLayoutParams(params);
        }
    }

    /**
     * @function 订单信息
     */
    public static class OrderInfoViewHolder extends BaseViewHolder {
        /**
         * Filled only for the last row: tvOrderNo with the order number, tvOrderBidTime with the
         * quote's creation time.
         */
        TextView tvOrderNo;
        TextView tvOrderBidTime;

        public OrderInfoViewHolder(View itemView) {
            super(itemView);

            tvOrderNo = itemView.findViewById(R.id.tv_order_no);
            tvOrderBidTime = itemView.findViewById(R.id.tv_order_bid_time);
        }
    }

}
