/*
 * Binds a transaction-bill screen: it stores the list view in the activity and copies a label
 * array from resources. unbind clears the list field and then unbinds the base class.
 */
package com.rensafen.bidder.modules.bidder.activity.shop;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;

public class ShopTransactionBillActivity_ViewBinding
  extends BaseActivity_ViewBinding
{
  private ShopTransactionBillActivity target;

  @UiThread
  public ShopTransactionBillActivity_ViewBinding(ShopTransactionBillActivity activity)
  {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ShopTransactionBillActivity_ViewBinding(ShopTransactionBillActivity target, View source)
  {
    super(target, source.getContext());
    this.target = target;
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    // The array is read once at bind time. Its length is whatever the resource defines, and unbind
    // does not clear it.
    target.rvListLabels = source.getContext().getResources().getStringArray(R.array.shop_transation_bill_act_labels);
  }

  @Override
  public void unbind()
  {
    ShopTransactionBillActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Only the view is released; the label array stays on the activity.
    target.mRvList = null;
    super.unbind();
  }
}
