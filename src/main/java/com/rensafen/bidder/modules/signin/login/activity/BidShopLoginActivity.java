/*
 * Builds a two-page login screen. initView takes the tab and pager views from the binding, reads
 * the HasUpperActivity extra and creates both fragments. initData then gives the pager an adapter
 * over that fragment array and links the tabs to it, so initView has to run first.
 * hasUpperActivity gives callers the extra's value.
 */
package com.rensafen.bidder.modules.signin.login.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.databinding.ActivityLoginBinding;
import com.rensafen.bidder.modules.signin.login.fragment.BidShopPassLoginFragment;
import com.rensafen.bidder.modules.signin.login.fragment.BidShopSmsLoginFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * 竞价商 登录
 * <p>
 * Two tabs: password login, then SMS code login, titled from R.array.login_methods.
 */
public class BidShopLoginActivity extends BaseActivity<ActivityLoginBinding> {

    TabLayout mTabLayout;
    ViewPager mViewPager;
    String[] tabTitle;
    String title;

    /**
     * True when the screen was opened over a running session (after a logout or a password
     * change), false at start-up.
     */
    private boolean hasUpperActivity;

    private Fragment[] mFragments;

    @Override
    protected ActivityLoginBinding viewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mTabLayout = mBinding.tlLogin;
        mViewPager = mBinding.vpLogin;
        tabTitle = getStringArray(R.array.login_methods);
        // If the extra is missing, the value defaults to false, which is the start-up case.
        hasUpperActivity = getIntent().getBooleanExtra("HasUpperActivity", false);
        mFragments = new Fragment[]{BidShopPassLoginFragment.newInstance(), BidShopSmsLoginFragment.newInstance()};
    }

    @Override
    protected void initData() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed; the
        // other page's fragment stops at started.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when the fragment manager has no
                // fragment for the page yet. After a restore, the pager can show the manager's own
                // instances rather than these.
                return mFragments[position];
            }

            @Override
            public int getCount() {
                return mFragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles are looked up by page index, so login_methods needs at least two entries,
                // in the same order as mFragments.
                return tabTitle[position];
            }
        });
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must come after
        // setAdapter.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    public boolean hasUpperActivity() {
        return hasUpperActivity;
    }
}
