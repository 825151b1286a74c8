/*
 * Drives the SMS verification step of registration. It shows the mobile number from its arguments,
 * then either sends a code or resumes a resend countdown, and submits the entered code with a
 * device id to the presenter. Send and confirm taps disable their buttons and show an indicator
 * until the presenter answers through the success and failure callbacks, which restore the
 * buttons. A successful register first registers the bidder with JMessageHelper when a bidder is
 * present, then pushes the password setup screen. The countdown state lives in countDownMillis,
 * which each tick updates and onDestroyView posts on the RxBus.
 */
package com.rensafen.bidder.modules.signin.register.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.ProgressStateFragment;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.register.RegisterSmsVerifyCodeContract;
import com.rensafen.bidder.databinding.FragmentRegisterSmsVerifyCodeBinding;
import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.model.bidder.BidderModel;
import com.rensafen.bidder.model.signin.SignInModel;
import com.rensafen.bidder.modules.chat.listener.IMBasicCallback;
import com.rensafen.bidder.modules.chat.utils.JMessageHelper;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;
import com.rensafen.bidder.other.extension.components.NavigationBar;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.CountDownTimerUtils;
import com.rensafen.bidder.other.utils.PhoneUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.presenter.register.RegisterSmsVerifyCodePresenter;
import com.rensafen.bidder.widgets.toast.ACToast;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.UUID;

public class RegisterSmsVerifyCodeFragment extends ProgressStateFragment<FragmentRegisterSmsVerifyCodeBinding, RegisterSmsVerifyCodePresenter>
        implements RegisterSmsVerifyCodeContract.View {

    ACSpannableTextView mTvVerifyMobile;

    AppCompatButton mBtnSendVerifyCode;

    ACEditText mEtSmsVerifyCode;

    AppCompatButton mBtnConfirm;

    private CountDownTimerUtils mCountDownTimerUtils;

    private String mobile;

    /**
     * Remaining countdown in milliseconds as last reported by the timer; zero means no countdown
     * is running, and this is the value onDestroyView publishes.
     */
    private long countDownMillis = 0;

    /**
     * Cached label restored on the send button when the countdown ends, and the string whose regex
     * matches are stripped from the random id.
     */
    String getVerifyCode, barNumber;

    public RegisterSmsVerifyCodeFragment() {
    }

    /**
     * Stores the values in a Bundle rather than fields because Android recreates fragments with
     * the no-argument constructor and restores only their arguments; initData reads both keys
     * back, and a countDownMillis of zero makes it request a new code at once.
     */
    public RegisterSmsVerifyCodeFragment(String mobile, long countDownMillis) {
        Bundle bundle = new Bundle();
        bundle.putString("Mobile", mobile);
        bundle.putLong("Millis", countDownMillis);
        setArguments(bundle);
    }

    @Override
    protected FragmentRegisterSmsVerifyCodeBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentRegisterSmsVerifyCodeBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        mTvVerifyMobile = mBinding.tvVerifyMobile;

        mBtnSendVerifyCode = mBinding.btnSendVerifyCode;

        mEtSmsVerifyCode = mBinding.etSmsVerifyCode;

        mBtnConfirm = mBinding.btnConfirm;

        getVerifyCode = getString(R.string.register_get_verify_code);

        barNumber = getString(R.string.bar);

        mNavigationBar.setTitle(R.string.register_toolbar_title);

        mNavigationBar.setBackgroundColor(ResourcesUtils.getColor(R.color.colorMainBlue), NavigationBar.Style.dark);

        // Hands the presenter a stream of the code field's text; its verdict comes back through
        // onValidVerifyCodeListener, which enables or disables the confirm button.
        mPresenter.validVerifyCode(RxTextView.textChanges(mEtSmsVerifyCode));

        mEtSmsVerifyCode.setFocusableInTouchMode(true);

        mBtnSendVerifyCode.setOnClickListener(view1 -> {

            showProgressIndicator(null, BaseView.ProgressStyle.ActivityIndicator);

            // Blocks repeated taps while the send request is in flight; the failure callback
            // decides whether taps are allowed again, while success starts the countdown, which
            // disables the button.
            mBtnSendVerifyCode.setClickable(false);

            mPresenter.requestSendRegisterVerifyCode(mobile);
        });

        mBtnConfirm.setOnClickListener(view1 -> {

            // Both onRegisterSuccess and onRegisterFailure set this back, so either answer makes
            // the button tappable again.
            mBtnConfirm.setClickable(false);

            showLoginIndicator();

            // Without the phone state permission a random id stands in for the device id
            if (PhoneUtils.hasPermissions(mContext, Manifest.permission.READ_PHONE_STATE)) {
                mPresenter.requestRegister(mobile, mEtSmsVerifyCode.getText().toString().trim(), PhoneUtils.getDeviceId(this));
            } else {
                // replaceAll treats the bar string as a regular expression and removes every match
                // from the UUID text.
                mPresenter.requestRegister(mobile, mEtSmsVerifyCode.getText().toString().trim(), UUID.randomUUID().toString().replaceAll(barNumber, ""));
            }

        });

    }

    @Override
    protected void initData() {

        Bundle bundle = getArguments();

        // Requires the arguments set by the two-argument constructor.
        mobile = bundle.getString("Mobile");

        // Every run of digits in the layout's existing text is swapped for the mobile number, so a
        // text with one digit run ends up showing the number once; the span call below then
        // colours that number.
        mTvVerifyMobile.setText(mTvVerifyMobile.getText().toString().replaceAll("\\d+", mobile));

        mTvVerifyMobile.setSpanStringColor(mobile, ResourcesUtils.getColor(R.color.colorMainRed));

        long countDownMillis = bundle.getLong("Millis");

        this.countDownMillis = countDownMillis;

        // Zero means no countdown was carried over, so a code is sent now; any other value resumes
        // the countdown from that many milliseconds without resending.
        if (countDownMillis == 0) {
            mPresenter.requestSendRegisterVerifyCode(mobile);
        } else {
            countDownTimer(countDownMillis);
        }

    }

    /**
     * Disables the send button and starts a timer for millis; each tick stores the remaining time
     * and updates the label, and finishing resets countDownMillis to zero and restores the label,
     * enabled state and clickability.
     */
    private void countDownTimer(long millis) {

        mBtnSendVerifyCode.setEnabled(false);

        mCountDownTimerUtils = new CountDownTimerUtils(millis) {
            @Override
            public void onTick(long millisUntilFinished) {

                countDownMillis = millisUntilFinished;

                mBtnSendVerifyCode.setText(millisUntilFinished + getString(R.string.register_count_down_second_unit));
            }

            @Override
            public void onFinish() {

                countDownMillis = 0;

                // Drops the finished timer so later calls to clearCountDownTimer have nothing to
                // cancel.
                clearCountDownTimer();

                mBtnSendVerifyCode.setText(getVerifyCode);

                mBtnSendVerifyCode.setEnabled(true);

                mBtnSendVerifyCode.setClickable(true);
            }
        }.start();
    }

    @Override
    public void onValidVerifyCodeListener(boolean enable) {
        mBtnConfirm.setEnabled(enable);
    }

    @Override
    public void onSendRegisterVerifyCodeSuccess(BaseModel baseModel) {

        dismissProgressIndicator();

        countDownTimer(getResources().getInteger(R.integer.count_down_second));

    }

    @Override
    public void onSendRegisterVerifyCodeFailure(com.rensafen.bidder.network.response.Error error) {

        dismissProgressIndicator();

        // Code 2022 shows an alert and leaves the send button unclickable; any other error shows a
        // toast and lets the user tap send again.
        if (error.getCode() == 2022) {
            mDialog.showAlert(error.getMessage());
            mBtnSendVerifyCode.setClickable(false);
        } else {
            ACToast.show(getActivity(), error.getMessage(), Toast.LENGTH_SHORT);
            mBtnSendVerifyCode.setClickable(true);
        }

    }

    @Override
    public void onRegisterSuccess(SignInModel model) {

        mBtnConfirm.setClickable(true);

        // Stops a countdown that is still running so its ticks no longer change the button, then
        // resets the label.
        clearCountDownTimer();

        mBtnSendVerifyCode.setText(getVerifyCode);

        BidderModel bidder = model.getBidder();

        // With a bidder, navigation waits for the IM registration callback and happens whatever
        // responseCode it reports; without one, the password screen is pushed at once with a null
        // bidder.
        if (bidder != null) {
            JMessageHelper.register(bidder.getUsername(), null, bidder.getNickname(), bidder.getThumbAvatar(), new IMBasicCallback() {
                @Override
                public void gotResult(int responseCode, String responseDesc) {
                    dismissLoginIndicator();
                    push(RegisterSetupPasswordFragment.newInstance(mobile, model.getAuthToken(), bidder));
                }
            });
        } else {
            dismissLoginIndicator();
            push(RegisterSetupPasswordFragment.newInstance(mobile, model.getAuthToken(), null));
        }
    }

    @Override
    public void onRegisterFailure(com.rensafen.bidder.network.response.Error error) {

        mBtnConfirm.setClickable(true);

        // Clears the entered code so the user types a fresh one.
        mEtSmsVerifyCode.setText("");

        dismissLoginIndicator();

        ACToast.show(getActivity(), error.getMessage(), Toast.LENGTH_SHORT);

    }

    @Override
    protected void injectComponet() {
        getFragmentComponet().inject(this);
    }

    @Override
    public void onDestroyView() {
        // Publishes the remaining countdown under this key before the timer is cancelled, so the
        // value is the last tick's remaining time, or zero if the countdown finished or never ran.
        RxEvent event = new RxEvent();
        event.putLong("RegisterSmsVerifyCodeFgmCountDownMillis", countDownMillis);
        RxBus.getDefault().post(event);
        clearCountDownTimer();
        super.onDestroyView();
    }

    /**
     * Can be called repeatedly: after the first call the field is null and nothing happens.
     */
    private void clearCountDownTimer() {
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
    }

    @Override
    protected BaseView.AnimationType loadingType() {
        return BaseView.AnimationType.PROGRESS;
    }

    @Override
    public BaseView.ProgressStyle progressStyle() {
        return BaseView.ProgressStyle.Login;
    }

}
