/*
 * Binds the item_order_form layout: a LinearLayout root holding 19 required child views. These are
 * six buttons, three LinearLayouts, one LinearLayoutCompat, two dividers and seven text views, one
 * of them an ACSpannableTextView. inflate builds the tree and passes it to bind, which looks up
 * each child in a fixed order and stops at the first one that is absent. Only when all 19 are
 * found does the private constructor run, so every public field of a returned binding is non-null
 * and refers to views of that one tree.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;

public final class ItemOrderFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomDivide;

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
  public final LinearLayout llCarMode;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llOrderType;

  /**
   * Declared as LinearLayoutCompat, so the view with ll_total_amount must be that class or a
   * subclass; a different layout type with this ID fails the cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat llTotalAmount;

  @NonNull
  public final View topDivide;

  @NonNull
  public final TextView tvOrderCar;

  @NonNull
  public final TextView tvOrderCategory;

  /**
   * Must be an ACSpannableTextView or a subclass. A plain TextView with this ID makes bind fail
   * with ClassCastException rather than the missing-ID exception.
   */
  @NonNull
  public final ACSpannableTextView tvOrderQuotePrice;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvServModusHome;

  @NonNull
  public final TextView tvServModusShop;

  /**
   * Private, so only bind can create an instance, and only after its null checks; the arguments
   * are stored under the fields of the same name.
   */
  private ItemOrderFormBinding(@NonNull LinearLayout rootView, @NonNull View bottomDivide,
      @NonNull Button btnComplete, @NonNull Button btnContactDriver,
      @NonNull Button btnOrderFollow, @NonNull Button btnPriceDetail, @NonNull Button btnRefund,
      @NonNull Button btnRevokePrice, @NonNull LinearLayout llCarMode,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llOrderType,
      @NonNull LinearLayoutCompat llTotalAmount, @NonNull View topDivide,
      @NonNull TextView tvOrderCar, @NonNull TextView tvOrderCategory,
      @NonNull ACSpannableTextView tvOrderQuotePrice, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderType, @NonNull TextView tvServModusHome,
      @NonNull TextView tvServModusShop) {
    this.rootView = rootView;
    this.bottomDivide = bottomDivide;
    this.btnComplete = btnComplete;
    this.btnContactDriver = btnContactDriver;
    this.btnOrderFollow = btnOrderFollow;
    this.btnPriceDetail = btnPriceDetail;
    this.btnRefund = btnRefund;
    this.btnRevokePrice = btnRevokePrice;
    this.llCarMode = llCarMode;
    this.llContent = llContent;
    this.llOrderType = llOrderType;
    this.llTotalAmount = llTotalAmount;
    this.topDivide = topDivide;
    this.tvOrderCar = tvOrderCar;
    this.tvOrderCategory = tvOrderCategory;
    this.tvOrderQuotePrice = tvOrderQuotePrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderType = tvOrderType;
    this.tvServModusHome = tvServModusHome;
    this.tvServModusShop = tvServModusShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters suited to parent's type without
    // adding it; the addView below adds it only when requested.
    View root = inflater.inflate(R.layout.item_order_form, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderFormBinding bind(@NonNull View rootView) {
    // id follows the lookup in progress. Each step overwrites it just before findViewById, so a
    // break leaves it naming the view that failed.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID, and that order decides which ID is reported. For
      // example, if both btn_refund and tv_order_status are missing, the break at btn_refund fires
      // first and only btn_refund appears in the message.
      id = R.id.bottom_divide;
      // findViewById checks rootView and its descendants and returns the first match, so an ID
      // repeated inside the layout binds whichever view the search meets first.
      View bottomDivide = rootView.findViewById(id);
      if (bottomDivide == null) {
        break missingId;
      }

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

      id = R.id.ll_car_mode;
      LinearLayout llCarMode = rootView.findViewById(id);
      if (llCarMode == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_order_type;
      LinearLayout llOrderType = rootView.findViewById(id);
      if (llOrderType == null) {
        break missingId;
      }

      id = R.id.ll_total_amount;
      LinearLayoutCompat llTotalAmount = rootView.findViewById(id);
      if (llTotalAmount == null) {
        break missingId;
      }

      id = R.id.top_divide;
      // Like bottomDivide, typed as plain View, so any widget with top_divide passes this check.
      View topDivide = rootView.findViewById(id);
      if (topDivide == null) {
        break missingId;
      }

      id = R.id.tv_order_car;
      TextView tvOrderCar = rootView.findViewById(id);
      if (tvOrderCar == null) {
        break missingId;
      }

      id = R.id.tv_order_category;
      TextView tvOrderCategory = rootView.findViewById(id);
      if (tvOrderCategory == null) {
        break missingId;
      }

      id = R.id.tv_order_quote_price;
      // If a view with this ID exists but is not an ACSpannableTextView, the typed assignment
      // throws ClassCastException before the null check.
      ACSpannableTextView tvOrderQuotePrice = rootView.findViewById(id);
      if (tvOrderQuotePrice == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_serv_modus_home;
      TextView tvServModusHome = rootView.findViewById(id);
      if (tvServModusHome == null) {
        break missingId;
      }

      id = R.id.tv_serv_modus_shop;
      TextView tvServModusShop = rootView.findViewById(id);
      if (tvServModusShop == null) {
        break missingId;
      }

      // The root is cast only here, after all 19 lookups, so a ClassCastException for a
      // non-LinearLayout root can happen only after every child was found.
      return new ItemOrderFormBinding((LinearLayout) rootView, bottomDivide, btnComplete,
          btnContactDriver, btnOrderFollow, btnPriceDetail, btnRefund, btnRevokePrice, llCarMode,
          llContent, llOrderType, llTotalAmount, topDivide, tvOrderCar, tvOrderCategory,
          tvOrderQuotePrice, tvOrderStatus, tvOrderType, tvServModusHome, tvServModusShop);
    }
    // The local String reuses the block label's name. Labels live in a separate namespace, so the
    // two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
