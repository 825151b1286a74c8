/*
 * Screen for either setting a first login password or changing the current one, chosen by a
 * SettingsSetupLoginPasswordType extra read in initData. That type decides which pair of fields is
 * shown and listened to, how afterTextChanged enables the complete button, and which presenter
 * request the button sends. On success the presenter calls back, and reLogin posts an event, marks
 * the user logged out and routes to the login screen; on failure the relevant fields are cleared.
 * A separate button opens the mobile-based reset screen.
 */
package com.rensafen.bidder.modules.bidder.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.bidder.settings.SettingsSetupLoginPasswordContract;
import com.rensafen.bidder.databinding.ActivitySettingsSetupLoginPasswordBinding;
import com.rensafen.bidder.modules.bidder.enumerate.SettingsSetupLoginPasswordType;
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.modules.signin.login.activity.BidShopLoginActivity;
import com.rensafen.bidder.modules.signin.login.activity.reset.ResetPasswordActivity;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.presenter.bidder.settings.SettingsSetupLoginPasswordPresenter;
import com.rensafen.bidder.widgets.toast.ACToast;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class SettingsSetupLoginPasswordActivity extends ProgressStateActivity<ActivitySettingsSetupLoginPasswordBinding, SettingsSetupLoginPasswordPresenter> implements SettingsSetupLoginPasswordContract.View, TextWatcher {
    ACEditText mEtPass;
    ACEditText mEtNewPass;
    Button mBtnMobileSetup;
    View mVModifyOldPassLayout;
    View mVModifyNewPassLayout;
    ACEditText mEtSetupPass;
    ACEditText mEtConfirmPass;
    View mVSetupPassLayout;
    View mVSetupConfirmPassLayout;
    Button mBtnComplete;

    String updateTitle;
    String title;
    /**
     * Null when the extra is missing. In that case no fields are shown, no listeners are attached
     * and the complete button stays disabled.
     */
    private SettingsSetupLoginPasswordType setupLoginPasswordType;

    @Override
    protected ActivitySettingsSetupLoginPasswordBinding viewBinding() {
        return ActivitySettingsSetupLoginPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void injectComponet() {
        getActivityComponet().inject(this);
    }

    @Override
    protected BaseView.AnimationType loadingType() {
        return BaseView.AnimationType.PROGRESS;
    }

    @Override
    public BaseView.ProgressStyle progressStyle() {
        return BaseView.ProgressStyle.ActivityIndicator;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mEtPass = mBinding.etPass;
        mEtNewPass = mBinding.etNewPass;
        mBtnComplete = mBinding.btnComplete;
        mBtnMobileSetup = mBinding.btnMobileSetup;
        mVModifyOldPassLayout = mBinding.rlModifyOldPass;
        mVModifyNewPassLayout = mBinding.rlModifyNewPass;
        mVSetupPassLayout = mBinding.rlSetupPass;
        mVSetupConfirmPassLayout = mBinding.rlSetupConfirmPass;
        mEtConfirmPass = mBinding.etConfirmPass;
        mEtSetupPass = mBinding.etSetupPass;

        // initData also uses this title, so it relies on initView having run first.
        updateTitle = getString(R.string.settings_setup_login_password_act_update_title);

        mNavigationBar.showShadow(true);

        // Starts disabled; only afterTextChanged enables it, once both active fields are long
        // enough.
        mBtnComplete.setEnabled(false);

        // throttleFirst ignores repeat taps for DURATION seconds. Setup mode sends the password
        // only if both entries match, otherwise it shows an info toast. Any other type sends the
        // old and new passwords as typed, without comparing them.
        addDisposable(RxView.clicks(mBtnComplete)
                .throttleFirst(DURATION, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if (setupLoginPasswordType != null) {
                        if (setupLoginPasswordType == SettingsSetupLoginPasswordType.SETUP) {
                            if (mEtSetupPass.getText().toString().equals(mEtConfirmPass.getText().toString())) {
                                mPresenter.requestSetupPassword(mEtSetupPass.getText().toString());
                            } else {
                                ACToast.showInfo(this, R.string.settings_setup_login_password_act_inconsistent_passwords, 0);
                            }
                        } else {
                            mPresenter.requestModifyPassword(mEtPass.getText().toString(), mEtNewPass.getText().toString());
                        }
                    }
                }));

        addDisposable(RxView.clicks(mBtnMobileSetup)
                .throttleFirst(DURATION, TimeUnit.SECONDS)
                .subscribe(v -> {
                    // Opens the reset screen with the change-password title and HasUpperActivity
                    // set to true.
                    Intent intent = new Intent(mContext, ResetPasswordActivity.class);
                    intent.putExtra("Title", updateTitle);
                    intent.putExtra("HasUpperActivity", true);
                    pushActivity(intent);
                }));
    }

    @Override
    protected void initData() {
        // The extra is keyed by the enum's simple class name, so callers must use the same key.
        setupLoginPasswordType = (SettingsSetupLoginPasswordType) getIntent().getSerializableExtra(SettingsSetupLoginPasswordType.class.getSimpleName());
        if (setupLoginPasswordType != null) {
            if (setupLoginPasswordType == SettingsSetupLoginPasswordType.SETUP) {
                mNavigationBar.setTitle(getString(R.string.settings_setup_login_password_act_title));
                mVSetupPassLayout.setVisibility(View.VISIBLE);
                mVSetupConfirmPassLayout.setVisibility(View.VISIBLE);
                mEtSetupPass.setFocusableInTouchMode(true);
                mEtConfirmPass.setFocusableInTouchMode(true);
                mEtSetupPass.addTextChangedListener(this);
                mEtConfirmPass.addTextChangedListener(this);
            } else {
                mNavigationBar.setTitle(updateTitle);
                mVModifyOldPassLayout.setVisibility(View.VISIBLE);
                mVModifyNewPassLayout.setVisibility(View.VISIBLE);
                mEtPass.setFocusableInTouchMode(true);
                mEtNewPass.setFocusableInTouchMode(true);
                mEtPass.addTextChangedListener(this);
                mEtNewPass.addTextChangedListener(this);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The complete button is enabled only when both fields of the visible pair have at least 6
        // characters. For example, "12345" and "123456" keep it disabled, while "123456" in both
        // enables it. The check runs after every edit of either listened field.
        if (setupLoginPasswordType != null) {
            if (setupLoginPasswordType == SettingsSetupLoginPasswordType.SETUP) {
                if (mEtSetupPass.getText().toString().length() >= 6 && mEtConfirmPass.getText().toString().length() >= 6) {
                    mBtnComplete.setEnabled(true);
                } else {
                    mBtnComplete.setEnabled(false);
                }
            } else {
                if (mEtPass.getText().toString().length() >= 6 && mEtNewPass.getText().toString().length() >= 6) {
                    mBtnComplete.setEnabled(true);
                } else {
                    mBtnComplete.setEnabled(false);
                }
            }
        }
    }

    @Override
    public void onRequestModifyPasswordSuccess() {
        // Both success paths share reLogin and differ only in the message shown in the alert.
        reLogin(ResourcesUtils.getString(R.string.settings_setup_login_password_act_modify_success));
    }

    @Override
    public void onRequestModifyPasswordFail() {
        // Clearing the fields fires afterTextChanged, which disables the complete button again
        // until both are refilled.
        mEtNewPass.setText("");
        mEtPass.setText("");
    }

    @Override
    public void onRequestSetupPasswordSuccess() {
        reLogin(ResourcesUtils.getString(R.string.settings_setup_login_password_act_setup_success));
    }

    @Override
    public void onRequestSetupPasswordFail() {
        // Clearing both entries disables the complete button through afterTextChanged.
        mEtSetupPass.setText("");
        mEtConfirmPass.setText("");
    }

    private void reLogin(String message) {
        // Posts an event flagged SettingsSetupLoginPasswordActSetupSuccess on the default RxBus
        // for any subscriber, then marks the app as logged out before the alert is shown.
        RxEvent rxEvent = new RxEvent();
        rxEvent.putBoolean("SettingsSetupLoginPasswordActSetupSuccess", true);
        RxBus.getDefault().post(rxEvent);

        AppManager.getInstance().setLogin(false);
        // Navigation waits for the alert's button. The login screen is then presented with
        // HasUpperActivity true, and 1000 ms later the stack is popped back to MainActivity.
        mDialog.showAlert(message, (dialog, which) -> {
            Intent intent = new Intent(mContext, BidShopLoginActivity.class);
            intent.putExtra("HasUpperActivity", true);
            presentActivity(intent);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    popToActivity(MainActivity.class);
                }
            }, 1000);
        });
    }
}
