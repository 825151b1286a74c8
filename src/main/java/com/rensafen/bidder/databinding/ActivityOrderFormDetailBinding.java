/*
 * Binds the activity_order_form_detail layout, a LinearLayout root with a scroll view, a content
 * ConstraintLayout, five LinearLayouts, six action buttons, a status text and a bottom
 * RelativeLayout. bind looks up all fifteen ids in one fixed sequence and builds the instance only
 * after the last succeeds; the first missing id stops the sequence and becomes the exception
 * message. Both inflate overloads hand their inflated root to bind, so this lookup sequence is the
 * single path to an instance.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ActivityOrderFormDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six Button fields are each found by their own id; this binding only exposes them and sets
   * no listeners or visibility.
   */
  @NonNull
  public final Button btnComplete;

  @NonNull
  public final Button btnContactDriver;

  @NonNull
  public final Button btnOrderFollow;

  @NonNull
  public final Button btnPriceDetail;

  @NonNull
  public final Button btnRefund;

  @NonNull
  public final Button btnRevokePrice;

  @NonNull
  public final LinearLayout llBidShops;

  @NonNull
  public final LinearLayout llBottomBtnLayout;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llQuotePriceInfo;

  @NonNull
  public final LinearLayout llServiceInfo;

  @NonNull
  public final RelativeLayout rlBottomView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * Found by id like the other children; it is not the root, which is a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Private; bind passes the fifteen located views plus the root, so none of the sixteen arguments
   * is null.
   */
  private ActivityOrderFormDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnComplete,
      @NonNull Button btnContactDriver, @NonNull Button btnOrderFollow,
      @NonNull Button btnPriceDetail, @NonNull Button btnRefund, @NonNull Button btnRevokePrice,
      @NonNull LinearLayout llBidShops, @NonNull LinearLayout llBottomBtnLayout,
      @NonNull LinearLayout llOrderInfo, @NonNull LinearLayout llQuotePriceInfo,
      @NonNull LinearLayout llServiceInfo, @NonNull RelativeLayout rlBottomView,
      @NonNull ScrollView scrollView, @NonNull TextView tvOrderStatus,
      @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnContactDriver = btnContactDriver;
    this.btnOrderFollow = btnOrderFollow;
    this.btnPriceDetail = btnPriceDetail;
    this.btnRefund = btnRefund;
    this.btnRevokePrice = btnRevokePrice;
    this.llBidShops = llBidShops;
    this.llBottomBtnLayout = llBottomBtnLayout;
    this.llOrderInfo = llOrderInfo;
    this.llQuotePriceInfo = llQuotePriceInfo;
    this.llServiceInfo = llServiceInfo;
    this.rlBottomView = rlBottomView;
    this.scrollView = scrollView;
    this.tvOrderStatus = tvOrderStatus;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderFormDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderFormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false during inflation so the parent only supplies layout params; the root is
    // attached afterwards by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_form_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderFormDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from btn_complete through view_content, and each assigns id first, so a
    // break leaves id pointing at the first view not found.
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_contact_driver;
      Button btnContactDriver = rootView.findViewById(id);
      if (btnContactDriver == null) {
        break missingId;
      }

      id = R.id.btn_order_follow;
      Button btnOrderFollow = rootView.findViewById(id);
      if (btnOrderFollow == null) {
        break missingId;
      }

      id = R.id.btn_price_detail;
      Button btnPriceDetail = rootView.findViewById(id);
      if (btnPriceDetail == null) {
        break missingId;
      }

      id = R.id.btn_refund;
      Button btnRefund = rootView.findViewById(id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.btn_revoke_price;
      Button btnRevokePrice = rootView.findViewById(id);
      if (btnRevokePrice == null) {
        break missingId;
      }

      id = R.id.ll_bid_shops;
      LinearLayout llBidShops = rootView.findViewById(id);
      if (llBidShops == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn_layout;
      LinearLayout llBottomBtnLayout = rootView.findViewById(id);
      if (llBottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.ll_order_info;
      LinearLayout llOrderInfo = rootView.findViewById(id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.ll_quote_price_info;
      LinearLayout llQuotePriceInfo = rootView.findViewById(id);
      if (llQuotePriceInfo == null) {
        break missingId;
      }

      id = R.id.ll_service_info;
      LinearLayout llServiceInfo = rootView.findViewById(id);
      if (llServiceInfo == null) {
        break missingId;
      }

      id = R.id.rl_bottom_view;
      RelativeLayout rlBottomView = rootView.findViewById(id);
      if (rlBottomView == null) {
        break missingId;
      }

      // Found under scroll_view as a ScrollView; a view with that id of another class would fail
      // with ClassCastException at this assignment rather than reaching the missing-id message.
      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; with another root type the ClassCastException comes
      // only here, after all fifteen lookups have succeeded.
      return new ActivityOrderFormDetailBinding((LinearLayout) rootView, btnComplete,
          btnContactDriver, btnOrderFollow, btnPriceDetail, btnRefund, btnRevokePrice, llBidShops,
          llBottomBtnLayout, llOrderInfo, llQuotePriceInfo, llServiceInfo, rlBottomView, scrollView,
          tvOrderStatus, viewContent);
    }
    // For example, if every view but btn_refund exists, the first four lookups pass, btn_refund
    // breaks out, and the message reads "Missing required view with ID: <package>:id/btn_refund".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
