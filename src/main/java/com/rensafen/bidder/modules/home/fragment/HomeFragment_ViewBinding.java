/*
 * Wires a HomeFragment to its inflated layout. The constructor looks up each required child view
 * by id in the source view and stores it in the fragment's fields. It attaches debounced click
 * listeners to the menu button and the location-city row. It also copies string arrays, colors,
 * dimensions and an animation duration from resources into the fragment. The constructor needs the
 * layout to exist already, and unbind reverses the view wiring once, clearing the view fields and
 * listeners before handing off to the base binding.
 */
package com.rensafen.bidder.modules.home.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseFragment_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HomeFragment target;

  /**
   * Kept only so unbind can detach the listener from the menu button; the fragment's own field
   * refers to the same view, cast to ImageButton.
   */
  private View ibtnMenuView;

  /**
   * This row has a click handler but no fragment field, so this is the only reference unbind can
   * use to remove its listener.
   */
  private View llLocationCityView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent from
    // the layout or its view has another type, so a layout edit that drops or retypes one of these
    // ids fails here instead of later.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager2.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    View view;
    // Found untyped first so the same view can both be cast into the field and receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ibtn_menu, "field 'mIbtnMenu' and method 'onClick'");
    target.mIbtnMenu = Utils.castView(view, R.id.ibtn_menu, "field 'mIbtnMenu'", ImageButton.class);
    ibtnMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both clickable views call the same onClick, so the fragment must tell them apart by the
        // clicked view, for example by its id.
        target.onClick(clicked);
      }
    });
    target.mViewError = Utils.findRequiredViewAsType(source, R.id.view_error, "field 'mViewError'", LinearLayout.class);
    target.mIvErrorIcon = Utils.findRequiredViewAsType(source, R.id.view_error_iv_icon, "field 'mIvErrorIcon'", AppCompatImageView.class);
    target.mTvErrorDesc = Utils.findRequiredViewAsType(source, R.id.view_error_tv_desc, "field 'mTvErrorDesc'", AppCompatTextView.class);
    target.mBtnErrorReload = Utils.findRequiredViewAsType(source, R.id.view_error_btn_reload, "field 'mBtnErrorReload'", AppCompatButton.class);
    target.mMenuWindow = Utils.findRequiredViewAsType(source, R.id.fl_window, "field 'mMenuWindow'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.ll_location_city, "method 'onClick'");
    llLocationCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    // Resources come from the source view's context, so these values follow that context's
    // configuration, such as language and screen density.
    Context context = source.getContext();
    Resources resources = context.getResources();
    target.titles = resources.getStringArray(R.array.home_fgm_titles);
    target.municipality = resources.getStringArray(R.array.municipality);
    target.menuCategorys = resources.getStringArray(R.array.home_fgm_menu_category);
    target.menuCategoryDistanceItems = resources.getStringArray(R.array.home_fgm_menu_category_distance_items);
    target.menuCategoryFilterItems = resources.getStringArray(R.array.apply_open_shop_service_items);
    target.colorWhite = ContextCompat.getColor(context, R.color.white);
    target.colorTranslucentWhite = ContextCompat.getColor(context, R.color.colorHomeTitleColor);
    // getDimension returns pixels as a float, scaled from whatever unit the dimen resource
    // declares.
    target.selectedTitleSize = resources.getDimension(R.dimen.tool_bar_title_size);
    target.normalTitleSize = resources.getDimension(R.dimen.fs_px_16);
    target.animationDuration = resources.getInteger(R.integer.view_animation_duration);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call throw instead of running the cleanup
    // again.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTvLocation = null;
    target.mIbtnMenu = null;
    target.mViewError = null;
    target.mIvErrorIcon = null;
    target.mTvErrorDesc = null;
    target.mBtnErrorReload = null;
    target.mMenuWindow = null;

    // The anonymous listeners capture target, so leaving them on the views would keep the fragment
    // reachable through the view tree.
    ibtnMenuView.setOnClickListener(null);
    ibtnMenuView = null;
    llLocationCityView.setOnClickListener(null);
    llLocationCityView = null;

    // Base cleanup runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
