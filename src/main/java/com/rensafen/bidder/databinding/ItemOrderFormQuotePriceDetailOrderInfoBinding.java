/*
 * Binds the item_order_form_quote_price_detail_order_info layout: a LinearLayout root with two
 * TextViews, tv_order_bid_time and tv_order_no. inflate delegates to bind, which checks both
 * children and constructs the binding only when both exist.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ItemOrderFormQuotePriceDetailOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderBidTime;

  @NonNull
  public final TextView tvOrderNo;

  private ItemOrderFormQuotePriceDetailOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderBidTime, @NonNull TextView tvOrderNo) {
    this.rootView = rootView;
    this.tvOrderBidTime = tvOrderBidTime;
    this.tvOrderNo = tvOrderNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderFormQuotePriceDetailOrderInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form uses no parent, so the returned root has no parent-derived layout
    // parameters and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderFormQuotePriceDetailOrderInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.item_order_form_quote_price_detail_order_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderFormQuotePriceDetailOrderInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_order_bid_time;
      TextView tvOrderBidTime = rootView.findViewById(id);
      if (tvOrderBidTime == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new ItemOrderFormQuotePriceDetailOrderInfoBinding((LinearLayout) rootView,
          tvOrderBidTime, tvOrderNo);
    }
    // For example, if tv_order_bid_time is found but tv_order_no is not, id is R.id.tv_order_no at
    // the break, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
