package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/**
 * Stand-in for SmartRefreshLayout's ClassicsHeader (the library can't be had here): a centred line
 * of text that says a refresh is running and then that it is done.
 */
public class ClassicsHeader extends InternalAbstract implements RefreshHeader {

    private final TextView mTitleText;

    public ClassicsHeader(Context context) {
        super(context, null, 0);
        mTitleText = new TextView(context);
        mTitleText.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_VERTICAL);
        addView(mTitleText, params);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (newState == RefreshState.Refreshing)
            mTitleText.setText("正在刷新…");
    }

    /**
     * The "done" line stays for half a second.
     */
    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        mTitleText.setText("刷新完成");
        return 500;
    }
}
