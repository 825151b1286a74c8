/*
 * Keeps a horizontally scrolling row of tabs in step with a ViewPager. setViewPager hooks the
 * adapter's data observer and the pager's page-change callback, which lead into
 * notifyDataSetChanged and selectTab. notifyDataSetChanged inflates one tab view per adapter page
 * into the inner strip. selectTab recolours every tab and stores the chosen index, which onDraw
 * reads to paint the underline. setViewPager must run before notifyDataSetChanged, since that
 * method reads the pager field.
 */
package com.rensafen.bidder.other.libs.addresspicker.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rensafen.bidder.R;
import com.rensafen.bidder.databinding.PickerAddressTabBinding;

/**
 * 选项卡：one tab a page of the ViewPager it is given, titled by the adapter's page titles. The
 * current page's tab is coloured and underlined, and a tab tap turns to its page. Tabs follow the
 * adapter whenever its data changes.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Single horizontal row holding one tab view per page; its child index equals the page
     * position.
     */
    private final LinearLayout mTabStrip;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mIndicatorHeight;
    private ViewPager mViewPager;
    /**
     * Index of the underlined tab; onDraw reads it and selectTab writes it.
     */
    private int mCurrentTab;

    /**
     * Any adapter data change rebuilds the whole strip, so tab titles and count follow the
     * adapter.
     */
    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Makes sure onDraw runs for this container, or the underline would never be painted.
        setWillNotDraw(false);
        mTabStrip = new LinearLayout(context);
        addView(mTabStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mIndicatorPaint.setColor(ContextCompat.getColor(context, R.color.colorMainBlue));
        // Underline thickness of 2dp in pixels, e.g. 6 px at density 3.
        mIndicatorHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics()));
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // The pager must already have its adapter here, or this call fails on a null adapter.
        viewPager.getAdapter().registerDataSetObserver(mDataSetObserver);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Builds the tabs at once instead of waiting for the first data change.
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the tabs from the adapter's page titles.
     */
    public void notifyDataSetChanged() {
        // Tabs are rebuilt from scratch each time, so removed pages leave no stale tab behind.
        mTabStrip.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < adapter.getCount(); i++) {
            PickerAddressTabBinding tab = PickerAddressTabBinding.inflate(inflater, mTabStrip, false);
            tab.tvTabTitle.setText(adapter.getPageTitle(i));
            // Final copy of the index for the click lambda; each tab turns the pager to its own
            // page.
            final int position = i;
            tab.getRoot().setOnClickListener(v -> mViewPager.setCurrentItem(position));
            mTabStrip.addView(tab.getRoot(), new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT));
        }
        // Restores colour and underline for the pager's current page after the rebuild.
        selectTab(mViewPager.getCurrentItem());
    }

    private void selectTab(int position) {
        mCurrentTab = position;
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            // Rebinds the binding to an existing child rather than inflating, so only colours
            // change.
            PickerAddressTabBinding tab = PickerAddressTabBinding.bind(mTabStrip.getChildAt(i));
            tab.tvTabTitle.setTextColor(ContextCompat.getColor(getContext(),
                    i == position ? R.color.colorMainBlue : R.color.colorTextBlack));
        }
        // Requests a redraw so onDraw moves the underline to the new tab.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getChildAt returns null for an index with no tab, e.g. an empty adapter, and then no
        // underline is drawn.
        View tab = mTabStrip.getChildAt(mCurrentTab);
        if (tab != null) {
            // The tab's left and right come from the strip, which starts at the content's left
            // edge, so the underline sits under the tab and scrolls with it along the bottom edge.
            canvas.drawRect(tab.getLeft(), getHeight() - mIndicatorHeight, tab.getRight(), getHeight(), mIndicatorPaint);
        }
    }
}
