/*
 * Order screen holding a tab bar and a ViewPager2 with one BaseOrderFragment page per title in the
 * order_form_fmg_tab_titles array. initView builds the tabs and pages in title order and flags the
 * first page as selected; initData then attaches the pager adapter, links tabs to pages with
 * TabLayoutMediator and keeps each page's tab-selected flag in step with the tab bar. pageAt
 * resolves a position to the page fragment attached under the pager's tag, falling back to the
 * instance built in initView. A navigation bar button opens ReplaceOrderFormShopActivity.
 */
package com.rensafen.bidder.modules.order.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseFragment;
import com.rensafen.bidder.databinding.FragmentOrderFormBinding;
import com.rensafen.bidder.modules.order.activity.ReplaceOrderFormShopActivity;
import com.rensafen.bidder.modules.order.fragment.viewpager.AllOrderFragment;
import com.rensafen.bidder.modules.order.fragment.viewpager.GrabbedOrderFragment;
import com.rensafen.bidder.modules.order.fragment.viewpager.SaleAfterOrderFragment;
import com.rensafen.bidder.modules.order.fragment.viewpager.ServedOrderFragment;
import com.rensafen.bidder.modules.order.fragment.viewpager.UnservedOrderFragment;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.StatusBar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description:订单</p>
 *
 */
public class OrderFormFragment extends BaseFragment<FragmentOrderFormBinding> {

    /**
     * Shared instance: newInstance creates it on the first call and returns the same object
     * afterwards.
     */
    private static OrderFormFragment mInstance;

    public static OrderFormFragment newInstance() {
        if (mInstance == null) {
            mInstance = new OrderFormFragment();
        }
        return mInstance;
    }

    TabLayout mTabLayout;
    ViewPager2 mViewPager;
    String[] tabTitles;
    String title;
    private List<BaseOrderFragment> mFragments;      //各个标签页对应的订单页面

    @Override
    protected FragmentOrderFormBinding viewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentOrderFormBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View v, Bundle save) {
        mTabLayout = mBinding.tabLayout;
        mViewPager = mBinding.viewPager;
        tabTitles = getResources().getStringArray(R.array.order_form_fmg_tab_titles);
        mNavigationBar.setTitle(getString(R.string.order_form_fmg_title));
        mFragments = new ArrayList<>();
        //导航栏右边按钮的UI设置
        mNavigationBar.getRightButton().setText(R.string.order_form_fmg_navigation_bar_right_button_text);
        mNavigationBar.getRightButton().setTextColor(ResourcesUtils.getColor(R.color.colorMainBlue));
        mNavigationBar.getRightButton().setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesUtils.getDimension(R.dimen.fs_px_15));
        //导航栏右边按钮的点击监听
        mNavigationBar.getRightButton().setOnClickListener(view -> pushActivity(ReplaceOrderFormShopActivity.class));
        // Positions 1 to 3 map to fixed page classes and every position from 4 on gets a
        // SaleAfterOrderFragment, so the page order must match the title array. Example: five
        // titles give All, Grabbed, Unserved, Served and SaleAfter pages.
        for (int i = 0; i < tabTitles.length; i++) {
            BaseOrderFragment fragment;
            if (i == 0) {
                // Only the first tab is added as selected, and its page is flagged as soon as it
                // is created.
                mTabLayout.addTab(mTabLayout.newTab(), true);
                fragment = new AllOrderFragment();      //全部订单
                fragment.setTabSelected(true);
            } else {
                mTabLayout.addTab(mTabLayout.newTab());
                switch (i) {
                    case 1:
                        fragment = new GrabbedOrderFragment();      //已抢单
                        break;
                    case 2:
                        fragment = new UnservedOrderFragment();
                        break;
                    case 3:
                        fragment = new ServedOrderFragment();         //已服务
                        break;
                    default:
                        fragment = new SaleAfterOrderFragment();       //售后订单
                        break;
                }
            }
            mFragments.add(fragment);
        }
        // Flags the page of whichever tab the TabLayout reports as selected; at this point pageAt
        // finds no attached page and returns the instance from mFragments.
        pageAt(mTabLayout.getSelectedTabPosition()).setTabSelected(true);
        //保留所有订单页面，不随切换而销毁
        mViewPager.setOffscreenPageLimit(tabTitles.length);
    }

    @Override
    protected void initData() {
        // Bound to this fragment, so pages become child fragments tagged "f" plus their item id,
        // which by default is the position; pageAt relies on that tag.
        mViewPager.setAdapter(new FragmentStateAdapter(OrderFormFragment.this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instances built in initView rather than new ones; pages restored
                // from saved state are looked up by pageAt.
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                // One page per built fragment, which is one per tab title.
                return mFragments.size();
            }
        });
        //将TabLayout和ViewPager2关联起来。
        new TabLayoutMediator(mTabLayout, mViewPager, (tab, position) -> tab.setText(tabTitles[position])).attach();

        //实现TabLayout的OnTabSelectedListener接口，
        //当我们点击TabLayout的一个Tab的时候，选中或者没有选中都会调用OnTabSelectedListener接口的方法。
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The flag goes to the fragment actually attached for that position, so a page
                // restored from saved state receives it rather than the unattached instance in
                // mFragments.
                pageAt(tab.getPosition()).setTabSelected(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                pageAt(tab.getPosition()).setTabSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The status bar is set to white in light mode each time this fragment is shown again.
        if (!hidden) {
            setStatusBarDrawable(R.drawable.white, StatusBar.Mode.LIGHT);
        }
    }

    /**
     * When nothing under the tag "f" plus position is a BaseOrderFragment, the instance from
     * mFragments is returned; a position outside the list throws IndexOutOfBoundsException.
     */
    private BaseOrderFragment pageAt(int position) {
        Fragment shown = getChildFragmentManager().findFragmentByTag("f" + position);
        return shown instanceof BaseOrderFragment ? (BaseOrderFragment) shown : mFragments.get(position);
    }
}
