/*
 * Wires a bank row's name text view and radio button into its holder by id when constructed, and
 * unbind() nulls both fields. A lookup throws with the holder field's name when the row layout
 * lacks the view or the view has another type, and a second unbind() throws since the target is
 * already cleared.
 */
package com.rensafen.bidder.modules.apply.adapter.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;

public class BankListBottomSheetDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankListBottomSheetDialogAdapter.ViewHolder target;

  @UiThread
  public BankListBottomSheetDialogAdapter$ViewHolder_ViewBinding(
      BankListBottomSheetDialogAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_facade_tips, "field 'tvBank'", AppCompatTextView.class);
    target.rbCheckMark = Utils.findRequiredViewAsType(source, R.id.push_notification_style_1, "field 'rbCheckMark'", AppCompatRadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankListBottomSheetDialogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBank = null;
    target.rbCheckMark = null;
  }
}
