/*
 * Binds the header of a transaction bill: a ConstraintLayout root with an ACSpannableTextView for
 * the amount and an AppCompatTextView for the description. inflate creates the header and calls
 * bind, which looks up the amount view and then the description view and returns a binding only
 * when both exist.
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
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;

public final class ItemShopTransationBillHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the view under tv_transation_amount is of another class, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ACSpannableTextView tvTransationAmount;

  @NonNull
  public final AppCompatTextView tvTransationDesc;

  private ItemShopTransationBillHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ACSpannableTextView tvTransationAmount,
      @NonNull AppCompatTextView tvTransationDesc) {
    this.rootView = rootView;
    this.tvTransationAmount = tvTransationAmount;
    this.tvTransationDesc = tvTransationDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopTransationBillHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached header with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopTransationBillHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the header root itself; the optional addView below requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_shop_transation_bill_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopTransationBillHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups stop at the first miss; with the amount view absent, the description is never
    // searched and the message names tv_transation_amount.
    missingId: {
      id = R.id.tv_transation_amount;
      ACSpannableTextView tvTransationAmount = rootView.findViewById(id);
      if (tvTransationAmount == null) {
        break missingId;
      }

      id = R.id.tv_transation_desc;
      AppCompatTextView tvTransationDesc = rootView.findViewById(id);
      if (tvTransationDesc == null) {
        break missingId;
      }

      return new ItemShopTransationBillHeaderBinding((ConstraintLayout) rootView, tvTransationAmount,
          tvTransationDesc);
    }
    // The numeric id from the failed lookup becomes a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
