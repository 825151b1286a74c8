/*
 * Binds the five views of a car brand multi-select row into
 * ApplyOpenShopProfRepairCarBrandAdapter.ViewHolder, and clears them in unbind, which fails when
 * called a second time.
 */
package com.rensafen.bidder.modules.apply.adapter.shop;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;

public class ApplyOpenShopProfRepairCarBrandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplyOpenShopProfRepairCarBrandAdapter.ViewHolder target;

  @UiThread
  public ApplyOpenShopProfRepairCarBrandAdapter$ViewHolder_ViewBinding(
      ApplyOpenShopProfRepairCarBrandAdapter.ViewHolder target, View source) {
    this.target = target;

    // Any id missing from the row layout, or of the wrong type, makes the lookup fail with the
    // quoted field name.
    target.rlServiceItem = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlServiceItem'", RelativeLayout.class);
    target.rlCarBrand = Utils.findRequiredViewAsType(source, R.id.receive_map_view, "field 'rlCarBrand'", RelativeLayout.class);
    target.tvCarBrand = Utils.findRequiredViewAsType(source, R.id.topPanel, "field 'tvCarBrand'", AppCompatTextView.class);
    target.cbCarBrand = Utils.findRequiredViewAsType(source, R.id.cancel_top, "field 'cbCarBrand'", AppCompatCheckBox.class);
    // Looked up as a plain View, so no type check applies; the holder only toggles its visibility.
    target.divideLine = Utils.findRequiredView(source, R.id.tv_total_price_label, "field 'divideLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyOpenShopProfRepairCarBrandAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlServiceItem = null;
    target.rlCarBrand = null;
    target.tvCarBrand = null;
    target.cbCarBrand = null;
    target.divideLine = null;
  }
}
