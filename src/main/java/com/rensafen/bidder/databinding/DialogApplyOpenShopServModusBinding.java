/*
 * Binds the apply-open-shop service-mode dialog layout: a FrameLayout root with two parallel
 * items, one for location and one for shop, each a ConstraintLayout with a checkbox and a text
 * view. inflate builds the tree and calls bind. bind looks up six views in a fixed order and
 * either returns a binding with all of them or throws a NullPointerException naming the first one
 * not found.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class DialogApplyOpenShopServModusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbLocation;

  @NonNull
  public final AppCompatCheckBox cbShop;

  @NonNull
  public final ConstraintLayout clItemLocation;

  @NonNull
  public final ConstraintLayout clItemShop;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvShop;

  private DialogApplyOpenShopServModusBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox cbLocation, @NonNull AppCompatCheckBox cbShop,
      @NonNull ConstraintLayout clItemLocation, @NonNull ConstraintLayout clItemShop,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvShop) {
    this.rootView = rootView;
    this.cbLocation = cbLocation;
    this.cbShop = cbShop;
    this.clItemLocation = clItemLocation;
    this.clItemShop = clItemShop;
    this.tvLocation = tvLocation;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyOpenShopServModusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyOpenShopServModusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only supplies layout params; the
    // conditional addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_apply_open_shop_serv_modus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyOpenShopServModusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checkboxes are looked up first, then the two item containers, then the text views; the
      // first absent one in this order is the one reported.
      id = R.id.cb_location;
      AppCompatCheckBox cbLocation = rootView.findViewById(id);
      if (cbLocation == null) {
        break missingId;
      }

      id = R.id.cb_shop;
      AppCompatCheckBox cbShop = rootView.findViewById(id);
      if (cbShop == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so each id only needs to appear somewhere under
      // the root, not as a direct child.
      id = R.id.cl_item_location;
      ConstraintLayout clItemLocation = rootView.findViewById(id);
      if (clItemLocation == null) {
        break missingId;
      }

      id = R.id.cl_item_shop;
      ConstraintLayout clItemShop = rootView.findViewById(id);
      if (clItemShop == null) {
        break missingId;
      }

      // Example: with cl_item_shop present but tv_location missing, the four earlier checks pass,
      // id becomes R.id.tv_location, and the break reports that id.
      id = R.id.tv_location;
      AppCompatTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      AppCompatTextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DialogApplyOpenShopServModusBinding((FrameLayout) rootView, cbLocation, cbShop,
          clItemLocation, clItemShop, tvLocation, tvShop);
    }
    // Reached only by a break. The resource name, e.g. "com.rensafen.bidder:id/tv_shop", makes
    // the failing view identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
