/*
 * Binds a list of service orders to rows of a home-screen RecyclerView and reports row and
 * bid-button taps to one registered OnClickListener. Each bind reads the order's first form item
 * to pick the category icon, the cover image and the description. It then fills the status or
 * price, the service mode and district, and the posting time. The ServiceType passed to the
 * constructor decides whether the status area shows a status label or a price. Every row view is
 * set on each bind, either by clearing it or by setting it per branch, because RecyclerView reuses
 * holders.
 */
package com.rensafen.bidder.modules.service.adapter;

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
import com.rensafen.bidder.modules.service.enumerate.ServiceType;
import com.rensafen.bidder.other.common.imageloader.ImageLoader;
import com.rensafen.bidder.other.extension.BaseViewHolder;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;
import com.rensafen.bidder.other.utils.DateUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;

import java.util.List;

public class HomeServiceAdapter extends RecyclerView.Adapter<HomeServiceAdapter.ViewHolder> {

    private Context                 context;
    private List<OrderFormModel>    dataSet;
    /**
     * Passed unchanged to DateUtils.timeInterval with each order's create time when the
     * posting-time label is built.
     */
    private Integer                 daysOfYear;
    /**
     * Bidding makes the status area show a status label; any other value makes it show the total
     * price.
     */
    private ServiceType             type;
    private String                  blank;
    /**
     * Currency prefix, read once from resources in the constructor; it is both prepended to the
     * price and passed as the span to resize.
     */
    private String                  rmb;
    /**
     * Read when a tap happens, not when a row is bound, so a listener set after binding still
     * receives taps; null means taps do nothing.
     */
    public  OnClickListener         onClickListener;

    @Override
    public HomeServiceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated against the parent with attach set to false, so it gets
        // RecyclerView layout params while RecyclerView itself adds the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_service, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public HomeServiceAdapter(Context context, List<OrderFormModel> dataSet, ServiceType type, Integer daysOfYear) {
        this.context    = context;
        this.dataSet    = dataSet;
        this.type       = type;
        this.daysOfYear = daysOfYear;
        this.blank      = " ";
        this.rmb        = ResourcesUtils.getString(R.string.rmb);
    }

    @Override
    public void onBindViewHolder(HomeServiceAdapter.ViewHolder holder, final int position) {
        // getItemCount returns 0 for a null list, so binding only runs while dataSet holds at
        // least position+1 entries.
        final OrderFormModel model = this.dataSet.get(position);
        // A row with no form items clears what a previous bind set on a recycled holder, then
        // returns.
        if (model.getOrderFormItems() == null || model.getOrderFormItems().isEmpty()) {
            holder.ivIcon.setImageDrawable(null);
            holder.tvCategory.setText("");
            holder.playView.setVisibility(View.GONE);
            ImageLoader.withRoundedCorners(context, R.mipmap.ic_order_item, holder.ivServItem, Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_2)));
            holder.tvServItemCar.setText("");
            holder.tvServItemDesc.setText("");
            holder.tvStatus.setText("");
            holder.tvServModusShop.setVisibility(View.GONE);
            holder.tvServModusHome.setVisibility(View.GONE);
            holder.tvServItemDistrict.setText("");
            holder.tvServCreateTime.setText("");
            holder.viewContent.setOnClickListener(null);
            holder.btnBidPrice.setOnClickListener(null);
            return;
        }
        // Only the first form item drives the row; any later items are not shown.
        OrderFormItemModel formItem = model.getOrderFormItems().get(0);
        // The category is compared with equals against six fixed strings; a value matching none of
        // them sets no icon here.
        if (formItem.getServCategory().equals("维修")) {
            holder.ivIcon.setImageResource(R.mipmap.ic_car_repair);
        } else if (formItem.getServCategory().equals("安装")) {
            holder.ivIcon.setImageResource(R.mipmap.ic_car_install);
        } else if (formItem.getServCategory().equals("改装")) {
            holder.ivIcon.setImageResource(R.mipmap.ic_car_modification);
        } else if (formItem.getServCategory().equals("保养")) {
            holder.ivIcon.setImageResource(R.mipmap.ic_car_maintain);
        } else if (formItem.getServCategory().equals("美容")) {
            holder.ivIcon.setImageResource(R.mipmap.ic_car_beauty);
        } else if (formItem.getServCategory().equals("轮胎")) {
            holder.ivIcon.setImageResource(R.mipmap.ic_car_tire);
        }
        holder.tvCategory.setText(formItem.getServCategory() + ResourcesUtils.getString(R.string.home_fgm_service_category_suffix));
        // Corner radius in pixels, rounded from the qb_px_2 dimension and shared by all three
        // image branches below.
        int mRadius = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_2));
        holder.playView.setVisibility(formItem.getOrderFormItemVideo() == null ? View.GONE : View.VISIBLE);
        // The cover is chosen in order: the video cover with a black placeholder, then the default
        // ic_order_item image when there are no images, then the first image.
        if (formItem.getOrderFormItemVideo() != null) {
            ImageLoader.withCenterCropRoundedCorners(context, formItem.getOrderFormItemVideo().getCover(), R.drawable.black, R.drawable.black, holder.ivServItem, mRadius);
        } else if (formItem.getOrderFormItemImages() == null || formItem.getOrderFormItemImages().isEmpty()) {
            ImageLoader.withRoundedCorners(context, R.mipmap.ic_order_item, holder.ivServItem, mRadius);
        } else {
            OrderFormItemModel.Image image = formItem.getOrderFormItemImages().get(0);
            String coverUrl = image.getThumbUrl();
            // An empty thumbnail URL falls back to the first image's original URL.
            coverUrl = TextUtils.isEmpty(coverUrl) ? image.getOrigUrl() : coverUrl;
            ImageLoader.withCenterCropRoundedCorners(context, coverUrl, R.mipmap.ic_order_item, R.mipmap.ic_order_item, holder.ivServItem, mRadius);

        }

        holder.tvServItemCar.setText(model.getCarBrand() + blank + model.getCarBrandProduce() + blank + model.getCarBrandProduceDetail());
        holder.tvServItemDesc.setText(formItem.getDescription());
        // Status codes are compared as strings. For example, "0" and "1" share one label, and a
        // code matching none of the listed ones, such as "9", gets the last label.
        if (type == ServiceType.Bidding) {
            if (model.getOrderStatus().equals("-2")) {
                holder.tvStatus.setText(ResourcesUtils.getString(R.string.order_status_expired));
            } else if (model.getOrderStatus().equals("-1")) {
                holder.tvStatus.setText(ResourcesUtils.getString(R.string.service_status_canceled));
            } else if (model.getOrderStatus().equals("0") || model.getOrderStatus().equals("1")) {
                holder.tvStatus.setText(ResourcesUtils.getString(R.string.order_status_bidding));
            } else if (model.getOrderStatus().equals("2")) {
                holder.tvStatus.setText(ResourcesUtils.getString(R.string.order_status_unserve));
            } else if (model.getOrderStatus().equals("3")) {
                holder.tvStatus.setText(ResourcesUtils.getString(R.string.order_status_serveing));
            } else if (model.getOrderStatus().equals("5")) {
                // 维修中(退款发起申请中)
                if (model.getOrderFormRefundDetail() != null) {
                    if (!TextUtils.isEmpty(model.getOrderFormRefundDetail().getMessage())) {
                        holder.tvStatus.setText(model.getOrderFormRefundDetail().getMessage());
                    } else {
                        if (model.getOrderFormRefundDetail().getRefundType() == 1) {
                            holder.tvStatus.setText(ResourcesUtils.getString(R.string.order_status_serveing));
                        } else {
                            holder.tvStatus.setText(ResourcesUtils.getString(R.string.order_status_refund));
                        }
                    }
                } else {
                    holder.tvStatus.setText(ResourcesUtils.getString(R.string.order_status_serveing));
                }
            } else if (model.getOrderStatus().equals("6")) {
                holder.tvStatus.setText(ResourcesUtils.getString(R.string.service_status_refunding));
            } else if (model.getOrderStatus().equals("7")) {
                holder.tvStatus.setText(ResourcesUtils.getString(R.string.order_status_rework_serveing));
            } else if (model.getOrderStatus().equals("8")) {
                holder.tvStatus.setText(ResourcesUtils.getString(R.string.service_status_refuned));
            } else if (model.getOrderStatus().equals("4")) {
                holder.tvStatus.setText(ResourcesUtils.getString(R.string.order_status_served));
            } else {
                holder.tvStatus.setText(ResourcesUtils.getString(R.string.order_status_rework_served));
            }
        } else {
            // Non-bidding rows show the currency prefix plus the total price, and
            // ACSpannableTextView is asked to size the prefix span to the fs_px_11 dimension.
            holder.tvStatus.setTextColor(ResourcesUtils.getColor(R.color.colorMainLightRed));
            holder.tvStatus.setText(rmb + model.getTotalPrice());
            holder.tvStatus.setSpanStringSize(rmb, Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_11)), false);
        }

        // Service mode "1" shows the shop tag and any other non-empty mode shows the home tag; an
        // empty mode leaves both tags and the district as they were.
        if (!TextUtils.isEmpty(model.getServModus())) {
            if (model.getServModus().equals("1")) {
                holder.tvServModusHome.setVisibility(View.GONE);
                holder.tvServModusShop.setVisibility(View.VISIBLE);
                if (model.getHomeAddress() == null || TextUtils.isEmpty(model.getHomeAddress().getDistrict())) {
                } else {
                    holder.tvServItemDistrict.setText(model.getHomeAddress().getDistrict());
                }
            } else {
                holder.tvServModusShop.setVisibility(View.GONE);
                holder.tvServModusHome.setVisibility(View.VISIBLE);
                if (model.getHomeAddress() == null) {
                } else if (!TextUtils.isEmpty(model.getHomeAddress().getDistrict()) && !TextUtils.isEmpty(model.getDistance())) {
                    holder.tvServItemDistrict.setText(model.getDistance() + "km" + blank + model.getHomeAddress().getDistrict());
                } else if (!TextUtils.isEmpty(model.getHomeAddress().getDistrict())) {
                    holder.tvServItemDistrict.setText(model.getHomeAddress().getDistrict());
                } else if (!TextUtils.isEmpty(model.getDistance())) {
                    holder.tvServItemDistrict.setText(model.getDistance() + "km");
                }
            }
        }
        //发布时间
        if (!TextUtils.isEmpty(model.getCreateTime())) {
            // The label is the create-time prefix resource followed by whatever
            // DateUtils.timeInterval returns for this create time and daysOfYear.
            String createText = ResourcesUtils.getString(R.string.home_fgm_service_item_create_time);
            String createTime = model.getCreateTime();
            holder.tvServCreateTime.setText(createText + DateUtils.timeInterval(createTime, daysOfYear));
        }

        //item点击事件
        holder.viewContent.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onItemClick(model, position);
            }
        });
        //立即竞价
        holder.btnBidPrice.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onBidPriceClick(model, position);
            }
        });

        // The bottom line is set to shown or hidden on every bind, so a recycled holder that was
        // once last does not keep its line.
        if (position == dataSet.size() - 1) {
            holder.viewBottomLine.setVisibility(View.VISIBLE);
        } else {
            holder.viewBottomLine.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind is attempted.
        return dataSet == null ? 0 : dataSet.size();
    }

    /**
     * Only the reference is replaced; no notify call is made here, so the caller must trigger the
     * refresh.
     */
    public void setDataSet(List<OrderFormModel> dataSet) {
        this.dataSet = dataSet;
    }

    /**
     * Looks up every row view once when the row is inflated, so binding never calls findViewById.
     */
    public static class ViewHolder extends BaseViewHolder {
        View viewContent;//内容
        ImageView               ivIcon;
        TextView                tvCategory;
        ACSpannableTextView     tvStatus;
        ImageView               ivServItem;
        TextView                tvServItemCar;
        TextView                tvServItemDesc;
        TextView                tvServModusShop;
        TextView                tvServModusHome;
        TextView                tvServItemDistrict;
        TextView                tvServCreateTime;
        Button                  btnBidPrice;
        Button                  btnBidFollow;
        View                    viewBottomLine;
        View                    playView;             //视频播放View
        public ViewHolder(View view) {
            super(view);
            viewContent         = view.findViewById(R.id.cl_content);
            ivIcon              = view.findViewById(R.id.iv_icon);
            tvCategory          = view.findViewById(R.id.tv_category);
            tvStatus            = view.findViewById(R.id.tv_status);
            ivServItem          = view.findViewById(R.id.iv_serv_item);
            tvServItemCar       = view.findViewById(R.id.tv_serv_item_car);
            tvServItemDesc      = view.findViewById(R.id.tv_serv_item_desc);
            tvServModusShop     = view.findViewById(R.id.tv_serv_item_shop);
            tvServModusHome     = view.findViewById(R.id.tv_serv_item_home);
            tvServItemDistrict  = view.findViewById(R.id.tv_serv_item_district);
            tvServCreateTime    = view.findViewById(R.id.tv_serv_create_time);
            btnBidPrice         = view.findViewById(R.id.btn_bid_price);
            btnBidFollow        = view.findViewById(R.id.btn_bid_follow);
            viewBottomLine      = view.findViewById(R.id.v_bottom_line);
            playView            = view.findViewById(R.id.cl_play_view);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Both callbacks receive the order and the adapter position captured at bind time.
     */
    public interface OnClickListener {
        void onItemClick(OrderFormModel model, int position);
        void onBidPriceClick(OrderFormModel model, int position);
    }

}
