/*
 * Shows the login help screen: a navigation bar with the help title on the main blue colour, over
 * a vertical list of labels read from the login_help_items string array. A tap on a row is matched
 * to a DataSourceType constant by position. Only the first row, which matches RESET_PASSWORD,
 * opens ResetPasswordActivity. initData uses the RecyclerView assigned in initView, so initView
 * must run first.
 */
package com.rensafen.bidder.modules.signin.login.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.databinding.ActivityLoginHelpBinding;
import com.rensafen.bidder.modules.signin.login.activity.reset.ResetPasswordActivity;
import com.rensafen.bidder.modules.signin.login.adapter.LoginHelpAdapter;
import com.rensafen.bidder.other.extension.components.NavigationBar;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.widgets.recyclerview.listener.RecyclerOnItemClickListener;

/**
 * 登录帮助
 */
public class LoginHelpActivity extends BaseActivity<ActivityLoginHelpBinding> {

    /**
     * Each constant's ordinal is a list position: RESET_PASSWORD has ordinal 0 and so stands for
     * the first row. New constants must follow the order of login_help_items, or taps will open
     * the wrong screen.
     */
    private enum DataSourceType {
        RESET_PASSWORD
    }

    RecyclerView mRvListView;
    String[] adapterDataSource;
    String loginHelpTitle;

    private LoginHelpAdapter mAdapter;

    @Override
    protected ActivityLoginHelpBinding viewBinding() {
        return ActivityLoginHelpBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mRvListView = mBinding.rvList;

        mNavigationBar.setTitle(R.string.login_help_title);
        mNavigationBar.setBackgroundColor(ResourcesUtils.getColor(R.color.colorMainBlue), NavigationBar.Style.dark);

        //RecyclerView use line.
        mRvListView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initData() {
        // The labels come straight from the resource array, so its length sets the row count.
        mAdapter = new LoginHelpAdapter(getStringArray(R.array.login_help_items));
        mRvListView.setAdapter(mAdapter);

        mRvListView.addOnItemTouchListener(new RecyclerOnItemClickListener(mRvListView) {
            @Override
            public void onItemClick(View v, int position) {
                // Only position 0 leads anywhere; taps on any other row do nothing.
                if (position == DataSourceType.RESET_PASSWORD.ordinal()) {
                    pushActivity(ResetPasswordActivity.class);
                }
            }
        });
    }
}
