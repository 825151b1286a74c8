/*
 * Wires a row's title text view and indicator image into its holder by id on construction, and
 * unbind() nulls both; a missing or wrongly typed view makes the lookup throw with the field's
 * name, and a second unbind() throws because the stored target is already gone.
 */
package com.rensafen.bidder.modules.apply.adapter.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;

public class BankOpenAccountListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankOpenAccountListAdapter.ViewHolder target;

  @UiThread
  public BankOpenAccountListAdapter$ViewHolder_ViewBinding(BankOpenAccountListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'tvTitle'", AppCompatTextView.class);
    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_emoticon, "field 'ivIndicator'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankOpenAccountListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivIndicator = null;
  }
}
