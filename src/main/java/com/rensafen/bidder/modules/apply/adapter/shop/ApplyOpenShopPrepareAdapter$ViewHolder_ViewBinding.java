/*
 * Binds the eight views of a preparation list row into ApplyOpenShopPrepareAdapter.ViewHolder and
 * releases them in unbind. The row holds two layout variants, each with its own container, image,
 * title and description, and the adapter shows one at a time.
 */
package com.rensafen.bidder.modules.apply.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;

public class ApplyOpenShopPrepareAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplyOpenShopPrepareAdapter.ViewHolder target;

  @UiThread
  public ApplyOpenShopPrepareAdapter$ViewHolder_ViewBinding(
      ApplyOpenShopPrepareAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the id is missing from the row or is of
    // another type, so a layout change surfaces when the holder is created.
    target.constraintLayout1 = Utils.findRequiredViewAsType(source, R.id.cl_bottom_container, "field 'constraintLayout1'", ConstraintLayout.class);
    target.constraintLayout2 = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'constraintLayout2'", ConstraintLayout.class);
    target.ivPic1 = Utils.findRequiredViewAsType(source, R.id.iv_linkman, "field 'ivPic1'", ImageView.class);
    target.ivPic2 = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivPic2'", ImageView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_setup_confirm, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_setup_pass, "field 'tvTitle2'", TextView.class);
    target.tvDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_bid_shop_count, "field 'tvDesc1'", TextView.class);
    target.tvDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_binding_mobile, "field 'tvDesc2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyOpenShopPrepareAdapter.ViewHolder target = this.target;
    // unbind may run once; the fields are then nulled so the holder no longer keeps the row's
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraintLayout1 = null;
    target.constraintLayout2 = null;
    target.ivPic1 = null;
    target.ivPic2 = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvDesc1 = null;
    target.tvDesc2 = null;
  }
}
