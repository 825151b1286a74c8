/*
 * Screen that lets the user unbind the current mobile number or bind a new one with an SMS code.
 * The "Mobile" intent extra picks the mode: a non-empty value means unbind that number, and an
 * empty or missing value means bind whatever is typed. Clicks go to the presenter, which calls
 * back the on...Success methods. A successful send starts a countdown and sets isBeenSendSms,
 * which gates submit. A successful unbind check restarts this screen in bind mode, and a
 * successful bind stores the number, broadcasts it and closes the screen.
 */
package com.rensafen.bidder.modules.bidder.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.bidder.settings.SettingsChangeBindingMobileContract;
import com.rensafen.bidder.databinding.ActivitySettingsChangeBindingMobileBinding;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.other.utils.CountDownTimerUtils;
import com.rensafen.bidder.other.utils.RegularUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.presenter.bidder.settings.SettingsChangeBindingMobilePresenter;
import com.rensafen.bidder.widgets.toast.ACToast;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class SettingsChangeBindingMobileActivity extends ProgressStateActivity<ActivitySettingsChangeBindingMobileBinding, SettingsChangeBindingMobilePresenter> implements SettingsChangeBindingMobileContract.View, TextWatcher {
    TextView mTvTips;
    ACEditText mEtMobile;
    ACEditText mEtSmsCode;
    Button mBtnSmsCode;
    Button mBtnSubmit;
    int countDownSecond;
    String hotline, title, titleUnBind, buttonBind, buttonUnBind, countDownUnit;

    private CountDownTimerUtils mCountDownTimerUtils;
    private String mobile;
    /**
     * Becomes true only in showCountDownTimer, after a send succeeds; until then a submit click
     * shows a prompt instead of checking the code.
     */
    private boolean isBeenSendSms = false;

    @Override
    protected ActivitySettingsChangeBindingMobileBinding viewBinding() {
        return ActivitySettingsChangeBindingMobileBinding.inflate(getLayoutInflater());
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
        mTvTips = mBinding.tvTips;
        mEtMobile = mBinding.etMobile;
        mEtSmsCode = mBinding.etSmsCode;
        mBtnSmsCode = mBinding.btnSmsCode;
        mBtnSubmit = mBinding.btnSubmit;

        // Replaces every match of the inherited code pattern in the tip text with the hotline
        // string; replaceAll treats code as a regular expression.
        mTvTips.setText(mTvTips.getText().toString().replaceAll(code, getString(R.string.consumer_hotline)));

        mEtMobile.addTextChangedListener(this);
        mEtSmsCode.addTextChangedListener(this);
        mEtMobile.setFocusableInTouchMode(true);
        mEtSmsCode.setFocusableInTouchMode(true);

        // throttleFirst drops further clicks for DURATION seconds after one is handled, so a burst
        // of taps sends one request. The stored mobile is checked before the field text because in
        // unbind mode the field shows only the masked form set in initData.
        addDisposable(RxView.clicks(mBtnSmsCode)
                .throttleFirst(DURATION, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if (!TextUtils.isEmpty(mEtMobile.getText().toString())) {
                        if (RegularUtils.isMobile(mobile)) {
                            mPresenter.requestSendUnbindMobileSmsVerifyCode(mobile);
                        } else if (RegularUtils.isMobile(mEtMobile.getText().toString())) {
                            mPresenter.requestSendBindMobileSmsVerifyCode(mEtMobile.getText().toString());
                        } else {
                            Toast.makeText(mContext, ResourcesUtils.getString(R.string.toast_mobile_error).replaceAll(code, mEtMobile.getText().toString()), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mContext, ResourcesUtils.getString(R.string.toast_mobile_null).replaceAll(code, mEtMobile.getText().toString()), Toast.LENGTH_SHORT).show();
                    }
                }));

        addDisposable(RxView.clicks(mBtnSubmit)
                .throttleFirst(DURATION, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // Follows the same mode order as the SMS button: a valid stored mobile means
                    // the unbind check, otherwise the typed number is checked for binding. If
                    // neither is a mobile number, the click does nothing.
                    if (isBeenSendSms) {
                        if (RegularUtils.isMobile(mobile)) {
                            mPresenter.requestCheckUnbindMobileSmsVerifyCode(mobile, mEtSmsCode.getText().toString());
                        } else if (RegularUtils.isMobile(mEtMobile.getText().toString())) {
                            mPresenter.requestCheckBindMobileSmsVerifyCode(mEtMobile.getText().toString(), mEtSmsCode.getText().toString());
                        }
                    } else {
                        ACToast.show(this, R.string.settings_change_binding_mobile_act_send_sms_code, 0);
                    }
                }));
    }

    @Override
    protected void initData() {
        // Null or empty selects bind mode; any other value is kept and used as the number to
        // unbind.
        mobile = getIntent().getStringExtra("Mobile");

        if (TextUtils.isEmpty(mobile)) {
            mNavigationBar.setTitle(getString(R.string.settings_change_binding_mobile_act_title));
            mBtnSubmit.setText(getString(R.string.settings_change_binding_mobile_act_button_bind));
            mBtnSmsCode.setEnabled(true);
            mEtMobile.setEnabled(true);
        } else {
            mNavigationBar.setTitle(getString(R.string.settings_change_binding_mobile_act_unbind));
            mBtnSubmit.setText(getString(R.string.settings_change_binding_mobile_act_button_unbind));
            mBtnSmsCode.setEnabled(true);
            // The field shows a form masked with "*" and is disabled, so requests use the stored
            // mobile rather than this text.
            mEtMobile.setText(RegularUtils.mobileNumberSecrecy(new String(mobile), "*"));
            mEtMobile.setEnabled(false);
        }
    }

    /**
     * Both send-success callbacks call this with false, so the toast here is skipped and each
     * callback shows its own message instead. The SMS button stays disabled until the
     * count_down_second countdown finishes.
     */
    public void showCountDownTimer(final boolean showSuccess) {
        isBeenSendSms = true;
        mBtnSmsCode.setEnabled(false);

        mCountDownTimerUtils = new CountDownTimerUtils(getInteger(R.integer.count_down_second)) {
            @Override
            public void onTick(long millisUntilFinished) {
                // On each tick, writes the tick value into the {second} placeholder of the button
                // label.
                mBtnSmsCode.setText(getString(R.string.settings_change_binding_mobile_act_count_down_second_unit).replaceAll("\\{second\\}", String.valueOf(millisUntilFinished)));
            }

            @Override
            public void onFinish() {
                // Drops the finished timer so onDestroy finds nothing to cancel, then restores the
                // label and re-enables resending.
                mCountDownTimerUtils.cancel();
                mCountDownTimerUtils = null;
                mBtnSmsCode.setText(getString(R.string.settings_change_binding_mobile_act_sms_button_text));
                mBtnSmsCode.setEnabled(true);
            }
        }.start();

        if (showSuccess) {
            ACToast.showSuccess(mContext, getString(R.string.send_sms_code_success), 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Submit is enabled only when the mobile field has exactly 11 characters and the code
        // field exactly 6. For example, 11 and 5 characters, or 12 and 6, both leave it disabled.
        if (mEtMobile.getText().toString().length() == 11 && mEtSmsCode.getText().toString().length() == 6) {
            mBtnSubmit.setEnabled(true);
        } else if (mEtMobile.getText().toString().length() == 11 && mEtSmsCode.getText().toString().length() < 6) {
            mBtnSubmit.setEnabled(false);
        } else {
            mBtnSubmit.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onRequestSendUnbindMobileSmsVerifyCodeSuccess() {
        showCountDownTimer(false);
        Toast.makeText(mContext, ResourcesUtils.getString(R.string.settings_change_binding_mobile_act_send_unbind_sms_code_success).replaceAll(code, mobile), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestCheckUnbindMobileSmsVerifyCodeSuccess() {
        // Reopens this screen with an empty Mobile extra, which initData reads as bind mode, so
        // the user can now bind a new number.
        Intent intent = new Intent(mContext, SettingsChangeBindingMobileActivity.class);
        intent.putExtra("Mobile", "");
        popToPushActivity(intent);
    }

    @Override
    public void onRequestSendBindMobileSmsVerifyCodeSuccess() {
        showCountDownTimer(false);
        String text = mEtMobile.getText().toString();
        Toast.makeText(mContext, ResourcesUtils.getString(R.string.settings_change_binding_mobile_act_send_sms_code_success).replaceAll(code, text), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestCheckBindMobileSmsVerifyCodeSuccess() {
        Toast.makeText(mContext, ResourcesUtils.getString(R.string.settings_change_binding_mobile_act_bind_success).replaceAll(code, mEtMobile.getText().toString()), Toast.LENGTH_SHORT).show();
        // Stores the newly bound number through AppManager, then broadcasts it under the
        // SettingsChangeBindingMobileSuccess action for any registered receiver.
        AppManager.getInstance().storageAccount(mEtMobile.getText().toString());
        Intent intent = new Intent("SettingsChangeBindingMobileSuccess");
        intent.putExtra("Mobile", mEtMobile.getText().toString());
        mContext.sendBroadcast(intent);
        // Closes the screen 2000 ms later, leaving the success toast up in the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                popActivity();
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a countdown that is still running so its callbacks stop updating the button
        // after the screen is gone.
        if (mCountDownTimerUtils != null && mCountDownTimerUtils.isCountDowning()) {
            mCountDownTimerUtils.cancel();
        }
    }
}
