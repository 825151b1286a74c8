/*
 * Binds the section title view of a sticky header row into
 * ApplyOpenShopProfRepairCarBrandAdapter.SectionViewHolder and clears it in unbind, which fails if
 * called a second time.
 */
package com.rensafen.bidder.modules.apply.adapter.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;

public class ApplyOpenShopProfRepairCarBrandAdapter$SectionViewHolder_ViewBinding implements Unbinder {
  private ApplyOpenShopProfRepairCarBrandAdapter.SectionViewHolder target;

  @UiThread
  public ApplyOpenShopProfRepairCarBrandAdapter$SectionViewHolder_ViewBinding(
      ApplyOpenShopProfRepairCarBrandAdapter.SectionViewHolder target, View source) {
    this.target = target;

    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvSection'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyOpenShopProfRepairCarBrandAdapter.SectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field lets the holder drop its reference to the header's text view.
    target.tvSection = null;
  }
}
