package com.rensafen.bidder.modules.bidder.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.databinding.ActivityAboutBinding;
import com.rensafen.bidder.modules.web.activity.WebActivity;
import com.rensafen.bidder.modules.web.enumerate.WebPage;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.other.common.imageloader.ImageLoader;
import com.rensafen.bidder.other.extension.components.NavigationBar;

import java.util.Calendar;

/**
 * @Description 关于我们页面
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    /**
     * These fields are copied from the binding in initView and stay null until then.
     */
    ImageView mIvLogo;
    TextView mTvVersion;
    TextView mTvCopyright;

    @Override
    protected ActivityAboutBinding viewBinding() {
        // The base class uses this binding as the content view and exposes it as mBinding, which
        // initView reads.
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mIvLogo = mBinding.ivLogo;
        mTvVersion = mBinding.tvVersion;
        mTvCopyright = mBinding.tvCopyright;
        // The three buttons share onClick, which tells them apart by view id.
        mBinding.btnWebsite.setOnClickListener(this::onClick);
        mBinding.btnAgreement.setOnClickListener(this::onClick);
        mBinding.btnPrivacyPolicy.setOnClickListener(this::onClick);
        mNavigationBar.setBackgroundColor(getResources().getColor(R.color.colorMainBlue),
                NavigationBar.Style.dark);
        mNavigationBar.setTitle(R.string.about_act_title);
        // The last argument is the corner radius handed to the image loader; ImageLoader decides
        // its unit.
        ImageLoader.withRoundedCorners(mContext, R.mipmap.ic_logo, mIvLogo, 27);
    }

    @Override
    protected void initData() {
        // The string resource holds a placeholder; replaceAll treats code as a regular expression
        // and puts the version name in place of every match.
        mTvVersion.setText(getString(R.string.about_act_verison)
                .replaceAll(code, AppManager.getInstance().getVersionName(mContext)));
        mTvCopyright.setText(getString(R.string.about_act_copyright)
                .replaceAll(code, "2020-" + Calendar.getInstance().get(Calendar.YEAR)));
    }

    public void onClick(View v) {

        // The Intent is built before the switch, so each case only adds extras, and the push after
        // the switch runs for any view that reaches this method.
        Intent intent = new Intent(mContext, WebActivity.class);
        switch (v.getId()) {
            case R.id.btn_website:
                String websiteUrl = "https://www.vendor.example/app/website";
                intent.putExtra("WebUrl", websiteUrl);
                // WebPage tells WebActivity which page it shows, separately from the URL.
                intent.putExtra("WebPage", WebPage.WEBSITE);
                intent.putExtra("WebActTitle", getString(R.string.web_title_website));
                break;
            case R.id.btn_agreement:
                String agreementUrl = "https://m.vendor.example/app/bidder/agreement";
                intent.putExtra("WebUrl", agreementUrl);
                intent.putExtra("WebPage", WebPage.AGREEMENT);
                intent.putExtra("WebActTitle", getString(R.string.web_title_agreement));
                break;
            case R.id.btn_privacy_policy:
                String privacyPolicyUrl = "https://m.vendor.example/app/bidder/privacy";
                intent.putExtra("WebUrl", privacyPolicyUrl);
                intent.putExtra("WebPage", WebPage.PRIVACY_POLICY);
                intent.putExtra("WebActTitle", getString(R.string.web_title_privacy_policy));
                break;
        }
        pushActivity(intent);
    }
}
