/*
 * Shows the account-security settings: the bound mobile number, partly masked, and whether a login
 * password is set, both taken from a BidderModel passed in the "Bidder" extra. Tapping a row opens
 * either the change-mobile screen or the login-password screen in setup or update mode. A
 * broadcast receiver listens for "SettingsChangeBindingMobileSuccess" and writes the new number
 * into both mBidder and the masked text. initView registers that receiver and onDestroy
 * unregisters it.
 */
package com.rensafen.bidder.modules.bidder.activity.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.databinding.ActivitySettingsAccountSecurityBinding;
import com.rensafen.bidder.model.bidder.BidderModel;
import com.rensafen.bidder.modules.bidder.enumerate.SettingsSetupLoginPasswordType;
import com.rensafen.bidder.other.utils.RegularUtils;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;

/**
 * @Description 设置-帐号安全页面
 */
public class SettingsAccountSecurityActivity extends BaseActivity<ActivitySettingsAccountSecurityBinding> {

    TextView mTvBindingMobile;
    TextView mTvLoginPwd;

    /**
     * initData unwraps this from the launching Intent; it stays null when no "Bidder" extra was
     * sent, and then onClick does nothing.
     */
    private BidderModel mBidder;

    @Override
    protected ActivitySettingsAccountSecurityBinding viewBinding() {
        return ActivitySettingsAccountSecurityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvBindingMobile = mBinding.tvBindingMobile;
        mTvLoginPwd = mBinding.tvLoginPwd;
        mBinding.rlChangeBinding.setOnClickListener(this::onClick);
        mBinding.rlLoginPwd.setOnClickListener(this::onClick);
        mNavigationBar.setTitle(R.string.settings_account_security_act_title);
        mNavigationBar.showShadow(true);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SettingsChangeBindingMobileSuccess");
        // Registering here and unregistering in onDestroy ties the receiver to this screen's
        // lifetime.
        registerReceiver(mBroadcastReceiver, intentFilter);
    }

    @Override
    protected void initData() {
        // Without the extra, the rows keep their layout defaults and mBidder stays null.
        if (getIntent().getParcelableExtra("Bidder") != null) {
            mBidder = ParcelUtils.unwrap(getIntent().getParcelableExtra("Bidder"));
            // mobileNumberSecrecy masks part of the number with the "*" character.
            mTvBindingMobile.setText(RegularUtils.mobileNumberSecrecy(mBidder.getMobile(), "*"));
            // A value of 1 means a password is set; any other value is shown as not set.
            if (mBidder.getHasPassword() == 1) {
                mTvLoginPwd.setText(R.string.settings_account_login_pwd_been_set);
            } else {
                mTvLoginPwd.setText(R.string.settings_account_login_pwd_not_set);
            }
        }
    }

    public void onClick(View v) {
        // Both rows need mBidder, so taps are ignored until initData has unwrapped it.
        if (mBidder == null) {
            return;
        }
        Intent intent;
        // Any view other than the change-binding row leads to the password screen; only the two
        // rows are wired to this listener.
        if (v.getId() == R.id.rl_change_binding) {
            intent = new Intent(mContext, SettingsChangeBindingMobileActivity.class);
            intent.putExtra("Mobile", mBidder.getMobile());
        } else {
            intent = new Intent(mContext, SettingsSetupLoginPasswordActivity.class);
            // The same has-password flag picks UPDATE or SETUP mode for the password screen.
            if (mBidder.getHasPassword() == 1) {
                intent.putExtra("SettingsSetupLoginPasswordType", SettingsSetupLoginPasswordType.UPDATE);
            } else {
                intent.putExtra("SettingsSetupLoginPasswordType", SettingsSetupLoginPasswordType.SETUP);
            }
        }
        pushActivity(intent);
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The new number arrives in the "Mobile" extra; storing it in mBidder makes a later
            // tap pass the updated number to the change-binding screen.
            String mobile = intent.getStringExtra("Mobile");
            mBidder.setMobile(mobile);
            mTvBindingMobile.setText(new String(RegularUtils.mobileNumberSecrecy(mobile, "*")));
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBroadcastReceiver);
    }
}
