/*
 * Shows a bidding shop's wallet balance and opens its balance-details and withdrawal screens.
 * initView finds the views, reads the currency symbol and wires both buttons. initData then reads
 * the shop id and balance from the intent and fills the balance text. initData therefore relies on
 * mTvBalance and rmb already being set by initView. Both click handlers forward the shop id that
 * initData stored.
 */
package com.rensafen.bidder.modules.bidder.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.Button;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.databinding.ActivityShopWalletBinding;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;
import com.rensafen.bidder.other.utils.ResourcesUtils;

/**
 * 钱包
 */
public class ShopWalletActivity extends BaseActivity<ActivityShopWalletBinding> {

    ACSpannableTextView mTvBalance;
    Button mBtnWithdrawMoney;

    String rmb;
    private Long bidShopId;
    private String balance;

    @Override
    protected ActivityShopWalletBinding viewBinding() {
        return ActivityShopWalletBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvBalance = mBinding.tvBalance;
        mBtnWithdrawMoney = mBinding.btnWithdrawMoney;
        rmb = getString(R.string.rmb);

        mNavigationBar.setTitle(R.string.shop_wallet_act_title);
        mNavigationBar.showShadow(true);
        Button rightButton = mNavigationBar.getRightButton();
        rightButton.setText(ResourcesUtils.getString(R.string.shop_wallct_act_nav_btn_balance_details));
        rightButton.setTextColor(ResourcesUtils.getColor(R.color.colorMainBlue));
        // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        rightButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesUtils.getDimension(R.dimen.fs_px_17));
        // 余额明细
        rightButton.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ShopBalanceDetailsActivity.class);
            // Passes on the same "BidShopId" this screen was opened with, or 0 if it had none.
            intent.putExtra("BidShopId", bidShopId);
            pushActivity(intent);
        });

        // 提现
        mBtnWithdrawMoney.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ShopBalanceWithdrawalsActivity.class);
            intent.putExtra("BidShopId", bidShopId);
            // The balance as shown: a missing or empty one is "0.0", which the form can parse.
            intent.putExtra("Balance", balance);
            pushActivity(intent);
        });
    }

    @Override
    protected void initData() {
        bidShopId = getIntent().getLongExtra("BidShopId", 0);

        balance = getIntent().getStringExtra("Balance");
        // A null or empty balance is shown, and forwarded, as "0.0".
        if (TextUtils.isEmpty(balance)) {
            balance = "0.0";
            mTvBalance.setText(rmb + "0.0");
        } else {
            // For example, a balance of "12.50" shows the symbol followed by 12.50. The symbol
            // prefix is the text the next call resizes.
            mTvBalance.setText(rmb + balance);
        }
        // 设置人民币符号字号
        mTvBalance.setSpanStringSize(rmb, Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_25)), false);
    }

}
