/*
 * Wires the single statement text view of a row into its holder by id when constructed, and
 * unbind() clears that field; a second unbind() throws because the first already cleared the
 * stored target.
 */
package com.rensafen.bidder.modules.apply.adapter.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;

public class ApplyOpenShopStatementDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplyOpenShopStatementDialogAdapter.ViewHolder target;

  @UiThread
  public ApplyOpenShopStatementDialogAdapter$ViewHolder_ViewBinding(
      ApplyOpenShopStatementDialogAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvStatementDetail = Utils.findRequiredViewAsType(source, R.id.tv_serv_modus_shop, "field 'tvStatementDetail'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyOpenShopStatementDialogAdapter.ViewHolder target = this.target;
    // The null check on target is what tells a repeated unbind() apart from the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatementDetail = null;
  }
}
