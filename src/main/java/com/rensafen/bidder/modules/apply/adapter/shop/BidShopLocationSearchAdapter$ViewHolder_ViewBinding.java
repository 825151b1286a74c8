/*
 * Wires a location search row's container, title and detail text views into its holder by id when
 * constructed, and unbind() nulls all three. A lookup throws with the field's name if the row
 * layout lacks the view or the view has another type, and a second unbind() throws because the
 * stored target was already cleared.
 */
package com.rensafen.bidder.modules.apply.adapter.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;

public class BidShopLocationSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BidShopLocationSearchAdapter.ViewHolder target;

  @UiThread
  public BidShopLocationSearchAdapter$ViewHolder_ViewBinding(BidShopLocationSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_content_2, "field 'clItem'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'tvTitle'", AppCompatTextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_business_license_tips, "field 'tvDetail'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BidShopLocationSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clItem = null;
    target.tvTitle = null;
    target.tvDetail = null;
  }
}
