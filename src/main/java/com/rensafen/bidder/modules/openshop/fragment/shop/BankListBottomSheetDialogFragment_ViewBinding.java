/*
 * Binds the bank picker bottom sheet's confirm and cancel buttons and its list into the target
 * fragment, and loads the selection hint and label from resources. No listeners are attached here,
 * so the fragment has to wire the buttons itself; unbind clears the three views but not the two
 * strings.
 */
package com.rensafen.bidder.modules.openshop.fragment.shop;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;

/**
 * Has no base binding, so the constructor and unbind cover everything this class touches.
 */
public class BankListBottomSheetDialogFragment_ViewBinding implements Unbinder {
  private BankListBottomSheetDialogFragment target;

  @UiThread
  public BankListBottomSheetDialogFragment_ViewBinding(
      BankListBottomSheetDialogFragment target, View source) {
    this.target = target;

    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mBtnConfirm'", AppCompatButton.class);
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", AppCompatButton.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);

    Resources res = source.getContext().getResources();
    target.selectPrefix = res.getString(R.string.apply_open_shop_bank_account_bank_name_hint);
    target.selectLabel = res.getString(R.string.apply_open_shop_bank_account_bank_name_label);
  }

  /**
   * Throws an IllegalStateException if unbind runs twice, since target is cleared on the first
   * call.
   */
  @CallSuper
  @Override
  public void unbind() {
    BankListBottomSheetDialogFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mBtnConfirm = null;
    target.mBtnCancel = null;
    target.mRvList = null;
  }
}
