package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for the SmartRefreshLayout library, which can't be had here: a layout around its
 * content with an optional header above it and footer below it. A pull down from the content's top
 * (or autoRefresh) starts a refresh and a pull up from its end starts loading more; each shows the
 * header or footer, calls the listener the app set and lasts until finishRefresh or
 * finishLoadMore. While there is no more data the footer stays shown with that news and a pull up
 * loads nothing. The header and footer are added after the content, so the content stays child 0.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /** Height of the header and the footer, in dp. */
    private static final int COMPONENT_HEIGHT_DP = 60;
    /** How far a pull has to go, in dp, to start a refresh or a load. */
    private static final int TRIGGER_DISTANCE_DP = 60;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private final float mDensity;

    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private RefreshState mState = RefreshState.None;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mEnableLoadMoreWhenContentNotFull = true;
    private boolean mDisableContentWhenRefresh;
    private boolean mDisableContentWhenLoading;
    private boolean mNoMoreData;
    /** True while the header or footer stays shown for the time its onFinish asked for. */
    private boolean mHeaderHolding, mFooterHolding;
    /** Where the current touch went down, and 1 for a pull down, -1 for a pull up, 0 for none. */
    private float mDownY;
    private int mPull;

    private final Runnable mHeaderRelease = () -> {
        mHeaderHolding = false;
        updateComponents();
    };
    private final Runnable mFooterRelease = () -> {
        mFooterHolding = false;
        updateComponents();
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDensity = getResources().getDisplayMetrics().density;
    }

    // region settings
    public void setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null)
            removeView(mRefreshHeader.getView());
        mRefreshHeader = header;
        if (header != null)
            addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        updateComponents();
    }

    public void setRefreshFooter(RefreshFooter footer) {
        if (mRefreshFooter != null)
            removeView(mRefreshFooter.getView());
        mRefreshFooter = footer;
        if (footer != null) {
            addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            if (mNoMoreData)
                footer.setNoMoreData(true);
        }
        updateComponents();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        updateComponents();
    }

    /**
     * With false, a pull up loads only when the content is long enough to scroll.
     */
    public void setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
    }

    /**
     * With true, touches don't reach the content while a refresh runs.
     */
    public void setDisableContentWhenRefresh(boolean disable) {
        mDisableContentWhenRefresh = disable;
    }

    /**
     * With true, touches don't reach the content while more is loading.
     */
    public void setDisableContentWhenLoading(boolean disable) {
        mDisableContentWhenLoading = disable;
    }

    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mRefreshFooter != null)
            mRefreshFooter.setNoMoreData(noMoreData);
        updateComponents();
    }

    public void resetNoMoreData() {
        setNoMoreData(false);
    }
    // endregion

    // region refresh and load
    public void autoRefresh() {
        autoRefresh(0);
    }

    /**
     * Starts a refresh after the delay in milliseconds, unless refreshing is off or a refresh or
     * load is running by then.
     */
    public void autoRefresh(int delayed) {
        runAfter(delayed, () -> {
            if (mState == RefreshState.None && mEnableRefresh)
                startRefresh();
        });
    }

    public void finishRefresh() {
        finishRefresh(0);
    }

    /**
     * Ends the running refresh after the delay in milliseconds. The header stays shown for the
     * time its onFinish returns.
     */
    public void finishRefresh(int delayed) {
        runAfter(delayed, () -> {
            if (mState != RefreshState.Refreshing)
                return;
            int hold = mRefreshHeader == null ? 0 : mRefreshHeader.onFinish(this, true);
            mHeaderHolding = hold > 0;
            setState(RefreshState.None);
            if (mHeaderHolding)
                mHandler.postDelayed(mHeaderRelease, hold);
        });
    }

    public void finishRefreshWithNoMoreData() {
        finishRefresh();
        setNoMoreData(true);
    }

    public void finishLoadMore() {
        finishLoadMore(0);
    }

    /**
     * Ends the running load after the delay in milliseconds. The footer stays shown for the time
     * its onFinish returns.
     */
    public void finishLoadMore(int delayed) {
        runAfter(delayed, () -> {
            if (mState != RefreshState.Loading && mState != RefreshState.LoadReleased)
                return;
            int hold = mRefreshFooter == null ? 0 : mRefreshFooter.onFinish(this, true);
            mFooterHolding = hold > 0;
            setState(RefreshState.None);
            if (mFooterHolding)
                mHandler.postDelayed(mFooterRelease, hold);
        });
    }

    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        setNoMoreData(true);
    }

    private void runAfter(int delayed, Runnable action) {
        if (delayed > 0)
            mHandler.postDelayed(action, delayed);
        else
            action.run();
    }

    private void startRefresh() {
        mHandler.removeCallbacks(mHeaderRelease);
        mHeaderHolding = false;
        setState(RefreshState.Refreshing);
        if (mRefreshHeader != null)
            mRefreshHeader.onStartAnimator(this, componentHeight(), 0);
        if (mRefreshListener != null)
            mRefreshListener.onRefresh(this);
    }

    /**
     * Only a released pull up starts a load, so it passes through LoadReleased.
     */
    private void startLoadMore() {
        mHandler.removeCallbacks(mFooterRelease);
        mFooterHolding = false;
        setState(RefreshState.LoadReleased);
        setState(RefreshState.Loading);
        if (mRefreshFooter != null)
            mRefreshFooter.onStartAnimator(this, componentHeight(), 0);
        if (mLoadMoreListener != null)
            mLoadMoreListener.onLoadMore(this);
    }

    private void setState(RefreshState state) {
        RefreshState oldState = mState;
        mState = state;
        if (mRefreshHeader != null)
            mRefreshHeader.onStateChanged(this, oldState, state);
        if (mRefreshFooter != null)
            mRefreshFooter.onStateChanged(this, oldState, state);
        updateComponents();
    }

    /**
     * The header shows while refreshing, the footer while loading or while there is no more data
     * to load, each also while it holds after finishing.
     */
    private void updateComponents() {
        if (mRefreshHeader != null)
            mRefreshHeader.getView().setVisibility(
                    mState == RefreshState.Refreshing || mHeaderHolding ? VISIBLE : GONE);
        if (mRefreshFooter != null)
            mRefreshFooter.getView().setVisibility(mState == RefreshState.LoadReleased
                    || mState == RefreshState.Loading || mFooterHolding
                    || (mNoMoreData && mEnableLoadMore) ? VISIBLE : GONE);
    }
    // endregion

    // region touch
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isContentDisabled())
            return true;
        trackPull(ev);
        return mPull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isContentDisabled())
            trackPull(ev);
        return true;
    }

    /**
     * A move past the touch slop decides the pull: down when the content can't scroll further
     * up, up when it can't scroll further down. Letting go past the trigger distance starts the
     * refresh or the load.
     */
    private void trackPull(MotionEvent ev) {
        float distance = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPull == 0 && mState == RefreshState.None && Math.abs(distance) > mTouchSlop) {
                    if (distance > 0 && mEnableRefresh && !contentCanScroll(-1))
                        mPull = 1;
                    else if (distance < 0 && mEnableLoadMore && !mNoMoreData && !contentCanScroll(1)
                            && (mEnableLoadMoreWhenContentNotFull || contentCanScroll(-1)))
                        mPull = -1;
                }
                break;
            case MotionEvent.ACTION_UP:
                float trigger = TRIGGER_DISTANCE_DP * mDensity;
                if (mPull > 0 && distance >= trigger)
                    startRefresh();
                else if (mPull < 0 && -distance >= trigger)
                    startLoadMore();
                mPull = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                mPull = 0;
                break;
        }
    }

    private boolean isContentDisabled() {
        return (mState == RefreshState.Refreshing && mDisableContentWhenRefresh)
                || ((mState == RefreshState.Loading || mState == RefreshState.LoadReleased)
                && mDisableContentWhenLoading);
    }

    private boolean contentCanScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isContent(child) && canScroll(child, direction))
                return true;
        }
        return false;
    }

    /**
     * Looks through nested views too, since the list may sit inside another layout.
     */
    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE)
            return false;
        if (view.canScrollVertically(direction))
            return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction))
                    return true;
            }
        }
        return false;
    }
    // endregion

    // region layout
    private boolean isContent(View child) {
        return (mRefreshHeader == null || child != mRefreshHeader.getView())
                && (mRefreshFooter == null || child != mRefreshFooter.getView());
    }

    private int componentHeight() {
        return Math.round(COMPONENT_HEIGHT_DP * mDensity);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int componentWidthSpec = getChildMeasureSpec(widthMeasureSpec,
                getPaddingLeft() + getPaddingRight(), LayoutParams.MATCH_PARENT);
        int componentHeightSpec = MeasureSpec.makeMeasureSpec(componentHeight(), MeasureSpec.EXACTLY);
        int heightUsed = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isContent(child) && child.getVisibility() != GONE) {
                child.measure(componentWidthSpec, componentHeightSpec);
                heightUsed += child.getMeasuredHeight();
            }
        }
        int contentHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isContent(child) && child.getVisibility() != GONE)
                measureChildWithMargins(child, widthMeasureSpec, 0, contentHeightSpec, heightUsed);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int right = r - l - getPaddingRight();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        View header = mRefreshHeader == null ? null : mRefreshHeader.getView();
        if (header != null && header.getVisibility() != GONE) {
            header.layout(left, top, right, top + header.getMeasuredHeight());
            top += header.getMeasuredHeight();
        }
        View footer = mRefreshFooter == null ? null : mRefreshFooter.getView();
        if (footer != null && footer.getVisibility() != GONE)
            footer.layout(left, bottom - footer.getMeasuredHeight(), right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isContent(child) && child.getVisibility() != GONE) {
                LayoutParams params = (LayoutParams) child.getLayoutParams();
                int childLeft = left + params.leftMargin;
                int childTop = top + params.topMargin;
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(),
                        childTop + child.getMeasuredHeight());
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof MarginLayoutParams
                ? new LayoutParams((MarginLayoutParams) params) : new LayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    /**
     * The content's layout parameters: its margins are kept inside the layout.
     */
    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
    // endregion
}
