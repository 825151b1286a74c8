/*
 * Binds the service-item list of ApplyOpenShopServiceItemActivity and loads the service item
 * labels from a string-array resource at bind time. unbind nulls only the list view, then calls
 * the parent's unbind.
 */
package com.rensafen.bidder.modules.openshop.activity;

import android.content.Context;
import android.content.res.Resources;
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
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyOpenShopServiceItemActivity_ViewBinding(ApplyOpenShopServiceItemActivity target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);

    // The context comes from the same root view whose context was given to the parent, so the
    // array resolves against that context's resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Read once here. unbind does not clear this field, so the array stays on the activity after
    // unbinding.
    target.mServiceItems = res.getStringArray(R.array.apply_open_shop_service_items);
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
