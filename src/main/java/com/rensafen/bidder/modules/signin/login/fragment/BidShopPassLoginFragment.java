/*
 * Password login screen for bidders. The presenter watches the mobile and password text streams,
 * and its everythingVaild stream turns the login button on and off. A tap sends the trimmed
 * mobile, the password and a device id to the presenter, as long as the protocol box is checked.
 * The presenter answers with loginSuccuss or loginError. On success, a chain of messaging login
 * and register callbacks always ends in pushNextActivity. That method stores the account and calls
 * startActivtyFor, which opens MainActivity or ShopCenterActivity depending on whether the bidder
 * has shops. Permission results and a return from the settings screen send the same login request
 * again.
 */
package com.rensafen.bidder.modules.signin.login.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.base.fragment.ProgressStateFragment;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.login.BidShopPassLoginContact;
import com.rensafen.bidder.databinding.FragmentPasswordLoginBinding;
import com.rensafen.bidder.di.module.HttpModule;
import com.rensafen.bidder.model.bidder.BidderModel;
import com.rensafen.bidder.model.chat.IMUserModel;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopCenterActivity;
import com.rensafen.bidder.modules.chat.listener.IMBasicCallback;
import com.rensafen.bidder.modules.chat.utils.JMessageHelper;
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.modules.signin.login.activity.LoginHelpActivity;
import com.rensafen.bidder.modules.web.activity.WebActivity;
import com.rensafen.bidder.modules.web.enumerate.WebPage;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.other.common.Constants;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.other.utils.PhoneUtils;
import com.rensafen.bidder.other.utils.RSACoder;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.presenter.login.BidShopPassLoginPresenter;
import com.rensafen.bidder.widgets.toast.ACToast;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * 竞价商 密码登录
 */
public class BidShopPassLoginFragment extends ProgressStateFragment<FragmentPasswordLoginBinding, BidShopPassLoginPresenter>
        implements BidShopPassLoginContact.View {

    /**
     * These view fields are copied from the binding in initView and are null before it runs.
     */
    ACEditText mEtMobile;
    ACEditText mEtPass;
    AppCompatButton mBtnLogin;
    TextView mTvLoginHelp;
    CheckBox mCbProtocol;

    /**
     * The account stored from an earlier login, read in initData. pushNextActivity compares it
     * with the typed mobile to decide whether to store a new one.
     */
    private String mobile;

    public static BidShopPassLoginFragment newInstance() {
        return new BidShopPassLoginFragment();
    }

    @Override
    protected FragmentPasswordLoginBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPasswordLoginBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        mEtMobile = mBinding.etMobile;
        mEtPass = mBinding.etPass;
        mBtnLogin = mBinding.btnLogin;
        mTvLoginHelp = mBinding.tvLoginHelp;
        mCbProtocol = mBinding.viewLoginProtocol.cbProtocol;

        // The presenter gets both text streams before everythingVaild is subscribed below, and
        // that stream drives the button.
        mPresenter.vaildWith(RxTextView.textChanges(mEtMobile),
                RxTextView.textChanges(mEtPass));
        mEtMobile.setFocusableInTouchMode(true);
        mEtPass.setFocusableInTouchMode(true);

        mBinding.viewLoginProtocol.tvAgreement.setOnClickListener(this::onClick);
        mBinding.viewLoginProtocol.tvPrivacy.setOnClickListener(this::onClick);

        // The subscription goes through addDisposable so the fragment's disposal handling owns it.
        addDisposable(mPresenter.everythingVaild.subscribe(everythingVaild ->
                mBtnLogin.setEnabled(everythingVaild)));

        mBtnLogin.setOnClickListener(view1 -> {
            // An unchecked protocol box stops the login with a short toast. No indicator is shown
            // and no request is sent.
            if (!mCbProtocol.isChecked()) {
                ACToast.show(getActivity(), R.string.login_protocol_uncheck, Toast.LENGTH_SHORT);
                return;
            }
            showLoginIndicator();
            // The retry paths in onRequestPermissionsResult and onActivityResult send this same
            // request.
            mPresenter.requestShopPassLogin(mEtMobile.getText().toString().trim(), mEtPass.getText().toString().trim(), PhoneUtils.getDeviceId(BidShopPassLoginFragment.this));
        });
        mTvLoginHelp.setOnClickListener(view1 -> {
            pushActivity(LoginHelpActivity.class);
        });
    }

    @Override
    protected void initData() {
        // If no account was stored, the mobile field stays empty and the user types it.
        mobile = AppManager.getInstance().getAccount();
        if (!TextUtils.isEmpty(mobile)) mEtMobile.setText(mobile);
    }

    /**
     * Opens the agreement or privacy page in an outside viewer, with the URL passed through
     * HttpModule.toServer. If no app can handle the intent, it falls back to the in-app
     * WebActivity. Only the two protocol labels are wired to this listener, so uri is set for each
     * real click.
     */
    public void onClick(View view) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = null;
            if (view.getId() == R.id.tv_agreement) {
                uri = Uri.parse(HttpModule.toServer("https://m.vendor.example/app/bidder/agreement"));
            } else if (view.getId() == R.id.tv_privacy) {
                uri = Uri.parse(HttpModule.toServer("https://m.vendor.example/app/bidder/privacy"));
            }
            intent.setDataAndType(uri, "text/html");
            // On versions above 7.0 the intent gets the read-URI grant. Otherwise setFlags
            // replaces all flags with NEW_TASK.
            if (Constants.ANDROID_VERSION_GT_7_0) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The fallback passes the plain URL, not the toServer form. It also passes the page
            // type, a title, and CanGoBack=true to WebActivity.
            Intent intent = new Intent(mContext, WebActivity.class);
            intent.putExtra("CanGoBack", true);
            if (view.getId() == R.id.tv_agreement) {
                intent.putExtra("WebUrl", "https://m.vendor.example/app/bidder/agreement");
                intent.putExtra("WebPage", WebPage.AGREEMENT);
                intent.putExtra("WebActTitle", getString(R.string.web_title_agreement));
            } else if (view.getId() == R.id.tv_privacy) {
                intent.putExtra("WebUrl", "https://m.vendor.example/app/bidder/privacy");
                intent.putExtra("WebPage", WebPage.PRIVACY_POLICY);
                intent.putExtra("WebActTitle", getString(R.string.web_title_privacy_policy));
            }
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.act_slide_in_right, R.anim.act_no_anim);
        }
    }

    /**
     * Runs after the messaging step, whatever that step's result. Example: stored mobile "A" and
     * typed mobile "B" gives a mismatch, so "B" is stored. If no account was stored before, the
     * typed one is stored too. hasShop then picks MainActivity or ShopCenterActivity.
     */
    public void pushNextActivity(BidderModel bidder, boolean hasShop) {
        // The password field is cleared before leaving the screen.
        mEtPass.setText("");
        AppManager.getInstance().setLogin(true);

        if (TextUtils.isEmpty(mobile) || !mobile.equals(mEtMobile.getText().toString())) {
            AppManager.getInstance().storageAccount(mEtMobile.getText().toString());
            AppManager.getInstance().setLogin(true);
        }

        if (hasShop) {
            startActivtyFor(MainActivity.class, bidder, hasShop);
        } else {
            startActivtyFor(ShopCenterActivity.class, bidder, hasShop);
        }
    }

    /**
     * The shop branch is taken when getBusinessShops is not null and above zero; a null count goes
     * to the no-shop branch. In the shop branch, the messaging login uses the IM user's
     * credentials after decrypting the password. In the no-shop branch, it uses the bidder's
     * username with a null password. Every callback path calls pushNextActivity exactly once, with
     * true or false to match the branch, so a messaging failure never blocks navigation.
     */
    @Override
    public void loginSuccuss(BidderModel bidder, IMUserModel user) {
        if (bidder.getBusinessShops() != null && bidder.getBusinessShops() > 0) {
            // If the IM user is missing or has no username or password, the messaging step is
            // skipped and navigation goes on with hasShop true.
            if (user != null && !TextUtils.isEmpty(user.getUsername()) && !TextUtils.isEmpty(user.getPassword())) {
                try {
                    // The decrypted password is written back onto user, so the nested login and
                    // register callbacks below read the plain value.
                    user.setPassword(RSACoder.decryptByPublickKey(user.getPassword()));
                    JMessageHelper.login(user.getUsername(), user.getPassword(), user.getNickname(), user.getAvatar(), new IMBasicCallback() {
                        @Override
                        public void gotResult(int code, String desc) {
                            // Example: login returns 801003, then register returns 0, then login
                            // runs again and navigation follows. Register returning anything but 0
                            // navigates at once, and so does any first-login code other than
                            // 801003.
                            if (code == 801003) {
                                JMessageHelper.register(user.getUsername(), user.getPassword(), user.getNickname(), user.getAvatar(), new IMBasicCallback() {
                                    @Override
                                    public void gotResult(int code, String desc) {
                                        if (code == 0) {
                                            JMessageHelper.login(user.getUsername(), user.getPassword(), user.getNickname(), user.getAvatar(), new IMBasicCallback() {
                                                @Override
                                                public void gotResult(int code, String desc) {
                                                    pushNextActivity(bidder, true);
                                                }
                                            });
                                        } else {
                                            pushNextActivity(bidder, true);
                                        }
                                    }
                                });
                            } else {
                                pushNextActivity(bidder, true);
                            }
                        }
                    });
                } catch (IOException | GeneralSecurityException e) {
                    // A decryption failure is only logged, and the screen still moves on as a shop
                    // owner.
                    e.printStackTrace();
                    pushNextActivity(bidder, true);
                }
            } else {
                pushNextActivity(bidder, true);
            }
        } else {
            if (bidder != null) {
                JMessageHelper.login(bidder.getUsername(), null, bidder.getNickname(), bidder.getThumbAvatar(), new IMBasicCallback() {
                    @Override
                    public void gotResult(int code, String desc) {
                        // Mirrors the shop branch: 801003 leads to register and then login again,
                        // with null as the password throughout.
                        if (code == 801003) {
                            JMessageHelper.register(bidder.getUsername(), null, bidder.getNickname(), bidder.getThumbAvatar(), new IMBasicCallback() {
                                @Override
                                public void gotResult(int code, String desc) {
                                    if (code == 0) {
                                        JMessageHelper.login(bidder.getUsername(), null, bidder.getNickname(), bidder.getThumbAvatar(), new IMBasicCallback() {
                                            @Override
                                            public void gotResult(int code, String desc) {
                                                pushNextActivity(bidder, false);
                                            }
                                        });
                                    } else {
                                        pushNextActivity(bidder, false);
                                    }
                                }
                            });
                        } else {
                            pushNextActivity(bidder, false);
                        }
                    }
                });
            } else {
                pushNextActivity(bidder, false);
            }

        }
    }

    /**
     * Saves hasShop as "hasBusinesShop" in the "rensafen" preferences before the next screen
     * starts. The bidder is passed wrapped as a parcel.
     */
    private void startActivtyFor(Class<? extends BaseActivity> act, BidderModel bidder, boolean hasShop) {
        // NEW_TASK starts the next screen in a new task. The host activity is finished 2000 ms
        // later through a Handler instead of at once.
        AppManager.getInstance().setPrefBoolean(mContext, "rensafen", "hasBusinesShop", hasShop);

        Intent intent = new Intent(mContext, act);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Bidder", ParcelUtils.wrap(bidder));
        startActivity(intent);
        mActivity.overridePendingTransition(R.anim.act_fade_in, R.anim.act_fade_out);
        new Handler().postDelayed(() -> {
            finishActivity();
        }, 2000);
    }

    /**
     * Hides the login indicator shown on tap and clears the password, so the next attempt starts
     * from an empty field. The message is shown as a long toast.
     */
    @Override
    public void loginError(String message) {
        dismissLoginIndicator();
        mEtPass.setText("");
        ACToast.show(getActivity(), message, Toast.LENGTH_LONG);
    }

    /**
     * The permanent-denial code shows a dialog whose positive button opens the permission settings
     * with REQUST_READ_PHONE_STATE. onActivityResult then retries on RESULT_OK. A grant for
     * REQUST_READ_PHONE_STATE retries the login at once. A denial that is not permanent does
     * nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PhoneUtils.PERMANENT_DENIED_READ_PHONE_STATE) {
            String positiveText = getString(R.string.settings_positive_button_title);
            mDialog.showAlertWithCancel(getString(R.string.read_phone_state_title), getString(R.string.read_phone_state_message),
                    positiveText,
                    (dialog, which) -> {
                        this.startPermissionSettingsActivity(PhoneUtils.REQUST_READ_PHONE_STATE);
                    });
        } else if (requestCode == PhoneUtils.REQUST_READ_PHONE_STATE
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mPresenter.requestShopPassLogin(mEtMobile.getText().toString().trim(), mEtPass.getText().toString().trim(), PhoneUtils.getDeviceId(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions are needed: cancelling out of settings, or results for other request
        // codes, do not resend the login.
        if (resultCode == Activity.RESULT_OK && requestCode == PhoneUtils.REQUST_READ_PHONE_STATE) {
            mPresenter.requestShopPassLogin(mEtMobile.getText().toString().trim(), mEtPass.getText().toString().trim(), PhoneUtils.getDeviceId(this));
        }
    }

    @Override
    protected BaseView.AnimationType loadingType() {
        return BaseView.AnimationType.PROGRESS;
    }

    /**
     * Dagger sets mDialog and mPresenter through the members injector. initView calls mPresenter,
     * so this injection must have run before it.
     */
    @Override
    protected void injectComponet() {
        getFragmentComponet().inject(this);
    }

    @Override
    public BaseView.ProgressStyle progressStyle() {
        // Selects the login look for the progress indicator shown by showLoginIndicator.
        return BaseView.ProgressStyle.Login;
    }
}
