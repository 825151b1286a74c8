/*
 * Shows one centred line of text: the loading text when a load starts, unless the no-more-data
 * text from setNoMoreData is being kept.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/**
 * Stand-in for SmartRefreshLayout's ClassicsFooter (the library can't be had here): a centred line
 * of text that says more is loading, or that there is no more data.
 */
public class ClassicsFooter extends InternalAbstract implements RefreshFooter {

    private final TextView mTitleText;
    private boolean mNoMoreData;

    public ClassicsFooter(Context context) {
        super(context, null, 0);
        mTitleText = new TextView(context);
        mTitleText.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_VERTICAL);
        addView(mTitleText, params);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (!mNoMoreData && (newState == RefreshState.LoadReleased || newState == RefreshState.Loading))
            mTitleText.setText("正在加载…");
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mTitleText.setText(noMoreData ? "没有更多数据了" : "");
        return true;
    }
}
