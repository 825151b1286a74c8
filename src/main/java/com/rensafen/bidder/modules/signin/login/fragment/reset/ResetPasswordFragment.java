/*
 * Shows the last step of the password reset flow. It receives a mobile number and an auth token as
 * fragment arguments, lets the user type a new password, and submits all three plus the device id
 * through the presenter. The presenter watches the password field and reports through
 * onPasswordValid, which enables or disables the confirm button. After a submit the button stays
 * unclickable until onResetPasswordResult or onResetPasswordError answers. On success an alert is
 * shown, and where it navigates next depends on whether the hosting ResetPasswordActivity reports
 * an upper activity.
 */
package com.rensafen.bidder.modules.signin.login.fragment.reset;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.ProgressStateFragment;
import com.rensafen.bidder.contract.login.reset.ResetPasswordContract;
import com.rensafen.bidder.databinding.FragmentResetPasswordBinding;
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.modules.signin.login.activity.BidShopLoginActivity;
import com.rensafen.bidder.modules.signin.login.activity.reset.ResetPasswordActivity;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.other.extension.components.NavigationBar;
import com.rensafen.bidder.other.utils.PhoneUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.presenter.login.reset.ResetPasswordPresenter;
import com.jakewharton.rxbinding2.widget.RxTextView;

public class ResetPasswordFragment extends ProgressStateFragment<FragmentResetPasswordBinding, ResetPasswordPresenter>
        implements ResetPasswordContract.View {

    /**
     * initData and ResetPasswordSmsCodeFragment use these same literal strings as argument keys,
     * so all three places must stay equal.
     */
    private static final String MOBILE = "Mobile";
    private static final String AUTH_TOKEN = "AuthToken";
    AppCompatButton mBtnConfirm;
    ACEditText mEtPassword;
    int passMinLength;
    private String mobile;
    private String authToken;
    private String title;

    public ResetPasswordFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance on every call with the given arguments.
     */
    public static ResetPasswordFragment newInstance(String mobile, String token) {
        ResetPasswordFragment fragment = new ResetPasswordFragment();

        Bundle args = new Bundle();
        args.putString(MOBILE, mobile);
        args.putString(AUTH_TOKEN, token);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentResetPasswordBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentResetPasswordBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mEtPassword = mBinding.etPassword;
        mBtnConfirm = mBinding.btnConfirm;
        passMinLength = getInteger(R.integer.edit_pass_min_length);
        // The host must be a ResetPasswordActivity or the cast throws ClassCastException; a null
        // or empty title from it falls back to the default reset-password title.
        if (!TextUtils.isEmpty(((ResetPasswordActivity) getActivity()).getNavigationBarTitle())) {
            title = ((ResetPasswordActivity) getActivity()).getNavigationBarTitle();
        } else {
            title = ResourcesUtils.getString(R.string.login_help_reset_password_title);
        }
        mNavigationBar.setTitle(title);
        mNavigationBar.setBackgroundColor(ResourcesUtils.getColor(R.color.colorMainBlue), NavigationBar.Style.dark);

        // Hands the live text stream and the minimum length to the presenter, which answers
        // through onPasswordValid.
        mPresenter.passwordValid(RxTextView.textChanges(mEtPassword), passMinLength);
        mBtnConfirm.setOnClickListener(view1 -> {
            // Clickable is a separate flag from the enabled state the validator sets; turning it
            // off stops a second tap from sending a duplicate request while this one is pending.
            // The result and error callbacks turn it back on. The mobile and authToken fields are
            // read here at click time.
            mBtnConfirm.setClickable(false);
            mPresenter.requestResetPassword(mobile, mEtPassword.getText().toString(), authToken, PhoneUtils.getDeviceId(getActivity()));
        });

    }

    @Override
    protected void initData() {
        // Reads the values stored by newInstance or by the bundle that
        // ResetPasswordSmsCodeFragment builds.
        mobile = getArguments().getString("Mobile");
        authToken = getArguments().getString("AuthToken");
    }

    @Override
    public void onPasswordValid(boolean valid) {
        mBtnConfirm.setEnabled(valid);
    }

    @Override
    public void onResetPasswordResult() {
        mBtnConfirm.setClickable(true);
        mDialog.showAlert(getString(R.string.login_help_reset_password_success), (dialog, which) -> {
            // With an upper activity, the login screen is opened with the HasUpperActivity flag
            // and, 2000 ms later, the stack is popped back to MainActivity. Otherwise it returns
            // straight to the login screen.
            if (((ResetPasswordActivity) getActivity()).hasUpperActivity()) {
                Intent intent = new Intent(mContext, BidShopLoginActivity.class);
                intent.putExtra("HasUpperActivity", true);
                presentActivity(intent);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Pop to MainActivity after a 2s delay
                        popToActivity(MainActivity.class);
                    }
                }, 2000);
            } else {
                popToActivity(BidShopLoginActivity.class);
            }
        });
    }

    @Override
    public void onResetPasswordError() {
        mBtnConfirm.setClickable(true);
        // Clears the typed password after a failure, so the user must enter it again; the emptied
        // text also passes through the validator stream.
        mEtPassword.setText("");
    }

    @Override
    protected AnimationType loadingType() {
        return AnimationType.PROGRESS;
    }

    @Override
    protected void injectComponet() {
        getFragmentComponet().inject(this);
    }

    @Override
    public ProgressStyle progressStyle() {
        return ProgressStyle.Login;
    }
}
