/*
 * Gives typed access to the views of the activity_shop_balance_withdrawals layout: an amount
 * field, two buttons, three text views, two RelativeLayout sections and a content frame under a
 * LinearLayoutCompat root. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up each id in a fixed order and builds the object only when every view is found. The
 * first missing id ends the lookups with a NullPointerException that names it.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ActivityShopBalanceWithdrawalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnAllWithdraw;

  @NonNull
  public final Button btnSubmit;

  /**
   * A plain EditText; bind does no check on its input type or content.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvRmb;

  /**
   * The field name keeps the spelling of the tv_withdrawable_amont id, so renaming either side
   * requires renaming the other.
   */
  @NonNull
  public final TextView tvWithdrawableAmont;

  @NonNull
  public final FrameLayout viewContent;

  /**
   * Private, so only bind creates instances, after every argument has passed its null check.
   */
  private ActivityShopBalanceWithdrawalsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnAllWithdraw, @NonNull Button btnSubmit, @NonNull EditText etAmount,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlTop, @NonNull TextView tvBank,
      @NonNull TextView tvRmb, @NonNull TextView tvWithdrawableAmont,
      @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.btnAllWithdraw = btnAllWithdraw;
    this.btnSubmit = btnSubmit;
    this.etAmount = etAmount;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.tvBank = tvBank;
    this.tvRmb = tvRmb;
    this.tvWithdrawableAmont = tvWithdrawableAmont;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBalanceWithdrawalsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and its layout_ attributes are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBalanceWithdrawalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root LayoutParams from parent while still
    // returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_shop_balance_withdrawals, parent, false);
    // Attached by hand; with attachToParent true and a null parent, addView on parent fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBalanceWithdrawalsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids are checked in the order written and only the first miss is reported: if both et_amount
    // and tv_bank are absent, the message names et_amount.
    missingId: {
      id = R.id.btn_all_withdraw;
      // findViewById returns null when no view under rootView has the id, and that null is what
      // sends control out of the block.
      Button btnAllWithdraw = rootView.findViewById(id);
      if (btnAllWithdraw == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_withdrawable_amont;
      TextView tvWithdrawableAmont = rootView.findViewById(id);
      if (tvWithdrawableAmont == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new ActivityShopBalanceWithdrawalsBinding((LinearLayoutCompat) rootView, btnAllWithdraw,
          btnSubmit, etAmount, rlBottom, rlTop, tvBank, tvRmb, tvWithdrawableAmont, viewContent);
    }
    // Converts the id left by the failed step into its resource name, so the message ends with the
    // entry such as id/btn_submit rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
