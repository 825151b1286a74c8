/*
 * Shows the first step of the password reset flow: the user enters a mobile number, it is checked
 * locally, and it is then sent to the presenter to request an SMS verification code. The presenter
 * validates the field as it changes and reports through onMobileValid, which enables the next
 * button. When the code is sent, the number kept in mRequestedMobile is passed in a bundle to a
 * new ResetPasswordSmsCodeFragment, which is pushed on top; on failure the field is cleared. A tip
 * line holds a clickable span that dials the consumer hotline.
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
import com.rensafen.bidder.contract.login.reset.ResetPasswordMobileContract;
import com.rensafen.bidder.databinding.FragmentResetPasswordMobileBinding;
import com.rensafen.bidder.modules.signin.login.activity.reset.ResetPasswordActivity;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;
import com.rensafen.bidder.other.extension.components.NavigationBar;
import com.rensafen.bidder.other.utils.PhoneUtils;
import com.rensafen.bidder.other.utils.RegularUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.presenter.login.reset.ResetPasswordMobilePresenter;
import com.rensafen.bidder.widgets.toast.ACToast;
import com.jakewharton.rxbinding2.widget.RxTextView;

public class ResetPasswordMobileFragment extends ProgressStateFragment<FragmentResetPasswordMobileBinding, ResetPasswordMobilePresenter>
        implements ResetPasswordMobileContract.View {

    AppCompatButton mBtnNext;
    ACSpannableTextView mTvTips;
    ACEditText mEtMobile;
    String tip;
    int mobileMaxLength;
    /**
     * Held statically by newInstance, so every call after the first returns the same fragment
     * object.
     */
    private static ResetPasswordMobileFragment mInstance;
    private String title;
    /**
     * The number that passed the isMobile check on the last tap. The success callback forwards
     * this value, so the result does not depend on what the field holds by then.
     */
    private String mRequestedMobile;

    public ResetPasswordMobileFragment() {
        // Required empty public constructor
    }

    public static ResetPasswordMobileFragment newInstance() {
        if (mInstance == null) {
            mInstance = new ResetPasswordMobileFragment();
        }
        return mInstance;
    }

    @Override
    protected FragmentResetPasswordMobileBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentResetPasswordMobileBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mTvTips = mBinding.tvTips;
        mBtnNext = mBinding.btnNext;
        mEtMobile = mBinding.etMobile;
        tip = getString(R.string.login_help_forget_account_tip);
        mobileMaxLength = getInteger(R.integer.edit_mobile_max_length);
        if (!TextUtils.isEmpty(((ResetPasswordActivity) getActivity()).getNavigationBarTitle())) {
            title = ((ResetPasswordActivity) getActivity()).getNavigationBarTitle();
        } else {
            title = ResourcesUtils.getString(R.string.login_help_reset_password_title);
        }
        mNavigationBar.setTitle(title);
        mNavigationBar.setBackgroundColor(ResourcesUtils.getColor(R.color.colorMainBlue), NavigationBar.Style.dark);

        //设置联系客服字体颜色
        mTvTips.setSpanStringColor(tip, "联系客服", mContext.getResources().getColor(R.color.colorMainBlue));
        // Tapping the span shows the disabled-blue pressed color and calls the hotline number
        // taken from resources.
        mTvTips.setOnSpanStringClickListenerWithPressedColor(mContext.getResources()
                        .getColor(R.color.colorDisableBlue),

                view1 -> PhoneUtils.call(getActivity(), ResourcesUtils.getString(R.string.consumer_hotline)));

        mPresenter.mobileValid(RxTextView.textChanges(mEtMobile), mobileMaxLength);
        mBtnNext.setOnClickListener(view1 -> {
            String mobile = mEtMobile.getText().toString().trim();
            // A number that fails RegularUtils.isMobile gets a short toast and an emptied field.
            // It returns before the button is blocked or anything is sent.
            if (!RegularUtils.isMobile(mobile)) {
                ACToast.show(mActivity, getString(R.string.mobile_not_match), Toast.LENGTH_SHORT);
                mEtMobile.setText("");
                return;
            }
            // Stays blocked until one of the two send callbacks restores it, so repeated taps
            // cannot send several SMS requests.
            mBtnNext.setClickable(false);
            mRequestedMobile = mobile;
            mPresenter.requestSendResetPassVerifyCode(mobile);
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onMobileValid(boolean valid) {
        mBtnNext.setEnabled(valid);
    }

    @Override
    public void onSendResetPassVerifyCodeSuccess() {
        mBtnNext.setClickable(true);
        ACToast.show(mActivity, getString(R.string.send_sms_code_success), Toast.LENGTH_LONG);
        ResetPasswordSmsCodeFragment fragment = new ResetPasswordSmsCodeFragment();
        Bundle bundle = new Bundle();
        // Uses the "Mobile" key that ResetPasswordSmsCodeFragment.initData reads. A non-null
        // number there starts its resend countdown at once, since a code was just sent.
        bundle.putString("Mobile", mRequestedMobile);
        fragment.setArguments(bundle);
        push(fragment);

    }

    @Override
    public void onSendResetPassVerifyCodeFailure() {
        mBtnNext.setClickable(true);
        // Clears the input after a failed send, so the user must type the number again.
        mEtMobile.setText("");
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
