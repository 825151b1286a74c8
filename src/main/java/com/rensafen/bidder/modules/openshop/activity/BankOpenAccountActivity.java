/*
 * Shows the bank account list fragment in the container, passing it list type 1 through its
 * arguments.
 */
package com.rensafen.bidder.modules.openshop.activity;

import android.os.Bundle;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.databinding.ActivityBankOpenAccountBinding;
import com.rensafen.bidder.modules.openshop.fragment.shop.BankOpenAccountListFragment;

public class BankOpenAccountActivity extends BaseActivity<ActivityBankOpenAccountBinding>
{

    @Override
    protected ActivityBankOpenAccountBinding viewBinding()
    {
        return ActivityBankOpenAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        BankOpenAccountListFragment fragment = new BankOpenAccountListFragment();
        Bundle args = new Bundle();
        // Sending the value through arguments rather than a constructor keeps it available when
        // the fragment is recreated, since the framework retains the arguments bundle.
        args.putInt("list_type", 1);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, BankOpenAccountListFragment.class.getName())
                .commit();
    }

    @Override
    protected void initData()
    {

    }
}
