/*
 * Shows the details of one service order: its state, vehicle, quoting shops, service items,
 * contact details and order info, plus bottom chat and quote buttons. initView binds the views and
 * loads the status texts. initData reads the order, service type and distance from the launching
 * intent and asks the presenter for the full detail by the order's id.
 * onRequestServiceDetailSuccess then fills every section from the returned model, keeps it in
 * mOrderForm, and only after that shows the scroll view and wires the bottom bar. onStart posts a
 * margin fix so the order info clears the bottom bar.
 */
package com.rensafen.bidder.modules.service.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.rensafen.bidder.modules.service.enumerate.ServiceType;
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

public class ServiceDetailActivity extends ProgressStateActivity<ActivityServiceDetailBinding, ServiceDetailPresenter>
        implements ServiceDetailContract.View
{
    /* 导航栏 */
    RelativeLayout mRlNavParent;
    FrameLayout mFlNavBar;
    ImageButton mIbtnBack;

    TextView mTvTitle;

    /* 内容布局 */
    ScrollView mScrollView;

    /* 服务车辆信息 */
    TextView mTvState;
    TextView mTvCarBrandProduce;
    TextView mTvCarBrandProduceDetail;
    ImageView mIvCarBrandProduce;
    TextView mTvNumberPlate;
    TextView mTvDrivenMileage;

    /* 报价店铺 */
    RelativeLayout mRlQuotePriceShopsLayout;
    RelativeLayout mRlBidShops;
    TextView mTvBidShopCount;

    /* 上门服务地址 */
    RelativeLayout mRlVisitAddress;
    TextView mTvVisitAddress;

    /* 维修项目 */
    LinearLayout mLLServiceContent;

    /* 联系人信息 */
    TextView mTvServiceInfoName;
    TextView mTvServiceInfoPhone;
    Button mBtnCall;
    TextView mTvServiceInfoModus;

    /* 订单信息 */
    LinearLayout mLLOrderInfo;
    TextView mTvOrderNo;
    TextView mTvOrderPayModus;
    TextView mTvOrderCreateTime;
    Button mBtnCopy;

    /* 底部设置 */
    View mViewBottom;
    LinearLayout mBtnBottomChat;
    LinearLayout mBtnQuotePrice;


    /* 数据 */
    /* 服务状态文本 */
    String blank = " ";
    /**
     * Filled from string resources in initView and read by setOrderStatus, so the status switch
     * depends on initView having run; rushing and confirmed load the same resource, so statuses 0
     * and 1 show identical text.
     */
    String expired,
            cancel,
            rushing,
            confirmed,
            service,
            serving,
            completed,
            refunding,
            afterSale,
            refunded,
            submitRepair,
            submitRefund,
            shopHours;

    /**
     * Starts as the model unwrapped from the intent (used only for its id) and is replaced by the
     * presenter's result; the bottom button handlers read this field at click time, so they see
     * the latest server copy.
     */
    private OrderFormModel mOrderForm;
    /**
     * Read from the intent; Pricing turns on item prices and the total row, and the value is
     * forwarded to both quote screens.
     */
    private ServiceType serviceType; // 服务类型
    /**
     * Optional text from the intent; when non-empty it is appended to the home-visit address line.
     */
    private String distance; // 距离

    /* ---------------------------  父类监听方法  --------------------------- */

    @Override
    protected ActivityServiceDetailBinding viewBinding()
    {
        return ActivityServiceDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void injectComponet()
    {
        // Fills mDialog and mPresenter through the members injector; initData calls mPresenter and
        // the call button uses mDialog.
        getActivityComponet().inject(this);
    }

    @Override
    protected BaseView.AnimationType loadingType()
    {
        return BaseView.AnimationType.PROGRESS;
    }

    @Override
    public BaseView.ProgressStyle progressStyle()
    {
        return BaseView.ProgressStyle.Circle;
    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        // The parent row is looked up by id, while its child views come from the included binding
        // rlNavBarParent.
        mRlNavParent = findViewById(R.id.rl_nav_bar_parent);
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

        /* 初始化服务状态文本数据 */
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

        /* 状态栏 */
        setStatusBarDrawable(R.drawable.mainBlue, StatusBar.Mode.DARK);

        /* 标题文本 */
        mTvTitle.setText(R.string.service_detail_act_title);

        /* 返回按钮 */
        addDisposable(
                RxView.clicks(mIbtnBack)
                        .throttleFirst(DURATION, TimeUnit.SECONDS)
                        .subscribe(dummy -> popActivity())
        );
    }

    @Override
    protected void initData()
    {
        if (getIntent() != null)
        {
            // The extra is a wrapped parcel; ParcelUtils.unwrap turns it back into an
            // OrderFormModel whose id drives the detail request.
            if (getIntent().getParcelableExtra("OrderFormModel") != null)
            {
                Parcelable parcelable = getIntent().getParcelableExtra("OrderFormModel");
                mOrderForm = ParcelUtils.unwrap(parcelable);
            }
            serviceType = (ServiceType) getIntent().getSerializableExtra("ServiceType");
            distance = getIntent().getStringExtra("Distance");

            // The result arrives through onRequestServiceDetailSuccess or
            // onRequestServiceDetailFailed.
            mPresenter.requestServiceDetail(mOrderForm.getId());
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        /* 原订单信息距离底部间距 高于 右下角按钮距离 */
        mViewBottom.post(() -> {
            /* 设置订单信息到底部高度 */
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLLOrderInfo.getLayoutParams();
            // bottomMargin = bottom bar height + qb_px_15 dimension; for example, a 120px bar and
            // a 15px dimension give a 135px margin.
            params.bottomMargin = (int) (mViewBottom.getMeasuredHeight() + ResourcesUtils.getDimension(R.dimen.qb_px_15));
            mLLOrderInfo.setLayoutParams(params);
        });

    }

    /* ---------------------------  接口回调  --------------------------- */

    @Override
    public void onRequestServiceDetailSuccess(OrderFormModel orderForm)
    {
        // Replaces the intent copy so later clicks on chat and quote use the server's data.
        this.mOrderForm = orderForm;
        dismissDialog();

        /* 设置订单状态 */
        setOrderStatus(orderForm);

        /* 设置车辆品牌及里程信息 */
        setSeviceCarBrandProduceData(orderForm);

        /* 设置报价店铺 */
        setQuotePriceShopsData(orderForm);

        /* 设置维修项目 */
        setServiceContentData(orderForm);

        /* 设置联系人信息 */
        setServiceInfoData(orderForm);

        /* 订单信息 */
        mTvOrderNo.setText(orderForm.getOrderNo());
        // The server time string is parsed in full date-time form and reformatted for display.
        Date createDate = DateUtils.parseDateFullTime(orderForm.getCreateTime());
        mTvOrderCreateTime.setText(DateUtils.formatDateTime(createDate));
        mBtnCopy.setOnClickListener(v -> {
            // Copies the order number to the clipboard under a labelled plain-text clip, then
            // shows a success toast.
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData data = ClipData.newPlainText(ResourcesUtils.getString(R.string.service_detail_act_order_no_text), orderForm.getOrderNo());
            cm.setPrimaryClip(data);
            ACToast.showSuccess(this, ResourcesUtils.getString(R.string.service_detail_act_order_no_copy_success), 0);
        });

        /* 显示内容 */
        mScrollView.setVisibility(View.VISIBLE);
        mRlNavParent.setBackground(ResourcesUtils.getDrawable(R.drawable.mainBlue));
        mFlNavBar.setBackground(null);

        // Bottom bar handlers are registered last, once mOrderForm holds the detail they read.
        setBottomLayout();
    }

    @Override
    public void onRequestServiceDetailFailed(String errorTip)
    {
        dismissDialog();
        ACToast.showInfo(this, errorTip, 0);
    }

    /* ---------------------------  自定义方法  --------------------------- */

    /**
     * 设置订单状态
     */
    private void setOrderStatus(OrderFormModel orderFormMode)
    {
        /* 设置订单状态 */
        switch (Integer.parseInt(orderFormMode.getOrderStatus()))
        {
            // The numeric order status selects the text: -2 expired, -1 cancelled, 0 and 1
            // bidding, 2 awaiting service, 3 in service, 6 refunding, 7 rework pending, 8
            // refunded, and 5 depends on the refund detail; a non-numeric string makes
            // Integer.parseInt throw.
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

            case 7:
                mTvState.setText(afterSale);
                break;

            case 6:
                mTvState.setText(refunding);
                break;

            case 8:
                mTvState.setText(refunded);
                break;

            // A server message takes priority; otherwise refund type 1 shows the rework text and
            // any other type shows the refund text; with no refund detail the state text is left
            // unchanged.
            case 5:
                if (orderFormMode.getOrderFormRefundDetail() != null)
                {
                    if (!TextUtils.isEmpty(orderFormMode.getOrderFormRefundDetail().getMessage()))
                    {
                        mTvState.setText(orderFormMode.getOrderFormRefundDetail().getMessage());
                    } else
                    {
                        if (orderFormMode.getOrderFormRefundDetail().getRefundType() == 1)
                        {
                            mTvState.setText(submitRepair);
                        } else
                        {
                            mTvState.setText(submitRefund);
                        }
                    }
                }
                break;

            // Every value not listed above, including 4, shows the completed text.
            default:
                mTvState.setText(completed);
                break;
        }
    }

    /**
     * 设置报价车辆的品牌及里程信息
     */
    private void setSeviceCarBrandProduceData(OrderFormModel orderForm)
    {
        // Brand and model are joined by the single-space field blank.
        mTvCarBrandProduce.setText(orderForm.getCarBrand() + blank + orderForm.getCarBrandProduce());
        mTvCarBrandProduceDetail.setText(orderForm.getCarBrandProduceDetail());
        ImageLoader.with(mContext, orderForm.getCarBrandProduceImgUrl(), mIvCarBrandProduce);
        mTvNumberPlate.setText(orderForm.getNumberPlate());
        // Label + km + unit, e.g. drivenKm 12000 gives label, 12000, unit in one string.
        mTvDrivenMileage.setText(getString(R.string.service_detail_act_driven_mileage) + orderForm.getDrivenKm() + getString(R.string.service_detail_act_km_text));
    }

    /**
     * 设置报价店铺列表布局
     * 点击报价店铺布局,查看全部报价及详情
     */
    private void setQuotePriceShopsData(OrderFormModel orderForm)
    {
        /* 设置报价店铺摘要 */
        mTvBidShopCount.setText(orderForm.getBiddingCount() + getString(R.string.service_detail_act_bid_shop_unit));

        /* 设置报价店铺头像, 依次错位叠放 */
        if (orderForm.getOrderFormQuotePrices() != null)
        {
            // Logos are squares of the qb_px_35 size, each shifted left by that size minus
            // qb_px_10, so neighbours overlap; with 35px and 10px, logos sit at 0, 25, 50px.
            int size = orderForm.getOrderFormQuotePrices().size();
            int layoutSize = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_35));
            int leftMargin = layoutSize - Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_10));
            Drawable background = ResourcesUtils.getDrawable(R.drawable.bg_service_detail_act_quote_price_shop_logo);
            // Iterating from last to first adds index 0 last, so in the RelativeLayout the first
            // shop's logo draws on top of the stack.
            for (int i = size - 1; i >= 0; i--)
            {
                BidShopModel quotePriceShop = orderForm.getOrderFormQuotePrices().get(i).getQuotePriceShop();

                ImageView ivBidShopLogo = new ImageView(mContext);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(layoutSize, layoutSize);
                layoutParams.leftMargin = i * leftMargin;
                ivBidShopLogo.setBackground(background);
                ivBidShopLogo.setLayoutParams(layoutParams);
                mRlBidShops.addView(ivBidShopLogo);

                // Each shop's facade thumbnail is loaded center-cropped into a circle over the
                // shared logo background.
                ImageLoader.withCenterCropCircleTransform(mContext, quotePriceShop.getThumbFacade(), ivBidShopLogo);
            }
        }

        /* 点击显示全部报价 */
        mRlQuotePriceShopsLayout.setClickable(true);
        // Opens the full quote list, passing the order id, service type and raw status string.
        mRlQuotePriceShopsLayout.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ServiceQuotePriceShopsActivity.class);
            intent.putExtra("OrderFormId", orderForm.getId());
            intent.putExtra("ServiceType", serviceType);
            intent.putExtra("OrderStatus", orderForm.getOrderStatus());
            pushActivity(intent);
        });
    }

    /**
     * 设置联系人及服务方式信息
     */
    private void setServiceInfoData(OrderFormModel orderForm)
    {
        mTvServiceInfoName.setText(orderForm.getContactPerson());

        /* 电话显示和隐藏 */
        String orderStatus = orderForm.getOrderStatus();
        // The number is callable only while the status is at most 1 and the hide flag is off; in
        // that case the text is set but kept hidden and only the call button shows, otherwise a
        // placeholder text replaces the number.
        if (Integer.parseInt(orderStatus) <= 1 && !orderForm.getBidingHidePhone())
        {
            mTvServiceInfoPhone.setText(orderForm.getPhoneNum());
            mTvServiceInfoPhone.setVisibility(View.GONE);
            mBtnCall.setVisibility(View.VISIBLE);
        } else
        {
            mTvServiceInfoPhone.setText(R.string.service_detail_act_service_mobile_hide);
            mTvServiceInfoPhone.setVisibility(View.VISIBLE);
            mBtnCall.setVisibility(View.GONE);
        }
        /* 点击拨打电话 */
        mBtnCall.setOnClickListener(v -> {
            String callText = ResourcesUtils.getString(R.string.dial);
            mDialog.showAlertWithCancel(
                    ResourcesUtils.getString(R.string.call),
                    orderForm.getPhoneNum(),
                    callText,
                    (dialog, which) -> PhoneUtils.call(mContext, orderForm.getPhoneNum()));
        });

        /* 显示服务方式 */
        if (orderForm.getServModus().equals("1"))
        {
            /* 前往门店服务 */
            mTvServiceInfoModus.setText(ResourcesUtils.getString(R.string.service_detail_act_service_info_shop));

        } else if (orderForm.getServModus().equals("2"))
        {
            /* 上门服务*/
            mTvServiceInfoModus.setText(ResourcesUtils.getString(R.string.service_detail_act_service_info_place));

            /* 上门服务地址 */
            if (orderForm.getHomeAddress() != null)
            {
                // Builds city + district (when non-empty), then optionally " | " + label +
                // distance + unit; e.g. distance "3.2" ends the line with label, 3.2, unit.
                StringBuilder builder = new StringBuilder();
                builder.append(orderForm.getHomeAddress().getCity());
                if (!TextUtils.isEmpty(orderForm.getHomeAddress().getDistrict()))
                    builder.append(orderForm.getHomeAddress().getDistrict());

                if (!TextUtils.isEmpty(distance))
                {
                    builder.append(blank)
                            .append("|")
                            .append(blank)
                            .append(ResourcesUtils.getString(R.string.service_detail_act_service_shop_distance))
                            .append(distance)
                            .append(ResourcesUtils.getString(R.string.service_detail_act_service_shop_distance_unit));
                }
                mTvVisitAddress.setText(builder.toString());
                // The visit-address row is made visible only here, for home visits that have an
                // address.
                mRlVisitAddress.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 设置维修项目布局
     */
    private void setServiceContentData(OrderFormModel orderForm)
    {
        // With no items the method returns before the total-amount row is added, so that row is
        // absent too.
        if (orderForm.getOrderFormItems() == null || orderForm.getOrderFormItems().isEmpty()) return;

        int radius = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_2));
        String rmb = ResourcesUtils.getString(R.string.rmb);
        for (OrderFormItemModel item : orderForm.getOrderFormItems())
        {
            // Inflated against the container for its layout params but not attached; it is added
            // explicitly after being filled.
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_service_detail_activity_service_content, mLLServiceContent, false);
            ImageView ivPhoto = contentView.findViewById(R.id.iv_service_photo);
            TextView tvCategory = contentView.findViewById(R.id.tv_service_category);
            ACSpannableTextView tvPrice = contentView.findViewById(R.id.tv_service_price);
            View clPlayView = contentView.findViewById(R.id.cl_play_view);

            /* 按价格服务时显示服务价格 */
            if (serviceType == ServiceType.Pricing)
            {
                tvPrice.setText(rmb + item.getSpecifiedPrice());
                // The integer part before the first '.' is enlarged by setSpanStringSize, e.g.
                // "128.50" enlarges "128"; a price with no dot enlarges the whole string.
                String priceString = item.getSpecifiedPrice().split("\\.")[0];
                tvPrice.setSpanStringSize(priceString, Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_14)), false);
                tvPrice.setVisibility(View.VISIBLE);
            }

            TextView tvDesc = contentView.findViewById(R.id.tv_service_desc);

            /* 播放按钮显示和隐藏 */
            clPlayView.setVisibility(item.getOrderFormItemVideo() != null ? View.VISIBLE : View.GONE);

            /* 显示服务图片/视频 */
            if (item.getOrderFormItemVideo() != null)
            {
                ImageLoader.withCenterCropRoundedCorners(mContext, item.getOrderFormItemVideo().getCover(), R.drawable.black, R.drawable.black, ivPhoto, radius);
            } else if (item.getOrderFormItemImages() != null && !item.getOrderFormItemImages().isEmpty())
            {
                OrderFormItemModel.Image image = item.getOrderFormItemImages().get(0);
                String url = image.getThumbUrl();
                if (TextUtils.isEmpty(url)) url = image.getOrigUrl();
                ImageLoader.withCenterCropRoundedCorners(mContext, url, R.mipmap.ic_order_item, R.mipmap.ic_order_item, ivPhoto, radius);
            } else
            {
                ivPhoto.setImageResource(R.mipmap.ic_order_item);
            }
            tvCategory.setText(item.getServCategory());
            tvDesc.setText(item.getDescription());
            mLLServiceContent.addView(contentView);

            /* 点击服务项目详情 */
            contentView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    /* 跳转服务项目详情页面 */
                    Intent intent = new Intent(mContext, ServiceItemDetailActivity.class);
                    // The item is wrapped with ParcelUtils so the detail screen can unwrap it from
                    // the intent.
                    intent.putExtra("OrderFormItemModel", ParcelUtils.wrap(item));
                    pushActivity(intent);
                }
            });
        }

        /* 按价格服务时显示共计金额 */
        View contentView = View.inflate(mContext, R.layout.item_service_detail_act_service_content_total_amount, null);
        if (serviceType == ServiceType.Pricing)
        {
            View vBottomMargin = contentView.findViewById(R.id.v_service_item_bottom_margin);
            View llTotalAmount = contentView.findViewById(R.id.ll_service_item_total_amount);
            TextView tvTotalItem = contentView.findViewById(R.id.tv_service_item_total_item);
            ACSpannableTextView tvTotalAmount = contentView.findViewById(R.id.tv_service_item_total_amount);

            vBottomMargin.setVisibility(View.GONE);
            llTotalAmount.setVisibility(View.VISIBLE);
            // Replaces the {code} placeholder with the item count, so three items put 3 in its
            // place.
            tvTotalItem.setText(ResourcesUtils.getString(R.string.service_detail_act_item_total_item).replaceAll("\\{code\\}", orderForm.getOrderFormItems().size() + ""));
            tvTotalAmount.setText(rmb + orderForm.getTotalPrice());
            // Same integer-part enlargement as item prices, applied to the order total.
            String amountString = orderForm.getTotalPrice().split("\\.")[0];
            tvTotalAmount.setSpanStringSize(amountString, Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_14)), false);
        }
        mLLServiceContent.addView(contentView);
    }

    /**
     * 设置底部按钮布局
     */
    private void setBottomLayout()
    {
        // Shown only after a successful load, because both handlers below read mOrderForm.
        mViewBottom.setVisibility(View.VISIBLE);

        /* 聊天 */
        addDisposable(
                RxView.clicks(mBtnBottomChat)
                        .throttleFirst(DURATION, TimeUnit.SECONDS)
                        .subscribe(dummy -> {
                            // A missing owner means no chat target, so a toast is shown instead of
                            // opening chat with the owner's username and the app key.
                            UserModel owner = mOrderForm.getUserInfo();
                            if (owner != null)
                                JMessageHelper.pushChatActivity(ServiceDetailActivity.this, owner.getUsername(), ApplicationProxy.IM_AIDER_APPKEY);
                            else
                                ACToast.show(ServiceDetailActivity.this, "车主已取消服务", 1);

                        })
        );

        /* 报价 */
        addDisposable(
                RxView.clicks(mBtnQuotePrice)
                        .throttleFirst(DURATION, TimeUnit.SECONDS)
                        .subscribe(dummy -> {
                            // Opens the quote screen with the order id and service type; the item
                            // extras below are optional.
                            Intent intent = new Intent(mContext, BidderQuotePriceShopsActivity.class);
                            intent.putExtra("OrderFormId", mOrderForm.getId());
                            intent.putExtra("ServiceType", serviceType);
                            // When the item list is non-empty, the first item's category and id
                            // are passed to the quote screen.
                            if (mOrderForm.getOrderFormItems() != null && !mOrderForm.getOrderFormItems().isEmpty())
                            {
                                intent.putExtra("ServiceCategory", mOrderForm.getOrderFormItems().get(0).getServCategory());
                                intent.putExtra("OrderFormItemId", mOrderForm.getOrderFormItems().get(0).getId());
                            }
                            // The total price goes along only in Pricing mode, where prices are
                            // fixed.
                            if (serviceType == ServiceType.Pricing)
                                intent.putExtra("TotalPrice", mOrderForm.getTotalPrice());
                            pushActivity(intent);
                        })
        );
    }
}
