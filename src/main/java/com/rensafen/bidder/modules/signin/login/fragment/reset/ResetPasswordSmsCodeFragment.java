/*
 * Shows the middle step of the password reset flow: the user enters the SMS code sent to the
 * mobile number given in the arguments, and the presenter checks it. The presenter validates the
 * code field as it changes and drives onSmsVerifyCodeValid, which enables the next button. A
 * resend button asks the presenter for a new code; while a countdown from CountDownTimerUtils
 * runs, it is disabled and shows the remaining time. When the check returns code 0, the mobile
 * number and the auth token from the response are passed to a new ResetPasswordFragment, which is
 * pushed on top.
 */
package com.rensafen.bidder.modules.signin.login.fragment.reset;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.ProgressStateFragment;
import com.rensafen.bidder.contract.login.reset.ResetPasswordSmsCodeContract;
import com.rensafen.bidder.databinding.FragmentResetPasswordSmsCodeBinding;
import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.modules.signin.login.activity.reset.ResetPasswordActivity;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.other.extension.components.NavigationBar;
import com.rensafen.bidder.other.utils.CountDownTimerUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.presenter.login.reset.ResetPasswordSmsCodePresenter;
import com.rensafen.bidder.widgets.toast.ACToast;
import com.jakewharton.rxbinding2.widget.RxTextView;

public class ResetPasswordSmsCodeFragment extends ProgressStateFragment<FragmentResetPasswordSmsCodeBinding, ResetPasswordSmsCodePresenter>
        implements ResetPasswordSmsCodeContract.View {

    /**
     * Must match the "Mobile" key used by initData and by ResetPasswordMobileFragment's bundle.
     */
    private static final String MOBILE = "Mobile";
    AppCompatButton mBtnNext;
    AppCompatButton mBtnSmsCode;
    ACEditText mEtVerifyCode;
    int countDownSecond, verifyCodeMaxLength;
    String countDownUnit, getVerifyCode;
    private String mobile;
    /**
     * The live countdown, or null when none is running; it is cleared on finish and when the view
     * is destroyed.
     */
    private CountDownTimerUtils countDownTimer;
    private String title;

    public ResetPasswordSmsCodeFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance on every call with the given mobile.
     */
    public static ResetPasswordSmsCodeFragment newInstance(String data) {
        ResetPasswordSmsCodeFragment fragment = new ResetPasswordSmsCodeFragment();
        Bundle args = new Bundle();
        args.putString(MOBILE, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentResetPasswordSmsCodeBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentResetPasswordSmsCodeBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mBtnNext = mBinding.btnNext;
        mEtVerifyCode = mBinding.etSmsCode;
        mBtnSmsCode = mBinding.btnSmsCode;

        if (!TextUtils.isEmpty(((ResetPasswordActivity) getActivity()).getNavigationBarTitle())) {
            title = ((ResetPasswordActivity) getActivity()).getNavigationBarTitle();
        } else {
            title = ResourcesUtils.getString(R.string.login_help_reset_password_title);
        }
        mNavigationBar.setTitle(title);
        mNavigationBar.setBackgroundColor(ResourcesUtils.getColor(R.color.colorMainBlue), NavigationBar.Style.dark);

        mPresenter.smsVerifyCodeValid(RxTextView.textChanges(mEtVerifyCode), getInteger(R.integer.edit_verify_code_max_length));
        mBtnNext.setOnClickListener(view1 -> {
            // Stays unclickable until onCheckSmsVerifyCode answers, so one tap sends one check.
            mBtnNext.setClickable(false);
            mPresenter.requestCheckSmsVerifyCode(mobile, mEtVerifyCode.getText().toString().trim());
        });
        mBtnSmsCode.setOnClickListener(view1 -> {
            // Without a mobile number there is nothing to resend to, so only a toast is shown and
            // the button stays usable.
            if (TextUtils.isEmpty(mobile)) {
                ACToast.show(mActivity, getString(R.string.login_help_reset_password_mobile_null), Toast.LENGTH_SHORT);
                return;
            }
            mBtnSmsCode.setClickable(false);
            mPresenter.requestSendResetPassVerifyCode(mobile);
        });

    }

    @Override
    protected void initData() {
        // A non-null number means the previous step just sent a code, so the resend countdown
        // starts at once. This needs mBtnSmsCode, which initView assigns.
        mobile = getArguments().getString("Mobile");
        if (mobile != null) {
            startCountDownTimer();
        }
    }



    private void startCountDownTimer() {
        mBtnSmsCode.setEnabled(false);
        countDownTimer = new CountDownTimerUtils(getInteger(R.integer.count_down_second)) {
            @Override
            public void onTick(long remaining) {
                // For example, a remaining value of 59 is shown as "59" followed by the unit
                // string.
                mBtnSmsCode.setText(remaining + getString(R.string.register_count_down_second_unit));
            }

            @Override
            public void onFinish() {
                clearCountDownTimer();
                smsButtonRestore();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onSmsVerifyCodeValid(boolean valid) {
        mBtnNext.setEnabled(valid);
    }

    @Override
    public void onSendResetPassVerifyCodeResult(int code) {
        mBtnSmsCode.setClickable(true);
        // Only code 0 counts as sent and restarts the countdown; for any other code the button is
        // just made clickable again.
        if (code == 0) {
            ACToast.show(mActivity, getString(R.string.send_sms_code_success), Toast.LENGTH_SHORT);
            startCountDownTimer();
        }
    }

    @Override
    public void onCheckSmsVerifyCode(BaseModel model, int code) {
        mBtnNext.setClickable(true);
        // The typed code is cleared on every answer, success or not, so a retry needs new input.
        mEtVerifyCode.setText("");
        if (code == 0) {
            ResetPasswordFragment fragment = new ResetPasswordFragment();
            Bundle bundle = new Bundle();
            bundle.putString("Mobile", mobile);
            // These keys match the ones ResetPasswordFragment.initData reads; the token comes from
            // the check response.
            bundle.putString("AuthToken", model.getAuthToken());
            fragment.setArguments(bundle);
            push(fragment);
        }

    }

    private void clearCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void smsButtonRestore() {
        mBtnSmsCode.setEnabled(true);
        mBtnSmsCode.setText(getString(R.string.login_verify_code_btn_text));
    }

    @Override
    protected void injectComponet() {
        getFragmentComponet().inject(this);
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled before the view goes away so later ticks do not write into a
        // destroyed view's button. The button is then put back to its idle text.
        clearCountDownTimer();
        smsButtonRestore();
        super.onDestroyView();
    }

    @Override
    protected AnimationType loadingType() {
        return AnimationType.PROGRESS;
    }

    @Override
    public ProgressStyle progressStyle() {
        return ProgressStyle.Login;
    }

}
