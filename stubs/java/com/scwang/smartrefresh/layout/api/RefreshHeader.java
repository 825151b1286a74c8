package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Stand-in for SmartRefreshLayout's RefreshHeader (the library can't be had here): the view shown
 * above the content while a refresh runs, told of each state change, of the start and of the end.
 */
public interface RefreshHeader {

    View getView();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    void onStartAnimator(RefreshLayout layout, int height, int extendHeight);

    /**
     * Returns how many milliseconds the header stays shown after the refresh has ended.
     */
    int onFinish(RefreshLayout layout, boolean success);
}
