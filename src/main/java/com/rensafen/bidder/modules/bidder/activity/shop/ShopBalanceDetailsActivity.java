/*
 * Shows a shop's transaction records as swipeable tabs. There is one
 * ShopTransactionDetailsFragment per title in the tab string array: position 0 lists ALL, position
 * 1 CREDIT and every later position DEBIT. initView fills mFragments, reusing pages the pager
 * restored after re-creation. initData then hands that same list to a FragmentStateAdapter and a
 * TabLayoutMediator. A tab listener tells the fragment at the selected or unselected position
 * about its state, so mFragments must be filled before initData runs.
 */
package com.rensafen.bidder.modules.bidder.activity.shop;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.databinding.ActivityShopBalanceDetailsBinding;
import com.rensafen.bidder.modules.bidder.enumerate.ShopTransactionType;
import com.rensafen.bidder.modules.bidder.fragment.shop.ShopTransactionDetailsFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class ShopBalanceDetailsActivity extends BaseActivity<ActivityShopBalanceDetailsBinding> {

    TabLayout mTabLayout;
    ViewPager2 mViewPager;

    String[] tabTitles;
    String title;
    /**
     * Index in this list equals both the pager position and the tab position; the adapter and the
     * tab listener both read it.
     */
    private List<ShopTransactionDetailsFragment> mFragments;

    @Override
    protected ActivityShopBalanceDetailsBinding viewBinding() {
        return ActivityShopBalanceDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTabLayout = mBinding.tabLayout;
        mViewPager = mBinding.viewPager;

        // The number of tabs and pages follows the length of this array, not a fixed count.
        tabTitles = getStringArray(R.array.shop_balance_details_act_tabs);

        mNavigationBar.setTitle(getString(R.string.shop_balance_details_act_title));
        mNavigationBar.showShadow(true);

        mFragments = new ArrayList<>();

        // A missing extra yields 0, which is passed on unchanged to every fragment.
        Long bidShopId = getIntent().getLongExtra("BidShopId", 0);
        for (int i = 0; i < tabTitles.length; i++) {
            ShopTransactionDetailsFragment fragment = null;
            // Only the first page gets true as its first constructor argument, matching the tab
            // added here as selected.
            if(i == 0){
                fragment = new ShopTransactionDetailsFragment(true, bidShopId, ShopTransactionType.ALL);
                mTabLayout.addTab(mTabLayout.newTab(),true);
            }else{
                // Any position past 1 falls to DEBIT; with four titles, positions 2 and 3 would
                // both be DEBIT pages.
                fragment = new ShopTransactionDetailsFragment(false, bidShopId, i == 1 ? ShopTransactionType.CREDIT : ShopTransactionType.DEBIT);
            }

            // After a re-creation the pager brings back its own pages, tagged "f" and the position,
            // and the tabs must reach those.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("f" + i);
            // When a restored page exists, the freshly built fragment is dropped, so the list and
            // the pager hold the same instance.
            mFragments.add(restored != null ? (ShopTransactionDetailsFragment) restored : fragment);
        }

        // A limit equal to the page count keeps every page alive once created, so fragments are
        // not torn down when the user swipes away.
        mViewPager.setOffscreenPageLimit(tabTitles.length);
    }

    @Override
    protected void initData() {

        mViewPager.setAdapter(new FragmentStateAdapter(this) {

            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance instead of a new one, so the tab listener reaches
                // the very fragment the pager shows.
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        });

        // Each tab's text comes from tabTitles at the same position as its page.
        new TabLayoutMediator(mTabLayout, mViewPager,
                (tab, position) -> tab.setText(tabTitles[position])
        ).attach();

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // tab.getPosition() indexes mFragments directly, which relies on the order built
                // in initView.
                mFragments.get(tab.getPosition()).setTabSelected(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                mFragments.get(tab.getPosition()).setTabSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }
}
