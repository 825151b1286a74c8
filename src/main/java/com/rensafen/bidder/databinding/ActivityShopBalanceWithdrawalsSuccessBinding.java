/*
 * Gives typed access to the activity_shop_balance_withdrawals_success layout: a button and two
 * AppCompatTextViews under a LinearLayoutCompat root. inflate inflates the layout and passes its
 * root to bind. bind finds btn_complete, tv_amount and tv_modus in that order and constructs the
 * object only when all three exist. Otherwise it throws a NullPointerException naming the first id
 * not found.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ActivityShopBalanceWithdrawalsSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvModus;

  private ActivityShopBalanceWithdrawalsSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnComplete, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvModus) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.tvAmount = tvAmount;
    this.tvModus = tvModus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBalanceWithdrawalsSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and its layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBalanceWithdrawalsSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams; false keeps the return value the inflated
    // root that bind needs.
    View root = inflater.inflate(R.layout.activity_shop_balance_withdrawals_success, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBalanceWithdrawalsSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Only the first missing id is reported: if tv_amount and tv_modus are both absent, the
    // message names tv_amount.
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_modus;
      AppCompatTextView tvModus = rootView.findViewById(id);
      if (tvModus == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ActivityShopBalanceWithdrawalsSuccessBinding((LinearLayoutCompat) rootView,
          btnComplete, tvAmount, tvModus);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
