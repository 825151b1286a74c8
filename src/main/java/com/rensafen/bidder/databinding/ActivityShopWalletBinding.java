/*
 * Binds the shop-wallet layout, a ConstraintLayout root with a withdraw button and a spannable
 * balance text view, to typed fields. inflate creates the tree and delegates to bind, which looks
 * up btn_withdraw_money and then tv_balance. When both are found it returns the binding; the first
 * absent view aborts with a NullPointerException.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;

public final class ActivityShopWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnWithdrawMoney;

  @NonNull
  public final ACSpannableTextView tvBalance;

  private ActivityShopWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnWithdrawMoney, @NonNull ACSpannableTextView tvBalance) {
    this.rootView = rootView;
    this.btnWithdrawMoney = btnWithdrawMoney;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflation from adding the view. The addView below adds it only on
    // request and fails if parent is null.
    View root = inflater.inflate(R.layout.activity_shop_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopWalletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when both views are absent only btn_withdraw_money is
      // reported.
      id = R.id.btn_withdraw_money;
      Button btnWithdrawMoney = rootView.findViewById(id);
      if (btnWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      ACSpannableTextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout variant with another root type throws
      // ClassCastException here instead of reaching the missing-view error.
      return new ActivityShopWalletBinding((ConstraintLayout) rootView, btnWithdrawMoney,
          tvBalance);
    }
    // Resolves the id to its resource name for the message, e.g.
    // "com.rensafen.bidder:id/tv_balance".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
