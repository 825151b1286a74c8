/*
 * Shows a full-screen, swipeable series of guide images with a row of indicator dots whose
 * selected dot follows the current page. initView builds one page fragment and one dot for each
 * entry in guideRes, so page i and dot i share an index. initData then attaches an adapter over
 * those fragments and a page-change callback that moves the selection by way of
 * pageControlCurrentIndex. On Android M or later, if phone-state permission is not yet granted,
 * onCreate requests it once the pager is set up.
 */
package com.rensafen.bidder.modules.main.activity;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.main.fragment.GuidePageFragment;
import com.rensafen.bidder.other.utils.DisplayUtils;
import com.rensafen.bidder.other.utils.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends AppCompatActivity {

    private Context mContext;
    /**
     * Index of the dot currently marked selected. initView sets it to 0, and onPageSelected
     * updates it so the previous dot can be cleared.
     */
    private int pageControlCurrentIndex;

    private ViewPager2 mViewPager;
    private LinearLayout mPageControl;

    /**
     * Filled once in initView; the adapter hands out these same instances by position.
     */
    private List<Fragment> mFragments;

    private final int PERMISSION_REQUEST_CODE = 1;

    /**
     * Each entry produces one page and one dot, in page order.
     */
    private int[] guideRes = new int[]{R.mipmap.guide_1, R.mipmap.guide_2};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        DisplayUtils.setFullScreen(this);
        setContentView(R.layout.activity_guide);

        // initView must run before initData, because the adapter and the callback read mFragments
        // and the dot views that initView creates.
        initView();

        initData();

        if (PhoneUtils.isAndroidM() && !PhoneUtils.hasPermissions(mContext, Manifest.permission.READ_PHONE_STATE)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        mViewPager = findViewById(R.id.view_pager);
        mPageControl = findViewById(R.id.page_control);

        mFragments = new ArrayList<>();
        for (int i = 0; i < guideRes.length; i++) {
            // The second argument is true only for the final page; with two images it is false for
            // i=0 and true for i=1.
            GuidePageFragment guideFragment = new GuidePageFragment(guideRes[i], i == guideRes.length - 1);
            mFragments.add(guideFragment);

            ImageView pageControl = new ImageView(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            pageControl.setLayoutParams(layoutParams);
            pageControl.setImageDrawable(getResources().getDrawable(R.drawable.page_control));
            if (i == 0) {
                pageControl.setSelected(true);
                pageControlCurrentIndex = i;
            } else {
                pageControl.setSelected(false);
                // Every dot after the first gets a left margin so the dots are spaced apart; the
                // first dot has none.
                layoutParams.leftMargin = Math.round(getResources().getDimension(R.dimen.qb_px_10));
            }
            mPageControl.addView(pageControl);
        }

        // The offscreen limit equals the page count, so all pages stay attached instead of being
        // rebuilt while swiping.
        mViewPager.setOffscreenPageLimit(guideRes.length);
    }

    private void initData() {
        mViewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance for this index rather than creating a new
                // fragment.
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        });

        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The old dot is cleared before the new one is set. For example, swiping from page
                // 0 to page 1 deselects child 0, selects child 1 and stores 1.
                mPageControl.getChildAt(pageControlCurrentIndex).setSelected(false);
                mPageControl.getChildAt(position).setSelected(true);
                pageControlCurrentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

}
