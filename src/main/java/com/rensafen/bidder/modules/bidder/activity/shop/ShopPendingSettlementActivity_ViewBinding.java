/*
 * Binds a pending-settlement screen: it stores the single list view in the activity. unbind clears
 * it and then unbinds the base class.
 */
package com.rensafen.bidder.modules.bidder.activity.shop;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;

public class ShopPendingSettlementActivity_ViewBinding
  extends BaseActivity_ViewBinding
{
  private ShopPendingSettlementActivity target;

  @UiThread
  public ShopPendingSettlementActivity_ViewBinding(ShopPendingSettlementActivity activity)
  {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ShopPendingSettlementActivity_ViewBinding(ShopPendingSettlementActivity target, View source)
  {
    super(target, source.getContext());
    this.target = target;
    // This throws IllegalStateException if the id is absent or the view is not a RecyclerView.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind()
  {
    ShopPendingSettlementActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mRvList = null;
    // This runs after the field is cleared, so the base class unbinds last.
    super.unbind();
  }
}
