/*
 * Supplies the pull-to-refresh header, which starts the shared spinner view when the layout enters
 * Refreshing and stops it when the refresh finishes.
 */
package com.rensafen.bidder.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rensafen.bidder.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/**
 * 下拉刷新背后的加载动画
 */
public class ACRefreshHeader extends InternalAbstract implements RefreshHeader {

    private ACRefreshActivityIndicatorView mRefreshActivityIndicatorView;

    public ACRefreshHeader(Context context) {
        this(context, null);
    }

    public ACRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        View.inflate(context, R.layout.refresh_adjust_car_header, this);

        mRefreshActivityIndicatorView = findViewById(R.id.refresh_normal_circel_view);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The success flag is ignored. The spinner stops and 500 is returned whatever the outcome,
        // which the inline comment ties to the spring-back delay.
        mRefreshActivityIndicatorView.stopAnimation();
        return 500;//延迟500毫秒之后再弹回
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Base handling runs first. Only Refreshing starts the spinner; every other state leaves
        // it running until onFinish stops it.
        super.onStateChanged(refreshLayout, oldState, newState);
        switch (newState) {
            case Refreshing://开始加载动画
                mRefreshActivityIndicatorView.startAnimation();
                break;
            default:
                break;
        }
    }

    public void setActivityIndicatorColor(int color) {
        mRefreshActivityIndicatorView.setColor(color);
    }
}
