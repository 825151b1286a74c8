/*
 * Binds a list of orders into home-screen rows inside a RecyclerView. Each row takes its category
 * icon, media thumbnail and description from the order's first item, and its car, location and
 * creation time from the order itself. The ServiceType passed at construction picks the right-hand
 * text: a status label in Bidding mode, the total price otherwise. Row taps and bid-price taps go
 * to the optional OnClickListener, which is read at click time and ignored when null. setDataSet
 * only swaps the list reference, so the caller has to notify the adapter afterwards.
 */
package com.rensafen.bidder.modules.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.order.OrderFormItemModel;
import com.rensafen.bidder.model.order.OrderFormModel;
import com.rensafen.bidder.modules.home.enumerate.ServiceType;
import com.rensafen.bidder.other.common.imageloader.ImageLoader;
import com.rensafen.bidder.other.extension.BaseViewHolder;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;
import com.rensafen.bidder.other.utils.DateUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;

import java.util.List;

/**
 * Description:首页服务Adapter
 */
public class HomeServiceAdapter extends RecyclerView.Adapter<HomeServiceAdapter.ViewHolder> {

    private Context context;
    private List<OrderFormModel> dataSet;
    public OnClickListener onClickListener;//回调接口
    private ServiceType type;
    /**
     * Passed unchanged to DateUtils.timeInterval along with each row's creation time.
     */
    private Integer daysOfYear;
    /**
     * A single space, used to join the car fields and to separate distance from district.
     */
    private String blank;
    /**
     * The currency prefix, read once in the constructor and reused for every price row.
     */
    private String rmb;

    public HomeServiceAdapter(Context context, List<OrderFormModel> dataSet, ServiceType type,Integer daysOfYear) {
        this.context = context;
        this.dataSet = dataSet;
        this.type = type;
        this.daysOfYear=daysOfYear;
        this.blank =" ";
        this.rmb = ResourcesUtils.getString(R.string.rmb);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_service, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        OrderFormModel itemModel = dataSet.get(position);
        // An order with no items hides the row before returning, so a recycled holder shows none
        // of the previous row's content and takes no clicks.
        if (itemModel.getOrderFormItems() == null || itemModel.getOrderFormItems().isEmpty()) {
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        // Only the first order item is used for the category, icon, image and description, however
        // many items the order has.
        OrderFormItemModel orderFormItemModel = itemModel.getOrderFormItems().get(0);
        //查询订单项中的服务项第一个默认显示
        if (orderFormItemModel.getServCategory().equals("维修")) {
            holder.ivIcon.setImageResource(R.mipmap.ic_car_repair);
        } else if (orderFormItemModel.getServCategory().equals("安装")) {
            holder.ivIcon.setImageResource(R.mipmap.ic_car_install);
        } else if (orderFormItemModel.getServCategory().equals("改装")) {
            holder.ivIcon.setImageResource(R.mipmap.ic_car_modification);
        } else if (orderFormItemModel.getServCategory().equals("保养")) {
            holder.ivIcon.setImageResource(R.mipmap.ic_car_maintain);
        } else if (orderFormItemModel.getServCategory().equals("美容")) {
            holder.ivIcon.setImageResource(R.mipmap.ic_car_beauty);
        } else if (orderFormItemModel.getServCategory().equals("轮胎")) {
            holder.ivIcon.setImageResource(R.mipmap.ic_car_tire);
        }
        // Shows the raw category text with the suffix string appended.
        holder.tvCategory.setText(orderFormItemModel.getServCategory() + ResourcesUtils.getString(R.string.home_fgm_service_category_suffix));
        // One rounded dimension value, passed as the last argument of every ImageLoader call
        // below.
        int iconSize = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_2));

        // The play overlay is shown exactly when the item has a video, which is also the case that
        // loads the video cover below.
        holder.playView.setVisibility(orderFormItemModel.getOrderFormItemVideo() == null ? View.GONE : View.VISIBLE);
        //有视频显示视频封面，否则显示第一个服务项的第一张图片
        if (orderFormItemModel.getOrderFormItemVideo() != null) {
            ImageLoader.withCenterCropRoundedCorners(context, orderFormItemModel.getOrderFormItemVideo().getCover(), R.drawable.black, R.drawable.black, holder.ivServItem, iconSize);
        } else if (orderFormItemModel.getOrderFormItemImages() == null || orderFormItemModel.getOrderFormItemImages().isEmpty()) {
            ImageLoader.withRoundedCorners(context, R.mipmap.ic_order_item, holder.ivServItem, iconSize);
        } else {
            OrderFormItemModel.Image orderFormItemImages = orderFormItemModel.getOrderFormItemImages().get(0);
            String thumbUrl = orderFormItemImages.getThumbUrl();
            // Uses the first image's thumbnail URL, falling back to its original URL only when the
            // thumbnail is null or empty.
            String url = TextUtils.isEmpty(thumbUrl) ? orderFormItemImages.getOrigUrl() : thumbUrl;
            ImageLoader.withCenterCropRoundedCorners(context, url, R.mipmap.ic_order_item, R.mipmap.ic_order_item, holder.ivServItem, iconSize);
        }
        // Joins the car fields with single spaces; for example brand "A", produce "B" and detail
        // "C" give "A B C".
        holder.tvServItemCar.setText(itemModel.getCarBrand() + blank + itemModel.getCarBrandProduce() + blank + itemModel.getCarBrandProduceDetail());
        holder.tvServItemDesc.setText(orderFormItemModel.getDescription());
        // In Bidding mode the order status string picks a label: "0" and "1" both show bidding,
        // and any code not listed here, for example "9", falls through to the final rework-served
        // label.
        if (type == ServiceType.Bidding) {
            //竞价大厅
            if (itemModel.getOrderStatus().equals("-2"))
                holder.tvStatus.setText(ResourcesUtils.getString(R.string.order_status_expired));//已过期
            else if (itemModel.getOrderStatus().equals("-1"))
                holder.tvStatus.setText(ResourcesUtils.getString(R.string.service_status_canceled));//已取消
            else if (itemModel.getOrderStatus().equals("0") || itemModel.getOrderStatus().equals("1"))
                holder.tvStatus.setText(ResourcesUtils.getString(R.string.order_status_bidding));//竞价中
            else if (itemModel.getOrderStatus().equals("2"))
                holder.tvStatus.setText(ResourcesUtils.getString(R.string.order_status_unserve));//待服务
            else if (itemModel.getOrderStatus().equals("3"))
                holder.tvStatus.setText(ResourcesUtils.getString(R.string.order_status_serveing));//服务中
            else if (itemModel.getOrderStatus().equals("5")) {
                // For status "5", a non-empty refund message wins. Otherwise refund type 1 shows
                // serving and any other type shows the refund label. With no refund detail at all,
                // the row shows serving.
                if (itemModel.getOrderFormRefundDetail() != null) {
                    if (!TextUtils.isEmpty(itemModel.getOrderFormRefundDetail().getMessage())) {
                        holder.tvStatus.setText(itemModel.getOrderFormRefundDetail().getMessage());
                    } else if (itemModel.getOrderFormRefundDetail().getRefundType() == 1) {
                        //退款类型为1 显示服务中
                        holder.tvStatus.setText(ResourcesUtils.getString(R.string.order_status_serveing));
                    } else {
                        //其他退款类型 显示申请退款
                        holder.tvStatus.setText(ResourcesUtils.getString(R.string.order_status_refund));//申请退款
                    }
                } else {
                    holder.tvStatus.setText(ResourcesUtils.getString(R.string.order_status_serveing));
                }
            } else if (itemModel.getOrderStatus().equals("6"))
                holder.tvStatus.setText(ResourcesUtils.getString(R.string.service_status_refunding));//退款中
            else if (itemModel.getOrderStatus().equals("7"))
                holder.tvStatus.setText(ResourcesUtils.getString(R.string.order_status_rework_serveing));//返工服务中
            else if (itemModel.getOrderStatus().equals("8"))
                holder.tvStatus.setText(ResourcesUtils.getString(R.string.service_status_refuned));//已退款
            else if (itemModel.getOrderStatus().equals("4")) {
                holder.tvStatus.setText(ResourcesUtils.getString(R.string.order_status_served));
            } else
                holder.tvStatus.setText(ResourcesUtils.getString(R.string.order_status_rework_served));
        } else {
            // Outside Bidding mode the status view shows the price in red instead of a status. For
            // example, a total of 120 is shown as the currency prefix followed by 120, with the
            // prefix span resized to the fs_px_11 dimension.
            holder.tvStatus.setTextColor(ResourcesUtils.getColor(R.color.colorMainLightRed));
            holder.tvStatus.setText(rmb + itemModel.getTotalPrice());
            holder.tvStatus.setSpanStringSize(rmb,Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_11)), false);
        }

        //非到店服务都为上门服务
        if (!TextUtils.isEmpty(itemModel.getServModus())) {
            if (itemModel.getServModus().equals("1")) {//到店服务
                holder.tvServModusHome.setVisibility(View.GONE);
                holder.tvServModusShop.setVisibility(View.VISIBLE);
                if (itemModel.getHomeAddress() != null && !TextUtils.isEmpty(itemModel.getHomeAddress().getDistrict()))
                    holder.tvServItemDistrict.setText(itemModel.getHomeAddress().getDistrict());//区划
            } else {
                holder.tvServModusShop.setVisibility(View.GONE);
                holder.tvServModusHome.setVisibility(View.VISIBLE);
                if (itemModel.getHomeAddress() != null) {
                    // Home mode combines whatever is present. Distance "3.2" with district "D"
                    // gives "3.2km D", distance alone gives "3.2km", and with neither the text is
                    // left untouched.
                    if (!TextUtils.isEmpty(itemModel.getHomeAddress().getDistrict()) && !TextUtils.isEmpty(itemModel.getDistance()))
                        holder.tvServItemDistrict.setText(itemModel.getDistance() + "km" + blank + itemModel.getHomeAddress().getDistrict());
                    else if (!TextUtils.isEmpty(itemModel.getHomeAddress().getDistrict()))
                        holder.tvServItemDistrict.setText(itemModel.getHomeAddress().getDistrict());//区划
                    else if (!TextUtils.isEmpty(itemModel.getDistance()))
                        holder.tvServItemDistrict.setText(itemModel.getDistance() + "km");
                }
            }
        }

        // The label string is prefixed to the interval text, and an empty creation time leaves the
        // view's previous text.
        if (!TextUtils.isEmpty(itemModel.getCreateTime()))
            holder.tvServCreateTime.setText(ResourcesUtils.getString(R.string.home_fgm_service_item_create_time) + DateUtils.timeInterval(itemModel.getCreateTime(),daysOfYear));

        //订单项条目
        holder.viewContent.setOnClickListener(v -> {
            if (onClickListener != null)
                onClickListener.onItemClick(itemModel, position);
        });
        //竞拍报价
        holder.btnBidPrice.setOnClickListener(v -> {
            if (onClickListener != null)
                onClickListener.onBidPriceClick(itemModel, position);
        });

        // Only the last row shows the bottom divider, and every other row explicitly hides it so a
        // recycled holder does not keep it.
        if (position == dataSet.size() - 1)
            holder.viewBottomLine.setVisibility(View.VISIBLE);
        else
            holder.viewBottomLine.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind happens on an unset list.
        return dataSet == null ? 0 : dataSet.size();
    }

    /**
     * Looks up every child view once per inflated row, so binding only sets content.
     */
    public static class ViewHolder extends BaseViewHolder {
        View viewContent;
        ImageView ivIcon;
        TextView tvCategory;
        ACSpannableTextView tvStatus;
        ImageView ivServItem;
        TextView tvServItemCar;
        TextView tvServItemDesc;
        TextView tvServModusShop;
        TextView tvServModusHome;
        TextView tvServItemDistrict;
        TextView tvServCreateTime;
        Button btnBidPrice;
        Button btnBidFollow;
        View viewBottomLine;
        View playView;

        public ViewHolder(View itemView) {
            super(itemView);

            viewContent = itemView.findViewById(R.id.cl_content);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvCategory = itemView.findViewById(R.id.tv_category);
            tvStatus = itemView.findViewById(R.id.tv_status);
            ivServItem = itemView.findViewById(R.id.iv_serv_item);
            tvServItemCar = itemView.findViewById(R.id.tv_serv_item_car);
            tvServItemDesc = itemView.findViewById(R.id.tv_serv_item_desc);
            tvServModusShop = itemView.findViewById(R.id.tv_serv_item_shop);
            tvServModusHome = itemView.findViewById(R.id.tv_serv_item_home);
            tvServItemDistrict = itemView.findViewById(R.id.tv_serv_item_district);
            tvServCreateTime = itemView.findViewById(R.id.tv_serv_create_time);
            btnBidPrice = itemView.findViewById(R.id.btn_bid_price);
            btnBidFollow = itemView.findViewById(R.id.btn_bid_follow);
            viewBottomLine = itemView.findViewById(R.id.v_bottom_line);
            playView = itemView.findViewById(R.id.cl_play_view);
        }
    }

    /**
     * Replaces the list reference without calling any notify method, so existing rows refresh only
     * after the caller notifies the adapter.
     */
    public void setDataSet(List<OrderFormModel> dataSet) {
        this.dataSet = dataSet;
    }

    /**
     * Replaces any previous listener, and passing null turns off both click callbacks.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    public interface OnClickListener {
        /**
         * Description:点击订单项条目
         */
        void onItemClick(OrderFormModel model, int position);

        /**
         * Description:点击竞拍报价
         */
        void onBidPriceClick(OrderFormModel model, int position);
    }

}
