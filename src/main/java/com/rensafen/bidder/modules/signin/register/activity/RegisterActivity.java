/*
 * Hosts the merchant registration flow in a single container. initView places
 * RegisterMobileFragment there, and each back press is offered to FragmentBackHelper before the
 * activity's default back handling runs.
 */
package com.rensafen.bidder.modules.signin.register.activity;

import android.os.Bundle;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.databinding.ActivityRegisterBinding;
import com.rensafen.bidder.modules.signin.register.fragment.RegisterMobileFragment;
import com.rensafen.bidder.other.listener.FragmentBackHelper;

/**
 * 商户申请管理类
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {

    @Override
    protected ActivityRegisterBinding viewBinding() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // [1] 替换当前 Fragmnet 进入相对应的流程, 切记每个 Fragmnet 引用对应流程
        getSupportFragmentManager().beginTransaction().replace(
                R.id.container, new RegisterMobileFragment(), RegisterMobileFragment.class.getName()).commit();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        // A true result means the press was consumed, so super.onBackPressed is skipped and the
        // activity stays open.
        if (FragmentBackHelper.handleBackPress(this)) {
            return;
        }
        super.onBackPressed();
    }

}
