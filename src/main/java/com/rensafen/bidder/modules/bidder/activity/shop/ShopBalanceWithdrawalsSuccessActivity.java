/*
 * Confirms a submitted withdrawal. It reads the amount string and the wrapped bank account from
 * the extras set by ShopBalanceWithdrawalsActivity and shows them. The complete button pops back
 * to ShopWalletActivity.
 */
package com.rensafen.bidder.modules.bidder.activity.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.databinding.ActivityShopBalanceWithdrawalsSuccessBinding;
import com.rensafen.bidder.model.bidder.shop.BidShopBankAccountModel;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;

public class ShopBalanceWithdrawalsSuccessActivity extends BaseActivity<ActivityShopBalanceWithdrawalsSuccessBinding> {

    AppCompatTextView mTvAmount;
    AppCompatTextView mTvModus;
    Button mBtnComplete;
    String rmb;

    private String withdrawalsAmount;
    private BidShopBankAccountModel bankAccount;

    @Override
    protected ActivityShopBalanceWithdrawalsSuccessBinding viewBinding() {
        return ActivityShopBalanceWithdrawalsSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvAmount = mBinding.tvAmount;
        mTvModus = mBinding.tvModus;
        mBtnComplete = mBinding.btnComplete;
        mBinding.btnComplete.setOnClickListener(this::onClick);
        mNavigationBar.setTitle(R.string.shop_balance_withdrawals_success_act_title);
        mNavigationBar.showShadow(true);
        // Hides the up arrow, leaving the complete button as the visible way off this screen.
        mNavigationBar.setDisplayHomeAsUpEnabled(false);
    }

    @Override
    protected void initData() {
        withdrawalsAmount = getIntent().getStringExtra("WithdrawalsAmount");
        // The account extra must be present; the next lines read its bank and card number without
        // a null check.
        bankAccount = ParcelUtils.unwrap(getIntent().getParcelableExtra(
                "BidShopBankAccountModel"));

        // The amount is shown exactly as passed, so "50.5" stays "50.5" after the currency prefix.
        mTvAmount.setText(getString(R.string.rmb)+withdrawalsAmount);
        mTvModus.setText(bankAccount.getBank() + "(" + bankAccount.getCardNo().substring(bankAccount.getCardNo().length() - 4, bankAccount.getCardNo().length()) + ")");
    }

    public void onClick(View v) {
        // Does not check which view was tapped; only the complete button is wired to it.
        popToActivity(ShopWalletActivity.class);
    }

}
