/*
 * Binds the item_apply_open_shop_statement layout, a ConstraintLayout root with a single required
 * text view. inflate creates the tree, optionally attaches it, and hands it to bind, which returns
 * a binding or throws if the child is absent.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ItemApplyOpenShopStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvStatementDetail;

  private ItemApplyOpenShopStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvStatementDetail) {
    this.rootView = rootView;
    this.tvStatementDetail = tvStatementDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyOpenShopStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root comes back detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyOpenShopStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_apply_open_shop_statement, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyOpenShopStatementBinding bind(@NonNull View rootView) {
    // With only one child to find, the missing-id check sits inline instead of in a labelled
    // block.
    int id = R.id.tv_statement_detail;
    AppCompatTextView tvStatementDetail = rootView.findViewById(id);
    if (tvStatementDetail == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the root is a ConstraintLayout. Another root type throws ClassCastException
    // even when the child was found.
    return new ItemApplyOpenShopStatementBinding((ConstraintLayout) rootView, tvStatementDetail);
  }
}
