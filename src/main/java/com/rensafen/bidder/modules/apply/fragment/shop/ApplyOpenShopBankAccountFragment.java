/*
 * Collects a shop's bank account details (account type, bank, province and city, branch, holder
 * name, card number) as one step of opening a shop, fills the form from a local store or a server
 * request, checks it, and hands it to the presenter. initData picks the source: a shop with a null
 * status is read from the local store; otherwise the server is asked when the step is not in edit
 * status or is already complete. On submit, a shop whose id and bank account id are both positive
 * is modified; any other shop gets a new submission. Presenter callbacks re-enable the next
 * button, save to the local store for null-status shops, and either push the certification
 * fragment or post an RxBus event. The bank field cannot be typed into: tapping it opens
 * BankOpenAccountActivity, and onSelectedBankOpenAccount stores a chosen province, city and bank
 * name.
 */
package com.rensafen.bidder.modules.apply.fragment.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.apply.shop.ApplyOpenShopBankAccountContract;
import com.rensafen.bidder.model.bidder.shop.BidShopBankAccountModel;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.modules.apply.activity.BankOpenAccountActivity;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.other.extension.components.NavigationBar;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.AESUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.presenter.apply.shop.ApplyOpenShopBankAccountPresenter;
import com.rensafen.bidder.widgets.toast.ACToast;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * The form state lives in the bound views plus three fields (province, city, account type) that no
 * view shows directly, so both validation and the models built here read from those fields.
 */
public class ApplyOpenShopBankAccountFragment extends ApplyOpenShopFragment<ApplyOpenShopBankAccountPresenter>
        implements ApplyOpenShopBankAccountContract.View{

    /**
     * 开户行所在省份
     */
    private String bankOpenAccountOfProvince;
    /**
     * 开户行所在城市
     */
    private String bankOpenAccountOfCity;

    /**
     * Shared by every newInstance call, so later calls return the same fragment and only replace
     * its arguments when a model is passed.
     */
    private static ApplyOpenShopBankAccountFragment mInstance;

    @BindView(R.id.btn_next)AppCompatButton mBtnNext;
    /**
     * The checked button in this group decides bankAccountType through the listener set in
     * initView.
     */
    @BindView(R.id.push_notification_style_1_date)RadioGroup mRbGroup;
    /**
     * 开户银行
     */
    @BindView(R.id.et_license_expired_date)ACEditText mEtOpenAccountBank;
    /**
     * 银行卡号
     */
    @BindView(R.id.ek_bar)ACEditText mEtBankCardNo;
    /**
     * 开户名
     */
    @BindView(R.id.et_license_scope)ACEditText mEtOpenAccounRealname;
    /**
     * 开户网点
     */
    @BindView(R.id.et_license_no)ACEditText mEtOpenAccountBankBranch;
    /**
     * 开户类型：1 或 2
     */
    private int bankAccountType = 1;


    /**
     * RxBus key carrying the new bank account id after a first submission for a shop whose status
     * is 1.
     */
    public static final String DONE_OPENSHOP_BANKACCOUNT = "done_openshop_bankaccount";

    /**
     * RxBus key carrying the bank account id after a successful modify for a shop whose status is
     * 3.
     */
    public static final String NOTICE_MODIFY_SHOP_BANK_ACCOUNT_INFO_KEY = "notice_modify_shop_bank_account_info_key";

    /**
     * Leaves the arguments empty; newInstance or the model constructor supplies them.
     */
    public ApplyOpenShopBankAccountFragment(){

    }

    /**
     * Stores the model under "bid_shop", the key initData unwraps.
     */
    public ApplyOpenShopBankAccountFragment(BidShopModel bidShopModel){
        Bundle args = new Bundle();
        args.putParcelable("bid_shop", ParcelUtils.wrap(bidShopModel));
        setArguments(args);
    }

    /**
     * A null model keeps whatever arguments the shared instance already had.
     */
    public static ApplyOpenShopBankAccountFragment newInstance(BidShopModel bidShopModel) {
        if (mInstance == null)
            mInstance = new ApplyOpenShopBankAccountFragment();
        if (bidShopModel != null){
            Bundle args = new Bundle();
            args.putParcelable("bid_shop", ParcelUtils.wrap(bidShopModel));
            mInstance.setArguments(args);
        }
        return mInstance;
    }

    @Override
    protected BaseView.AnimationType loadingType() {
        return BaseView.AnimationType.PROGRESS;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_apply_open_shop_bank_account;
    }

    @Override
    protected void injectComponet() {
        getFragmentComponet().inject(this);
    }

    @Override
    public BaseView.ProgressStyle progressStyle() {
        return BaseView.ProgressStyle.ActivityIndicator;
    }

    @Override
    protected String progressText() {
        return progressText;
    }

    @Override
    protected void initView(@NonNull View contentView, @Nullable Bundle savedInstanceState) {
        mNavigationBar.setTitle(R.string.apply_open_shop_bank_account_title);
        mNavigationBar.setBackgroundColor(ResourcesUtils.getColor(R.color.colorLink), NavigationBar.Style.dark);
        // With touch focus off, the keyboard does not open, so a tap reaches onClick and opens the
        // bank picker.
        mEtOpenAccountBank.setFocusableInTouchMode(false);
        // Any checked id other than the big_icon button maps to 2, including -1 when the group is
        // cleared.
        mRbGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.push_notification_style_1_big_icon)
                bankAccountType = 1;
            else
                bankAccountType = 2;
        });
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            bidShop = (BidShopModel) ParcelUtils.unwrap(getArguments().getParcelable("bid_shop"));
            // A null status routes to the local store and skips the server; the else branch runs
            // only when the model is non-null with a status set.
            if (bidShop != null && bidShop.getStatus() == null){
                mPresenter.queryBankAccountInfoFromDB(bidShop.getId());
            } else if (!isEditStatus(mBtnNext, 3) || isCompleteStep(bidShop.getBankAccountId())) {
                // Set before the request so progressText() returns the download title while it
                // runs.
                progressText = ResourcesUtils.getString(R.string.progress_download_title);
                mPresenter.requestShopBankAccountInfo(String.valueOf(bidShop.getId()));
            }
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        showShopCenterIconInMenu(menu, inflater);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onQueryBankAccountInfoFromDBSuccess(BidShopBankAccountModel bankAccountModel) {
        showBankAccountInfoToUI(bankAccountModel);
    }

    @Override
    public void onRequestShopBankAccountInfoSuccess(BidShopBankAccountModel bankAccountModel) {
        // Restores the default progress text for later requests.
        progressText = ResourcesUtils.getString(R.string.progress_text_downloading);
        // Storing the server's id makes a later submit take the modify path.
        bidShop.setBankAccountId(bankAccountModel.getId());
        setEditable(isEidt);
        showBankAccountInfoToUI(bankAccountModel);
    }

    @Override
    public void onRequestShopBankAccountInfoFailed() {
        progressText = ResourcesUtils.getString(R.string.progress_text_downloading);
    }

    private void setEditable(boolean isAble) {
        mEtOpenAccountBank.setEnabled(isAble);
        mEtOpenAccounRealname.setEnabled(isAble);
        mEtBankCardNo.setEnabled(isAble);
        mEtOpenAccountBankBranch.setEnabled(isAble);
        // Radio buttons are disabled by clickability, one child at a time, since the group itself
        // is left enabled.
        for(int index = 0; index < mRbGroup.getChildCount(); index++){
            mRbGroup.getChildAt(index).setClickable(isAble);
        }
    }


    private void showBankAccountInfoToUI(BidShopBankAccountModel bankAccountModel) {
        // Type 1 checks the big_icon button and every other value checks the banner_icon button.
        if (bankAccountModel.getAccountType() == 1){
            mRbGroup.check(R.id.push_notification_style_1_big_icon);
        } else {
            mRbGroup.check(R.id.push_notification_style_1_banner_icon);
        }
        // Runs after check(), so the model's raw type overrides the 1 or 2 the listener just set;
        // a type of 0 stays 0.
        bankAccountType = bankAccountModel.getAccountType();
        mEtOpenAccountBank.setText(bankAccountModel.getBank());
        mEtOpenAccounRealname.setText(bankAccountModel.getName());
        mEtBankCardNo.setText(bankAccountModel.getCardNo());
        mEtOpenAccountBankBranch.setText(bankAccountModel.getBranch());
        // Province and city have no view of their own, but validation still needs them to be
        // non-empty.
        bankOpenAccountOfProvince = bankAccountModel.getProvince();
        bankOpenAccountOfCity = bankAccountModel.getCity();
    }

    @OnClick({R.id.et_license_expired_date, R.id.btn_next})
    public void onClick(View v){
        switch(v.getId()){
            case R.id.et_license_expired_date:
                // Opens the bank picker; its result reaches this fragment through
                // onSelectedBankOpenAccount.
                pushActivity(BankOpenAccountActivity.class);
                break;
            case R.id.btn_next:
                submitBankAccountInfo();
                break;
        }
    }

    private void submitBankAccountInfo() {
        // Blocks a second submit until a failed check or a presenter callback sets the button
        // clickable again.
        mBtnNext.setClickable(false);
        // checkInputs and hints pair up by index, and province, city and bank share one hint, so a
        // null province (index 2) shows the bank hint plus the bank name label.
        String[] checkInputs = {getEditTextContent(mEtBankCardNo), getEditTextContent(mEtOpenAccounRealname),
                bankOpenAccountOfProvince, bankOpenAccountOfCity, getEditTextContent(mEtOpenAccountBank), getEditTextContent(mEtOpenAccountBankBranch)};
        String[] hints = {mEtBankCardNo.getHint().toString(), mEtOpenAccounRealname.getHint().toString(),
                mEtOpenAccountBank.getHint().toString() + getString(R.string.apply_open_shop_bank_account_bank_name_label),
                mEtOpenAccountBank.getHint().toString() + getString(R.string.apply_open_shop_bank_account_bank_name_label),
                mEtOpenAccountBank.getHint().toString() + getString(R.string.apply_open_shop_bank_account_bank_name_label),
                mEtOpenAccountBankBranch.getHint().toString()};

        // Stops at the first empty entry, so only one error toast shows per tap.
        for (int index = 0; index < checkInputs.length; index++)
            if (TextUtils.isEmpty(checkInputs[index])){
                ACToast.showError(mActivity, hints[index], 0);
                mBtnNext.setClickable(true);
                return;
            }

        // Both ids must be positive to modify; a missing or zero bank account id sends a new
        // submission.
        if (bidShop != null && bidShop.getId() != null && bidShop.getId() > 0 && bidShop.getBankAccountId() != null && bidShop.getBankAccountId() > 0)
            mPresenter.modifyBankAccountInfo(String.valueOf(bidShop.getId()), String.valueOf(bidShop.getBankAccountId()),
                    String.valueOf(bankAccountType), bankOpenAccountOfProvince, bankOpenAccountOfCity,
                    getEditTextContent(mEtOpenAccountBank), getEditTextContent(mEtOpenAccountBankBranch),
                    getEditTextContent(mEtOpenAccounRealname), getEditTextContent(mEtBankCardNo));
        else
            mPresenter.requestSubmitBankAccountInfo(String.valueOf(bidShop.getId()), String.valueOf(bankAccountType),
                    bankOpenAccountOfProvince, bankOpenAccountOfCity, getEditTextContent(mEtOpenAccountBank),
                    getEditTextContent(mEtOpenAccountBankBranch), getEditTextContent(mEtOpenAccounRealname), getEditTextContent(mEtBankCardNo));
    }

    /**
     * Any code other than 0 only re-enables the button and stays on this page.
     */
    public void onRequestSubmitBankAccountInfoSuccess(ResponseBody<BidShopModel> responseBody) {
        mBtnNext.setClickable(true);
        if (responseBody.getCode() == 0) {
            bidShop.setBankAccountId(responseBody.getData().getBankAccountId());
            // A null status means a shop still being created: the shop center is told to reload,
            // the shop's id and new bank account id are saved, and the encrypted account is stored
            // before moving on.
            if (bidShop.getStatus() == null) {
                /*通知店铺中心重新加载数据*/
                Intent broadcast = new Intent("ShopCenterFmgReloadData");
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(broadcast);
                BidShopModel shopModel = new BidShopModel();
                shopModel.setId(bidShop.getId());
                shopModel.setBankAccountId(bidShop.getBankAccountId());
                mPresenter.updateBidShopToDB(shopModel);
                BidShopBankAccountModel bankAccountModel = setBankAccountBean();
                mPresenter.saveBankAccountInfoToDB(bankAccountModel);
                pushApplyOpenShopCertificationFragment();
            } else {
                // Only status 1 posts the new bank account id; every non-null status then pushes
                // certification with the current shop.
                if (bidShop.getStatus() != null && bidShop.getStatus() == 1) {
                    RxEvent rxEvent = new RxEvent();
                    rxEvent.putLong(DONE_OPENSHOP_BANKACCOUNT, bidShop.getBankAccountId());
                    RxBus.getDefault().post(rxEvent);
                }
                push(new ApplyOpenShopCertificationFragment(bidShop));
            }

        }
    }

    /**
     * Passes the current shop, now holding its bank account id, under the same "bid_shop" key.
     */
    private void pushApplyOpenShopCertificationFragment() {
        Bundle args = new Bundle();
        args.putParcelable("bid_shop", ParcelUtils.wrap(bidShop));
        ApplyOpenShopCertificationFragment fragment = new ApplyOpenShopCertificationFragment();
        fragment.setArguments(args);
        push(fragment);
    }

    /**
     * Builds the locally stored copy from the current form; holder name and card number are
     * encrypted with AESUtils, and a failed encryption returns null.
     */
    private BidShopBankAccountModel setBankAccountBean() {
        try {
            BidShopBankAccountModel bankAccountModel = new BidShopBankAccountModel();
            bankAccountModel.setId(bidShop.getBankAccountId());
            bankAccountModel.setAccountType(bankAccountType);
            bankAccountModel.setProvince(bankOpenAccountOfProvince);
            bankAccountModel.setCity(bankOpenAccountOfCity);
            bankAccountModel.setBank(getEditTextContent(mEtOpenAccountBank));
            bankAccountModel.setBranch(getEditTextContent(mEtOpenAccountBankBranch));
            bankAccountModel.setName(AESUtils.encrypt(getEditTextContent(mEtOpenAccounRealname)));
            bankAccountModel.setCardNo(AESUtils.encrypt(getEditTextContent(mEtBankCardNo)));
            return bankAccountModel;
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Re-enables the button so the user can retry.
     */
    public void onRequestSubmitBankAccountInfoError() {
        mBtnNext.setClickable(true);
    }

    @Override
    public void onModifyBankAccountInfoSuccess(BidShopModel shopModel) {
        mBtnNext.setClickable(true);
        // A null status updates the stored account and continues; status 3 posts the id and closes
        // the activity; any other status pushes certification with the server's shop model.
        if (bidShop.getStatus() == null) {
            BidShopBankAccountModel bankAccountModel = setBankAccountBean();
            mPresenter.updateBankAccountInfoToDB(bankAccountModel);
            pushApplyOpenShopCertificationFragment();
        } else if (bidShop.getStatus() == 3) {
            RxEvent rxEvent = new RxEvent();
            rxEvent.putLong(NOTICE_MODIFY_SHOP_BANK_ACCOUNT_INFO_KEY, shopModel.getBankAccountId());
            RxBus.getDefault().post(rxEvent);
            popActivity();
        } else {
            push(new ApplyOpenShopCertificationFragment(shopModel));
        }
    }

    @Override
    public void onModifyBankAccountInfoError() {
        mBtnNext.setClickable(true);
    }

    /**
     * Trimming means a field holding only spaces counts as empty during validation.
     */
    private String getEditTextContent(ACEditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * 在银行开户行选择界面返回选择后的数据信息
     */
    @Override
    public void onSelectedBankOpenAccount(String bankOpenAccountOfProvince, String bankOpenAccountOfCity, String bankOfOpenAccount) {
        // Kept in fields, not views, and read later by submitBankAccountInfo and
        // setBankAccountBean.
        this.bankOpenAccountOfProvince = bankOpenAccountOfProvince;
        this.bankOpenAccountOfCity = bankOpenAccountOfCity;
        mEtOpenAccountBank.setText(bankOfOpenAccount);
    }
}
