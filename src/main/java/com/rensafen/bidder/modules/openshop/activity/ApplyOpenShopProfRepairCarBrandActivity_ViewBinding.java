/*
 * Binds the one indexed fast-scroll list of ApplyOpenShopProfRepairCarBrandActivity from the
 * window content. On unbind it clears that field, then the parent binding's unbind runs.
 */
package com.rensafen.bidder.modules.openshop.activity;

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
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyOpenShopProfRepairCarBrandActivity_ViewBinding(
      ApplyOpenShopProfRepairCarBrandActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Throws IllegalStateException naming mRvList if rv_list is absent or is not an
    // IndexFastScrollRecyclerView.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", IndexFastScrollRecyclerView.class);
  }

  @Override
  public void unbind() {
    ApplyOpenShopProfRepairCarBrandActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;

    super.unbind();
  }
}
