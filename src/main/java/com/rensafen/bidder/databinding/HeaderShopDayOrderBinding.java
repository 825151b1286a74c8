/*
 * Inflates or wraps the header_shop_day_order layout and holds typed references to its
 * LinearLayout root and its tv_day_orders text view. Both inflate overloads pass the inflated root
 * to bind. bind looks the child up by ID and either builds the holder or throws
 * NullPointerException naming the missing ID, so a returned instance always has every field set.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;

public final class HeaderShopDayOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ACSpannableTextView tvDayOrders;

  private HeaderShopDayOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ACSpannableTextView tvDayOrders) {
    this.rootView = rootView;
    this.tvDayOrders = tvDayOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderShopDayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params for the root
    // from; whoever later adds the returned view supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderShopDayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false but still passes the parent so matching layout params can
    // be generated. Attaching is done by hand below, so bind receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.header_shop_day_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderShopDayOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      ACSpannableTextView tvDayOrders = rootView.findViewById(R.id.tv_day_orders);
      if (tvDayOrders == null) {
        id = R.id.tv_day_orders;
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, before any binding
      // is made.
      return new HeaderShopDayOrderBinding((LinearLayout) rootView, tvDayOrders);
    }
    // getResourceName gives a full name such as package:id/tv_day_orders, which becomes the end of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
