/*
 * Binds the item_order_form_detail_address layout: a ConstraintLayout root with an ImageView, a
 * RelativeLayout and a TextView. bind checks the three children in the order iv_nav, rl_nav,
 * tv_address. It builds the instance only after all three are found, and otherwise throws, naming
 * the first missing ID.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ItemOrderFormDetailAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final RelativeLayout rlNav;

  @NonNull
  public final TextView tvAddress;

  private ItemOrderFormDetailAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNav, @NonNull RelativeLayout rlNav, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.ivNav = ivNav;
    this.rlNav = rlNav;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderFormDetailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderFormDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_form_detail_address, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating with false. A null parent combined with a true
      // flag throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderFormDetailAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_nav;
      ImageView ivNav = rootView.findViewById(id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.rl_nav;
      // rl_nav must resolve to a RelativeLayout. A different container type with this ID fails the
      // cast rather than being reported as missing.
      RelativeLayout rlNav = rootView.findViewById(id);
      if (rlNav == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      return new ItemOrderFormDetailAddressBinding((ConstraintLayout) rootView, ivNav, rlNav,
          tvAddress);
    }
    // For example, if only tv_address is absent, the two earlier checks pass, id ends as
    // R.id.tv_address, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
