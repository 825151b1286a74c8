/*
 * Shows one day's orders for a shop under a header row. Position 0 holds the header with the day's
 * order count passed to the constructor, and positions 1 to n hold the n orders given to
 * setDataSet. getItemViewType, getItemCount and onBindViewHolder share this offset of one, so
 * order i sits at adapter position i + 1. With no list or an empty list, only the header is shown.
 * Order rows turn the code values for pay type, order type and service mode into labels and
 * colours, and the last row gets an extra bottom margin.
 */
package com.rensafen.bidder.modules.bidder.adapter.shop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.order.OrderFormModel;
import com.rensafen.bidder.other.extension.BaseViewHolder;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;
import com.rensafen.bidder.other.utils.DateUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;

import java.util.List;

public class ShopDayOrdersAdapter
        extends RecyclerView.Adapter<BaseViewHolder> {

    // 类型 头部View
    private final int TYPE_HEADER = 1;
    // 类型 订单项View
    private final int TYPE_ITEM = 3;
    // 类型 数据为空View
    private final int TYPE_EMPTY = 5;

    // 服务方式
    private String[] serviceModus;
    // 总订单数量
    private String dayOrders;
    // 单数
    private String ordersUnit;
    // code
    private String code;

    private List<OrderFormModel> dataSet;

    /**
     * Label texts are read once from resources; dayOrders is the count already formatted as text.
     */
    public ShopDayOrdersAdapter(String dayOrders) {
        this.dayOrders = dayOrders;
        serviceModus = ResourcesUtils.getStringArray(R.array.apply_open_shop_serv_modus);
        ordersUnit = ResourcesUtils.getString(R.string.shop_fmg_item_header_text_order_count_unit);
        code = ResourcesUtils.getString(R.string.code);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than the header gets the order row layout.
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_shop_day_order, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_day_order, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_HEADER) {
            HeaderViewHolder hvh = (HeaderViewHolder) holder;
            // replaceAll treats code as a regular expression and puts dayOrders in place of every
            // match; with dayOrders "12", each placeholder becomes 12. The same dayOrders string
            // is then resized inside that text.
            hvh.tvDayOrders.setText(ordersUnit.replaceAll(code, dayOrders));
            hvh.tvDayOrders.setSpanStringSize(
                    dayOrders, Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_30)), false);
        } else {
            ViewHolder vh = (ViewHolder) holder;
            // Minus one for the header at position 0.
            OrderFormModel dayOrder = dataSet.get(position - 1);
            // Only the first order item's category is shown, followed by a fixed suffix, so the
            // order needs at least one item.
            vh.tvCategory.setText(
                    dayOrder.getOrderFormItems().get(0).getServCategory() + ResourcesUtils.getString(R.string.shop_fmg_item_category_suffix));
            // Pay type "6" is labelled as offline payment, and every other value as paid.
            if (dayOrder.getPayType().equals("6")) {
                vh.tvPayType.setText(ResourcesUtils.getString(R.string.shop_day_orders_act_item_offline_pay));
            } else {
                vh.tvPayType.setText(ResourcesUtils.getString(R.string.shop_day_orders_act_item_paid));
            }
            vh.tvOrderCar.setText(
                    dayOrder.getCarBrand() + " " + dayOrder.getCarBrandProduce() + " " + dayOrder.getCarBrandProduceDetail());
            // Order type "1" gets the bid label in blue on a blue background; every other value
            // gets the fixed-price label in red.
            if (dayOrder.getOrderType().equals("1")) {
                vh.tvOrderType.setText(ResourcesUtils.getString(R.string.order_form_fmg_item_bid));
                vh.tvOrderType.setTextColor(
                        ResourcesUtils.getColor(R.color.colorMainBlue));
                vh.tvOrderType.setBackgroundColor(
                        ResourcesUtils.getColor(R.color.colorMainBlueBackground));
            } else {
                vh.tvOrderType.setText(ResourcesUtils.getString(R.string.order_form_fmg_item_fixed));
                vh.tvOrderType.setTextColor(
                        ResourcesUtils.getColor(R.color.colorMainLightRed));
                vh.tvOrderType.setBackgroundColor(
                        ResourcesUtils.getColor(R.color.colorMainRedBackground));
            }
            // A comma in the service mode means both modes, so both labels show. Otherwise "1"
            // shows only the in-shop label and "2" only the home label; any other value leaves
            // both views as they were.
            if (dayOrder.getServModus().contains(",")) {
                dayOrder.getServModus().split(",");
                vh.tvServModusShop.setText(serviceModus[0]);
                vh.tvServModusHome.setText(serviceModus[1]);
                vh.tvServModusShop.setVisibility(View.VISIBLE);
                vh.tvServModusHome.setVisibility(View.VISIBLE);
            } else {
                if (dayOrder.getServModus().equals("1")) {
                    vh.tvServModusShop.setText(serviceModus[0]);
                    vh.tvServModusHome.setVisibility(View.GONE);
                    vh.tvServModusShop.setVisibility(View.VISIBLE);
                } else if (dayOrder.getServModus().equals("2")) {
                    vh.tvServModusHome.setText(serviceModus[1]);
                    vh.tvServModusShop.setVisibility(View.GONE);
                    vh.tvServModusHome.setVisibility(View.VISIBLE);
                }
            }
            // The reserve date is formatted by DateUtils, then a space and the reserve time as
            // given.
            vh.tvAppointment
                    .setText(DateUtils.formatDate(dayOrder.getReserveDate()) + " " + dayOrder.getReserveTime());

            // 最后一项底部留白（位置0为头部）
            RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            // Because of the header, the last order sits at position dataSet.size(). With 3 orders
            // at positions 1 to 3, position 3 gets the extra margin and the other rows get back
            // the layout's own margin.
            params.bottomMargin = position == dataSet.size()
                    ? Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_10))
                    : vh.defaultBottomMargin;
            holder.itemView.setLayoutParams(params);
        }
    }

    @Override
    public int getItemCount() {
        if (dataSet != null && !dataSet.isEmpty()) {
            return dataSet.size() + 1;
        }

        // 什么都没有显示一个头部 无数据显示
        return 1;
    }

    /**
     * Replaces the list without notifying the adapter, so the caller must refresh it; getItemCount
     * and binding read whatever list is set at that time.
     */
    public void setDataSet(List<OrderFormModel> dataSet) {
        this.dataSet = dataSet;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is an order row.
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    public static class HeaderViewHolder extends BaseViewHolder {
        /** 当日订单数，数字部分放大显示 */
        ACSpannableTextView tvDayOrders;

        public HeaderViewHolder(View view) {
            super(view);
            tvDayOrders = view.findViewById(R.id.tv_day_orders);
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        /** 分类 */
        AppCompatTextView tvCategory;
        /** 支付方式 */
        AppCompatTextView tvPayType;
        /** 车型 */
        TextView tvOrderCar;
        /** 订单类型 */
        TextView tvOrderType;
        /** 服务 - 到店服务 */
        TextView tvServModusShop;
        /** 服务 -- 上门服务 */
        TextView tvServModusHome;
        /** 预约时间 **/
        TextView tvAppointment;
        /** 布局中的底部边距 */
        int defaultBottomMargin;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCategory = itemView.findViewById(R.id.tv_category);
            tvPayType = itemView.findViewById(R.id.tv_pay_type);
            tvOrderCar = itemView.findViewById(R.id.tv_order_car);
            tvOrderType = itemView.findViewById(R.id.tv_order_type);
            tvServModusShop = itemView.findViewById(R.id.tv_serv_modus_shop);
            tvServModusHome = itemView.findViewById(R.id.tv_serv_modus_home);
            tvAppointment = itemView.findViewById(R.id.tv_appointment);
            // The margin is read here once, before any bind changes it, so later binds can restore
            // the layout's value. The cast works because the view was inflated against the parent
            // and so carries RecyclerView layout params.
            defaultBottomMargin = ((RecyclerView.LayoutParams) itemView.getLayoutParams()).bottomMargin;
        }
    }
}
