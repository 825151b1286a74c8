/*
 * Wraps the header tab layout in typed view references. Either inflate method loads the layout and
 * hands its root to bind, which finds a delete image button and a text view by id and passes them,
 * with the root, to the private constructor. A view that cannot be found ends in an exception
 * rather than a null field.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ItemServiceQuotePriceHeaderTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibtnDelTab;

  @NonNull
  public final TextView tvText;

  private ItemServiceQuotePriceHeaderTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibtnDelTab, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ibtnDelTab = ibtnDelTab;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceQuotePriceHeaderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceQuotePriceHeaderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply layout params for the root.
    // Attaching happens separately below, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_service_quote_price_header_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceQuotePriceHeaderTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ibtn_del_tab;
      ImageButton ibtnDelTab = rootView.findViewById(id);
      if (ibtnDelTab == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemServiceQuotePriceHeaderTabBinding((ConstraintLayout) rootView, ibtnDelTab,
          tvText);
    }
    // id still holds the lookup that failed, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
