package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Stand-in for SmartRefreshLayout's InternalAbstract (the library can't be had here): the base
 * view of headers and footers, whose callbacks do nothing until a subclass overrides them.
 */
public abstract class InternalAbstract extends RelativeLayout {

    protected InternalAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public View getView() {
        return this;
    }

    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }

    public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {
    }

    /**
     * Hides at once when the refresh or load ends.
     */
    public int onFinish(RefreshLayout layout, boolean success) {
        return 0;
    }
}
