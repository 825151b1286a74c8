/*
 * Binds a balance-details screen: it finds the tab strip and the two-page-style pager in the
 * layout and stores them in the activity. It also copies the tab titles array and the screen title
 * from resources. unbind clears only the two view fields; the strings stay set.
 */
package com.rensafen.bidder.modules.bidder.activity.shop;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class ShopBalanceDetailsActivity_ViewBinding
  extends BaseActivity_ViewBinding
{
  private ShopBalanceDetailsActivity target;

  @UiThread
  public ShopBalanceDetailsActivity_ViewBinding(ShopBalanceDetailsActivity activity)
  {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ShopBalanceDetailsActivity_ViewBinding(ShopBalanceDetailsActivity target, View source)
  {
    super(target, source.getContext());
    this.target = target;
    // If either id is missing or has another class, this throws IllegalStateException, so the
    // activity can assume both views are present.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager2.class);
    Resources res = source.getContext().getResources();
    // The array length is whatever the resource defines. This binding does not check it against
    // the pager's page count.
    target.tabTitles = res.getStringArray(R.array.shop_balance_details_act_tabs);
    target.title = res.getString(R.string.shop_balance_details_act_title);
  }

  @Override
  public void unbind()
  {
    ShopBalanceDetailsActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    // The base class is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}
