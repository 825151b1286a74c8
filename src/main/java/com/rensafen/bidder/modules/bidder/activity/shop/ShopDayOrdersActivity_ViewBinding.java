/*
 * Binds a day-orders screen: it stores the list and an empty-state label in the activity. It
 * attaches no listeners and reads no resources. unbind clears both fields, then unbinds the base
 * class.
 */
package com.rensafen.bidder.modules.bidder.activity.shop;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;

public class ShopDayOrdersActivity_ViewBinding
  extends BaseActivity_ViewBinding
{
  private ShopDayOrdersActivity target;

  @UiThread
  public ShopDayOrdersActivity_ViewBinding(ShopDayOrdersActivity activity)
  {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ShopDayOrdersActivity_ViewBinding(ShopDayOrdersActivity target, View source)
  {
    super(target, source.getContext());
    this.target = target;
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    // Both views are required: the layout must contain this label even when the list has items, or
    // the lookup throws.
    target.mTvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'mTvEmptyText'", AppCompatTextView.class);
  }

  @Override
  public void unbind()
  {
    ShopDayOrdersActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Nulling the binding's target before the fields makes a second unbind throw at the guard.
    this.target = null;
    target.mRvList = null;
    target.mTvEmptyText = null;
    super.unbind();
  }
}
