/*
 * Connects the service detail activity to its layout. It fills the activity's fields with the
 * views for the navigation bar, order state, car details, quoting shops, visit address, service
 * contact, order info and bottom actions. It then copies a fixed set of label strings from
 * resources into the activity. It attaches no click listeners. unbind nulls every view field,
 * leaves the strings in place, and refuses a second call.
 */
package com.rensafen.bidder.modules.home.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;

public class ServiceDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ServiceDetailActivity target;

  @UiThread
  public ServiceDetailActivity_ViewBinding(ServiceDetailActivity target) {
    // The one-argument form takes the decor view as root. The content view therefore has to be set
    // first, or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceDetailActivity_ViewBinding(ServiceDetailActivity target, View source) {
    // The base binding receives the same context used below for resources. It is cleared by
    // super.unbind at the end of unbind.
    super(target, source.getContext());

    this.target = target;

    // Navigation bar parts: the outer container, the bar frame, the title and the back button.
    target.mRlNavParent = Utils.findRequiredViewAsType(source, R.id.rl_nav_bar_parent, "field 'mRlNavParent'", RelativeLayout.class);
    target.mFlNavBar = Utils.findRequiredViewAsType(source, R.id.fl_nav_bar, "field 'mFlNavBar'", FrameLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIbtnBack = Utils.findRequiredViewAsType(source, R.id.ibtn_back, "field 'mIbtnBack'", ImageButton.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    // Every lookup throws IllegalStateException naming its field when the id is missing or the
    // view class differs. A layout change that drops or retypes any of these views fails at bind
    // time, not later.
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvCarBrandProduce = Utils.findRequiredViewAsType(source, R.id.tv_car_brand_produce, "field 'mTvCarBrandProduce'", TextView.class);
    // The id here lacks the tv_ prefix that the neighbouring text views use. Keep the layout's id
    // matching this exact name.
    target.mTvCarBrandProduceDetail = Utils.findRequiredViewAsType(source, R.id.car_brand_produce_detail, "field 'mTvCarBrandProduceDetail'", TextView.class);
    target.mIvCarBrandProduce = Utils.findRequiredViewAsType(source, R.id.iv_car_brand_produce, "field 'mIvCarBrandProduce'", ImageView.class);
    target.mTvNumberPlate = Utils.findRequiredViewAsType(source, R.id.tv_number_plate, "field 'mTvNumberPlate'", TextView.class);
    target.mTvDrivenMileage = Utils.findRequiredViewAsType(source, R.id.tv_driven_mileage, "field 'mTvDrivenMileage'", TextView.class);
    // The quoting-shops section: its layout, the clickable row and the shop count label.
    target.mRlQuotePriceShopsLayout = Utils.findRequiredViewAsType(source, R.id.rl_quote_price_shops_layout, "field 'mRlQuotePriceShopsLayout'", RelativeLayout.class);
    target.mRlBidShops = Utils.findRequiredViewAsType(source, R.id.rl_bid_shops, "field 'mRlBidShops'", RelativeLayout.class);
    target.mTvBidShopCount = Utils.findRequiredViewAsType(source, R.id.tv_bid_shop_count, "field 'mTvBidShopCount'", TextView.class);
    target.mRlVisitAddress = Utils.findRequiredViewAsType(source, R.id.rl_visit_address, "field 'mRlVisitAddress'", RelativeLayout.class);
    // This field is bound to the tv_service_info_visit id, even though it shows the visit address.
    target.mTvVisitAddress = Utils.findRequiredViewAsType(source, R.id.tv_service_info_visit, "field 'mTvVisitAddress'", TextView.class);
    target.mLLServiceContent = Utils.findRequiredViewAsType(source, R.id.ll_service_content, "field 'mLLServiceContent'", LinearLayout.class);
    target.mTvServiceInfoName = Utils.findRequiredViewAsType(source, R.id.tv_service_info_name, "field 'mTvServiceInfoName'", TextView.class);
    target.mTvServiceInfoPhone = Utils.findRequiredViewAsType(source, R.id.tv_service_info_phone, "field 'mTvServiceInfoPhone'", TextView.class);
    // Bound as a Button, so the layout must declare this view as a Button or a subclass of it.
    target.mBtnCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'mBtnCall'", Button.class);
    target.mTvServiceInfoModus = Utils.findRequiredViewAsType(source, R.id.tv_service_info_modus, "field 'mTvServiceInfoModus'", TextView.class);
    // The order info block: number, payment method, creation time and a copy button.
    target.mLLOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'mLLOrderInfo'", LinearLayout.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvOrderPayModus = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_modus, "field 'mTvOrderPayModus'", TextView.class);
    target.mTvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'mTvOrderCreateTime'", TextView.class);
    target.mBtnCopy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'mBtnCopy'", Button.class);
    // Looked up as a plain View with no cast, so any view type in the layout is accepted for the
    // bottom bar.
    target.mViewBottom = Utils.findRequiredView(source, R.id.ll_bottom_view, "field 'mViewBottom'");
    // Both bottom actions are typed LinearLayout despite the Btn prefix. Changing them to real
    // buttons in the layout needs matching field types.
    target.mBtnBottomChat = Utils.findRequiredViewAsType(source, R.id.btn_bottom_chat, "field 'mBtnBottomChat'", LinearLayout.class);
    target.mBtnQuotePrice = Utils.findRequiredViewAsType(source, R.id.btn_quote_price, "field 'mBtnQuotePrice'", LinearLayout.class);

    // Label strings are resolved once from the current configuration and stored on the activity. A
    // locale change takes effect only after a new binding is made.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.title = res.getString(R.string.service_detail_act_title);
    // Status labels that the activity can choose between according to the order's state.
    target.expired = res.getString(R.string.order_status_expired);
    target.cancel = res.getString(R.string.service_status_canceled);
    target.rushing = res.getString(R.string.order_status_bidding);
    target.confirmed = res.getString(R.string.order_status_bidding);
    target.service = res.getString(R.string.order_status_unserve);
    target.serving = res.getString(R.string.order_status_serveing);
    target.completed = res.getString(R.string.order_status_served);
    target.refunding = res.getString(R.string.service_status_refunding);
    target.afterSale = res.getString(R.string.order_status_rework_unserve);
    target.refunded = res.getString(R.string.service_status_refuned);
    target.submitRepair = res.getString(R.string.order_status_rework);
    target.submitRefund = res.getString(R.string.order_status_refund);
    // Text pieces used to build the mileage line, the shop count unit and the shop hours.
    target.drivenMileage = res.getString(R.string.service_detail_act_driven_mileage);
    target.km = res.getString(R.string.service_detail_act_km_text);
    target.bidShopUnit = res.getString(R.string.service_detail_act_bid_shop_unit);
    target.shopHours = res.getString(R.string.service_detail_act_service_shop_hours);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is set to null, so a second
    // unbind throws.
    ServiceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared here; the string fields keep their values after unbind.
    target.mRlNavParent = null;
    target.mFlNavBar = null;
    target.mTvTitle = null;
    target.mIbtnBack = null;
    target.mScrollView = null;
    target.mTvState = null;
    target.mTvCarBrandProduce = null;
    target.mTvCarBrandProduceDetail = null;
    target.mIvCarBrandProduce = null;
    target.mTvNumberPlate = null;
    target.mTvDrivenMileage = null;
    target.mRlQuotePriceShopsLayout = null;
    target.mRlBidShops = null;
    target.mTvBidShopCount = null;
    target.mRlVisitAddress = null;
    target.mTvVisitAddress = null;
    target.mLLServiceContent = null;
    target.mTvServiceInfoName = null;
    target.mTvServiceInfoPhone = null;
    target.mBtnCall = null;
    target.mTvServiceInfoModus = null;
    target.mLLOrderInfo = null;
    target.mTvOrderNo = null;
    target.mTvOrderPayModus = null;
    target.mTvOrderCreateTime = null;
    target.mBtnCopy = null;
    target.mViewBottom = null;
    target.mBtnBottomChat = null;
    target.mBtnQuotePrice = null;

    super.unbind();
  }
}
