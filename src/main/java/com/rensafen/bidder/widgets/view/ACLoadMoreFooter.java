/*
 * Provides a load-more footer for the SmartRefresh layout. It spins an
 * ACRefreshActivityIndicatorView while loading and swaps it for a no-more-data row once the layout
 * reports that nothing is left. The layout drives it through onStateChanged, onStartAnimator and
 * onFinish. The mNoMoreData flag gates all three: while it is set, the spinner is neither started
 * nor stopped and onFinish returns zero. setNoMoreData is the only method that flips the flag and
 * toggles which of the two views is visible.
 */
package com.rensafen.bidder.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.rensafen.bidder.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class ACLoadMoreFooter extends InternalAbstract implements RefreshFooter {

    private ACRefreshActivityIndicatorView mRefreshActivityIndicatorView;
    private View mViewNoMoreData;
    private TextView mTvNoMoreData;
    protected boolean mNoMoreData = false;

    public ACLoadMoreFooter(Context context) {
        this(context, null);
    }

    /**
     * Inflates the footer layout into this view and looks up the spinner and the no-more-data row
     * and text; the row starts hidden so the spinner is what shows first.
     */
    public ACLoadMoreFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        View.inflate(context, R.layout.refresh_adjust_car_footer, this);

        mRefreshActivityIndicatorView = findViewById(R.id.refresh_normal_circel_view);

        mViewNoMoreData = findViewById(R.id.ll_no_more_data);
        mTvNoMoreData = findViewById(R.id.tv_no_more_data);

        mViewNoMoreData.setVisibility(GONE);
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int headHeight, int extendHeight) {
        // While no more data is flagged, the base class's start animation is skipped entirely.
        if (!mNoMoreData) {
            super.onStartAnimator(layout, headHeight, extendHeight);
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // In the no-more-data case the spinner was already stopped and hidden by setNoMoreData, so
        // it is left alone and zero is returned instead of the base result.
        if (!mNoMoreData) {
            mRefreshActivityIndicatorView.stopAnimation();
            return super.onFinish(layout, success);
        } else {
            return 0;
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Only an actual change of value touches the views, so repeated calls with the same flag
        // do nothing; the method returns true either way.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            if (noMoreData) {
                mRefreshActivityIndicatorView.stopAnimation();
                mRefreshActivityIndicatorView.setVisibility(GONE);
                mViewNoMoreData.setVisibility(VISIBLE);
            } else {
                mViewNoMoreData.setVisibility(GONE);
                mRefreshActivityIndicatorView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Nothing happens while no more data is flagged. None stops the spinner, Loading and
        // LoadReleased both start it, and other states leave it as it is.
        if (!mNoMoreData) {
            switch (newState) {
                case None:
                    mRefreshActivityIndicatorView.stopAnimation();
                    break;
                case Loading:
                case LoadReleased:
                    mRefreshActivityIndicatorView.startAnimation();
                    break;
            }
        }
    }

    /**
     * The spinner stores the color without redrawing, so it appears on its next draw.
     */
    public void setActivityIndicatorColor(int color) {
        mRefreshActivityIndicatorView.setColor(color);
    }

    public void setNoMoreText(String text) {
        mTvNoMoreData.setText(text);
    }
}
