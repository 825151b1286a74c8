/*
 * Wires one service-item row's views into its holder: the constructor finds the text view and the
 * check box by id inside the row view, casts each to its AppCompat type and stores it on the
 * holder, and unbind() sets both fields back to null.
 */
package com.rensafen.bidder.modules.apply.adapter.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;

public class ApplyOpenShopServiceItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplyOpenShopServiceItemAdapter.ViewHolder target;

  @UiThread
  public ApplyOpenShopServiceItemAdapter$ViewHolder_ViewBinding(ApplyOpenShopServiceItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvServiceItem = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'tvServiceItem'", AppCompatTextView.class);
    target.cbItem = Utils.findRequiredViewAsType(source, R.id.cb_discount_amount, "field 'cbItem'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyOpenShopServiceItemAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind() throw here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServiceItem = null;
    target.cbItem = null;
  }
}
