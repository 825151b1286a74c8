/*
 * Binds a list of OrderFormModel entries to order rows in a RecyclerView and sends row and button
 * taps to one OnItemClickListener. onBindViewHolder reads each model's status string to choose the
 * status label and which action buttons are VISIBLE or GONE. It then fills the car, order type,
 * price and service mode views and attaches fresh click listeners that carry the current model and
 * position. Strings from resources are loaded once in the constructor and reused on every bind.
 * Row views are recycled, so each bind must set again any text, visibility or margin that a
 * previous row may have changed.
 */
package com.rensafen.bidder.modules.order.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.order.OrderFormModel;
import com.rensafen.bidder.model.order.OrderFormQuotePriceModel;
import com.rensafen.bidder.model.order.OrderFormRefundDetailModel;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;
import com.rensafen.bidder.other.utils.ResourcesUtils;

import java.util.List;

/**
 * function: 工单管理工单列表适配器
 *
 */
public class OrderFormAdapter extends RecyclerView.Adapter<OrderFormAdapter.ViewHolder> {

    /**
     * Rows come from this list by adapter position; it may be null, in which case the list shows
     * no rows.
     */
    private List<OrderFormModel> dataSet;

    /**
     * Read when a click happens, not when the row is bound, so a listener set after binding still
     * gets the clicks; while it is null, clicks do nothing.
     */
    private OnItemClickListener onItemClickListener;  //列表事件监听器

    /**
     * Single-space separator used to join the three car name parts.
     */
    private String blank;
    private String rmb;

    /**
     * Index 0 is used as the shop-service label and index 1 as the home-service label, so the
     * array needs at least two entries.
     */
    private String[] serviceModus;  //服务方式：0门店服务 1上门服务

    /**
     * Resolves the strings once here so that binding each row does not read resources again.
     */
    public OrderFormAdapter(List<OrderFormModel> dataSet) {
        this.dataSet = dataSet;
        this.blank = " ";
        this.rmb = ResourcesUtils.getString(R.string.rmb);

        this.serviceModus = ResourcesUtils.getStringArray(R.array.apply_open_shop_serv_modus);
    }

    @Override
    public OrderFormAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row RecyclerView.LayoutParams,
        // which the margin code in onBindViewHolder casts to.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_form, parent, false);

        return new OrderFormAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(OrderFormAdapter.ViewHolder holder, int position) {
        final OrderFormModel model = dataSet.get(position);

        String orderStatus;

        // Only the first item's category is shown, so getOrderFormItems() must hold at least one
        // item or this line throws.
        holder.tvOrderCategory.setText(model.getOrderFormItems().get(0).getServCategory());

        //工单状态：-1已取消 -2已截标 0、1竞价中 2待服务 3服务中 4待复检 5售后中 9已复检待结算
        if (model.getOrderStatus().equals("-1") || model.getOrderStatus().equals("-2")) {
            if (model.getOrderStatus().equals("-1")) {
                orderStatus = ResourcesUtils.getString(R.string.order_status_canceled);  //已取消
            } else {
                orderStatus = ResourcesUtils.getString(R.string.order_status_expired);  //已截标
            }

            // Most branches below set the visibility of all five status buttons (contact, revoke,
            // complete, refund, follow), because a recycled holder still carries the previous
            // row's state.
            hiddenButtons(holder.btnContactDriver, holder.btnRevokePrice, holder.btnComplete, holder.btnRefund);
            showButtons(holder.btnOrderFollow);
        } else if (model.getOrderStatus().equals("0") || model.getOrderStatus().equals("1")) {
            orderStatus = ResourcesUtils.getString(R.string.order_status_bidding);  //竞价中

            hiddenButtons(holder.btnComplete, holder.btnRefund);
            showButtons(holder.btnContactDriver, holder.btnOrderFollow, holder.btnRevokePrice);

            //（竞价中，非已截标和已取消的订单）
            holder.btnContactDriver.setText(R.string.button_send_message_text);
        } else {
            // Resets the label, since a recycled holder may still show the send-message text set
            // in the bidding branch.
            holder.btnContactDriver.setText(R.string.order_form_fmg_item_btn_contact_driver);

            //中标商家是否为当前门店
            if (model.getWinBidderTypeId().equals(model.getQueryShopId())) {
                //已中标
                if (model.getOrderStatus().equals("2") || model.getOrderStatus().equals("4") || model.getOrderStatus().equals("9")) {
                    //待服务或待复检或已复检待结算
                    if (model.getOrderStatus().equals("2")) {
                        orderStatus = ResourcesUtils.getString(R.string.order_status_unserve);  //待服务
                    } else if (model.getOrderStatus().equals("4")) {
                        orderStatus = ResourcesUtils.getString(R.string.order_status_served);  //待复检
                    } else {
                        orderStatus = ResourcesUtils.getString(R.string.order_status_rework_served);  //已复检待结算
                    }
                    hiddenButtons(holder.btnRevokePrice, holder.btnComplete, holder.btnRefund);
                    showButtons(holder.btnContactDriver, holder.btnOrderFollow);
                } else if (model.getOrderStatus().equals("3")) {
                    orderStatus = ResourcesUtils.getString(R.string.order_status_serveing);  //服务中
                    hiddenButtons(holder.btnRevokePrice, holder.btnOrderFollow, holder.btnRefund);
                    showButtons(holder.btnContactDriver, holder.btnComplete);
                } else if (model.getOrderStatus().equals("5")) {
                    // Label priority: a non-empty refund message, otherwise rework when refundType
                    // is 1, otherwise refund. The refund button shows the same label.
                    orderStatus = null;
                    if (model.getOrderFormRefundDetail() != null) {
                        OrderFormRefundDetailModel orderFormRefundDetail = model.getOrderFormRefundDetail();
                        if (!TextUtils.isEmpty(orderFormRefundDetail.getMessage())) {
                            orderStatus = orderFormRefundDetail.getMessage();
                        } else {
                            if (orderFormRefundDetail.getRefundType() == 1) {
                                orderStatus = ResourcesUtils.getString(R.string.order_status_rework);  //返工中
                            } else {
                                orderStatus = ResourcesUtils.getString(R.string.order_status_refund);  //退款中
                            }
                        }

                        holder.btnRefund.setText(orderStatus);

                        //售后申请处理进度
                        int progress = model.getOrderFormRefundDetail().getProgress();
                        // Example: progress 0 shows refund, contact and follow; progress 3 shows
                        // complete and contact; any other progress, such as 1, shows contact and
                        // follow.
                        if (progress != 0) {
                            if (progress == 3) {
                                hiddenButtons(holder.btnRevokePrice, holder.btnOrderFollow, holder.btnRefund);
                                showButtons(holder.btnContactDriver, holder.btnComplete);
                            } else {
                                hiddenButtons(holder.btnRevokePrice, holder.btnComplete, holder.btnRefund);
                                showButtons(holder.btnContactDriver, holder.btnOrderFollow);
                            }
                        } else {
                            hiddenButtons(holder.btnRevokePrice, holder.btnComplete);
                            showButtons(holder.btnContactDriver, holder.btnOrderFollow, holder.btnRefund);
                        }
                    } else {
                        hiddenButtons(holder.btnRevokePrice, holder.btnComplete, holder.btnRefund);
                        showButtons(holder.btnContactDriver, holder.btnOrderFollow);
                    }
                } else {
                    // For a won order with any other status, the label is null and the buttons
                    // keep their previous visibility.
                    orderStatus = null;
                }
            } else {
                // Reached for any status from 2 upward when the winning bidder id does not equal
                // this shop's id.
                orderStatus = ResourcesUtils.getString(R.string.order_status_bid_failed);  //交易失败

                hiddenButtons(holder.btnRevokePrice, holder.btnComplete, holder.btnRefund, holder.btnContactDriver);
                showButtons(holder.btnOrderFollow);
            }
        }

        // A null label leaves the status view empty.
        holder.tvOrderStatus.setText(orderStatus);

        // Example: brand "A", produce "B", detail "C" gives "A B C".
        holder.tvOrderCar.setText(model.getCarBrand() + blank + model.getCarBrandProduce() + blank + model.getCarBrandProduceDetail());

        //工单类型：0固定方案 1投标要约
        if (model.getOrderType().equals("1")) {
            holder.tvOrderType.setText(ResourcesUtils.getString(R.string.order_form_fmg_item_bid));
            holder.tvOrderType.setTextColor(ResourcesUtils.getColor(R.color.colorMainBlue));
            holder.tvOrderType.setBackgroundColor(ResourcesUtils.getColor(R.color.colorMainBlueBackground));

            // Bid orders show a price taken from the quote list; other order types use the model's
            // own total price below.
            setQuotedTotalPrice(holder.tvOrderQuotePrice, model.getOrderFormQuotePrices());
        } else {
            holder.tvOrderType.setText(ResourcesUtils.getString(R.string.order_form_fmg_item_fixed));
            holder.tvOrderType.setTextColor(ResourcesUtils.getColor(R.color.colorMainLightRed));
            holder.tvOrderType.setBackgroundColor(ResourcesUtils.getColor(R.color.colorMainRedBackground));

            // An empty total or the exact string "0" shows the currency prefix followed by "-"
            // instead of a number.
            if (TextUtils.isEmpty(model.getTotalPrice()) || model.getTotalPrice().equals("0")) {
                holder.tvOrderQuotePrice.setText(this.rmb + "-");
            } else {
                holder.tvOrderQuotePrice.setText(this.rmb + model.getTotalPrice());
            }
        }

        // Runs after both price branches, so every row passes the currency prefix and the fs_px_11
        // size, rounded to whole pixels, to the spannable text view.
        holder.tvOrderQuotePrice.setSpanStringSize(this.rmb, Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_11)), false);

        //服务方式：1门店服务 2上门服务
        if (model.getServModus().contains(",")) {
            String[] modus = model.getServModus().split(",");

            holder.tvServModusShop.setText(this.serviceModus[0]);
            holder.tvServModusHome.setText(this.serviceModus[1]);

            holder.tvServModusShop.setVisibility(View.VISIBLE);
            holder.tvServModusHome.setVisibility(View.VISIBLE);
        } else {
            if (model.getServModus().equals("1")) {
                holder.tvServModusShop.setText(this.serviceModus[0]);

                holder.tvServModusHome.setVisibility(View.GONE);
                holder.tvServModusShop.setVisibility(View.VISIBLE);
            } else if (model.getServModus().equals("2")) {
                holder.tvServModusHome.setText(this.serviceModus[1]);

                holder.tvServModusShop.setVisibility(View.GONE);
                holder.tvServModusHome.setVisibility(View.VISIBLE);
            }
        }

        // Listeners are replaced on every bind, so each click reports this row's model and
        // position instead of those of an earlier row that used the holder.
        addClickListener(holder, model, position);

        // Only the last row gets the qb_px_10 bottom margin. Other rows set it back to 0, because
        // a recycled holder may still carry it.
        if (position == dataSet.size() - 1) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            params.bottomMargin = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_10));
            holder.itemView.setLayoutParams(params);
        } else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            params.bottomMargin = 0;
            holder.itemView.setLayoutParams(params);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dataSet == null ? 0 : dataSet.size();
    }

    /**
     * Only swaps the reference; the caller must notify the adapter so that rows are bound again.
     */
    public void setDataSet(List<OrderFormModel> dataSet) {
        this.dataSet = dataSet;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * @param views
     * @function 隐藏按钮
     */
    private void hiddenButtons(Button... views) {
        // GONE removes the button from layout, so the remaining buttons close up.
        for (Button view : views) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * @param views
     * @function 显示按钮
     */
    private void showButtons(Button... views) {
        // Caller passes the buttons that must appear; the others must be hidden in the same bind.
        for (Button view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param view
     * @param datas
     * @function 显示竞价报价汇总总金额
     */
    private void setQuotedTotalPrice(ACSpannableTextView view, List<OrderFormQuotePriceModel> datas) {
        // With a null or empty quote list this shows the rmb prefix plus "-" and returns.
        if (datas == null || datas.isEmpty()) {
            view.setText(this.rmb + "-");
            return;
        }

        String totalPrice;
        // Only the first quote is used. Its discounted total wins over its plain total, and "-" is
        // shown when both are empty. Example: discounted "" and total "300" give the prefix plus
        // "300".
        if (!TextUtils.isEmpty(datas.get(0).getDiscountedTotalPrice())) {
            totalPrice = datas.get(0).getDiscountedTotalPrice();
        } else if (!TextUtils.isEmpty(datas.get(0).getTotalPrice())) {
            totalPrice = datas.get(0).getTotalPrice();
        } else {
            totalPrice = "-";
        }

        view.setText(this.rmb + totalPrice);
    }

    /**
     * Attaches one listener for each clickable view in the row: the content area and six buttons.
     */
    private void addClickListener(ViewHolder holder, final OrderFormModel model, final int position) {
        holder.viewContent.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(model, position);
            }
        });

        holder.btnRevokePrice.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Revoke and complete pass only the order id, the query shop id and the position;
                // the other callbacks receive the whole model.
                onItemClickListener.onRevokePriceClick(model.getId(), model.getQueryShopId(), position);
            }
        });

        holder.btnOrderFollow.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onOrderFollowClick(model);
            }
        });

        holder.btnContactDriver.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onContactDriverClick(model);
            }
        });

        holder.btnPriceDetail.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onQuotePriceDetailClick(model);
            }
        });

        holder.btnComplete.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onCompleteServeClick(model.getId(), model.getQueryShopId(), position);
            }
        });

        holder.btnRefund.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onApplyRefundClick(model, position);
            }
        });
    }

    /**
     * @function 工单列表Item
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvOrderCategory;  //工单分组服务类别
        TextView tvOrderStatus;  //工单状态
        TextView tvOrderCar;  //车辆信息
        TextView tvOrderType;  //工单类型
        ACSpannableTextView tvOrderQuotePrice;  //总报价
        TextView tvServModusShop;  //服务方式：门店服务
        TextView tvServModusHome;  //服务方式：上门服务

        Button btnRevokePrice;  //撤标按钮
        Button btnOrderFollow;  //订单跟进按钮
        Button btnPriceDetail;  //查看报价按钮
        Button btnContactDriver;  //联系车主按钮
        Button btnComplete;  //完成按钮
        Button btnRefund;  //退款按钮
        /**
         * Clickable content area that reports onItemClick.
         */
        View viewContent;

        /**
         * Looks up each child view once, so binding does not call findViewById again.
         */
        public ViewHolder(View v) {
            super(v);

            tvOrderCategory = v.findViewById(R.id.tv_order_category);
            tvOrderStatus = v.findViewById(R.id.tv_order_status);
            tvOrderCar = v.findViewById(R.id.tv_order_car);
            tvOrderType = v.findViewById(R.id.tv_order_type);
            tvOrderQuotePrice = v.findViewById(R.id.tv_order_quote_price);
            tvServModusShop = v.findViewById(R.id.tv_serv_modus_shop);
            tvServModusHome = v.findViewById(R.id.tv_serv_modus_home);

            btnRevokePrice = v.findViewById(R.id.btn_revoke_price);
            btnOrderFollow = v.findViewById(R.id.btn_order_follow);
            btnPriceDetail = v.findViewById(R.id.btn_price_detail);
            btnContactDriver = v.findViewById(R.id.btn_contact_driver);
            btnComplete = v.findViewById(R.id.btn_complete);
            btnRefund = v.findViewById(R.id.btn_refund);

            viewContent = v.findViewById(R.id.ll_content);
        }
    }

    /**
     * @function 列表事件监听器
     */
    public interface OnItemClickListener {

        void onItemClick(OrderFormModel model, int position);

        /**
         * Both Long parameters come straight from the model, so they can be null if the model
         * holds null.
         */
        void onRevokePriceClick(Long orderId, Long queryShopId, int position);

        void onOrderFollowClick(OrderFormModel model);

        void onContactDriverClick(OrderFormModel model);

        void onQuotePriceDetailClick(OrderFormModel model);

        void onCompleteServeClick(Long orderId, Long queryShopId, int position);

        void onApplyRefundClick(OrderFormModel model, int position);

    }

}
