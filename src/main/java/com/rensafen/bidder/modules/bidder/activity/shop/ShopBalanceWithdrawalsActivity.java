/*
 * Lets the user withdraw from a shop balance passed in the intent as a string. On every text
 * change the amount is cut back to at most two decimals and at most six integer digits. Submit is
 * enabled only for a nonzero amount not above the balance. initData also asks the presenter for
 * the shop's bank account. onRequestShopBankAccountSuccess stores it and shows the bank with the
 * card's last four digits. A submit tap opens ShopBalanceWithdrawalsSuccessActivity only after
 * that account has arrived.
 */
package com.rensafen.bidder.modules.bidder.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.bidder.shop.ShopBalanceWithdrawalsContract;
import com.rensafen.bidder.databinding.ActivityShopBalanceWithdrawalsBinding;
import com.rensafen.bidder.model.bidder.shop.BidShopBankAccountModel;
import com.rensafen.bidder.other.utils.RegularUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.presenter.bidder.shop.ShopBalanceWithdrawalsPresenter;
import com.jakewharton.rxbinding2.widget.RxTextView;

public class ShopBalanceWithdrawalsActivity extends ProgressStateActivity<ActivityShopBalanceWithdrawalsBinding,
        ShopBalanceWithdrawalsPresenter> implements ShopBalanceWithdrawalsContract.View {

    TextView mTvBank;
    EditText mEtAmount;
    Button mBtnAllWithdraw;
    Button mBtnSubmit;
    TextView mTvWithdrawableAmont;

    /**
     * Null until the presenter callback delivers the account; onClick ignores submit taps while it
     * is null.
     */
    private BidShopBankAccountModel mData;
    private Long bidShopId;
    /**
     * Kept as the raw intent string and parsed to double wherever it is compared or shown.
     */
    private String balance;

    @Override
    protected ActivityShopBalanceWithdrawalsBinding viewBinding() {
        return ActivityShopBalanceWithdrawalsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void injectComponet() {
        getActivityComponet().inject(this);
    }

    @Override
    protected BaseView.AnimationType loadingType() {
        return BaseView.AnimationType.PROGRESS;
    }

    @Override
    public BaseView.ProgressStyle progressStyle() {
        return BaseView.ProgressStyle.ActivityIndicator;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvBank = mBinding.tvBank;
        mEtAmount = mBinding.etAmount;
        mBtnAllWithdraw = mBinding.btnAllWithdraw;
        mBtnSubmit = mBinding.btnSubmit;
        mTvWithdrawableAmont = mBinding.tvWithdrawableAmont;

        mBtnSubmit.setOnClickListener(this::onClick);

        mNavigationBar.setTitle(R.string.shop_wallct_act_btn_text);

        mEtAmount.setFocusableInTouchMode(true);

        mBtnAllWithdraw.setOnClickListener(view -> {
            // Fills the field with the whole balance. When RegularUtils.isInteger accepts it, only
            // the text before the first dot is kept: if it accepts "120.00", the field gets "120".
            String text = balance;

            if(RegularUtils.isInteger(text)){
                text = text.split("\\.")[0];
            }

            mEtAmount.setText(text);
            // Moves the cursor to the end of the new text.
            mEtAmount.setSelection(text.length());
        });

    }

    @Override
    protected void initData() {
        bidShopId = getIntent().getLongExtra("BidShopId", 0);
        balance = getIntent().getStringExtra("Balance");

        //监听金额输入变化
        addDisposable(RxTextView.textChanges(mEtAmount).subscribe(charSequence -> {
            // Each rule below removes only the last character. Because setText fires this
            // subscriber again, text that still breaks a rule is trimmed further on the next pass.
            String amount = mEtAmount.getText().toString();

            if (TextUtils.isEmpty(amount) == false) {

                //提现金额保留两位小数
                if (RegularUtils.isNumberOfTwoDecimal(amount) == false) {
                    // Example: "12.345" fails the two-decimal check and becomes "12.34".
                    amount = amount.substring(0, amount.length() - 1);
                    mEtAmount.setText(amount);
                    mEtAmount.setSelection(amount.length());
                }

                //以0开头时判断是否在最小提现金额范围内
                if (!amount.isEmpty() && amount.charAt(0) == '0' && RegularUtils.isMiniWithdrawMoneyRange(amount) == false) {
                    amount = amount.substring(0, amount.length() - 1);
                    mEtAmount.setText(amount);
                    mEtAmount.setSelection(amount.length());
                }

                //判断提现金额不包含小数
                if (amount.contains(".") == false) {
                    //判断提现金额不超过6位
                    if (amount.length() > 6) {
                        amount = amount.substring(0, amount.length() - 1);
                        mEtAmount.setText(amount);
                        mEtAmount.setSelection(amount.length());
                    }
                }

                // An amount emptied by the trims above also lands in the else branch, showing the
                // error tip rather than the normal hint.
                if (TextUtils.isEmpty(amount) == false && Double.parseDouble(amount) <= Double.parseDouble(balance)) {
                    // An amount equal to zero, such as "0" or "0.00", keeps the normal hint but
                    // leaves submit disabled.
                    if (Double.parseDouble(amount) != 0) {
                        mBtnSubmit.setEnabled(true);
                    }else{
                        mBtnSubmit.setEnabled(false);
                    }

                    mBtnAllWithdraw.setVisibility(View.VISIBLE);
                    // Puts the balance, formatted to two decimals (88.5 shows as 88.50), into the
                    // hint text wherever the pattern in code matches.
                    mTvWithdrawableAmont.setText(ResourcesUtils.getString(R.string.shop_balance_withdrawals_act_amount).replaceAll(
                            code, String.format("%.2f", Double.parseDouble(balance))));
                    mTvWithdrawableAmont.setTextColor(ResourcesUtils.getColor(R.color.colorTextDarkGray));
                } else {
                    // Over the balance: submit is disabled, the full-amount button is hidden and
                    // the hint becomes a red error tip.
                    mBtnSubmit.setEnabled(false);
                    mBtnAllWithdraw.setVisibility(View.GONE);

                    mTvWithdrawableAmont.setText(ResourcesUtils.getString(R.string.shop_balance_withdrawals_act_error_tips));
                    mTvWithdrawableAmont.setTextColor(ResourcesUtils.getColor(R.color.colorMainLightRed));
                }
            }else{
                // Empty field: submit stays disabled and the hint returns to the available
                // balance.
                mBtnSubmit.setEnabled(false);
                mBtnAllWithdraw.setVisibility(View.VISIBLE);

                mTvWithdrawableAmont.setText(ResourcesUtils.getString(R.string.shop_balance_withdrawals_act_amount).replaceAll(
                        code, String.format("%.2f", Double.parseDouble(balance))));
                mTvWithdrawableAmont.setTextColor(ResourcesUtils.getColor(R.color.colorTextDarkGray));
            }
        }));

        // Requested after the watcher is attached; the bank line stays unset until the callback
        // arrives.
        mPresenter.requestShopBankAccount(bidShopId);
    }

    public void onClick(View v) {
        if(v.getId() == R.id.btn_submit && mData != null){
            Intent intent = new Intent(mContext, ShopBalanceWithdrawalsSuccessActivity.class);
            // Passes the trimmed text as typed, not a reformatted number.
            intent.putExtra("WithdrawalsAmount", mEtAmount.getText().toString().trim());
            intent.putExtra("BidShopBankAccountModel", ParcelUtils.wrap(mData));
            pushActivity(intent);
        }
    }

    @Override
    public void onRequestShopBankAccountSuccess(BidShopBankAccountModel mData) {
        this.mData = mData;
        mTvWithdrawableAmont.setText(ResourcesUtils.getString(R.string.shop_balance_withdrawals_act_amount).replaceAll(
                code, String.format("%.2f", Double.parseDouble(balance))));
        // Shows the last four characters of the card number, so the number must have at least four
        // characters or substring throws.
        mTvBank.setText(mData.getBank() + "(" + mData.getCardNo().substring(mData.getCardNo().length() - 4, mData.getCardNo().length()) + ")");
    }
}
