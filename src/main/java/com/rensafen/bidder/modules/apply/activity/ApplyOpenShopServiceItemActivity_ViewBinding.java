/*
 * Binds the service item activity's recycler view and loads its service item names from resources,
 * after the base binding fills the shared resource fields. unbind clears the view but leaves the
 * names array.
 */
package com.rensafen.bidder.modules.apply.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;

public class ApplyOpenShopServiceItemActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ApplyOpenShopServiceItemActivity target;

  @UiThread
  public ApplyOpenShopServiceItemActivity_ViewBinding(ApplyOpenShopServiceItemActivity target) {
    // Uses the decor view, so the lookup covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyOpenShopServiceItemActivity_ViewBinding(ApplyOpenShopServiceItemActivity target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rl_quote_price_shops_layout, "field 'mRvList'", RecyclerView.class);
    // The array is read from the source view's Context resources rather than looked up as a view.
    target.mServiceItems = source.getContext().getResources().getStringArray(R.array.apply_open_shop_service_items);
  }

  @Override
  public void unbind() {
    ApplyOpenShopServiceItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;

    super.unbind();
  }
}
