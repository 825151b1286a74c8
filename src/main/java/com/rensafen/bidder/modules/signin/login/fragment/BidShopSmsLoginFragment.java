/*
 * Logs a shop bidder in with a mobile number and an SMS code. initView binds the views and hands
 * both text-change streams to the presenter, whose mobileVaild and everythingVaild streams then
 * enable the send-code and login buttons; initData pre-fills the stored account and wires both
 * button clicks to presenter requests. The presenter answers through the contract callbacks:
 * sendSmsVerifyCodeSuccess starts the resend countdown, loginError clears the code, and
 * doLoginSuccess signs in to the IM service before pushNextActivity stores the login and opens the
 * next screen, whatever the IM result. isCountDowning and mCountDownTimerUtils are shared by the
 * timer, the mobile-validity subscription, onDestroyView and doLoginSuccess.
 */
package com.rensafen.bidder.modules.signin.login.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.base.fragment.ProgressStateFragment;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.login.BidShopSmsLoginContact;
import com.rensafen.bidder.databinding.FragmentSmsCodeLoginBinding;
import com.rensafen.bidder.di.module.HttpModule;
import com.rensafen.bidder.model.bidder.BidderModel;
import com.rensafen.bidder.model.chat.IMUserModel;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopCenterActivity;
import com.rensafen.bidder.modules.chat.listener.IMBasicCallback;
import com.rensafen.bidder.modules.chat.utils.JMessageHelper;
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.modules.web.activity.WebActivity;
import com.rensafen.bidder.modules.web.enumerate.WebPage;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.other.common.Constants;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.other.utils.CountDownTimerUtils;
import com.rensafen.bidder.other.utils.PhoneUtils;
import com.rensafen.bidder.other.utils.RSACoder;
import com.rensafen.bidder.other.utils.RegularUtils;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.presenter.login.BidShopSmsLoginPresenter;
import com.rensafen.bidder.widgets.toast.ACToast;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Implements the contract's View so the injected BidShopSmsLoginPresenter can call back into this
 * fragment; mPresenter is filled through injectComponet.
 */
public class BidShopSmsLoginFragment extends ProgressStateFragment<FragmentSmsCodeLoginBinding, BidShopSmsLoginPresenter> implements BidShopSmsLoginContact.View {

    ACEditText mEtMobile;
    ACEditText mEtSmsCode;
    Button mBtnSmsCode;
    Button mBtnLogin;
    CheckBox mCbProtocol;

    /**
     * True while the resend countdown runs; the mobile-validity subscriber reads it so a valid
     * number cannot re-enable the send button mid-countdown. It is cleared in onFinish and
     * onDestroyView.
     */
    private boolean isCountDowning = false;
    /**
     * Current countdown, or null when none runs; created in sendSmsVerifyCodeSuccess and cancelled
     * in onFinish, onDestroyView and doLoginSuccess.
     */
    private CountDownTimerUtils mCountDownTimerUtils;

    /**
     * Suffix added to each tick value on the send button, read from resources in initView.
     */
    String countDownUnit;
    /**
     * Length handed to CountDownTimerUtils, read from an integer resource in initView.
     */
    int countDownSecond;
    /**
     * Set when the send click passes the number check, before the request's outcome is known; the
     * login click refuses to proceed until it is true.
     */
    private boolean isBeenSendSms;
    /**
     * Account loaded in initData; pushNextActivity compares it with the typed number to decide
     * whether to store the account again.
     */
    private String mobile;

    /**
     * Returns a new instance on each call.
     */
    public static BidShopSmsLoginFragment newInstance() {
        return new BidShopSmsLoginFragment();
    }

    @Override
    protected FragmentSmsCodeLoginBinding viewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentSmsCodeLoginBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void injectComponet() {
        // Hands this fragment to the fragment component, which sets mPresenter and the dialog
        // through BidShopSmsLoginFragment_MembersInjector.
        getFragmentComponet().inject(this);
    }

    @Override
    protected BaseView.AnimationType loadingType() {
        return AnimationType.PROGRESS;
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {

        mEtMobile = mBinding.etMobile;
        mEtSmsCode = mBinding.etSmsCode;
        mBtnSmsCode = mBinding.btnSmsCode;
        mBtnLogin = mBinding.btnLogin;
        mCbProtocol = mBinding.viewLoginProtocol.cbProtocol;

        countDownUnit = getString(R.string.login_count_down_second_unit);
        countDownSecond = getResources().getInteger(R.integer.count_down_second);

        mEtMobile.setFocusableInTouchMode(true);
        mEtSmsCode.setFocusableInTouchMode(true);

        // Both protocol links share onClick, which picks the page by view id.
        mBinding.viewLoginProtocol.tvAgreement.setOnClickListener(this::onClick);
        mBinding.viewLoginProtocol.tvPrivacy.setOnClickListener(this::onClick);

        // The presenter derives mobileVaild and everythingVaild from these two streams; the
        // subscriptions below turn them into button states.
        mPresenter.vaildWith(RxTextView.textChanges(mEtMobile),
                RxTextView.textChanges(mEtSmsCode));

        addDisposable(mPresenter.mobileVaild.subscribe(valid -> {
            // Example: valid is true but isCountDowning is true, so the button stays disabled
            // until onFinish clears the flag.
            mBtnSmsCode.setEnabled(valid && !isCountDowning);
        }));

        addDisposable(mPresenter.everythingVaild.subscribe(valid -> {
            // Follows only the presenter's combined validity; the click handler below still checks
            // the number, the sent-code flag and the protocol box.
            mBtnLogin.setEnabled(valid);
        }));
    }

    @Override
    protected void initData() {
        // Pre-fills the stored account; setText also pushes the number through the text-change
        // stream to the presenter.
        mobile = AppManager.getInstance().getAccount();
        if(!TextUtils.isEmpty(mobile)){
            mEtMobile.setText(mobile);
        }

        mBtnSmsCode.setOnClickListener(v -> {
            // Checks the trimmed number locally first; an invalid number only shows a toast and
            // leaves the button enabled.
            if(RegularUtils.isMobile(mEtMobile.getText().toString().trim())){
                // Disabled before the request so repeated taps cannot send twice. The timer's
                // onFinish or a failed send enables it again.
                v.setEnabled(false);
                isBeenSendSms = true;
                mPresenter.requestSendShopLoginSmsVerifyCode(mEtMobile.getText().toString().trim());
            }else{
                ACToast.show(mActivity,getString(R.string.mobile_not_match), Toast.LENGTH_SHORT);
            }
        });

        mBtnLogin.setOnClickListener(v -> {

            // Checks run in order: number format, code requested, protocol accepted; the first
            // failure shows its toast and returns before any request is made.
            if(!RegularUtils.isMobile(mEtMobile.getText().toString().trim())){
                ACToast.show(mActivity,getString(R.string.mobile_not_match), Toast.LENGTH_SHORT);
                return;
            }

            if(!isBeenSendSms){
                ACToast.show(mActivity, getString(R.string.login_error_text), Toast.LENGTH_SHORT);
                // Clears a code typed when no send was made in this fragment.
                mEtSmsCode.setText("");
                return;
            }

            if(!mCbProtocol.isChecked()){
                ACToast.show(getActivity(), R.string.login_protocol_uncheck, Toast.LENGTH_SHORT);
                return;
            }

            // Shown before the request; loginError and pushNextActivity dismiss it.
            showLoginIndicator();

            // Sends the trimmed number and code plus a device id from PhoneUtils; the answer comes
            // back in doLoginSuccess or loginError.
            mPresenter.requestShopVerifyCodeLogin(mEtMobile.getText().toString().trim(), mEtSmsCode.getText().toString().trim(), PhoneUtils.getDeviceId(this));

            // Disabled after the request so repeated taps do not send it again while it is
            // pending.
            v.setEnabled(false);
        });

    }

    /**
     * Opens the agreement or privacy page in a browser, falling back to the in-app web view.
     */
    public void onClick(View v) {
        String action = Intent.ACTION_VIEW;
        Intent intent = new Intent(action);
        try {
            Uri uri = null;
            switch (v.getId()) {
                case R.id.tv_agreement:
                    // This address goes through HttpModule.toServer before parsing, while the
                    // in-app fallback below passes the raw address.
                    uri = Uri.parse(HttpModule.toServer("https://m.carshop.example/app/bidder/agreement"));
                    break;
                case R.id.tv_privacy:
                    uri = Uri.parse(HttpModule.toServer("https://m.carshop.example/app/bidder/privacy"));
                    break;

            }
            String type = "text/html";
            intent.setDataAndType(uri, type);
            // When Constants.ANDROID_VERSION_GT_7_0 is set the read-URI grant is added to the
            // existing flags; otherwise the flags are replaced with NEW_TASK.
            if (Constants.ANDROID_VERSION_GT_7_0) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Throws ActivityNotFoundException when no app can view this data and type, which
            // moves control to the catch block.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Fallback opens WebActivity, passing the page address, a WebPage value and a title
            // string as named extras.
            intent = new Intent(mContext, WebActivity.class);
            intent.putExtra("CanGoBack", true);
            switch (v.getId()) {
                case R.id.tv_agreement:

                    intent.putExtra("WebUrl", "https://m.carshop.example/app/bidder/agreement");
                    intent.putExtra("WebPage", WebPage.AGREEMENT);
                    intent.putExtra("WebActTitle", getString(R.string.web_title_agreement));

                    break;
                case R.id.tv_privacy:
                    intent.putExtra("WebUrl", "https://m.carshop.example/app/bidder/privacy");
                    intent.putExtra("WebPage", WebPage.PRIVACY_POLICY);
                    intent.putExtra("WebActTitle", getString(R.string.web_title_privacy_policy));
                    break;

            }
            startActivity(intent);
            // The transition is applied to the hosting activity right after the launch.
            requireActivity().overridePendingTransition(R.anim.act_slide_in_right, R.anim.act_no_anim);
        }
    }

    private void loginJMessage(String userName, String passWord, String nickName, String thumbAvatar) {
        JMessageHelper.login(userName, passWord, nickName, thumbAvatar, new IMBasicCallback() {
            @Override
            public void gotResult(int responseCode, String msgDesc) {
            }
        });
    }

    @Override
    public void sendSmsVerifyCodeSuccess() {
        // Built and started in one expression, only after the send has been confirmed through this
        // callback.
        mCountDownTimerUtils = new CountDownTimerUtils(countDownSecond) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows the tick value followed by the unit, e.g. a value of 42 shows as 42
                // followed by countDownUnit.
                mBtnSmsCode.setText(millisUntilFinished + countDownUnit);
            }

            @Override
            public void onFinish() {
                // Clears the timer and the countdown flag and restores the button text, so the
                // mobile-validity subscriber can enable the button again.
                mCountDownTimerUtils.cancel();
                mCountDownTimerUtils = null;
                mBtnSmsCode.setText(getString(R.string.login_verify_code_btn_text));
                mBtnSmsCode.setEnabled(true);
                isCountDowning = false;
            }
        }.start();
        // Set right after start(), so it stays true from the first tick until onFinish or
        // onDestroyView.
        isCountDowning = true;
        ACToast.show(mActivity, getString(R.string.send_sms_code_success), Toast.LENGTH_SHORT);
    }

    @Override
    public void sendSmsVerifyCodeFailure() {
        // Re-enables the button the send click disabled; no countdown started, so isCountDowning
        // stays false.
        mBtnSmsCode.setEnabled(true);
    }

    @Override
    public void onDestroyView() {
        // Cancels a running countdown so its ticks stop updating views that are being destroyed.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
        isCountDowning = false;
        super.onDestroyView();
    }

    @Override
    public void doLoginSuccess(BidderModel bidderModel, IMUserModel imUserModel) {

        // Login succeeded, so the resend countdown is no longer needed.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }

        // Bidders with at least one business shop log in with their IM account
        if (bidderModel.getBusinessShops() != null && bidderModel.getBusinessShops() > 0) {

            // A shop bidder needs both an IM username and password; without them IM is skipped and
            // the next screen opens with the shop flag true.
            if (imUserModel != null && !TextUtils.isEmpty(imUserModel.getUsername()) && !TextUtils.isEmpty(imUserModel.getPassword())) {
                try {
                    // Replaces the password in the model with its RSACoder decryption; a
                    // decryption error is caught below and still opens the next screen.
                    imUserModel.setPassword(RSACoder.decryptByPublickKey(imUserModel.getPassword()));
                    // Final copy the nested callbacks capture.
                    final IMUserModel imUser = imUserModel;
                    JMessageHelper.login(imUser.getUsername(),
                            imUser.getPassword(),
                            imUser.getNickname(),
                            imUser.getAvatar(), new IMBasicCallback() {
                                @Override
                                public void gotResult(int responseCode, String msgDesc) {
                                    // Code 0 goes straight on, 801003 registers and retries, and
                                    // any other code still opens the next screen, so every IM
                                    // outcome here ends in pushNextActivity.
                                    if (responseCode == 0) {
                                        pushNextActivity(bidderModel, true);
                                    } else if (responseCode == 801003) {
                                        // IM user does not exist yet: register, then log in
                                        JMessageHelper.register(imUser.getUsername(),
                                                imUser.getPassword(),
                                                imUser.getNickname(),
                                                imUser.getAvatar(), new IMBasicCallback() {
                                                    @Override
                                                    public void gotResult(int responseCode, String msgDesc) {
                                                        if (responseCode == 0) {

                                                            // The result of this retry is ignored; the next
                                                            // screen opens either way.
                                                            JMessageHelper.login(imUser.getUsername(),
                                                                    imUser.getPassword(),
                                                                    imUser.getNickname(),
                                                                    imUser.getAvatar(), new IMBasicCallback() {
                                                                        @Override
                                                                        public void gotResult(int responseCode, String msgDesc) {
                                                                            pushNextActivity(bidderModel, true);
                                                                        }
                                                                    });
                                                        }else{
                                                            // A failed registration also continues to the next
                                                            // screen.
                                                            pushNextActivity(bidderModel, true);
                                                        }
                                                    }
                                                });
                                    } else {
                                        pushNextActivity(bidderModel, true);
                                    }

                                }
                            });
                } catch (IOException | GeneralSecurityException e) {
                    e.printStackTrace();
                    pushNextActivity(bidderModel, true);
                }
            } else {
                pushNextActivity(bidderModel, true);
            }
        } else {

            // Other bidders sign in to IM with their bidder username, nickname and thumbnail and a
            // null password, in the same login, register and retry order as above, with the shop
            // flag false.
            if(bidderModel != null){
                final BidderModel user = bidderModel;
                JMessageHelper.login(bidderModel.getUsername(),
                        null,
                        bidderModel.getNickname(),
                        bidderModel.getThumbAvatar(), new IMBasicCallback() {
                            @Override
                            public void gotResult(int responseCode, String msgDesc) {
                                if (responseCode == 0) {
                                    pushNextActivity(bidderModel, false);
                                } else if (responseCode == 801003) {
                                    // IM user does not exist yet: register, then log in
                                    JMessageHelper.register(user.getUsername(),
                                            null,
                                            user.getNickname(),
                                            user.getThumbAvatar(), new IMBasicCallback() {
                                                @Override
                                                public void gotResult(int responseCode, String msgDesc) {
                                                    if (responseCode == 0) {

                                                        JMessageHelper.login(user.getUsername(),
                                                                null,
                                                                user.getNickname(),
                                                                user.getThumbAvatar(), new IMBasicCallback() {
                                                                    @Override
                                                                    public void gotResult(int responseCode, String msgDesc) {
                                                                        pushNextActivity(bidderModel, false);
                                                                    }
                                                                });
                                                    }else{
                                                        pushNextActivity(bidderModel, false);
                                                    }
                                                }
                                            });
                                } else {
                                    pushNextActivity(bidderModel, false);
                                }

                            }
                        });
            }else{
                pushNextActivity(bidderModel, false);
            }
        }
    }

    /**
     * Final step of each login path: hides the indicator, marks the app logged in, stores the
     * typed number when it differs from the loaded account, then opens MainActivity for shop
     * bidders or ShopCenterActivity otherwise.
     */
    public void pushNextActivity(BidderModel bidderModel, boolean hasBusinesShop) {
        dismissLoginIndicator();
        AppManager.getInstance().setLogin(true);

        // Example: no account was loaded, so the typed number is stored; if the loaded and typed
        // numbers match nothing is stored. This comparison uses the untrimmed text.
        if (TextUtils.isEmpty(mobile) || !mobile.equals(mEtMobile.getText().toString())) {
            AppManager.getInstance().storageAccount(mEtMobile.getText().toString());
            AppManager.getInstance().setLogin(true);
        }

        if (hasBusinesShop) {
            startActivtyFor(MainActivity.class,bidderModel, hasBusinesShop);
        } else {
            startActivtyFor(ShopCenterActivity.class, bidderModel, hasBusinesShop);
        }
    }

    private void startActivtyFor(Class<? extends BaseActivity> cls, BidderModel bidderModel, boolean hasBusinesShop) {
        // Persists the shop flag under preference "rensafen" before launching, so the next screen
        // can read it.
        AppManager.getInstance().setPrefBoolean(mContext, "rensafen", "hasBusinesShop", hasBusinesShop);
        // NEW_TASK replaces any existing flags; the bidder model travels as a ParcelUtils-wrapped
        // parcel under the key Bidder.
        Intent intent = new Intent(mContext, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Bidder", ParcelUtils.wrap(bidderModel));
        startActivity(intent);
        mActivity.overridePendingTransition(R.anim.act_fade_in, R.anim.act_fade_out);
        // finishActivity runs 2000 ms after the launch, posted on a Handler bound to the calling
        // thread's looper.
        new Handler().postDelayed(() -> {
            finishActivity();
        }, 2000);
    }

    @Override
    public void loginError(String error) {
        // Hides the indicator and clears the code so a new code must be entered; the server's
        // message is shown as a long toast.
        dismissLoginIndicator();
        mEtSmsCode.setText("");
        ACToast.show(getActivity(), error, Toast.LENGTH_LONG);
    }

    @Override
    public ProgressStyle progressStyle() {
        // Returns the Login progress style to the base fragment.
        return ProgressStyle.Login;
    }
}
