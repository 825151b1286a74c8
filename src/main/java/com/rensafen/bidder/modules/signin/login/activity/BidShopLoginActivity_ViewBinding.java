/*
 * Binds the login activity's TabLayout and ViewPager and loads the login method titles and the
 * toolbar title from resources. The one-argument constructor searches the window's decor view, so
 * the content view must already be set. unbind nulls the two views and then calls the base unbind.
 */
package com.rensafen.bidder.modules.signin.login.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class BidShopLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BidShopLoginActivity target;

  @UiThread
  public BidShopLoginActivity_ViewBinding(BidShopLoginActivity target) {
    // The decor view is the root of the whole window, so ids inside the content layout are found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BidShopLoginActivity_ViewBinding(BidShopLoginActivity target, View source) {
    super(target, source.getContext());
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_login, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_login, "field 'mViewPager'", ViewPager.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.tabTitle = res.getStringArray(R.array.login_methods);
    target.title = res.getString(R.string.login_toolbar_title);
  }

  @Override
  public void unbind() {
    BidShopLoginActivity target = this.target;
    // Guards against a double unbind, which would otherwise act on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    super.unbind();
  }
}
