/*
 * Turns the header_apply_open_shop_statement layout into an object that holds only its
 * ConstraintLayout root. No child view is looked up, so bind never fails on a missing ID; it fails
 * only on a null or wrongly typed root.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

/**
 * 申请开店声明项
 */
public final class HeaderApplyOpenShopStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HeaderApplyOpenShopStatementBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderApplyOpenShopStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderApplyOpenShopStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned, with parent used only for its layout params.
    View root = inflater.inflate(R.layout.header_apply_open_shop_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderApplyOpenShopStatementBinding bind(@NonNull View rootView) {
    // With no child lookups, this null test and the cast below are the only checks that bind
    // makes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout raises ClassCastException here.
    return new HeaderApplyOpenShopStatementBinding((ConstraintLayout) rootView);
  }
}
