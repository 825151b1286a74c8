/*
 * Binds one card per quoted service item. Each card shows a title, name, category, labour unit
 * price, hours and labour cost, plus a nested list of materials shown by
 * HomeServiceQuotePriceDetailMaterialAdapter. The card at position p reads dataSet[p] and the
 * title itemNos[p]. Only for ServiceType.Bidding does it also read itemSet[p] for a total price,
 * so these are read in step by the same index. Values that are empty, null or zero are shown as
 * the barNumber dash instead of a number.
 */
package com.rensafen.bidder.modules.service.adapter.quoted;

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
import com.rensafen.bidder.modules.service.enumerate.ServiceType;
import com.rensafen.bidder.other.extension.BaseViewHolder;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;
import com.rensafen.bidder.other.utils.ResourcesUtils;

import java.util.List;
import java.util.Locale;

public class HomeServiceQuotePriceDetailAdapter extends RecyclerView.Adapter<HomeServiceQuotePriceDetailAdapter.ViewHolder> {

    /**
     * Titles are loaded once from a string array resource and indexed by adapter position, so the
     * array needs at least as many entries as dataSet has items.
     */
    private String[] itemNos;
    private List<OrderFormQuotePriceItemModel> dataSet;
    /**
     * Read only in Bidding mode, at the same position as dataSet.
     */
    private List<ServiceQuotePriceItemBean> itemSet;
    private ServiceType serviceType;

    /**
     * Placeholder shown for any field that is empty, null or zero.
     */
    private String barNumber = "－";
    /**
     * Currency prefix from R.string.rmb. It is prepended to prices and handed to setSpanStringSize
     * together with the rounded fs_px_10 dimension.
     */
    private String rmb;

    private String serviceCategory;

    public HomeServiceQuotePriceDetailAdapter(ServiceType serviceType, List<OrderFormQuotePriceItemModel> dataSet, List<ServiceQuotePriceItemBean> itemSet, String serviceCategory) {
        this.serviceType = serviceType;
        this.dataSet = dataSet;
        this.itemSet = itemSet;
        this.serviceCategory = serviceCategory;

        itemNos = ResourcesUtils.getStringArray(R.array.service_quote_price_act_header_tab_titles);
        rmb = ResourcesUtils.getString(R.string.rmb);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_serv_quote_price_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderFormQuotePriceItemModel model = dataSet.get(position);

        // Only Bidding cards show a total; other service types hide the view with GONE so it takes
        // no space.
        if (serviceType == ServiceType.Bidding) {
            ServiceQuotePriceItemBean itemBean = itemSet.get(position);
            holder.tvItemTotalPrice.setVisibility(View.VISIBLE);
            // Zero prints as a bare "0"; any other value gets two decimals, e.g. 12.5 becomes rmb
            // + "12.50".
            if (itemBean.getTotalPrice() == 0){
                holder.tvItemTotalPrice.setText(rmb + "0");
            }else {
                holder.tvItemTotalPrice.setText(rmb + String.format("%.2f", itemBean.getTotalPrice()));
            }
            holder.tvItemTotalPrice.setSpanStringSize(rmb, Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_10)), false);
        } else {
            holder.tvItemTotalPrice.setVisibility(View.GONE);
        }

        holder.tvItemNo.setText(itemNos[position]);

        // 项目名称
        holder.tvItemName.setText(TextUtils.isEmpty(model.getItemName()) ? barNumber : model.getItemName());
        // 项目类别
        holder.tvItemType.setText(serviceCategory);
        // 工时单价
        if (TextUtils.isEmpty(model.getWorkingHoursUnitPrice()) || model.getWorkingHoursUnitPrice().equals("0")) {
            holder.tvItemWorkingHoursUnitPrice.setText(barNumber);
        } else {
            holder.tvItemWorkingHoursUnitPrice.setText(rmb + model.getWorkingHoursUnitPrice());
        }
        // 工时
        if (model.getWorkingHours() == null || model.getWorkingHours() == 0) {
            holder.tvItemWorkingHours.setText(barNumber);
        } else if (String.valueOf(model.getWorkingHours()).contains(".")){ // zero format
            String workingHour = String.format(Locale.US, "%.2f", Double.parseDouble(String.valueOf(model.getWorkingHours())));
            String[] parts = workingHour.split("\\.");
            if (parts[1].equals("00")){
                holder.tvItemWorkingHours.setText(""+ parts[0]);
            }else if (String.valueOf(parts[1].charAt(1)).equals("0")){
                holder.tvItemWorkingHours.setText(workingHour.substring(0, workingHour.length() - 1));
            }else {
                holder.tvItemWorkingHours.setText(workingHour);
            }
        } else {
            // Values whose text has no dot are printed as they are.
            holder.tvItemWorkingHours.setText(""+ model.getWorkingHours());
        }
        // 工时费
        if (TextUtils.isEmpty(model.getWorkingHoursUnitPrice()) || TextUtils.isEmpty(model.getWorkingHoursSubtotalPrice()) || model.getWorkingHoursSubtotalPrice().equals("0")) {
            holder.tvItemWorkingHoursCost.setText(barNumber);
        } else {
            holder.tvItemWorkingHoursCost.setText(rmb + model.getWorkingHoursSubtotalPrice());
        }
        // Each bind creates a fresh layout manager and adapter for the nested list, so a recycled
        // holder never shows the previous item's materials. Nested scrolling is turned off on the
        // inner list.
        holder.rvMeterialList.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        holder.rvMeterialList.setNestedScrollingEnabled(false);
        holder.rvMeterialList.setHasFixedSize(true);
        int bottomMargin = 0;
        // Only the last card passes a nonzero bottom margin (qb_px_10), which the inner adapter
        // applies to its own last material row.
        if (dataSet.size() - 1 == position) {
            bottomMargin = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_10));
        }
        HomeServiceQuotePriceDetailMaterialAdapter adapter = new HomeServiceQuotePriceDetailMaterialAdapter(model.getQuotePriceItemMaterials(), bottomMargin);
        holder.rvMeterialList.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // A null list shows no cards.
        return dataSet == null ? 0 : dataSet.size();
    }

    /**
     * Looks up the row's views once per holder so each bind reuses them instead of searching the
     * layout.
     */
    public static class ViewHolder extends BaseViewHolder {

        ACSpannableTextView tvItemTotalPrice;
        TextView tvItemNo, tvItemName,tvItemType, tvItemWorkingHoursUnitPrice, tvItemWorkingHours, tvItemWorkingHoursCost;
        RecyclerView rvMeterialList;

        public ViewHolder(View itemView) {
            super(itemView);

            tvItemTotalPrice = itemView.findViewById(R.id.tv_item_total_price);
            tvItemNo = itemView.findViewById(R.id.tv_item_no);
            tvItemName = itemView.findViewById(R.id.tv_item_name);
            tvItemType = itemView.findViewById(R.id.tv_item_type);
            tvItemWorkingHoursUnitPrice = itemView.findViewById(R.id.tv_item_working_hours_unit_price);
            tvItemWorkingHours = itemView.findViewById(R.id.tv_item_working_hours);
            tvItemWorkingHoursCost = itemView.findViewById(R.id.tv_item_working_hours_cost);
            rvMeterialList = itemView.findViewById(R.id.rv_material_list);
        }

    }

}
