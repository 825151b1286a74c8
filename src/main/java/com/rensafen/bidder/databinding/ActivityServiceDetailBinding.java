/*
 * Binds the views of the service-detail layout, whose root is a LinearLayout, to twenty-nine final
 * fields. The two inflate methods create the layout and pass its root to bind; bind also accepts a
 * root inflated elsewhere. bind looks up twenty-nine children by resource ID in order and stops at
 * the first absent one with a NullPointerException carrying that ID's resource name. The view
 * under rl_nav_bar_parent is not stored as a view but wrapped by
 * GradientNavicationbarBinding.bind, so the included bar is reached through that nested binding.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

/**
 * Only bind builds instances, through the private constructor. The fields are final and filled
 * once, so they never track later changes to the view tree.
 */
public final class ActivityServiceDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the object handed to bind, cast to LinearLayout rather than found
   * by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout, not Button, so only LinearLayout and View methods are available on
   * it without a cast; btnQuotePrice is the same.
   */
  @NonNull
  public final LinearLayout btnBottomChat;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final LinearLayout btnQuotePrice;

  @NonNull
  public final TextView carBrandProduceDetail;

  @NonNull
  public final ImageView ivArrowMore;

  @NonNull
  public final ImageView ivCarBrandProduce;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llServiceContent;

  @NonNull
  public final RelativeLayout rlBidShops;

  /**
   * Holds a nested binding, not a view. It is built by passing the view found under
   * rl_nav_bar_parent to GradientNavicationbarBinding.bind.
   */
  @NonNull
  public final GradientNavicationbarBinding rlNavBarParent;

  @NonNull
  public final RelativeLayout rlQuotePriceShopsLayout;

  @NonNull
  public final RelativeLayout rlVisitAddress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBidShopCount;

  @NonNull
  public final TextView tvCarBrandProduce;

  @NonNull
  public final TextView tvDrivenMileage;

  @NonNull
  public final TextView tvNumberPlate;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderPayModus;

  @NonNull
  public final TextView tvServiceInfoModus;

  @NonNull
  public final TextView tvServiceInfoName;

  @NonNull
  public final TextView tvServiceInfoPhone;

  @NonNull
  public final TextView tvServiceInfoVisit;

  @NonNull
  public final TextView tvServiceInfoVisitLabel;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final FrameLayout viewContent;

  /**
   * Arguments follow the field order, and bind passes them in that same order. Adding a view means
   * updating the field list, this signature and the call in bind together.
   */
  private ActivityServiceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBottomChat, @NonNull Button btnCall, @NonNull Button btnCopy,
      @NonNull LinearLayout btnQuotePrice, @NonNull TextView carBrandProduceDetail,
      @NonNull ImageView ivArrowMore, @NonNull ImageView ivCarBrandProduce,
      @NonNull LinearLayout llBottomView, @NonNull LinearLayout llOrderInfo,
      @NonNull LinearLayout llServiceContent, @NonNull RelativeLayout rlBidShops,
      @NonNull GradientNavicationbarBinding rlNavBarParent,
      @NonNull RelativeLayout rlQuotePriceShopsLayout, @NonNull RelativeLayout rlVisitAddress,
      @NonNull ScrollView scrollView, @NonNull TextView tvBidShopCount,
      @NonNull TextView tvCarBrandProduce, @NonNull TextView tvDrivenMileage,
      @NonNull TextView tvNumberPlate, @NonNull TextView tvOrderCreateTime,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderPayModus,
      @NonNull TextView tvServiceInfoModus, @NonNull TextView tvServiceInfoName,
      @NonNull TextView tvServiceInfoPhone, @NonNull TextView tvServiceInfoVisit,
      @NonNull TextView tvServiceInfoVisitLabel, @NonNull TextView tvState,
      @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.btnBottomChat = btnBottomChat;
    this.btnCall = btnCall;
    this.btnCopy = btnCopy;
    this.btnQuotePrice = btnQuotePrice;
    this.carBrandProduceDetail = carBrandProduceDetail;
    this.ivArrowMore = ivArrowMore;
    this.ivCarBrandProduce = ivCarBrandProduce;
    this.llBottomView = llBottomView;
    this.llOrderInfo = llOrderInfo;
    this.llServiceContent = llServiceContent;
    this.rlBidShops = rlBidShops;
    this.rlNavBarParent = rlNavBarParent;
    this.rlQuotePriceShopsLayout = rlQuotePriceShopsLayout;
    this.rlVisitAddress = rlVisitAddress;
    this.scrollView = scrollView;
    this.tvBidShopCount = tvBidShopCount;
    this.tvCarBrandProduce = tvCarBrandProduce;
    this.tvDrivenMileage = tvDrivenMileage;
    this.tvNumberPlate = tvNumberPlate;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderPayModus = tvOrderPayModus;
    this.tvServiceInfoModus = tvServiceInfoModus;
    this.tvServiceInfoName = tvServiceInfoName;
    this.tvServiceInfoPhone = tvServiceInfoPhone;
    this.tvServiceInfoVisit = tvServiceInfoVisit;
    this.tvServiceInfoVisitLabel = tvServiceInfoVisitLabel;
    this.tvState = tvState;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes are not turned into LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the inflated layout itself, which bind
    // needs as its root. Passing parent still lets it build LayoutParams that suit that container.
    View root = inflater.inflate(R.layout.activity_service_detail, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView; the
    // view is only added after inflation has finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // id is overwritten before each lookup, so on a break it names the view that was absent.
    // Reaching the return means every one of the twenty-nine lookups found a view.
    missingId: {
      // When several views are absent, only the first in this order is reported. For example, with
      // btn_call and tv_state both gone, the message names btn_call.
      id = R.id.btn_bottom_chat;
      LinearLayout btnBottomChat = rootView.findViewById(id);
      if (btnBottomChat == null) {
        break missingId;
      }

      id = R.id.btn_call;
      Button btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      Button btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_quote_price;
      LinearLayout btnQuotePrice = rootView.findViewById(id);
      if (btnQuotePrice == null) {
        break missingId;
      }

      id = R.id.car_brand_produce_detail;
      TextView carBrandProduceDetail = rootView.findViewById(id);
      if (carBrandProduceDetail == null) {
        break missingId;
      }

      id = R.id.iv_arrow_more;
      ImageView ivArrowMore = rootView.findViewById(id);
      if (ivArrowMore == null) {
        break missingId;
      }

      id = R.id.iv_car_brand_produce;
      ImageView ivCarBrandProduce = rootView.findViewById(id);
      if (ivCarBrandProduce == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = rootView.findViewById(id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.ll_order_info;
      LinearLayout llOrderInfo = rootView.findViewById(id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.ll_service_content;
      LinearLayout llServiceContent = rootView.findViewById(id);
      if (llServiceContent == null) {
        break missingId;
      }

      id = R.id.rl_bid_shops;
      RelativeLayout rlBidShops = rootView.findViewById(id);
      if (rlBidShops == null) {
        break missingId;
      }

      // Looked up as a plain View because only the nested binding is kept; any check on the
      // concrete type is left to the nested bind.
      id = R.id.rl_nav_bar_parent;
      View rlNavBarParent = rootView.findViewById(id);
      if (rlNavBarParent == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups here. Anything it throws therefore
      // surfaces before a later absent view in this method is reported.
      GradientNavicationbarBinding binding_rlNavBarParent = GradientNavicationbarBinding.bind(rlNavBarParent);

      id = R.id.rl_quote_price_shops_layout;
      RelativeLayout rlQuotePriceShopsLayout = rootView.findViewById(id);
      if (rlQuotePriceShopsLayout == null) {
        break missingId;
      }

      id = R.id.rl_visit_address;
      RelativeLayout rlVisitAddress = rootView.findViewById(id);
      if (rlVisitAddress == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_bid_shop_count;
      TextView tvBidShopCount = rootView.findViewById(id);
      if (tvBidShopCount == null) {
        break missingId;
      }

      id = R.id.tv_car_brand_produce;
      TextView tvCarBrandProduce = rootView.findViewById(id);
      if (tvCarBrandProduce == null) {
        break missingId;
      }

      id = R.id.tv_driven_mileage;
      TextView tvDrivenMileage = rootView.findViewById(id);
      if (tvDrivenMileage == null) {
        break missingId;
      }

      id = R.id.tv_number_plate;
      TextView tvNumberPlate = rootView.findViewById(id);
      if (tvNumberPlate == null) {
        break missingId;
      }

      id = R.id.tv_order_create_time;
      TextView tvOrderCreateTime = rootView.findViewById(id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_modus;
      TextView tvOrderPayModus = rootView.findViewById(id);
      if (tvOrderPayModus == null) {
        break missingId;
      }

      id = R.id.tv_service_info_modus;
      TextView tvServiceInfoModus = rootView.findViewById(id);
      if (tvServiceInfoModus == null) {
        break missingId;
      }

      id = R.id.tv_service_info_name;
      TextView tvServiceInfoName = rootView.findViewById(id);
      if (tvServiceInfoName == null) {
        break missingId;
      }

      id = R.id.tv_service_info_phone;
      TextView tvServiceInfoPhone = rootView.findViewById(id);
      if (tvServiceInfoPhone == null) {
        break missingId;
      }

      id = R.id.tv_service_info_visit;
      TextView tvServiceInfoVisit = rootView.findViewById(id);
      if (tvServiceInfoVisit == null) {
        break missingId;
      }

      id = R.id.tv_service_info_visit_label;
      TextView tvServiceInfoVisitLabel = rootView.findViewById(id);
      if (tvServiceInfoVisitLabel == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The last lookup; after it, every local passed to the constructor below is non-null.
      id = R.id.view_content;
      FrameLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root has
      // another type, which is a different error from the missing-view one.
      return new ActivityServiceDetailBinding((LinearLayout) rootView, btnBottomChat, btnCall,
          btnCopy, btnQuotePrice, carBrandProduceDetail, ivArrowMore, ivCarBrandProduce,
          llBottomView, llOrderInfo, llServiceContent, rlBidShops, binding_rlNavBarParent,
          rlQuotePriceShopsLayout, rlVisitAddress, scrollView, tvBidShopCount, tvCarBrandProduce,
          tvDrivenMileage, tvNumberPlate, tvOrderCreateTime, tvOrderNo, tvOrderPayModus,
          tvServiceInfoModus, tvServiceInfoName, tvServiceInfoPhone, tvServiceInfoVisit,
          tvServiceInfoVisitLabel, tvState, viewContent);
    }
    // getResourceName turns the numeric ID into a package:id/entry string, such as one ending in
    // id/tv_order_no. It throws Resources.NotFoundException if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name instead of the raw integer, so the log shows which
    // view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
