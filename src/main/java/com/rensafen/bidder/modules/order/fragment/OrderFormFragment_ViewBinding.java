/*
 * Binds an OrderFormFragment's tab strip and ViewPager2 from its view, then fills its tab title
 * array and page title from string resources. unbind clears only the two view fields, so the
 * resource strings stay on the fragment.
 */
package com.rensafen.bidder.modules.order.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseFragment_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class OrderFormFragment_ViewBinding extends BaseFragment_ViewBinding {
  private OrderFormFragment target;

  @UiThread
  public OrderFormFragment_ViewBinding(OrderFormFragment target, View source) {
    super(target, source.getContext());
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager2.class);

    // Resources come from the source view's context, so the titles follow the locale and
    // configuration the view was inflated with.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.tabTitles = res.getStringArray(R.array.order_form_fmg_tab_titles);
    target.title = res.getString(R.string.order_form_fmg_title);
  }

  @Override
  public void unbind() {
    OrderFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    super.unbind();
  }
}
