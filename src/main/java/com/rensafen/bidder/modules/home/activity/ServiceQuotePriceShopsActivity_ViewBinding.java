/*
 * Connects the activity that shows a service's quoting shops to its single list view and sets its
 * title from resources. unbind clears the list reference and fails if it is called twice.
 */
package com.rensafen.bidder.modules.home.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;

public class ServiceQuotePriceShopsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ServiceQuotePriceShopsActivity target;

  @UiThread
  public ServiceQuotePriceShopsActivity_ViewBinding(ServiceQuotePriceShopsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceQuotePriceShopsActivity_ViewBinding(ServiceQuotePriceShopsActivity target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    // Throws IllegalStateException if rv_list is absent or is not a RecyclerView.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The title stays on the activity after unbind.
    target.title = res.getString(R.string.service_quote_price_shops_act_title);
  }

  @Override
  public void unbind() {
    ServiceQuotePriceShopsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;

    super.unbind();
  }
}
