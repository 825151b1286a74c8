/*
 * Final registration step: the merchant either sets a password or skips it after confirming a
 * dialog. Both paths end by trying an IM login and then opening ApplyOpenShopActivity. newInstance
 * packs the mobile, the auth token and an optional wrapped BidderModel into the arguments, and
 * initData unpacks them into the fields that the complete button and loginJMessage read.
 * onSetupPasswordSuccess continues to the same IM login path used when skipping.
 * onSetupPasswordFailure clears both fields and makes the button clickable again. The back key and
 * the ignore link both open the skip dialog, and the navigation bar's back button is hidden.
 */
package com.rensafen.bidder.modules.signin.register.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.base.fragment.ProgressStateFragment;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.register.RegisterSetupPasswordContract;
import com.rensafen.bidder.databinding.FragmentRegisterSetupPasswordBinding;
import com.rensafen.bidder.model.bidder.BidderModel;
import com.rensafen.bidder.model.chat.IMUserModel;
import com.rensafen.bidder.modules.chat.listener.IMBasicCallback;
import com.rensafen.bidder.modules.chat.utils.JMessageHelper;
import com.rensafen.bidder.modules.openshop.activity.ApplyOpenShopActivity;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.other.extension.components.NavigationBar;
import com.rensafen.bidder.other.listener.FragmentBackListener;
import com.rensafen.bidder.other.utils.RegularUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.StringUtils;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.presenter.register.RegisterSetupPasswordPresenter;
import com.rensafen.bidder.widgets.toast.ACToast;
import com.jakewharton.rxbinding2.widget.RxTextView;

/**
 * @ClassName: RegisterSetupPasswordFragment
 * @Description: 商户设置密码
 */
public class RegisterSetupPasswordFragment
        extends ProgressStateFragment<FragmentRegisterSetupPasswordBinding, RegisterSetupPasswordPresenter>
        implements RegisterSetupPasswordContract.View, FragmentBackListener {

    /** 密码输入框 */
    ACEditText mEtPassword;
    /** 确认密码输入框 */
    ACEditText mEtConfirmPassword;
    /** 完成按钮 */
    AppCompatButton mBtnComplete;
    /** 忽略密码设置 */
    TextView mTvIgnorePass;

    /**
     * Instance shared by newInstance calls. onDestroy clears it, so the next newInstance call
     * after destruction builds a new fragment.
     */
    private static RegisterSetupPasswordFragment mInstance = null;

    /**
     * Argument keys for the mobile and the token. The bidder is stored under the literal key
     * "Bidder" in both newInstance and initData.
     */
    private static final String MOBILE = "mobile";
    private static final String AUTH_TOKEN = "authToken";

    /**
     * Stays null when newInstance received no bidder. loginJMessage then skips IM registration.
     */
    private BidderModel bidder;
    private String mobile;
    private String authToken;

    /**
     * 创建注册设置密码界面Fragment
     *
     * @return RegisterSetupPasswordFragment
     */
    public static RegisterSetupPasswordFragment newInstance(String mobile, String authToken, BidderModel bidder) {
        // An existing instance is reused, but its arguments are replaced with a fresh bundle from
        // this call.
        if (mInstance == null) {
            mInstance = new RegisterSetupPasswordFragment();
        }

        Bundle args = new Bundle();
        args.putString(MOBILE, mobile);
        args.putString(AUTH_TOKEN, authToken);
        // A null bidder leaves the key out, so initData leaves the bidder field null.
        if (bidder != null) {
            // The model is stored in wrapped form, and initData unwraps it with
            // ParcelUtils.unwrap.
            args.putParcelable("Bidder", ParcelUtils.wrap(bidder));
        }

        mInstance.setArguments(args);
        return mInstance;
    }


    @Override
    protected FragmentRegisterSetupPasswordBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentRegisterSetupPasswordBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mTvIgnorePass = mBinding.tvIgnorePass;
        mEtPassword = mBinding.etPassword;
        mEtConfirmPassword = mBinding.etConfirmPassword;
        mBtnComplete = mBinding.btnComplete;

        // 选择事件
        mBtnComplete.setOnClickListener(this::onClick);
        mBinding.tvIgnorePass.setOnClickListener(this::onClick);

        // 标题栏
        mNavigationBar.setTitle(R.string.register_toolbar_title);
        // 修改背景颜色
        mNavigationBar.setBackgroundColor(ResourcesUtils.getColor(R.color.colorMainBlue), NavigationBar.Style.dark);
        // 验证是否允许提交
        mPresenter.allEditTextInputValid(RxTextView.textChanges(mEtPassword), RxTextView.textChanges(mEtConfirmPassword));
        // 隐藏返回键
        showDisplayHome(false);
    }

    @Override
    protected void initData() {

        // The bundle is read without a null check, so the fragment must be created through
        // newInstance, which always sets arguments.
        Bundle bundle = getArguments();
        // The mobile is kept only if it is not blank. The token check uses TextUtils.isEmpty, so a
        // token made only of spaces is still kept. Rejected values leave the fields null.
        if (StringUtils.isNotBlank(bundle.getString(MOBILE))) {
            mobile = bundle.getString(MOBILE);
        }
        if (!TextUtils.isEmpty(bundle.getString(AUTH_TOKEN))) {
            authToken = bundle.getString(AUTH_TOKEN);
        }

        if (bundle.getParcelable("Bidder") != null) {
            bidder = ParcelUtils.unwrap(bundle.getParcelable("Bidder"));
        }
    }

    /********************************************************************************
     *  Interactive method.
     ********************************************************************************/

    /** Button *onClick* events. */
    public void onClick(View view) {
        switch (view.getId()) {
            // 注册完成
            case R.id.btn_complete:
                // 收起键盘
                if (mEtPassword.isFocused()) {
                    mEtPassword.hideSoftInput();
                } else if (mEtConfirmPassword.isFocused()) {
                    mEtConfirmPassword.hideSoftInput();
                }
                // The button stays unclickable until cleanAllEditText runs, which happens on a
                // mismatch, on a rule violation, and in onSetupPasswordFailure.
                mBtnComplete.setClickable(false);

                //1. 输入的手机号码是否为空
                if (StringUtils.isBlank(mobile)) {
                    ACToast.show(mActivity, getString(R.string.register_password_null), 1);
                    return;
                }

                //2. 输入的密码是否一致
                if (!mEtPassword.getText().toString().trim().equals(mEtConfirmPassword.getText().toString().trim())) {
                    ACToast.show(mActivity, getString(R.string.register_password_inconsistent), 1);
                    cleanAllEditText();
                    return;
                }

                //3. 检测密码是否符合规则
                if (!RegularUtils.matchPassword(mEtConfirmPassword.getText().toString().trim())) {
                    ACToast.show(mActivity, getString(R.string.register_password_violation), 1);
                    cleanAllEditText();
                    return;
                }

                //4. 调用注册接口
                showLoginIndicator();
                // The trimmed confirm text is sent as the password, along with the mobile and
                // token taken from the arguments.
                mPresenter.requestSetupPassword(mobile, mEtConfirmPassword.getText().toString().trim(), authToken);
                break;
            // 忽略密码设置
            case R.id.tv_ignore_pass:
                // Skipping does not reset clickability or the input fields; it only opens the
                // confirmation dialog.
                handleIgnoreSetupPassword();
                break;
        }
    }

    /********************************************************************************
     *  Override methods.
     ********************************************************************************/

    /** {@inheritDoc} */
    @Override
    public boolean onBackPressed() {
        // 处理忽略设置密码
        handleIgnoreSetupPassword();
        // Returning true marks the back press as handled, and the press opens the skip dialog
        // instead of leaving the page.
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static field is cleared only when it still refers to this fragment.
        if (mInstance == this) {
            mInstance = null;
        }
    }

    /********************************************************************************
     *  Private methods.
     ********************************************************************************/

    /** 处理忽略设置密码 */
    private void handleIgnoreSetupPassword() {
        // 回调接口
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            // The progress indicator shown here is dismissed in the callback of doLoginJMessage.
            showLoginIndicator();
            loginJMessage();
        };
        String title = getString(R.string.register_ignore_password_dialog_title);
        String message = getString(R.string.register_ignore_password_dialog_msg);
        String positive = getString(R.string.register_ignore_password_dialog_positive_button_text);
        String negative = getString(R.string.register_ignore_password_dialog_negative_button_text);

        // 展示确认对话框
        mDialog.showAlertWithCancel(title, message, positive, listener, negative);
    }

    /** 登录IM */
    private void loginJMessage() {
        // A stored IM user is logged in directly. Otherwise an IM account is first registered from
        // bidder, when one was passed. If there is no bidder or that registration fails, the flow
        // still moves on, without an IM login.
        IMUserModel imUser = AppManager.getInstance().getIMUser();

        if (imUser != null) {
            doLoginJMessage(imUser);
        } else if (bidder == null) {
            pushApplyOpenShopPrepareActivity();
        } else {
            JMessageHelper.register(
                    bidder.getUsername(),
                    null,
                    bidder.getNickname(),
                    bidder.getThumbAvatar(),
                    new IMBasicCallback() {
                        @Override
                        public void gotResult(int responseCode, String responseMessage) {
                            // On code 0 the IM user is read again from AppManager instead of being
                            // built from bidder. doLoginJMessage dereferences it, so it must be
                            // non-null at this point.
                            if (responseCode == 0) {
                                doLoginJMessage(AppManager.getInstance().getIMUser());
                            } else {
                                pushApplyOpenShopPrepareActivity();
                            }
                        }
                    });
        }
    }

    /**
     * 执行IM登录
     *
     * @param imUser imUser
     */
    private void doLoginJMessage(IMUserModel imUser) {
        // The callback ignores the response code: on success or failure the indicator is dismissed
        // and the flow moves on to ApplyOpenShopActivity.
        JMessageHelper.login(imUser.getUsername(),
                imUser.getPassword(),
                null,
                null,
                new IMBasicCallback() {
                    @Override
                    public void gotResult(int responseCode, String responseMessage) {
                        dismissLoginIndicator();
                        pushApplyOpenShopPrepareActivity();
                    }
                });
    }

    /** 跳转到申请开店界面 */
    private void pushApplyOpenShopPrepareActivity() {
        // The login state and account are stored first. Then the activity stack is cleared,
        // ApplyOpenShopActivity is opened, and the host activity is finished.
        setLoginInfo();
        ApplicationProxy.getInstance().clearTopActivitys();
        pushActivity(ApplyOpenShopActivity.class);
        finishActivity();
    }

    /** 清空所有输入框内容 */
    private void cleanAllEditText() {
        // Clearing both fields also makes the complete button clickable again after a failed
        // check.
        mEtPassword.setText(""); // 密码
        mEtConfirmPassword.setText(""); // 重复密码
        mBtnComplete.setClickable(true);
    }

    private void setLoginInfo() {
        // The login flag is set even when mobile is empty. The account is stored only when the
        // mobile is not empty.
        AppManager.getInstance().setLogin(true);
        if (!TextUtils.isEmpty(mobile)) {
            AppManager.getInstance().storageAccount(mobile);
        }
    }

    /********************************************************************************
     *  Interface callback method.
     ********************************************************************************/

    /** {@inheritDoc} */
    @Override
    public void onAllEditTextInputValid(boolean isEnabled) {
        // The presenter reports whether both password inputs are valid, and that result sets the
        // button's enabled state, separate from its clickability.
        mBtnComplete.setEnabled(isEnabled);
    }

    /** {@inheritDoc} */
    @Override
    public void onSetupPasswordSuccess() {
        // Setting a password and skipping it converge here on the same IM login and navigation
        // path.
        loginJMessage();
    }

    @Override
    public void onSetupPasswordFailure() {
        // 设置密码失败界面逻辑
        cleanAllEditText();
    }
    /********************************************************************************
     *  Inject method.
     ********************************************************************************/

    @Override
    protected BaseView.AnimationType loadingType() {
        return BaseView.AnimationType.PROGRESS;
    }

    @Override
    protected void injectComponet() {
        // mPresenter and mDialog are used in initView and in the skip dialog, so injection through
        // the fragment component must happen before those run.
        getFragmentComponet().inject(this);
    }

    @Override
    public BaseView.ProgressStyle progressStyle() {
        return BaseView.ProgressStyle.Login;
    }

}
