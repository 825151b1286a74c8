/*
 * First step of merchant registration: it takes a phone number, checks the agreement box and the
 * number format, and asks the presenter to send a verification code before pushing
 * RegisterSmsVerifyCodeFragment. The presenter watches the text changes and drives the Next
 * button's enabled state through onValidMobileListener. onSendRegisterVerifyCodeResult handles the
 * outcome of the send. countDownMillis, updated through onCountdownNotification, decides whether
 * Next sends a new request or reopens the code page with the remaining count. The two agreement
 * titles in the protocol text open an external viewer, falling back to WebActivity when no app can
 * handle the view intent.
 */
package com.rensafen.bidder.modules.signin.register.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.ProgressStateFragment;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.register.RegisterMobileContract;
import com.rensafen.bidder.databinding.FragmentRegisterMobileBinding;
import com.rensafen.bidder.di.module.HttpModule;
import com.rensafen.bidder.modules.web.activity.WebActivity;
import com.rensafen.bidder.modules.web.enumerate.WebPage;
import com.rensafen.bidder.other.common.Constants;
import com.rensafen.bidder.other.common.enumerate.SoftInputFlags;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;
import com.rensafen.bidder.other.extension.components.NavigationBar;
import com.rensafen.bidder.other.utils.RegularUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.SystemUtils;
import com.rensafen.bidder.presenter.register.RegisterMobilePresenter;
import com.rensafen.bidder.widgets.toast.ACToast;
import com.jakewharton.rxbinding2.widget.RxTextView;

/**
 * @ClassName: RegisterMobileFragment
 * @Description: 商户注册手机号页
 */
public class RegisterMobileFragment
        extends ProgressStateFragment<FragmentRegisterMobileBinding, RegisterMobilePresenter>
        implements RegisterMobileContract.View {

    /** 手机号输入框 */
    ACEditText mEtMobile;
    /** 下一步按钮 */
    AppCompatButton mBtnNext;
    /** 已有账号去登录文本框 */
    TextView mTvBackLogin;
    /** 同意协议复选框 */
    CheckBox mCbProtocol;
    /** 同意协议文本 */
    ACSpannableTextView mTvProtocolText;

    /** 验证码注册页 */
    private RegisterSmsVerifyCodeFragment smsVerifyCodeFragment;
    /** 单例 */
    private static RegisterMobileFragment mInstance = null;
    /** 验证码倒计时 */
    private long countDownMillis = 0;
    /** 已请求验证码的手机号 */
    private String requestedMobile;

    /**
     * 创建商户注册手机号页
     *
     * @return RegisterMobileFragment
     */
    public static RegisterMobileFragment newInstance() {
        // Creates the fragment lazily and keeps it in a static field; every later call returns
        // that same object.
        if (mInstance == null) {
            mInstance = new RegisterMobileFragment();
        }
        return mInstance;
    }


    @Override
    protected FragmentRegisterMobileBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentRegisterMobileBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mEtMobile = mBinding.etMobile;
        mBtnNext = mBinding.btnNext;
        mTvBackLogin = mBinding.tvBackLogin;
        mCbProtocol = mBinding.cbProtocol;
        mTvProtocolText = mBinding.tvProtocolText;

        // 标题
        mNavigationBar.setTitle(R.string.register_toolbar_title);
        // 修改背景颜色
        mNavigationBar.setBackgroundColor(ResourcesUtils.getColor(R.color.colorMainBlue), NavigationBar.Style.dark);
        // 验证是否允许下一步
        mPresenter.vaildWith(RxTextView.textChanges(mEtMobile));
        // 设置协议文本
        String[] Protocol = {"《整车商户协议》", "《隐私政策》"};
        // The protocol text is built from the same array that is passed to setSpanStringColor, so
        // the colored spans are exactly these two titles in this order.
        String protocolTxt = "注册即表明您已阅读并同意" + Protocol[0] + "和" + Protocol[1];
        mTvProtocolText.setText(protocolTxt);
        mTvProtocolText.setSpanStringColor(Protocol, getActivity().getResources().getColor(R.color.colorLink));
        mTvProtocolText.setOnMultiSpanStringClickListenerWithPressedColor(ResourcesUtils.getColor(R.color.colorLinkHighlight),
                (v, pos) -> {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri content_url;
                        // pos picks the page: 0 opens the agreement, and any other value opens the
                        // privacy page.
                        switch (pos) {
                            case 0:
                                content_url = Uri.parse(HttpModule.toServer("https://m.vendor.example/app/bidder/agreement"));
                                break;
                            default:
                                content_url = Uri.parse(HttpModule.toServer("https://m.vendor.example/app/bidder/privacy"));
                                break;
                        }
                        // The data is given an HTML type so that a viewing app can resolve the
                        // intent.
                        intent.setDataAndType(content_url, "text/html");
                        // When the version flag is set, the URI read grant is added to the
                        // intent's flags. Otherwise the flags are replaced with
                        // FLAG_ACTIVITY_NEW_TASK.
                        if (Constants.ANDROID_VERSION_GT_7_0) {
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        // This branch is reached when startActivity finds no activity for the view
                        // intent. The in-app WebActivity then shows the page from the plain
                        // address, without passing it through HttpModule.toServer.
                        Intent intent = new Intent(mContext, WebActivity.class);
                        intent.putExtra("CanGoBack", true);
                        // Unlike the first switch, only 0 and 1 add page extras here; any other
                        // pos opens WebActivity with just CanGoBack set.
                        switch (pos) {
                            case 0:
                                intent.putExtra("WebUrl", "https://m.vendor.example/app/bidder/agreement");
                                intent.putExtra("WebPage", WebPage.AGREEMENT);
                                intent.putExtra("WebActTitle", getString(R.string.web_title_agreement));
                                break;
                            case 1:
                                intent.putExtra("WebUrl", "https://m.vendor.example/app/bidder/privacy");
                                intent.putExtra("WebPage", WebPage.PRIVACY_POLICY);
                                intent.putExtra("WebActTitle", getString(R.string.web_title_privacy_policy));
                                break;
                        }
                        startActivity(intent);
                        // The transition is overridden right after startActivity so it applies to
                        // this launch.
                        requireActivity().overridePendingTransition(R.anim.act_slide_in_right, R.anim.act_no_anim);
                    }
                });
        // 下一步
        mBtnNext.setOnClickListener(nextView -> {
            // 1. 收起软件盘
            SystemUtils.softInputMode(mContext, mEtMobile, SoftInputFlags.HIDE);
            // 2. 检测是否同意协议
            if (!mCbProtocol.isChecked()) {
                ACToast.show(getActivity(), R.string.login_protocol_uncheck, 0);
                return;
            }
            // 3. 验证手机号是否符合规则
            String mobile = mEtMobile.getText().toString().trim();
            // The trimmed text is checked, so leading or trailing spaces do not make a number
            // fail.
            if (!RegularUtils.isMobile(mobile)) {
                ACToast.show(mActivity, getString(R.string.mobile_not_match), 0);
                return;
            }

            // 验证码倒计时为 0 直接进行对应请求获取验证码
            if (countDownMillis == 0) {
                // 验证成功, 禁止按钮点击事件
                mBtnNext.setClickable(false);
                // The number is saved here because onSendRegisterVerifyCodeResult runs later and
                // pushes the code page with this saved value rather than rereading the input
                // field.
                requestedMobile = mobile;
                // Next was made unclickable just above; onSendRegisterVerifyCodeResult makes it
                // clickable again on both success and failure.
                mPresenter.requestSendRegisterVerifyCode(mobile);
            } else {
                // 不为 0 那么已经请求验证码过, 直接跳转到验证码页面
                push(new RegisterSmsVerifyCodeFragment(mEtMobile.getText().toString().trim(), countDownMillis));
            }
        });
        // 返回去登陆页
        mTvBackLogin.setOnClickListener(toLoginView -> mActivity.onBackPressed());
    }

    @Override
    protected void initData() {

    }

    /********************************************************************************
     *  Override methods.
     ********************************************************************************/

    /** {@inheritDoc} */
    @Override
    public void onValidMobileListener(boolean isEnabled) {
        // This enabled state is separate from setClickable. Disabling the button blocks Next even
        // when it is clickable.
        mBtnNext.setEnabled(isEnabled);
    }

    /** {@inheritDoc} */
    @Override
    public void onSendRegisterVerifyCodeResult(int resultCode) {
        // 重新启用按钮点击事件
        mBtnNext.setClickable(true);

        // A result code of 0 starts the countdown at 59 and opens the code page for
        // requestedMobile. Any other code resets the countdown to 0, so the next tap on Next sends
        // a new request.
        if (resultCode == 0) {
            countDownMillis = 59L;
            // 跳转
            push(new RegisterSmsVerifyCodeFragment(requestedMobile, countDownMillis));
        } else {
            // 导致验证码获取失败, 重置倒计时 => 0
            countDownMillis = 0;
            // 清空当前手机号输入框, 回去重新输入
            mEtMobile.setText("");
        }
    }

    /** {@inheritDoc} */
    @Override
    public void onCountdownNotification(long countDownMillis) {
        // While this value is above 0, Next pushes the code page with this remaining count instead
        // of requesting a new code.
        this.countDownMillis = countDownMillis;
    }


    @Override
    protected BaseView.AnimationType loadingType() {
        return BaseView.AnimationType.PROGRESS;
    }

    @Override
    protected void injectComponet() {
        // mPresenter is used in initView and in the click handlers, so injection through the
        // fragment component has to happen before those run.
        getFragmentComponet().inject(this);
    }

    @Override
    public BaseView.ProgressStyle progressStyle() {
        // Selects the Login progress style for this fragment's progress state.
        return BaseView.ProgressStyle.Login;
    }

}
