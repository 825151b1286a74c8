/*
 * Binds the two child views of a shop level list row into ApplyOpenShopLevelAdapter.ViewHolder,
 * and releases them again through unbind, which can run only once per binding.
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

public class ApplyOpenShopLevelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplyOpenShopLevelAdapter.ViewHolder target;

  @UiThread
  public ApplyOpenShopLevelAdapter$ViewHolder_ViewBinding(
      ApplyOpenShopLevelAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_facade_tips, "field 'tvLevel'", AppCompatTextView.class);
    target.rbCheckMark = Utils.findRequiredViewAsType(source, R.id.push_notification_style_1, "field 'rbCheckMark'", AppCompatRadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyOpenShopLevelAdapter.ViewHolder target = this.target;
    // A second unbind finds target already cleared and fails instead of silently doing nothing;
    // nulling the fields afterwards drops the holder's references to the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLevel = null;
    target.rbCheckMark = null;
  }
}
