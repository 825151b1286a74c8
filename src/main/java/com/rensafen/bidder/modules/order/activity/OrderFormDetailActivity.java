/*
 * Shows one order's detail as seen by one bidding shop. initData reads the order and shop ids from
 * the launching intent and asks the presenter for the detail. onRequestOrderDetailSuccess stores
 * the order in mData and the shop in mQuotedShop, then fills a status header, three sections of
 * rows built from string arrays, and the bottom buttons. Which buttons appear depends on the order
 * status and on whether winBidderTypeId equals the quoted shop's id. Every setter and click
 * handler reads mData and mQuotedShop, so none may run before the first success callback. After
 * service completion or a refund notification, isRefreshData makes later reloads update only the
 * header, the time row and the buttons.
 */
package com.rensafen.bidder.modules.order.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.order.OrderFormDetailContract;
import com.rensafen.bidder.databinding.ActivityOrderFormDetailBinding;
import com.rensafen.bidder.model.bean.LatLon;
import com.rensafen.bidder.model.bean.MapApp;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.model.chat.IMUserModel;
import com.rensafen.bidder.model.order.OrderFormDetailDataSet;
import com.rensafen.bidder.model.order.OrderFormItemModel;
import com.rensafen.bidder.model.order.OrderFormModel;
import com.rensafen.bidder.model.order.UserAddressModel;
import com.rensafen.bidder.modules.chat.listener.IMBasicCallback;
import com.rensafen.bidder.modules.chat.utils.HandleResponseCode;
import com.rensafen.bidder.modules.chat.utils.JMessageHelper;
import com.rensafen.bidder.modules.service.activity.ServiceItemDetailActivity;
import com.rensafen.bidder.modules.service.activity.ServiceQuotePriceShopsActivity;
import com.rensafen.bidder.modules.service.activity.quoted.ServiceQuotePriceSuccessActivity;
import com.rensafen.bidder.modules.service.enumerate.ServiceType;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.other.common.location.Location;
import com.rensafen.bidder.other.common.location.LocationHelper;
import com.rensafen.bidder.other.common.location.LocationListener;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;
import com.rensafen.bidder.other.extension.components.NavigationBar;
import com.rensafen.bidder.other.helper.MapHelper;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.DateUtils;
import com.rensafen.bidder.other.utils.PhoneUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.StringUtils;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.presenter.order.OrderFormDetailPresenter;
import com.rensafen.bidder.widgets.dialog.ACBottomSheetAction;
import com.rensafen.bidder.widgets.dialog.ACBottomSheetDialog;
import com.rensafen.bidder.widgets.toast.ACToast;

import java.util.List;

/**
 * 订单详情页 Activity
 */

public class OrderFormDetailActivity extends ProgressStateActivity<ActivityOrderFormDetailBinding, OrderFormDetailPresenter>
        implements OrderFormDetailContract.View {

    ScrollView     mScrollView;

    TextView       mTvOrderStatus;
    /**
     * Opens the list of all bidding shops; its click listener is set in setHeaderViewData once
     * data has arrived.
     */
    View           mViewBidShops;

    /* 报价信息布局 */
    ViewGroup      mVgQuotePriceInfoLayout;
    /* 订单信息布局 */
    ViewGroup      mVgOrderInfoLayout;
    /* 服务信息布局 */
    ViewGroup      mVgServiceInfoLayout;

    /* 底部 部分 */
    ViewGroup      mVgBottomView;
    String         amapName, baiduMapName, routeMap;
    Button         mBtnContactDriver;
    Button         mBtnPriceDetail;
    Button         mBtnOrderFollow;
    Button         mBtnRevokePrice;
    Button         mBtnComplete;
    Button         mBtnRefund;
    ViewGroup      mVgBottomBtnLayout;

    /**
     * Row labels for the three sections. Each array's length sets how many rows its section gets,
     * and a row's index picks the value shown, so reordering array entries changes which label
     * sits beside which value.
     */
    String[]       quotePriceInfoItemTexts;
    String[]       serviceInfoItemTexts;
    String[]       orderInfoItemTexts;
    /**
     * Currency prefix put before every price; setSpanStringSize later shrinks this prefix inside
     * the price text.
     */
    String         rmb;
    /**
     * Separator placed between the three car brand parts in the vehicle row.
     */
    String         blank = " ";

    /**
     * Order from the latest detail response; it is replaced on every reload and is null until the
     * first success callback.
     */
    private OrderFormModel mData;
    /**
     * Shop whose quote this page shows; its id is compared with winBidderTypeId to decide
     * winner-only text and buttons.
     */
    private BidShopModel   mQuotedShop;
    /**
     * False on first load. onRequestServiceCompletedSuccess and onRespondRefundNotification set it
     * true and the shown code never resets it, so every later success skips rebuilding the
     * sections.
     */
    private boolean        isRefreshData;

    /**
     * Both ids come from intent extras and fall back to 0 when absent; bidShopId is later replaced
     * by the quoted shop's id when it is 0.
     */
    private Long           orderFormId;
    private Long           bidShopId;

    /**
     * Home address captured while the service section is built; chooseMap and
     * pushNavicationMapRoutePlanActivity read it, so navigation only works after
     * setServiceInfoData has run.
     */
    private UserAddressModel distAddr;
    /**
     * Phone position as decimal text written by the location listener and parsed back in
     * pushNavicationMapRoutePlanActivity.
     */
    private String           lat;
    private String           lon;
    /**
     * Set only in pushNavicationMapRoutePlanActivity; chooseMap passes it to MapHelper.navigation,
     * where it is null until a location fix has succeeded.
     */
    private LatLon           myLatlon;

    /**
     * Request code matched in onRequestPermissionsResult to recognise the location permission
     * answer.
     */
    private final int LOCATION_PERMISSION_REQUEST_CODE = 1;

    @Override
    protected ActivityOrderFormDetailBinding viewBinding() {
        return ActivityOrderFormDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void injectComponet() {
        getActivityComponet().inject(this);
    }

    @Override
    protected BaseView.AnimationType loadingType() {
        return BaseView.AnimationType.PROGRESS;
    }

    @Override
    public BaseView.ProgressStyle progressStyle() {
        return BaseView.ProgressStyle.Circle;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Views are cached in fields so the section setters, setBottomView and onClick can reach
        // them without the binding.
        mScrollView         = mBinding.scrollView;
        mTvOrderStatus      = mBinding.tvOrderStatus;
        mViewBidShops       = mBinding.llBidShops;
        mVgQuotePriceInfoLayout = mBinding.llQuotePriceInfo;
        mVgOrderInfoLayout  = mBinding.llOrderInfo;
        mVgServiceInfoLayout= mBinding.llServiceInfo;
        mVgBottomView       = mBinding.rlBottomView;
        mBtnContactDriver   = mBinding.btnContactDriver;
        mBtnPriceDetail     = mBinding.btnPriceDetail;
        mBtnOrderFollow     = mBinding.btnOrderFollow;
        mBtnRevokePrice     = mBinding.btnRevokePrice;
        mBtnComplete        = mBinding.btnComplete;
        mBtnRefund          = mBinding.btnRefund;
        mVgBottomBtnLayout  = mBinding.llBottomBtnLayout;

        // All six bottom buttons share onClick, which tells them apart by view id.
        mBinding.btnContactDriver.setOnClickListener(this::onClick);
        mBinding.btnPriceDetail.setOnClickListener(this::onClick);
        mBinding.btnOrderFollow.setOnClickListener(this::onClick);
        mBinding.btnRevokePrice.setOnClickListener(this::onClick);
        mBinding.btnComplete.setOnClickListener(this::onClick);
        mBinding.btnRefund.setOnClickListener(this::onClick);

        // Label arrays are loaded once here; each section setter loops over its array to create
        // rows.
        quotePriceInfoItemTexts = getStringArray(R.array.order_form_detail_act_quote_price_info_item_texts);
        serviceInfoItemTexts    = getStringArray(R.array.order_form_detail_act_service_info_item_texts);
        orderInfoItemTexts      = getStringArray(R.array.order_form_detail_act_order_info_item_texts);

        rmb = getString(R.string.rmb);

        mNavigationBar.setTitle(R.string.order_form_detail_act_title);
        mNavigationBar.setBackgroundColor(ResourcesUtils.getColor(R.color.colorMainBlue), NavigationBar.Style.dark);
    }

    @Override
    protected void initData() {
        // The detail request goes out here; the screen stays unfilled until
        // onRequestOrderDetailSuccess arrives. An id missing from the intent is sent as 0.
        if (getIntent() != null) {
            orderFormId = getIntent().getLongExtra("OrderFormId", 0L);
            bidShopId   = getIntent().getLongExtra("BidShopId", 0L);
            mPresenter.requestOrderDetail(bidShopId, orderFormId);
        }
    }

    /**
     * With isSilent true, no toast is shown, no permission is requested and a fix only stores lat
     * and lon. The only shown caller passes false, which opens the route plan once the position
     * arrives.
     */
    private void getLocationInfo(boolean isSilent) {
        // Only fine location is checked; without it no location request is made.
        boolean fineLocationGranted = PhoneUtils.hasPermissions(mContext, "android.permission.ACCESS_FINE_LOCATION");
        if (fineLocationGranted) {
            if (!isSilent) {
                ACToast.showAnimated(mContext, "正在获取位置...");
            }
            LocationHelper locationHelper = LocationHelper.getInstance(mContext);
            locationHelper.setSingleLocationListener(new LocationListener() {
                @Override
                public void onLocationSuccuss(Location location) {
                    // Concatenating with an empty string turns the double into text, e.g. 31.25
                    // becomes "31.25", which Double.parseDouble later turns back.
                    lat = "" + location.getLatitude();
                    lon = "" + location.getLongitude();
                    if (!isSilent) {
                        ACToast.dismissAnimated();
                        // The route plan opens only after lat and lon are stored, because it
                        // parses both.
                        pushNavicationMapRoutePlanActivity();
                    }
                }

                @Override
                public void onLocationError(int errorCode, String errorMsg) {
                    if (!isSilent) {
                        ACToast.dismissAnimated();
                        // The location helper's error message is shown as a toast; lat and lon
                        // keep their earlier values.
                        ACToast.show(OrderFormDetailActivity.this, errorMsg, 0);
                    }
                }
            });
        } else {
            // 申请位置权限
            if (!isSilent) {
                // The answer arrives in onRequestPermissionsResult, which retries this method when
                // permission is granted.
                PhoneUtils.requestLocationPermission(this, LOCATION_PERMISSION_REQUEST_CODE, null);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // Only the first grant result is checked; on a grant the location is fetched again
            // non-silently, which then opens the route plan.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocationInfo(false);
            }
        }
    }

    @Override
    public void onRequestOrderDetailSuccess(OrderFormDetailDataSet dataSet) {
        // Both values replace the previous ones on every reload, so all later reads see the newest
        // order.
        mData        = dataSet.getOrderForm();
        mQuotedShop  = dataSet.getQuotedShop();
        // When the page was opened without a BidShopId extra, the quoted shop's id is used so
        // revoke, complete and reload requests send a real shop id.
        if (bidShopId == 0) {
            bidShopId = dataSet.getQuotedShop().getId();
        }

        setHeaderViewData();

        // On first load the three sections are filled with new rows. On a refresh the rows already
        // exist and adding them again would duplicate them, so only the time row is rewritten
        // through the views saved by setOrderInfoData.
        if (!isRefreshData) {
            // 参数数据区域
            setQuotePriceInfoData();
            setServiceInfoData();
            setOrderInfoData();
        } else {
            setOrderTime(mTvOrderTimeTitle, mTvOrderTime);
        }
        // 底部区域
        setBottomView();

        // The content and the bottom bar become visible only after all data has been set.
        mVgBottomView.setVisibility(View.VISIBLE);
        mScrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Picks the header text. Status "0" or "1" maps to bidding, "-1" to canceled and "-2" to
     * expired; an empty status maps to bid failed. Any other status shows bid failed unless this
     * shop is the winner. For example, status "3" with this shop as winner gives
     * order_status_serveing, while status "3" with another winner gives order_status_bid_failed.
     */
    private void setHeaderViewData() {
        String orderStatus;
        if (!TextUtils.isEmpty(mData.getOrderStatus())) {
            if (mData.getOrderStatus().equals("0") || mData.getOrderStatus().equals("1")) {
                orderStatus = ResourcesUtils.getString(R.string.order_status_bidding);
            } else if (mData.getOrderStatus().equals("-1")) {
                orderStatus = ResourcesUtils.getString(R.string.order_status_canceled);
            } else if (mData.getOrderStatus().equals("-2")) {
                orderStatus = ResourcesUtils.getString(R.string.order_status_expired);
            } else {
                // Reached only for statuses outside "0", "1", "-1" and "-2"; the status must be
                // numeric here for parseInt.
                if (mData.getWinBidderTypeId().equals(mQuotedShop.getId())) {
                    // 竞标中标
                    switch (Integer.parseInt(mData.getOrderStatus())) {
                        case 2: {
                            orderStatus = ResourcesUtils.getString(R.string.order_status_unserve);
                            break;
                        }
                        case 3: {
                            orderStatus = ResourcesUtils.getString(R.string.order_status_serveing);
                            break;
                        }
                        // Status 5 prefers the refund detail's message, then the rework text for
                        // refund type 1, then the refund text; without a refund detail it shows
                        // served.
                        case 5: {
                            if (mData.getOrderFormRefundDetail() != null) {
                                if (!TextUtils.isEmpty(mData.getOrderFormRefundDetail().getMessage())) {
                                    orderStatus = mData.getOrderFormRefundDetail().getMessage();
                                } else if (mData.getOrderFormRefundDetail().getRefundType().intValue() == 1) {
                                    // 返工
                                    orderStatus = getString(R.string.order_status_rework);
                                } else {
                                    // 退款
                                    orderStatus = getString(R.string.order_status_refund);
                                }
                            } else {
                                orderStatus = ResourcesUtils.getString(R.string.order_status_served);
                            }
                            break;
                        }
                        case 7: {
                            orderStatus = ResourcesUtils.getString(R.string.order_status_rework_serveing);
                            break;
                        }
                        case 9: {
                            orderStatus = ResourcesUtils.getString(R.string.order_status_rework_served);
                            break;
                        }
                        // Any other numeric status for the winner, such as 4, also shows the
                        // served text.
                        default: {
                            orderStatus = ResourcesUtils.getString(R.string.order_status_served);
                            break;
                        }
                    }
                } else {
                    orderStatus = ResourcesUtils.getString(R.string.order_status_bid_failed);
                }
            }
        } else {
            orderStatus = ResourcesUtils.getString(R.string.order_status_bid_failed);
        }

        mTvOrderStatus.setText(orderStatus);
        // 查看所有竞标商家
        mViewBidShops.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ServiceQuotePriceShopsActivity.class);
            intent.putExtra("OrderFormId", mData.getId());
            intent.putExtra("ServiceType", mData.getOrderType().equals("1") ? ServiceType.Bidding : ServiceType.Pricing);
            intent.putExtra("OrderStatus", mData.getOrderStatus());
            pushActivity(intent);
        });
    }

    /**
     * Creates one row per label and appends it. Index 0 shows the shop title and index 1 the
     * price; any further index shows only its label. Because rows are appended, this must run only
     * once, which the isRefreshData check guarantees.
     */
    private void setQuotePriceInfoData() {
        for (int i = 0; i<quotePriceInfoItemTexts.length; i++) {
            String text = quotePriceInfoItemTexts[i];
            View view = View.inflate(mContext, R.layout.item_order_form_detail, null);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            ACSpannableTextView tvText  = view.findViewById(R.id.tv_text);
            AppCompatTextView   tvPayType = view.findViewById(R.id.tv_pay_type);
            tvTitle.setText(text);
            if (i == 0) {
                // 竞标商户
                tvText.setText(mQuotedShop.getTitle());
            } else if (i == 1) {
                // 报价信息(订单报价)
                String orderType = mData.getOrderType();
                // Winner view: the status parses above 1 and this shop won. The title becomes the
                // order total label and the pay type tag is shown. For type "1", the price falls
                // back from payPrice to the quote's discounted total, then to the quote total,
                // then to the order total. For example, an empty payPrice with a discounted total
                // of "88" shows the rmb prefix followed by 88.
                if (!TextUtils.isEmpty(mData.getOrderStatus()) && Integer.parseInt(mData.getOrderStatus()) > 1 && mData.getWinBidderTypeId().equals(mQuotedShop.getId())) {
                    tvTitle.setText(ResourcesUtils.getString(R.string.order_form_detail_act_section_order_total_price));
                    // Pay type "6" shows the offline pay label; every other value shows the paid
                    // label.
                    if (mData.getPayType().equals("6")) {
                        tvPayType.setText(R.string.shop_day_orders_act_item_offline_pay);
                    } else {
                        tvPayType.setText(R.string.shop_day_orders_act_item_paid);
                    }
                    if (!TextUtils.isEmpty(orderType) && orderType.equals("1")) {
                        // 竞标订单
                        // 支付金额
                        if (!TextUtils.isEmpty(mData.getPayPrice())) {
                            tvText.setText(rmb + mData.getPayPrice());
                        } else
                            // 实际支付金额
                            if (!TextUtils.isEmpty(mQuotedShop.getOrderFormQuotePrice().getDiscountedTotalPrice())) {
                                tvText.setText(rmb + mQuotedShop.getOrderFormQuotePrice().getDiscountedTotalPrice());
                            } else
                                // 报价金额
                                if (!TextUtils.isEmpty(mQuotedShop.getOrderFormQuotePrice().getTotalPrice())) {
                                tvText.setText(rmb + mQuotedShop.getOrderFormQuotePrice().getTotalPrice());
                            } else {
                                tvText.setText(rmb + mData.getTotalPrice());
                            }
                    } else {
                        // Non-"1" orders show payPrice when set, else the order total.
                        if (!TextUtils.isEmpty(mData.getPayPrice())) {
                            tvText.setText(rmb + mData.getPayPrice());
                        } else {
                            tvText.setText(rmb + mData.getTotalPrice());
                        }
                    }
                    tvPayType.setVisibility(View.VISIBLE);
                } else {
                    // Not the winner, or still bidding: a type "1" order shows this shop's quote,
                    // discounted total first, otherwise its total; other types show the order
                    // total. The pay type tag keeps its inflated visibility.
                    if (!TextUtils.isEmpty(orderType) && orderType.equals("1")) {
                        if (!TextUtils.isEmpty(mQuotedShop.getOrderFormQuotePrice().getDiscountedTotalPrice())) {
                            tvText.setText(rmb + mQuotedShop.getOrderFormQuotePrice().getDiscountedTotalPrice());
                        } else {
                            tvText.setText(rmb + mQuotedShop.getOrderFormQuotePrice().getTotalPrice());
                        }
                    } else {
                        tvText.setText(rmb + mData.getTotalPrice());
                    }
                }
                // Shrinks the rmb prefix to the fs_px_11 size, rounded to whole pixels; this runs
                // for the price row in every branch.
                tvText.setSpanStringSize(rmb, Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_11)), false);
            }
            mVgQuotePriceInfoLayout.addView(view);
        }
    }

    /**
     * spaceView holds an extra address row created inside one iteration; it is added right after
     * that iteration's row and then cleared, so it appears once, under the service mode row.
     */
    private void setServiceInfoData() {
        View spaceView = null;
        for (int i = 0; i<serviceInfoItemTexts.length; i++) {
            String text = serviceInfoItemTexts[i];
            View view = View.inflate(mContext, R.layout.item_order_form_detail, null);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvText  = view.findViewById(R.id.tv_text);
            ImageView ivArrowMore   = view.findViewById(R.id.iv_arrow_more);
            TextView  tvCheck       = view.findViewById(R.id.tv_check);
            tvTitle.setText(text);

            if (i == 0) {
                // 车辆信息
                tvText.setText(mData.getCarBrand() + blank + mData.getCarBrandProduce() + blank + mData.getCarBrandProduceDetail());
            } else if (i == 1) {
                // 车牌号
                tvText.setText(mData.getNumberPlate());
            } else if (i == 2) {
                // 行驶里程
                tvText.setText(mData.getDrivenKm() + ResourcesUtils.getString(R.string.km));
            } else if (i == 3) {
                // 服务方式
                String servModeTexts = ResourcesUtils.getString(R.string.order_form_detail_act_item_serv_modus);
                // The service mode resource holds two comma-separated texts. A single mode "1"
                // shows the first part and any other single mode shows the second; a value with a
                // comma, such as "1,2", shows the whole text. For example, "2" gives the second
                // part.
                if (!mData.getServModus().contains(",")) {
                    if (mData.getServModus().equals("1")) {
                        servModeTexts = servModeTexts.split(",")[0];
                    } else {
                        servModeTexts = servModeTexts.split(",")[1];
                    }
                }
                tvText.setText(servModeTexts);
                // 地址
                if (mData.getHomeAddress() != null) {
                    if (mData.getServModus().contains("2")) {
                        spaceView = View.inflate(mContext, R.layout.item_order_form_detail_address, null);
                        TextView tvAddress = spaceView.findViewById(R.id.tv_address);
                        RelativeLayout rlNav = spaceView.findViewById(R.id.rl_nav);
                        UserAddressModel userAddress = mData.getHomeAddress();
                        distAddr = userAddress;
                        StringBuilder address = new StringBuilder();
                        // For a municipality the province leads the address, otherwise the city;
                        // the district follows when present.
                        if (StringUtils.isMunicipality(userAddress.getProvince())) {
                            address.append(userAddress.getProvince());
                        } else {
                            address.append(userAddress.getCity());
                        }
                        if (!TextUtils.isEmpty(userAddress.getDistrict())) {
                            address.append(userAddress.getDistrict());
                        }

                        // Only the winning shop sees the street address and the navigation button;
                        // the null and 0 checks come before equals so a missing winner id falls to
                        // the shorter address.
                        if (mData.getWinBidderTypeId() != null
                                && mData.getWinBidderTypeId() != 0
                                && mData.getWinBidderTypeId().equals(mQuotedShop.getId())) {

                            if (!TextUtils.isEmpty(userAddress.getAddress())) {
                                address.append(userAddress.getAddress());
                            }

                            tvAddress.setText(address.toString());
                            rlNav.setVisibility(View.VISIBLE);

                            // 点击了【导航】
                            rlNav.setOnClickListener(view1 -> {
                                // chooseMap reads distAddr, which was assigned a few steps above.
                                chooseMap();
                            });
                        } else {
                            tvAddress.setText(address.toString());
                        }
                    }
                }
            } else if (i == 4) {
                // 服务项
                OrderFormItemModel orderFormItemModel = mData.getOrderFormItems().get(0);
                tvText.setText(orderFormItemModel.getDescription());
                ivArrowMore.setVisibility(View.VISIBLE);
                tvCheck.setVisibility(View.VISIBLE);
                view.setClickable(true);
                // 点击
                view.setOnClickListener(view1 -> {
                    Intent intent = new Intent(mContext, ServiceItemDetailActivity.class);
                    intent.putExtra("OrderFormItemModel", ParcelUtils.wrap(orderFormItemModel));
                    pushActivity(intent);
                });
            }
            // Each row is added before its optional address row so the address appears directly
            // below it.
            mVgServiceInfoLayout.addView(view);
            if (spaceView != null) {
                mVgServiceInfoLayout.addView(spaceView);
                spaceView = null;
            }
        }
    }

    /**
     * Saved while the time row is built so a refresh can rewrite that row without rebuilding the
     * section.
     */
    private TextView mTvOrderTimeTitle;
    private TextView mTvOrderTime;

    /**
     * Rows by index are order number, order type, contact person, phone and time. Like the other
     * section setters, it appends rows and so runs only on first load.
     */
    private void setOrderInfoData() {

        for (int i = 0; i<orderInfoItemTexts.length; i++) {
            String text = orderInfoItemTexts[i];
            View view = View.inflate(mContext, R.layout.item_order_form_detail, null);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvText  = view.findViewById(R.id.tv_text);
            tvTitle.setText(text);

            if (i == 0) {
                // 订单编号
                tvText.setText(mData.getOrderNo());
            } else if (i == 1) {
                // 订单类型
                String[] servTypes = ResourcesUtils.getStringArray(R.array.home_fgm_titles);
                // Type "1" takes the first entry of home_fgm_titles, and every other type takes
                // the second.
                if (mData.getOrderType().equals("1")) {
                    tvText.setText(servTypes[0]);
                } else {
                    tvText.setText(servTypes[1]);
                }
            } else if (i == 2) {
                // 联系人
                String contactPerson = ResourcesUtils.getString(R.string.order_form_detail_act_item_privacy_contact_person);
                // Without a status the contact name is replaced by the privacy placeholder text.
                if (TextUtils.isEmpty(mData.getOrderStatus())) {
                    tvText.setText(contactPerson);
                } else {
                    tvText.setText(mData.getContactPerson());
                }
            } else if (i == 3) {
                // 联系电话
                String phoneNumberPrivacy = ResourcesUtils.getString(R.string.order_form_detail_act_item_privacy_mobile);
                if (TextUtils.isEmpty(mData.getOrderStatus())) {
                    tvText.setText(phoneNumberPrivacy);
                } else {
                    // While the status is 1 or lower, the phone is shown unless bidingHidePhone is
                    // true. From 2 upward it is shown only to the winning shop, otherwise the
                    // placeholder appears. For example, status "3" with another shop as winner
                    // shows the placeholder.
                    if (Integer.parseInt(mData.getOrderStatus()) <= 1) {
                        if (!mData.getBidingHidePhone()) {
                            tvText.setText(mData.getPhoneNum());
                        } else {
                            tvText.setText(phoneNumberPrivacy);
                        }
                    } else
                        if (Integer.parseInt(mData.getOrderStatus()) >= 2 && mData.getWinBidderTypeId().equals(mQuotedShop.getId())) {
                        tvText.setText(mData.getPhoneNum());
                    } else {
                        tvText.setText(phoneNumberPrivacy);
                    }
                }
            } else if (i == 4) {
                // 时间
                mTvOrderTimeTitle = tvTitle;
                mTvOrderTime      = tvText;
                setOrderTime(tvTitle, tvText);
            }
            mVgOrderInfoLayout.addView(view);
        }
    }

    /**
     * With no winner, or another shop as winner, the create time is shown under the array's label.
     * For the winner, status "2" shows the reserve date and time and returns early, because that
     * text is not parsed below. Status "3" shows the service time, and any other status shows the
     * consign time, each with its own title.
     */
    private void setOrderTime(TextView titleView, TextView timeView) {
        String date = "";
        if (mData.getWinBidderTypeId() == null || mData.getWinBidderTypeId() == 0L) {
            // 创建订单时间
            date = mData.getCreateTime();
        } else if (mData.getWinBidderTypeId().equals(mQuotedShop.getId())) {
            if (mData.getOrderStatus().equals("2")) {
                // 预约时间
                titleView.setText("预约时间");
                timeView.setText(DateUtils.formatDate(mData.getReserveDate()) + " " + mData.getReserveTime());
                return;
            } else
            if (mData.getOrderStatus().equals("3")) {
                // 服务时间
                titleView.setText("服务时间");
                date = mData.getServiceTime();
            } else {
                // 完成时间（中标订单状态下）
                titleView.setText("完成时间");
                date = mData.getConsignTime();
            }
        } else {
            // 创建订单时间
            date = mData.getCreateTime();
        }
        // The chosen time string is parsed as a full date-time and reformatted for display.
        timeView.setText(DateUtils.formatDateTime(DateUtils.parseDateFullTime(date)));
    }

    /**
     * Offers one bottom-sheet action per installed map app reported by MapHelper. The title shows
     * the city, the district when present and the street address.
     */
    private void chooseMap() {
        String dstDetailAddr = distAddr.getCity() + (TextUtils.isEmpty(distAddr.getDistrict()) ? "" : distAddr.getDistrict()) + distAddr.getAddress();
        ACBottomSheetDialog dialog = new ACBottomSheetDialog(mContext);
        dialog.setTitle("导航到 " + dstDetailAddr);
        List<MapApp> mapApps = MapHelper.getInstance(this).getInstalledMapApps();
        LatLon dstLatlon = null;
        // Destination coordinates are parsed only when both are present; otherwise null is passed
        // to navigation.
        if (!TextUtils.isEmpty(distAddr.getLatitude())
                && !TextUtils.isEmpty(distAddr.getLongitude())) {
            dstLatlon = new LatLon(Double.parseDouble(distAddr.getLatitude()),
                    Double.parseDouble(distAddr.getLongitude()));
        }
        for (final MapApp app : mapApps) {
            // Copied into a final local so each action's lambda can capture it.
            final LatLon finalDstLatlon = dstLatlon;
            dialog.addAction(new ACBottomSheetAction(app.getName(), view -> {
                // An app entry with an empty scheme fetches the phone position and then opens the
                // route plan. Any other entry hands the destination, myLatlon, the scheme and the
                // address text to MapHelper.navigation.
                if (TextUtils.isEmpty(app.getScheme())) {
                    getLocationInfo(false);
                } else {
                    MapHelper.getInstance(this).navigation(finalDstLatlon, myLatlon, app.getScheme(), dstDetailAddr);
                }
            }));
        }
        dialog.show();
    }


    /**
     * Shows buttons for the current status. On a refresh every button is hidden first, because
     * each case only turns buttons on; without that step, buttons from the previous status would
     * stay. On first load the buttons start from their layout visibility.
     */
    private void setBottomView() {
        if (isRefreshData) {
            // 刷新隐藏所有底部按钮
            for (int i = 0; i<mVgBottomBtnLayout.getChildCount(); i++) {
                mVgBottomBtnLayout.getChildAt(i).setVisibility(View.GONE);
            }
        }
        // An order without a status offers no buttons. Any other status must be a numeric string
        // here, or parsing throws.
        if (TextUtils.isEmpty(mData.getOrderStatus())) return;
        int orderStatus = Integer.parseInt(mData.getOrderStatus());
        switch (orderStatus) {
            // Bidding states show the message, follow and revoke buttons, and the contact button
            // is relabeled as send message.
            case 0:
            case 1: {
                // 竞价中、报价中
                mBtnContactDriver.setVisibility(View.VISIBLE);
                mBtnOrderFollow.setVisibility(View.VISIBLE);
                mBtnRevokePrice.setVisibility(View.VISIBLE);
                mBtnContactDriver.setText(R.string.button_send_message_text);
                break;
            }
            // Statuses 2 and 4 give the winner the contact and follow buttons; other shops get
            // only follow.
            case 2:
            case 4: {
                if (mData.getWinBidderTypeId().equals(mQuotedShop.getId())) {
                    mBtnContactDriver.setText(R.string.order_form_fmg_item_btn_contact_driver);
                    mBtnContactDriver.setVisibility(View.VISIBLE);
                    mBtnOrderFollow.setVisibility(View.VISIBLE);
                } else {
                    mBtnOrderFollow.setVisibility(View.VISIBLE);
                }
                break;
            }
            // The winner gets contact and complete; other shops get follow.
            case 3: {
                // 服务中
                if (mData.getWinBidderTypeId().equals(mQuotedShop.getId())) {
                    mBtnContactDriver.setText(R.string.order_form_fmg_item_btn_contact_driver);
                    mBtnContactDriver.setVisibility(View.VISIBLE);
                    mBtnComplete.setVisibility(View.VISIBLE);
                } else {
                    mBtnOrderFollow.setVisibility(View.VISIBLE);
                }
                break;
            }
            // The refund button label follows the same order as the header: message, then rework
            // for type 1, then refund. Refund progress 0 shows the button, progress 3 swaps follow
            // for complete, and any other progress hides it.
            case 5: {
                if (mData.getWinBidderTypeId().equals(mQuotedShop.getId())) {
                    mBtnContactDriver.setText(R.string.order_form_fmg_item_btn_contact_driver);
                    mBtnContactDriver.setVisibility(View.VISIBLE);
                    mBtnOrderFollow.setVisibility(View.VISIBLE);
                    if (mData.getOrderFormRefundDetail() != null) {
                        // 显示要求返工或者协商
                        if (!TextUtils.isEmpty(mData.getOrderFormRefundDetail().getMessage())) {
                            mBtnRefund.setText(mData.getOrderFormRefundDetail().getMessage());
                        } else {
                            if (mData.getOrderFormRefundDetail().getRefundType().intValue() == 1) {
                                // 返工
                                mBtnRefund.setText(getString(R.string.order_status_rework));
                            } else {
                                // 退款
                                mBtnRefund.setText(getString(R.string.order_status_refund));
                            }
                        }
                        int progress = mData.getOrderFormRefundDetail().getProgress();
                        switch (progress) {
                            case 0: {
                                mBtnRefund.setVisibility(View.VISIBLE);
                                break;
                            }
                            case 3: {
                                mBtnOrderFollow.setVisibility(View.GONE);
                                mBtnComplete.setVisibility(View.VISIBLE);
                                break;
                            }
                            default: {
                                mBtnRefund.setVisibility(View.GONE);
                                break;
                            }
                        }
                    } else {
                        mBtnRefund.setVisibility(View.GONE);
                    }
                } else {
                    mBtnOrderFollow.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 9: {
                // 已返工订单
                if (mData.getWinBidderTypeId().equals(mQuotedShop.getId())) {
                    mBtnContactDriver.setText(R.string.order_form_fmg_item_btn_contact_driver);
                    mBtnContactDriver.setVisibility(View.VISIBLE);
                    mBtnOrderFollow.setVisibility(View.VISIBLE);
                } else {
                    mBtnOrderFollow.setVisibility(View.VISIBLE);
                }
                break;
            }
            // Negative statuses show follow only. Other unlisted statuses, such as 7, relabel the
            // contact button for the winner and show follow for every shop.
            default: {
                if (orderStatus < 0) {
                    mBtnOrderFollow.setVisibility(View.VISIBLE);
                } else {
                    if (mData.getWinBidderTypeId().equals(mQuotedShop.getId())) {
                        mBtnContactDriver.setText(R.string.order_form_fmg_item_btn_contact_driver);
                        mBtnOrderFollow.setVisibility(View.VISIBLE);
                    } else {
                        mBtnOrderFollow.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
        }
    }

    /**
     * The app's own route plan, from where the phone is to the visit address.
     */
    private void pushNavicationMapRoutePlanActivity() {
        // lat and lon must already hold the fix. myLatlon is stored before the destination check
        // so later chooseMap actions can reuse it.
        myLatlon = new LatLon(Double.parseDouble(lat), Double.parseDouble(lon));
        // Without a visit coordinate the route plan has no end point.
        if (TextUtils.isEmpty(distAddr.getLatitude()) || TextUtils.isEmpty(distAddr.getLongitude())) {
            // Without destination coordinates only a toast is shown and no navigation starts.
            ACToast.show(this, ResourcesUtils.getString(R.string.navication_baidumap), 0);
            return;
        }
        LatLon dstLatlon = new LatLon(Double.parseDouble(distAddr.getLatitude()), Double.parseDouble(distAddr.getLongitude()));
        // Passes null scheme and address, unlike the calls made from chooseMap.
        MapHelper.getInstance(this).navigation(dstLatlon, myLatlon, null, null);
    }

    /**
     * Handles all bottom buttons by view id; every branch reads mData, so it relies on a loaded
     * order.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_contact_driver: {
                // Status 1 or lower opens a chat; higher statuses offer a phone call. The status
                // must be numeric here.
                int orderStatus = Integer.parseInt(mData.getOrderStatus());
                if (orderStatus <= 1) {
                    // 发送消息
                    if (mData.getUserInfo() != null
                            && !TextUtils.isEmpty(mData.getUserInfo().getUsername())) {
                        IMUserModel currUser = AppManager.getInstance().getIMUser();
                        if (currUser != null) {
                            if (currUser.isLogin()) {
                                JMessageHelper.pushChatActivity(this, mData.getUserInfo().getUsername(),
                                        ApplicationProxy.IM_AIDER_APPKEY);
                            } else {
                                JMessageHelper.login(currUser.getUsername(), currUser.getPassword(), null, null, new IMBasicCallback() {
                                    @Override
                                    public void gotResult(int status, String desc) {
                                        if (status == 0) {
                                            JMessageHelper.pushChatActivity(OrderFormDetailActivity.this, mData.getUserInfo().getUsername(),
                                                    ApplicationProxy.IM_AIDER_APPKEY);
                                        } else {
                                            HandleResponseCode.onHandle(OrderFormDetailActivity.this, status, false);
                                        }
                                    }
                                });
                            }
                        }
                    }
                } else {
                    // 拨打电话
                    if (!TextUtils.isEmpty(mData.getPhoneNum())) {
                        String phoneNum = mData.getPhoneNum();
                        String okButtonTitle = ResourcesUtils.getString(R.string.dial);
                        mDialog.showAlertWithCancel(ResourcesUtils.getString(R.string.call), phoneNum,
                                okButtonTitle, (dialogInterface, i) ->
                                        PhoneUtils.call(mContext, phoneNum));
                    }
                }
                break;
            }
            case R.id.btn_price_detail: {
                // Passes the whole order, wrapped by ParcelUtils, to the quote price detail page.
                Intent intent = new Intent(mContext, OrderFormQuotePriceDetailActivity.class);
                intent.putExtra("OrderFormModel", ParcelUtils.wrap(mData));
                pushActivity(intent);
                break;
            }
            case R.id.btn_order_follow: {
                // 跟踪
                Intent intent = new Intent(mContext, OrderStatusFlowActivity.class);
                // Uses the quoted shop's id and the order's own id rather than the intent values.
                intent.putExtra("BidShopId", mQuotedShop.getId());
                intent.putExtra("OrderFormId", mData.getId());
                pushActivity(intent);
                break;
            }
            case R.id.btn_revoke_price: {
                // 撤销报价
                mDialog.showAlertWithCancel(ResourcesUtils.getString(R.string.order_form_fmg_revoke_quote_price_tips), (dialogInterface, i) -> {
                    showProgressIndicator(null, BaseView.ProgressStyle.ActivityIndicator);
                    mPresenter.requestRevokeQuotePrice(bidShopId, orderFormId);
                });
                break;
            }
            case R.id.btn_complete: {
                // 完成
                String buttonConfirmTips = ResourcesUtils.getString(R.string.button_confirm_text);
                // Confirms before asking the presenter to mark the service complete, showing a
                // submitting progress text meanwhile.
                mDialog.showAlertWithCancel(ResourcesUtils.getString(R.string.order_form_fmg_complete_serve_tips), (CharSequence) buttonConfirmTips, (dialogInterface, i) -> {
                    setProgressText(ResourcesUtils.getString(R.string.progress_text_submiting));
                    showProgressIndicator(null, BaseView.ProgressStyle.ActivityIndicator);
                    mPresenter.requestServiceCompleted(bidShopId, orderFormId);
                });
                break;
            }
            case R.id.btn_refund: {
            // 申请返工或者申请协商
                Intent intent = new Intent(mContext, ServiceItemDetailActivity.class);
                intent.putExtra("ServiceItemDetailActSource", ServiceItemDetailActivity.Source.BaseOrderFragment);
                intent.putExtra("OrderFormId", mData.getId());
                intent.putExtra("BidShopId", mData.getWinBidderTypeId());
                intent.putExtra("ServiceItemDetailActTitle", ResourcesUtils.getString(R.string.order_status_rework));
                pushActivity(intent);
                break;
            }
            default: break;
        }
    }

    @Override
    public void onRequestRevokeQuotePriceSuccess(Long orderFormId) {
        // Posts the revoked order id on RxBus so subscribers can react, then closes this page from
        // the success toast's callback.
        RxEvent rxEvent = new RxEvent();
        rxEvent.putLong("OrderFormFmgRevokeQuotePrice", orderFormId);
        RxBus.getDefault().post(rxEvent);
        dismissProgressIndicator();
        ACToast.showSuccess(this, R.string.order_form_fmg_revoke_quote_price_success, 0, () -> {
            popActivity();
        });
    }

    @Override
    public void onRequestRevokeQuotePriceFailed(String msg) {
        // Clears the progress indicator and shows the error; the page stays open.
        dismissProgressIndicator();
        ACToast.showError(this, msg, 0);
    }

    @Override
    public void onRequestServiceCompletedSuccess() {
        // Sets refresh mode before the reload so the next success does not add duplicate rows. It
        // then posts a completion event, opens the success page and, 1000 ms later, reloads the
        // detail on the thread whose looper created the Handler.
        dismissProgressIndicator(BaseView.StateType.CONTENT);
        isRefreshData = true;
        RxEvent event = new RxEvent();
        event.putBoolean("OrderFormDetailActServeComplete", true);
        RxBus.getDefault().post(event);

        Intent intent = new Intent(mContext, ServiceQuotePriceSuccessActivity.class);
        intent.putExtra("ServiceQuotePriceSuccessActSource", ServiceQuotePriceSuccessActivity.Source.OrderFormDetailActivity);
        intent.putExtra("ServiceQuotePriceSuccessActTitle", ResourcesUtils.getString(R.string.service_quote_price_success_act_complete_title));
        intent.putExtra("ServiceQuotePriceSuccessActDesc", ResourcesUtils.getString(R.string.service_quote_price_success_act_complete_desc));
        pushActivity(intent);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.requestOrderDetail(bidShopId, orderFormId);
            }
        }, 1000);
    }

    @Override
    public void onRequestServiceCompletedFailed(String msg) {
        dismissProgressIndicator(BaseView.StateType.CONTENT);
        ACToast.showError(this, msg, 0);
    }

    @Override
    public void onRespondRefundNotification() {
        // Refresh mode is set before the reload so only the header, the time row and the buttons
        // change.
        isRefreshData = true;
        mPresenter.requestOrderDetail(bidShopId, orderFormId);
    }
}
