/*
 * Binds a day-income screen: it stores the income text view and the list in the activity. It also
 * copies two unit strings from resources for the activity to use when formatting. unbind clears
 * only the two view fields before unbinding the base class.
 */
package com.rensafen.bidder.modules.bidder.activity.shop;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;

public class ShopDayIncomeActivity_ViewBinding
  extends BaseActivity_ViewBinding
{
  private ShopDayIncomeActivity target;

  @UiThread
  public ShopDayIncomeActivity_ViewBinding(ShopDayIncomeActivity activity)
  {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ShopDayIncomeActivity_ViewBinding(ShopDayIncomeActivity target, View source)
  {
    super(target, source.getContext());
    this.target = target;
    // A missing id, or a view that is not this text view class, throws IllegalStateException.
    target.mTvDayIncome = Utils.findRequiredViewAsType(source, R.id.tv_day_income, "field 'mTvDayIncome'", ACSpannableTextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    Resources res = source.getContext().getResources();
    // Both strings are copied once at bind time, and unbind leaves them in place.
    target.incomeUnit = res.getString(R.string.shop_fmg_item_header_text_income_unit);
    target.yuan = res.getString(R.string.yuan);
  }

  @Override
  public void unbind()
  {
    ShopDayIncomeActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTvDayIncome = null;
    target.mRvList = null;
    super.unbind();
  }
}
