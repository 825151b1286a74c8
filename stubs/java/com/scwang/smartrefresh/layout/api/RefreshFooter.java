package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Stand-in for SmartRefreshLayout's RefreshFooter (the library can't be had here): the view shown
 * below the content while more is loaded, or while there is no more data to load.
 */
public interface RefreshFooter {

    View getView();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    void onStartAnimator(RefreshLayout layout, int height, int extendHeight);

    /**
     * Returns how many milliseconds the footer stays shown after the load has ended.
     */
    int onFinish(RefreshLayout layout, boolean success);

    /**
     * Shows or leaves the "no more data" look. Returns whether the footer has one.
     */
    boolean setNoMoreData(boolean noMoreData);
}
