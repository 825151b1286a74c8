/*
 * Shows one service order in detail. initData reads the order, service type and distance from the
 * launching Intent and asks the presenter for the full order by its id.
 * onRequestServiceDetailSuccess then fills the status, car, bidding shops, service items, contact
 * and order sections, and only afterwards reveals the scroll view and the bottom bar. The
 * presenter's result replaces mOrderForm, which the bottom-bar click handlers read at click time.
 * serviceType decides whether item prices and the total row are shown and whether a total price is
 * forwarded. Back, chat and quote clicks are throttled through RxBinding, and their subscriptions
 * are handed to addDisposable.
 */
package com.rensafen.bidder.modules.home.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.home.ServiceDetailContract;
import com.rensafen.bidder.databinding.ActivityServiceDetailBinding;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.model.bidder.shop.UserModel;
import com.rensafen.bidder.model.order.OrderFormItemModel;
import com.rensafen.bidder.model.order.OrderFormModel;
import com.rensafen.bidder.modules.chat.utils.JMessageHelper;
import com.rensafen.bidder.modules.home.enumerate.ServiceType;
import com.rensafen.bidder.other.common.imageloader.ImageLoader;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;
import com.rensafen.bidder.other.utils.DateUtils;
import com.rensafen.bidder.other.utils.PhoneUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.StatusBar;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.presenter.home.ServiceDetailPresenter;
import com.rensafen.bidder.widgets.toast.ACToast;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * The base class receives the view binding and the presenter type, and the contract's View
 * callbacks are how the presenter reports the detail request's result.
 */
public class ServiceDetailActivity extends ProgressStateActivity<ActivityServiceDetailBinding, ServiceDetailPresenter> implements ServiceDetailContract.View {

    /**
     * Cached in initView, mostly from the binding. mRlNavParent is the exception and is found with
     * findViewById.
     */
    RelativeLayout mRlNavParent;
    RelativeLayout mRlVisitAddress;
    RelativeLayout mRlQuotePriceShopsLayout;
    RelativeLayout mRlBidShops;
    FrameLayout mFlNavBar;
    ImageButton mIbtnBack;
    ImageView mIvCarBrandProduce;
    LinearLayout mLLServiceContent;
    LinearLayout mBtnBottomChat;
    LinearLayout mBtnQuotePrice;
    Button mBtnCall;
    Button mBtnCopy;
    ScrollView mScrollView;
    View mViewBottom;
    TextView mTvTitle;
    TextView mTvState;
    TextView mTvCarBrandProduce;
    TextView mTvCarBrandProduceDetail;
    TextView mTvNumberPlate;
    TextView mTvDrivenMileage;
    TextView mTvVisitAddress;
    TextView mTvBidShopCount;
    TextView mTvServiceInfoName;
    TextView mTvServiceInfoPhone;
    TextView mTvServiceInfoModus;
    TextView mTvOrderNo;
    TextView mTvOrderPayModus;
    TextView mTvOrderCreateTime;
    LinearLayout mLLOrderInfo;

    /**
     * Separator placed between brand and model, and on both sides of the "|" in the visit address.
     */
    String blank = " ";
    /**
     * Status labels are loaded in initView and chosen per numeric status in setOrderStatus.
     * rushing and confirmed come from the same resource, so codes 0 and 1 show the same text.
     */
    String cancel;
    String completed;
    String service;
    String serving;
    String confirmed;
    String rushing;
    String shopHours;
    String expired;
    String afterSale;
    String refunding;
    String refunded;
    String submitRepair;
    String submitRefund;

    /**
     * First unwrapped from the Intent so its id can be requested, then replaced by the presenter's
     * result in the success callback.
     */
    private OrderFormModel mOrderForm;
    /**
     * Read from the Intent. ServiceType.Pricing turns on item prices, the total row and the
     * forwarded total price.
     */
    private ServiceType serviceType;
    /**
     * Appended to the visit address only when it is not empty.
     */
    private String distance;

    @Override
    protected ActivityServiceDetailBinding viewBinding() {
        return ActivityServiceDetailBinding.inflate(getLayoutInflater());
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
        mRlNavParent = (RelativeLayout) findViewById(R.id.rl_nav_bar_parent);
        mFlNavBar = mBinding.rlNavBarParent.flNavBar;
        mTvTitle = mBinding.rlNavBarParent.tvTitle;
        mIbtnBack = mBinding.rlNavBarParent.ibtnBack;
        mScrollView = mBinding.scrollView;
        mTvState = mBinding.tvState;
        mTvCarBrandProduce = mBinding.tvCarBrandProduce;
        mTvCarBrandProduceDetail = mBinding.carBrandProduceDetail;
        mIvCarBrandProduce = mBinding.ivCarBrandProduce;
        mTvNumberPlate = mBinding.tvNumberPlate;
        mTvDrivenMileage = mBinding.tvDrivenMileage;
        mRlQuotePriceShopsLayout = mBinding.rlQuotePriceShopsLayout;
        mRlBidShops = mBinding.rlBidShops;
        mTvBidShopCount = mBinding.tvBidShopCount;
        mRlVisitAddress = mBinding.rlVisitAddress;
        mTvVisitAddress = mBinding.tvServiceInfoVisit;
        mLLServiceContent = mBinding.llServiceContent;
        mTvServiceInfoName = mBinding.tvServiceInfoName;
        mTvServiceInfoPhone = mBinding.tvServiceInfoPhone;
        mBtnCall = mBinding.btnCall;
        mTvServiceInfoModus = mBinding.tvServiceInfoModus;
        mLLOrderInfo = mBinding.llOrderInfo;
        mTvOrderNo = mBinding.tvOrderNo;
        mTvOrderPayModus = mBinding.tvOrderPayModus;
        mTvOrderCreateTime = mBinding.tvOrderCreateTime;
        mBtnCopy = mBinding.btnCopy;
        mViewBottom = mBinding.llBottomView;
        mBtnBottomChat = mBinding.btnBottomChat;
        mBtnQuotePrice = mBinding.btnQuotePrice;

        // Loaded here, before the detail request is sent in initData, so setOrderStatus always has
        // its labels ready.
        expired = getString(R.string.order_status_expired);
        cancel = getString(R.string.service_status_canceled);
        rushing = getString(R.string.order_status_bidding);
        confirmed = getString(R.string.order_status_bidding);
        service = getString(R.string.order_status_unserve);
        serving = getString(R.string.order_status_serveing);
        completed = getString(R.string.order_status_served);
        refunding = getString(R.string.service_status_refunding);
        afterSale = getString(R.string.order_status_rework_unserve);
        refunded = getString(R.string.service_status_refuned);
        submitRepair = getString(R.string.order_status_rework);
        submitRefund = getString(R.string.order_status_refund);
        shopHours = getString(R.string.service_detail_act_service_shop_hours);

        setStatusBarDrawable(R.drawable.mainBlue, StatusBar.Mode.DARK);
        mTvTitle.setText(R.string.service_detail_act_title);

        // throttleFirst lets the first click through and drops further clicks for DURATION
        // seconds. addDisposable keeps the subscription.
        addDisposable(
                RxView.clicks(mIbtnBack)
                        .throttleFirst(DURATION, TimeUnit.SECONDS)
                        .subscribe(o -> popActivity())
        );
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            // The extra is unwrapped only when present.
            if (getIntent().getParcelableExtra("OrderFormModel") != null) {
                mOrderForm = ParcelUtils.unwrap(getIntent().getParcelableExtra("OrderFormModel"));
            }
            serviceType = (ServiceType) getIntent().getSerializableExtra("ServiceType");
            distance = getIntent().getStringExtra("Distance");

            // Needs mOrderForm to have come from the "OrderFormModel" extra, because only its id
            // is sent and the full order arrives later in onRequestServiceDetailSuccess.
            mPresenter.requestServiceDetail(mOrderForm.getId());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Keep the order info clear of the bottom bar once it has been measured
        mViewBottom.post(() -> {
            // Posting defers this until the bottom bar has been laid out, so getMeasuredHeight is
            // real. With a 150px bar and a 15px dimension, the order info gets a 165px bottom
            // margin and stays visible above the bar.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLLOrderInfo.getLayoutParams();
            layoutParams.bottomMargin = (int) (mViewBottom.getMeasuredHeight() + ResourcesUtils.getDimension(R.dimen.qb_px_15));
            mLLOrderInfo.setLayoutParams(layoutParams);
        });
    }

    @Override
    public void onRequestServiceDetailSuccess(OrderFormModel orderFormModel) {
        // The field is refreshed first so the bottom-bar handlers set up in setBottomLayout see
        // the fetched order rather than the Intent copy.
        mOrderForm = orderFormModel;
        // Hides the loading dialog before the sections are filled.
        dismissDialog();
        setOrderStatus(orderFormModel);
        setSeviceCarBrandProduceData(orderFormModel);
        setQuotePriceShopsData(orderFormModel);
        setServiceContentData(orderFormModel);
        setServiceInfoData(orderFormModel);

        mTvOrderNo.setText(orderFormModel.getOrderNo());
        // createTime is parsed as a full date-time string and re-rendered with
        // DateUtils.formatDateTime.
        Date date = DateUtils.parseDateFullTime(orderFormModel.getCreateTime());
        mTvOrderCreateTime.setText(DateUtils.formatDateTime(date));
        // Copies the order number as plain text, labelled with a string resource, then shows a
        // success toast.
        mBtnCopy.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(ResourcesUtils.getString(R.string.service_detail_act_order_no_text), orderFormModel.getOrderNo());
            clipboard.setPrimaryClip(clip);
            ACToast.showSuccess(this, ResourcesUtils.getString(R.string.service_detail_act_order_no_copy_success), 0);
        });
        // The content appears only once every section has been filled. The nav parent takes the
        // blue background and the inner nav bar's own background is cleared.
        mScrollView.setVisibility(View.VISIBLE);
        mRlNavParent.setBackground(ResourcesUtils.getDrawable(R.drawable.mainBlue));
        mFlNavBar.setBackground(null);
        // Called last so the bottom-bar handlers exist only once mOrderForm holds the fetched
        // order.
        setBottomLayout();
    }

    @Override
    public void onRequestServiceDetailFailed(String msg) {
        // The loading dialog is dismissed and the message toasted. The scroll view and bottom bar
        // stay as they were.
        dismissDialog();
        ACToast.showInfo(this, msg, 0);
    }

    private void setOrderStatus(OrderFormModel mOrderForm) {
        // The status string must hold a decimal integer, because Integer.parseInt throws
        // NumberFormatException otherwise. Codes without a case, such as 4, fall to default and
        // show the completed label.
        switch (Integer.parseInt(mOrderForm.getOrderStatus())) {
            case -2:
                mTvState.setText(expired);
                break;
            case -1:
                mTvState.setText(cancel);
                break;
            case 0:
                mTvState.setText(rushing);
                break;
            case 1:
                mTvState.setText(confirmed);
                break;
            case 2:
                mTvState.setText(service);
                break;
            case 3:
                mTvState.setText(serving);
                break;
            case 5:
                // Status 5 prefers the refund detail's own message. With no message, refundType 1
                // shows the repair label and any other type shows the refund label. With no refund
                // detail at all, the text is left unchanged.
                if (mOrderForm.getOrderFormRefundDetail() != null) {
                    if (!TextUtils.isEmpty(mOrderForm.getOrderFormRefundDetail().getMessage())) {
                        mTvState.setText(mOrderForm.getOrderFormRefundDetail().getMessage());
                    } else {
                        if (mOrderForm.getOrderFormRefundDetail().getRefundType() == 1) {
                            mTvState.setText(submitRepair);
                        } else {
                            mTvState.setText(submitRefund);
                        }
                    }
                }
                break;
            case 6:
                mTvState.setText(refunding);
                break;
            case 7:
                mTvState.setText(afterSale);
                break;
            case 8:
                mTvState.setText(refunded);
                break;
            default:
                mTvState.setText(completed);
                break;
        }
    }

    private void setSeviceCarBrandProduceData(OrderFormModel mOrderForm) {
        // Brand and model are joined by one space, and the detail line and plate follow. The image
        // is loaded asynchronously by ImageLoader.
        mTvCarBrandProduce.setText(mOrderForm.getCarBrand() + blank + mOrderForm.getCarBrandProduce());
        mTvCarBrandProduceDetail.setText(mOrderForm.getCarBrandProduceDetail());
        ImageLoader.with(mContext, mOrderForm.getCarBrandProduceImgUrl(), mIvCarBrandProduce);
        mTvNumberPlate.setText(mOrderForm.getNumberPlate());
        // The mileage prefix, kilometre value and unit are joined with no separators.
        mTvDrivenMileage.setText(getString(R.string.service_detail_act_driven_mileage) + mOrderForm.getDrivenKm() + getString(R.string.service_detail_act_km_text));
    }

    private void setQuotePriceShopsData(OrderFormModel mOrderForm) {
        // The count label uses biddingCount, which is separate from the number of quote-price
        // entries drawn as logos below.
        mTvBidShopCount.setText(mOrderForm.getBiddingCount() +
                getString(R.string.service_detail_act_bid_shop_unit));

        if (mOrderForm.getOrderFormQuotePrices() != null) {
            int count = mOrderForm.getOrderFormQuotePrices().size();
            // Each logo is qb_px_35 square and steps right by qb_px_35 minus qb_px_10, so
            // neighbours overlap by qb_px_10. If those came to 35px and 10px, logo 2 would sit at
            // left margin 2 × 25 = 50px.
            int demension = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_35));
            int leftMargin = demension - Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_10));
            Drawable logoDrawable = ResourcesUtils.getDrawable(R.drawable.bg_service_detail_act_quote_price_shop_logo);

            // Overlapping shop logos, added from last to first
            for (int i = count - 1; i >= 0; i--) {
                // Every quote-price entry must carry a shop, because its thumbnail is read without
                // a check.
                BidShopModel shop = mOrderForm.getOrderFormQuotePrices().get(i).getQuotePriceShop();

                ImageView imageView = new ImageView(mContext);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(demension, demension);
                // In a RelativeLayout, later children draw on top. Adding from the last index down
                // leaves the first shop's logo uppermost while the positions still follow the list
                // order.
                params.leftMargin = i * leftMargin;
                imageView.setBackground(logoDrawable);
                imageView.setLayoutParams(params);
                mRlBidShops.addView(imageView);

                // The thumbnail is centre-cropped into a circle over the shared logo background.
                ImageLoader.withCenterCropCircleTransform(mContext, shop.getThumbFacade(), imageView);
            }
        }

        mRlQuotePriceShopsLayout.setClickable(true);
        // Opens the quote-price shops list with the order id, the service type and the raw status
        // string.
        mRlQuotePriceShopsLayout.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ServiceQuotePriceShopsActivity.class);
            intent.putExtra("OrderFormId", mOrderForm.getId());
            intent.putExtra("ServiceType", serviceType);
            intent.putExtra("OrderStatus", mOrderForm.getOrderStatus());
            pushActivity(intent);
        });
    }

    private void setServiceInfoData(OrderFormModel mOrderForm) {
        mTvServiceInfoName.setText(mOrderForm.getContactPerson());

        // The number is masked once the status is above 1 (for example "2") or when the order asks
        // for it to be hidden. In that case the masked label shows and the call button is gone.
        // Otherwise the text view hides and only the call button shows.
        if (Integer.parseInt(mOrderForm.getOrderStatus()) > 1 || mOrderForm.getBidingHidePhone()) {
            mTvServiceInfoPhone.setText(R.string.service_detail_act_service_mobile_hide);
            mTvServiceInfoPhone.setVisibility(View.VISIBLE);
            mBtnCall.setVisibility(View.GONE);
        } else {
            mTvServiceInfoPhone.setText(mOrderForm.getPhoneNum());
            mTvServiceInfoPhone.setVisibility(View.GONE);
            mBtnCall.setVisibility(View.VISIBLE);
        }
        // The listener is attached in both cases. It asks for confirmation in the alert dialog and
        // then calls PhoneUtils.call with the order's number.
        mBtnCall.setOnClickListener(view -> {
            String dial = ResourcesUtils.getString(R.string.dial);
            mDialog.showAlertWithCancel(ResourcesUtils.getString(R.string.call), mOrderForm.getPhoneNum(), dial,
                    (dialog, which) -> PhoneUtils.call(mContext, mOrderForm.getPhoneNum()));
        });

        // Mode "1" shows the in-shop label and mode "2" the on-site label plus the address. Any
        // other value leaves the text unchanged.
        if (mOrderForm.getServModus().equals("1")) {
            mTvServiceInfoModus.setText(ResourcesUtils.getString(R.string.service_detail_act_service_info_shop));
        } else if (mOrderForm.getServModus().equals("2")) {
            mTvServiceInfoModus.setText(ResourcesUtils.getString(R.string.service_detail_act_service_info_place));
            if (mOrderForm.getHomeAddress() != null) {
                // The address is built as city, then district when present, then " | " with the
                // distance label, value and unit when a distance was passed. With distance "3.2",
                // " | " plus label + "3.2" + unit is appended after city and district.
                StringBuilder builder = new StringBuilder();
                builder.append(mOrderForm.getHomeAddress().getCity());
                if (!TextUtils.isEmpty(mOrderForm.getHomeAddress().getDistrict())) {
                    builder.append(mOrderForm.getHomeAddress().getDistrict());
                }
                if (!TextUtils.isEmpty(distance)) {
                    builder.append(blank).append("|").append(blank).append(ResourcesUtils.getString(R.string.service_detail_act_service_shop_distance))
                            .append(distance).append(ResourcesUtils.getString(R.string.service_detail_act_service_shop_distance_unit));
                }
                mTvVisitAddress.setText(builder.toString());
                mRlVisitAddress.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setServiceContentData(OrderFormModel mOrderForm) {
        // Nothing is added when the item list is null or empty, not even the total row.
        if (mOrderForm.getOrderFormItems() != null && !mOrderForm.getOrderFormItems().isEmpty()) {
            int radius = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_2));
            String rmb = ResourcesUtils.getString(R.string.rmb);
            for (OrderFormItemModel item : mOrderForm.getOrderFormItems()) {
                // Each row is inflated against mLLServiceContent for its layout params but not
                // attached, and it is added explicitly below.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_service_detail_activity_service_content, mLLServiceContent, false);
                ImageView iv = (ImageView) view.findViewById(R.id.iv_service_photo);
                TextView tvCategory = (TextView) view.findViewById(R.id.tv_service_category);
                ACSpannableTextView tvPrice = (ACSpannableTextView) view.findViewById(R.id.tv_service_price);
                View clPlayView = view.findViewById(R.id.cl_play_view);
                // For Pricing, the price reads currency sign + specifiedPrice, and the part before
                // the first dot is resized. "128.50" resizes "128".
                if (serviceType == ServiceType.Pricing) {
                    tvPrice.setText(rmb + item.getSpecifiedPrice());
                    tvPrice.setSpanStringSize(item.getSpecifiedPrice().split("\\.")[0], Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_14)), false);
                    tvPrice.setVisibility(View.VISIBLE);
                }
                TextView tvDesc = (TextView) view.findViewById(R.id.tv_service_desc);
                // A video cover takes priority and turns on the play overlay. Without a video, the
                // first image's thumbnail is used, or its original URL when the thumbnail is
                // empty. With no images, the default item icon is set.
                clPlayView.setVisibility(item.getOrderFormItemVideo() == null ? View.GONE : View.VISIBLE);
                if (item.getOrderFormItemVideo() != null) {
                    ImageLoader.withCenterCropRoundedCorners(mContext, item.getOrderFormItemVideo().getCover(),
                            R.drawable.black, R.drawable.black,
                            iv, radius);
                } else {
                    if (item.getOrderFormItemImages() != null && !item.getOrderFormItemImages().isEmpty()) {
                        OrderFormItemModel.Image image = item.getOrderFormItemImages().get(0);
                        String url = image.getThumbUrl();
                        if (TextUtils.isEmpty(url)) {
                            url = image.getOrigUrl();
                        }
                        ImageLoader.withCenterCropRoundedCorners(mContext,
                                url,
                                R.mipmap.ic_order_item, R.mipmap.ic_order_item,
                                iv, radius);
                    } else {
                        iv.setImageResource(R.mipmap.ic_order_item);
                    }
                }
                tvCategory.setText(item.getServCategory());
                tvDesc.setText(item.getDescription());
                mLLServiceContent.addView(view);

                // Each row opens the item detail screen with that item wrapped by ParcelUtils.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ServiceItemDetailActivity.class);
                        intent.putExtra("OrderFormItemModel", ParcelUtils.wrap(item));
                        pushActivity(intent);
                    }
                });
            }

            // The total row is always appended after the items. Only for Pricing does it hide its
            // spacer and show the count and total.
            View totalAmountView = View.inflate(mContext, R.layout.item_service_detail_act_service_content_total_amount, null);
            if (serviceType == ServiceType.Pricing) {
                View v_bottom_margin = totalAmountView.findViewById(R.id.v_service_item_bottom_margin);
                View ll_total_amount = totalAmountView.findViewById(R.id.ll_service_item_total_amount);
                TextView tv_total_item = (TextView) totalAmountView.findViewById(R.id.tv_service_item_total_item);
                ACSpannableTextView tv_total_amount = (ACSpannableTextView) totalAmountView.findViewById(R.id.tv_service_item_total_amount);
                v_bottom_margin.setVisibility(View.GONE);
                ll_total_amount.setVisibility(View.VISIBLE);
                // The item count replaces every "{code}" in the template, so three items put "3"
                // there.
                tv_total_item.setText(ResourcesUtils.getString(R.string.service_detail_act_item_total_item)
                        .replaceAll("\\{code\\}", "" + mOrderForm.getOrderFormItems().size()));
                tv_total_amount.setText(rmb + mOrderForm.getTotalPrice());
                // As with item prices, only the integer part of the total price gets the size
                // span.
                tv_total_amount.setSpanStringSize(mOrderForm.getTotalPrice().split("\\.")[0],
                        Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_14)), false);
            }
            mLLServiceContent.addView(totalAmountView);
        }
    }

    private void setBottomLayout() {
        // Each call subscribes fresh click handlers on the chat and quote buttons.
        mViewBottom.setVisibility(View.VISIBLE);
        addDisposable(RxView.clicks(mBtnBottomChat)
                .throttleFirst(DURATION, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // User info is read from the fetched order when the click arrives. If it is
                    // absent, a fixed toast is shown instead of opening chat.
                    UserModel user = mOrderForm.getUserInfo();
                    if (user != null) {
                        // The chat screen is opened for the user's username with the app key from
                        // ApplicationProxy.
                        JMessageHelper.pushChatActivity(this, user.getUsername(), ApplicationProxy.IM_AIDER_APPKEY);
                    } else {
                        ACToast.show(this, "车主已取消服务", 1);
                    }
                }));
        addDisposable(RxView.clicks(mBtnQuotePrice)
                .throttleFirst(DURATION, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Opens the bidder quote screen for this order. Only the first item's category
                    // and id are forwarded, and the total price goes only for Pricing.
                    Intent intent = new Intent(mContext, BidderQuotePriceShopsActivity.class);
                    intent.putExtra("OrderFormId", mOrderForm.getId());
                    intent.putExtra("ServiceType", serviceType);
                    // When the order has items, the first one's category and id are passed on.
                    if (mOrderForm.getOrderFormItems() != null && !mOrderForm.getOrderFormItems().isEmpty()) {
                        intent.putExtra("ServiceCategory", mOrderForm.getOrderFormItems().get(0).getServCategory());
                        intent.putExtra("OrderFormItemId", mOrderForm.getOrderFormItems().get(0).getId());
                    }
                    if (serviceType == ServiceType.Pricing) {
                        intent.putExtra("TotalPrice", mOrderForm.getTotalPrice());
                    }
                    pushActivity(intent);
                }));
    }
}
