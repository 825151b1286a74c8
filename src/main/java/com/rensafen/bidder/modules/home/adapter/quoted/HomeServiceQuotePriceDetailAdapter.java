/*
 * Binds each quote-price item of an order to one row showing a label from a title array, the item
 * name, the shared service category, the labour unit price, the working hours, the labour cost
 * and, in Bidding mode only, a total price taken from a second list. Rows are counted from
 * dataSet, and itemSet and the title array are read at the same position, so both must be at least
 * as long as dataSet when used. Each row hosts a nested list whose adapter is the material
 * adapter, built fresh from that item's materials on every bind. Empty or zero values show the
 * dash placeholder.
 */
package com.rensafen.bidder.modules.home.adapter.quoted;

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
import com.rensafen.bidder.modules.home.enumerate.ServiceType;
import com.rensafen.bidder.other.extension.BaseViewHolder;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;
import com.rensafen.bidder.other.utils.ResourcesUtils;

import java.util.List;
import java.util.Locale;

public class HomeServiceQuotePriceDetailAdapter extends RecyclerView.Adapter<HomeServiceQuotePriceDetailAdapter.ViewHolder> {

    /**
     * Drives the row count and each row's content; null gives zero rows.
     */
    private List<OrderFormQuotePriceItemModel>  dataSet;    // 数据集

    /**
     * Read only when serviceType is Bidding, at the same index as dataSet.
     */
    private List<ServiceQuotePriceItemBean>     itemSet;    // 数据集

    private ServiceType                         serviceType;

    /**
     * Row labels indexed directly by position, so the resource array must hold at least as many
     * titles as there are rows.
     */
    private String[]                            itemNos;


    /**
     * Placeholder shown for any empty or zero value in a row.
     */
    private String                              barNumber = "－";

    /**
     * Currency prefix put before every amount; also the span whose size is reduced in the total
     * price.
     */
    private String                              rmb;

    /**
     * Same category text is written into every row.
     */
    private String                              serviceCategory;

    public HomeServiceQuotePriceDetailAdapter(
                                            ServiceType serviceType,
                                            List<OrderFormQuotePriceItemModel> dataSet,
                                            List<ServiceQuotePriceItemBean> itemSet,
                                            String serviceCategory) {
        this.serviceType = serviceType;
        this.dataSet = dataSet;
        this.itemSet = itemSet;

        this.serviceCategory = serviceCategory;

        // Resources are loaded once here rather than on each bind.
        this.itemNos = ResourcesUtils.getStringArray(R.array.service_quote_price_act_header_tab_titles);
        this.rmb = ResourcesUtils.getString(R.string.rmb);
    }

    @Override
    public HomeServiceQuotePriceDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_serv_quote_price_detail, parent, false);
        return new HomeServiceQuotePriceDetailAdapter.ViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(HomeServiceQuotePriceDetailAdapter.ViewHolder holder, int position) {
        OrderFormQuotePriceItemModel orderFormQuotePriceItemModel = dataSet.get(position);
        ServiceQuotePriceItemBean serviceQuotePriceItem;

        if (serviceType == ServiceType.Bidding) {
            serviceQuotePriceItem = itemSet.get(position);

            holder.tvItemTotalPrice.setVisibility(View.VISIBLE);

            // A zero total is written without decimals, e.g. rmb + "0"; any other value always
            // gets two decimals, e.g. 12.5 becomes rmb + "12.50".
            if (serviceQuotePriceItem.getTotalPrice() == 0) {
                holder.tvItemTotalPrice.setText(rmb + "0");
            } else {
                holder.tvItemTotalPrice.setText(rmb + String.format("%.2f", serviceQuotePriceItem.getTotalPrice()));
            }
            // 设置${￥} 字体大小
            int        lineSpace       = Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_10));
            // Shrinks only the currency prefix to the fs_px_10 dimension, rounded to whole pixels.
            holder.tvItemTotalPrice.setSpanStringSize(rmb, lineSpace, false);

        } else {
            holder.tvItemTotalPrice.setVisibility(View.GONE);
        }

        // 序号
        holder.tvItemNo.setText(itemNos[position]);

        // 项目名称
        holder.tvItemName.setText(
                TextUtils.isEmpty(orderFormQuotePriceItemModel.getItemName()) ? barNumber :
                        orderFormQuotePriceItemModel.getItemName());


        holder.tvItemType.setText(serviceCategory);

        // 工时 单价
        if (TextUtils.isEmpty(orderFormQuotePriceItemModel.getWorkingHoursUnitPrice()) || orderFormQuotePriceItemModel.getWorkingHoursUnitPrice().equals("0")) {
            // The test is a string compare, so only an empty value or exactly "0" gives the dash;
            // "0.00" is still shown with the prefix.
            holder.tvItemWorkingHoursUnitPrice.setText(barNumber);
        } else {
            holder.tvItemWorkingHoursUnitPrice.setText(rmb + orderFormQuotePriceItemModel.getWorkingHoursUnitPrice());
        }

        // 工时
        if (orderFormQuotePriceItemModel.getWorkingHours() == null || orderFormQuotePriceItemModel.getWorkingHours().doubleValue() == 0d) {
            // Hours are a Number, so null or a zero value of any numeric type shows the dash.
            holder.tvItemWorkingHours.setText(barNumber);
        } else {
            // 当工时包含小数的时候，保留两位小数，反之不保留
            if (String.valueOf(orderFormQuotePriceItemModel.getWorkingHours()).contains(".")) {
                // Locale.US keeps the decimal point as '.', which the split below relies on; %.2f
                // rounds half up, e.g. 2.5 gives "2.50" and 1.999 gives "2.00".
                String newWorkingHours = String.format(Locale.US, "%.2f", Double.parseDouble(String.valueOf(orderFormQuotePriceItemModel.getWorkingHours())));
                // split takes a regex, so the dot is escaped; the result is always integer part
                // and two digits.
                String[] splitWorkingHours = newWorkingHours.split("\\.");
                // Both decimals zero: only the integer part is shown, e.g. "3.00" becomes "3".
                if (splitWorkingHours[1].equals("00")) {
                    holder.tvItemWorkingHours.setText("" + splitWorkingHours[0]);
                } else {
                    // Only the hundredths digit is zero: the last character is dropped, e.g.
                    // "2.50" becomes "2.5"; otherwise "1.25" stays as is.
                    if (String.valueOf(splitWorkingHours[1].charAt(1)).equals("0")) {
                        holder.tvItemWorkingHours.setText(newWorkingHours.substring(0, newWorkingHours.length() - 1));
                    } else {
                        holder.tvItemWorkingHours.setText(newWorkingHours);
                    }
                }
            } else {
                // A value whose text has no '.', such as an integer 4, is shown unchanged.
                holder.tvItemWorkingHours.setText("" + orderFormQuotePriceItemModel.getWorkingHours());
            }
        }

        // 工时 金额
        if (TextUtils.isEmpty(orderFormQuotePriceItemModel.getWorkingHoursUnitPrice()) || TextUtils.isEmpty(orderFormQuotePriceItemModel.getWorkingHoursSubtotalPrice()) || orderFormQuotePriceItemModel.getWorkingHoursSubtotalPrice().equals("0")) {
            // The dash is shown when the unit price is empty or the subtotal is empty or exactly "0".
            holder.tvItemWorkingHoursCost.setText(barNumber);
        } else {
            // The subtotal string is shown verbatim after the currency prefix, with no
            // reformatting.
            holder.tvItemWorkingHoursCost.setText(rmb + orderFormQuotePriceItemModel.getWorkingHoursSubtotalPrice());
        }

        /*
         * 物料 列表
         */
        holder.rvMeterialList.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        holder.rvMeterialList.setNestedScrollingEnabled(false);// 阻止rv滑动传染给scrollview
        holder.rvMeterialList.setHasFixedSize(true);
        // 最后一项的物料列表增加底部边距
        int bottomMargin = dataSet.size() - 1 == position ? Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_10)) : 0;
        // Only the last outer row gets a non-zero margin, which the material adapter applies to
        // its own last row, so the gap ends up below the final material of the final item.
        HomeServiceQuotePriceDetailMaterialAdapter hsqpdAdapter = new HomeServiceQuotePriceDetailMaterialAdapter(orderFormQuotePriceItemModel.getQuotePriceItemMaterials(), bottomMargin);
        holder.rvMeterialList.setAdapter(hsqpdAdapter);

    }

    @Override
    public int getItemCount() {
        // Null dataSet yields an empty list instead of failing.
        return dataSet == null ? 0 : dataSet.size();
    }


    /**
     * Caches the row views once per holder; the total price view is the spannable type so its
     * prefix size can be changed.
     */
    public static class ViewHolder extends BaseViewHolder {

        ACSpannableTextView tvItemTotalPrice;

        TextView    tvItemNo;
        TextView    tvItemName;
        TextView    tvItemType;
        TextView    tvItemWorkingHoursUnitPrice;
        TextView    tvItemWorkingHours;
        TextView    tvItemWorkingHoursCost;

        /**
         * Nested material list, given a new layout manager and adapter on each bind.
         */
        RecyclerView rvMeterialList;

        public ViewHolder(View itemView) {
            super(itemView);

            this.tvItemTotalPrice               = itemView.findViewById(R.id.tv_item_total_price);
            this.tvItemNo                       = itemView.findViewById(R.id.tv_item_no);
            this.tvItemName                     = itemView.findViewById(R.id.tv_item_name);
            this.tvItemType                     = itemView.findViewById(R.id.tv_item_type);
            this.tvItemWorkingHoursUnitPrice    = itemView.findViewById(R.id.tv_item_working_hours_unit_price);
            this.tvItemWorkingHours             = itemView.findViewById(R.id.tv_item_working_hours);
            this.tvItemWorkingHoursCost         = itemView.findViewById(R.id.tv_item_working_hours_cost);

            this.rvMeterialList                 = itemView.findViewById(R.id.rv_material_list);
        }
    }

}
