/*
 * Binds the car brand activity's indexed recycler view from the given root and clears it on
 * unbind, after the base binding fills the shared resource fields.
 */
package com.rensafen.bidder.modules.apply.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public class ApplyOpenShopProfRepairCarBrandActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ApplyOpenShopProfRepairCarBrandActivity target;

  @UiThread
  public ApplyOpenShopProfRepairCarBrandActivity_ViewBinding(
      ApplyOpenShopProfRepairCarBrandActivity target) {
    // Searches the window's decor view, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyOpenShopProfRepairCarBrandActivity_ViewBinding(
      ApplyOpenShopProfRepairCarBrandActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Throws if the layout has no view with this id or the view is not an
    // IndexFastScrollRecyclerView.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rl_quote_price_shops_layout, "field 'mRvList'", IndexFastScrollRecyclerView.class);
  }

  @Override
  public void unbind() {
    ApplyOpenShopProfRepairCarBrandActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;

    super.unbind();
  }
}
