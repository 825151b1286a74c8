/*
 * setCanScroll sets a flag that both touch hooks check before handing events to ViewPager; while
 * it is false the pager neither intercepts nor handles touches.
 */
package com.rensafen.bidder.widgets.picker.datetimepicker.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off; pages then change only through setCurrentItem.
 */
public class DateTimeViewPager extends ViewPager {

    private boolean mCanScroll = true;

    public DateTimeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        mCanScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false leaves every touch to the child views, so controls inside a page still
        // respond while swiping is off.
        return mCanScroll && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mCanScroll && super.onTouchEvent(event);
    }
}
