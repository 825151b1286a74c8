/*
 * Hosts the reset-password flow. initView reads two intent extras into fields, then places
 * ResetPasswordMobileFragment in the container view. Fragments in this flow can read those values
 * back through hasUpperActivity and getNavigationBarTitle. initData does nothing.
 */
package com.rensafen.bidder.modules.signin.login.activity.reset;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.databinding.ActivityResetPasswordBinding;
import com.rensafen.bidder.modules.signin.login.fragment.reset.ResetPasswordMobileFragment;

/**
 * 重置密码Act
 */
public class ResetPasswordActivity extends BaseActivity<ActivityResetPasswordBinding> {

    private boolean hasUpperActivity;
    private String navigationBarTitle;

    @Override
    protected ActivityResetPasswordBinding viewBinding() {
        return ActivityResetPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Falls back to false when the caller sent no "HasUpperActivity" extra.
        hasUpperActivity = getIntent().getBooleanExtra("HasUpperActivity", false);
        // Stays null when no "Title" extra was sent, so callers of getNavigationBarTitle must
        // allow for null.
        navigationBarTitle = getIntent().getStringExtra("Title");
        // replace swaps out whatever is in the container. The class name is used as the tag so the
        // fragment can be looked up later.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, new ResetPasswordMobileFragment(), ResetPasswordMobileFragment.class.getName())
                .commit();
    }

    @Override
    protected void initData() {

    }

    public boolean hasUpperActivity() {
        return hasUpperActivity;
    }

    public String getNavigationBarTitle() {
        return navigationBarTitle;
    }
}
