/*
 * Runs step 3 of the open-shop flow, where the user enters the bank account that receives
 * payments. initData reads the shop from the "bid_shop" argument and, unless the step is being
 * edited and is not yet complete, asks the presenter for the saved account; a successful reply
 * fills the form and records the account id. The bank field can only be filled by picking in
 * BankOpenAccountActivity, and the chosen province, city and bank name arrive through
 * onSelectedBankOpenAccount. The next button validates the form and sends either a modification,
 * when the shop already has a positive bank-account id, or a new submission. Depending on the shop
 * status, the success callbacks then open certification, notify other screens, or close the
 * activity.
 */
package com.rensafen.bidder.modules.openshop.fragment.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.apply.shop.ApplyOpenShopBankAccountContract;
import com.rensafen.bidder.databinding.FragmentApplyOpenShopBankAccountBinding;
import com.rensafen.bidder.model.bidder.shop.BidShopBankAccountModel;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.modules.openshop.activity.BankOpenAccountActivity;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.other.extension.components.NavigationBar;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.presenter.apply.shop.ApplyOpenShopBankAccountPresenter;
import com.rensafen.bidder.widgets.toast.ACToast;

/**
 * 申请开店 Step3 提交银行开户信息
 */
public class ApplyOpenShopBankAccountFragment extends ApplyOpenShopFragment<FragmentApplyOpenShopBankAccountBinding, ApplyOpenShopBankAccountPresenter> implements ApplyOpenShopBankAccountContract.View {
    /**
     * Made unclickable while a submission runs; a validation failure and all four submit and
     * modify callbacks make it clickable again, which blocks repeated taps.
     */
    AppCompatButton mBtnNext;

    RadioGroup mRbGroup;

    // 开户银行
    ACEditText mEtOpenAccountBank;

    // 银行卡号
    ACEditText mEtBankCardNo;

    // 开户银行真实姓名
    ACEditText mEtOpenAccounRealname;

    // 开户银行支行信息
    ACEditText mEtOpenAccountBankBranch;


    // 公司信息或个人信息, 1 个人，2 公司，默认个人
    private int bankAccountType = 1;

    // 完成开户银行更新事件 id
    public static final String DONE_OPENSHOP_BANKACCOUNT = "done_openshop_bankaccount";

    // 修改信息后通知页面刷新，加载最新数据
    public static final String NOTICE_MODIFY_SHOP_BANK_ACCOUNT_INFO_KEY = "notice_modify_shop_bank_account_info_key";

    /**
     * Shared by newInstance, so every call returns the same fragment object. A non-null shop
     * replaces its arguments, while a null shop keeps whatever arguments an earlier call set.
     */
    private static ApplyOpenShopBankAccountFragment mInstance = null;

    public ApplyOpenShopBankAccountFragment() {
    }

    /**
     * Stores the shop, wrapped by ParcelUtils, under the "bid_shop" key that initData reads back.
     */
    public ApplyOpenShopBankAccountFragment(BidShopModel bidShop) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bid_shop", ParcelUtils.wrap(bidShop));
        setArguments(bundle);
    }

    public static ApplyOpenShopBankAccountFragment newInstance(BidShopModel bidShop) {
        if (mInstance == null) {
            mInstance = new ApplyOpenShopBankAccountFragment();
        }
        if (bidShop != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("bid_shop", ParcelUtils.wrap(bidShop));
            mInstance.setArguments(bundle);
        }

        return mInstance;
    }

    /**
     * Province and city of the chosen bank have no input fields; they are set only by
     * onSelectedBankOpenAccount or from loaded account data, yet submission requires both.
     */
    private String bankOpenAccountOfProvince;
    private String bankOpenAccountOfCity;

    @Override
    protected BaseView.AnimationType loadingType() {
        return BaseView.AnimationType.PROGRESS;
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
    protected FragmentApplyOpenShopBankAccountBinding viewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentApplyOpenShopBankAccountBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    protected String progressText() {
        // progressText is set to the requesting text before the load and to the submitting text
        // once the load answers, so the progress indicator names the current operation.
        return this.progressText;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mBtnNext = mBinding.btnNext;
        mRbGroup = mBinding.rbGroup;
        mEtOpenAccountBank = mBinding.etOpenAccountBank;
        mEtBankCardNo = mBinding.etBankCardNo;
        mEtOpenAccounRealname = mBinding.etOpenAccountRealname;
        mEtOpenAccountBankBranch = mBinding.etOpenAccountBankBranch;

        mBinding.etOpenAccountBank.setOnClickListener(this::onClick);
        mBinding.btnNext.setOnClickListener(this::onClick);

        // openShopSteps supplies the total number of steps; if it were 4, the title would read
        // "3/4 收款信息".
        mNavigationBar.setTitle("3/" + openShopSteps + " 收款信息");
        mNavigationBar.setBackgroundColor(ResourcesUtils.getColor(R.color.colorMainBlue), NavigationBar.Style.dark);
        // 开户银行只能通过选择填写
        mEtOpenAccountBank.setFocusableInTouchMode(false);
        // 点击公司收款or对私
        mRbGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            // Any checked id other than the personal button counts as a company account, so this
            // listener only ever sets 1 or 2.
            if (i == R.id.rb_collect_personal) {
                // 对私
                bankAccountType = 1;
            } else {
                // 对公
                bankAccountType = 2;
            }
        });
    }

    @Override
    protected void initData() {
        // Without arguments, nothing is loaded and the inherited bidShop is left unchanged.
        if (getArguments() != null) {
            bidShop = ParcelUtils.unwrap(getArguments().getParcelable("bid_shop"));

            // In edit mode for step 3, a shop whose bank-account step is not complete skips the
            // request and leaves the form blank.
            if (isEditStatus(mBtnNext, 3)) {
                if (!isCompleteStep(bidShop.getBankAccountId())) {
                    // 编辑状态下该步骤尚未完成，无需加载已有收款信息
                    return;
                }
            }

            progressText = ResourcesUtils.getString(R.string.progress_text_requesting);
            mPresenter.requestShopBankAccountInfo(String.valueOf(bidShop.getId()));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        showShopCenterIconInMenu(menu, inflater);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onRequestShopBankAccountInfoSuccess(BidShopBankAccountModel model) {
        // Everything after the load on this screen is a submission, so the progress text switches
        // to the submitting text on both success and failure.
        this.progressText = ResourcesUtils.getString(R.string.progress_text_submiting);
        // 保存 bankAccountId
        bidShop.setBankAccountId(model.getId());

        // isEidt is inherited state; false locks every input and the account-type buttons while
        // the loaded data is shown.
        setEditable(isEidt);

        showBankAccountInfoToUI(model);
    }

    @Override
    public void onRequestShopBankAccountInfoFailed() {
        this.progressText = ResourcesUtils.getString(R.string.progress_text_submiting);
    }

    private void setEditable(boolean isEditable) {
        mEtOpenAccountBank.setEnabled(isEditable);
        mEtOpenAccounRealname.setEnabled(isEditable);
        mEtBankCardNo.setEnabled(isEditable);
        mEtOpenAccountBankBranch.setEnabled(isEditable);

        // The account type is locked by making each child of the group unclickable.
        for (int i = 0; i < mRbGroup.getChildCount(); i++) {
            mRbGroup.getChildAt(i).setClickable(isEditable);
        }
    }

    /**
     * 显示个人开户信息
     *
     * @param bidShopBankAccountModel 店面银行开户信息
     */
    private void showBankAccountInfoToUI(BidShopBankAccountModel bidShopBankAccountModel) {

        // Only type 1 selects the personal button; every other value selects the company button.
        if (bidShopBankAccountModel.getAccountType() == 1) {
            // 对私
            mRbGroup.check(R.id.rb_collect_personal);

        } else {
            // 对公
            mRbGroup.check(R.id.rb_collect_enterprise);
        }

        // Assigned after check() because checking fires the group listener, which sets 1 or 2;
        // this line then restores the model's own value.
        bankAccountType = bidShopBankAccountModel.getAccountType();
        mEtOpenAccountBank.setText(bidShopBankAccountModel.getBank());
        mEtOpenAccounRealname.setText(bidShopBankAccountModel.getName());
        mEtBankCardNo.setText(bidShopBankAccountModel.getCardNo());
        mEtOpenAccountBankBranch.setText(bidShopBankAccountModel.getBranch());

        // Kept in fields because province and city have no inputs and are needed for the next
        // submission.
        this.bankOpenAccountOfProvince = bidShopBankAccountModel.getProvince();
        this.bankOpenAccountOfCity = bidShopBankAccountModel.getCity();
    }

    /**
     * Wired to the bank field and the next button in initView. The bank field is not focusable by
     * touch, so a tap opens the picker instead of the keyboard.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // 提交开户信息UI
                submitBankAccountInfo();
                break;
            case R.id.et_open_account_bank:
                // 选择开户银行
                pushActivity(BankOpenAccountActivity.class);
                break;
            default:
                break;
        }
    }


    private void submitBankAccountInfo() {
        // Disabled first; the validation return below and every presenter callback turn it back
        // on.
        mBtnNext.setClickable(false);

        // content and hintTips are paired by index: card number, real name, province, city, bank,
        // branch. The three location entries share one message built from the bank field's hint
        // plus a label, because province and city have no field of their own.
        String[] content = {getEditTextContent(mEtBankCardNo), getEditTextContent(mEtOpenAccounRealname),
                bankOpenAccountOfProvince, bankOpenAccountOfCity, getEditTextContent(mEtOpenAccountBank),
                getEditTextContent(mEtOpenAccountBankBranch)};
        String bankName = mEtOpenAccountBank.getHint().toString() + (getString(R.string.apply_open_shop_bank_account_bank_name_label));
        String[] hintTips = {mEtBankCardNo.getHint().toString(), mEtOpenAccounRealname.getHint().toString(), bankName, bankName, bankName, mEtOpenAccountBankBranch.getHint().toString()};
        // 验证输入信息
        for (int i = 0; i < hintTips.length; i++) {
            // Stops at the first blank value in that order. For example, an empty card number
            // shows the card field's hint even if the name is also blank.
            if (TextUtils.isEmpty(content[i])) {
                ACToast.showError(mActivity, hintTips[i], 0);
                mBtnNext.setClickable(true);
                return;
            }
        }

        // 如果是编辑收款信息，则调用修改接口
        if (bidShop != null && bidShop.getId() != null && bidShop.getId() > 0 && bidShop.getBankAccountId() != null && bidShop.getBankAccountId() > 0) {
            // A modification needs both the shop id and the bank-account id to be non-null and
            // positive; a shop with id 12 but no bank-account id goes to
            // requestSubmitBankAccountInfo instead. Arguments follow the order shop id, account
            // id, type, province, city, bank, branch, name, card.
            mPresenter.modifyBankAccountInfo(
                    String.valueOf(bidShop.getId()),
                    String.valueOf(bidShop.getBankAccountId()),
                    String.valueOf(bankAccountType),
                    bankOpenAccountOfProvince,
                    bankOpenAccountOfCity,
                    getEditTextContent(mEtOpenAccountBank),
                    getEditTextContent(mEtOpenAccountBankBranch),
                    getEditTextContent(mEtOpenAccounRealname),
                    getEditTextContent(mEtBankCardNo));
        } else {
            // Takes the same fields in the same order as the modify call, without the bank-account
            // id.
            mPresenter.requestSubmitBankAccountInfo(String.valueOf(bidShop.getId()),
                    String.valueOf(bankAccountType),
                    bankOpenAccountOfProvince,
                    bankOpenAccountOfCity,
                    getEditTextContent(mEtOpenAccountBank),
                    getEditTextContent(mEtOpenAccountBankBranch),
                    getEditTextContent(mEtOpenAccounRealname),
                    getEditTextContent(mEtBankCardNo));
        }

    }

    @Override
    public void onRequestSubmitBankAccountInfoSuccess(BidShopModel result) {
        mBtnNext.setClickable(true);
        // 保存 model ID 数据，提交店面认证中需要用
        bidShop.setBankAccountId(result.getBankAccountId());
        // A null status marks a shop still being created: the shop center is told to reload
        // through a local broadcast, and certification opens with the updated shop as its
        // argument.
        if (bidShop.getStatus() == null) {
            // 创建新店
            Intent rsIntent = new Intent("ShopCenterFmgReloadData");
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(rsIntent);

            BidShopModel btnBidShop = new BidShopModel();
            btnBidShop.setId(bidShop.getId());
            btnBidShop.setBankAccountId(bidShop.getBankAccountId());
            // 拼装下一页开户银行信息，提交给认证页面使用
            setBankAccountBean();

            pushApplyOpenShopCertificationFragment();
        } else {
            // 通知开店流程页面跳转到 已提交认证步骤
            if (bidShop.getStatus() != null && bidShop.getStatus() == 1) {
                // Only status 1 posts the new bank-account id on RxBus under
                // DONE_OPENSHOP_BANKACCOUNT; any other non-null status goes straight to
                // certification.
                RxEvent event = new RxEvent();
                event.putLong(DONE_OPENSHOP_BANKACCOUNT, bidShop.getBankAccountId());
                RxBus.getDefault().post(event);
            }

            // For an existing shop, the certification fragment receives bidShop through its
            // constructor, which now carries the bank-account id just returned.
            push(new ApplyOpenShopCertificationFragment(bidShop));
        }
    }

    /**
     * 跳转店面认证页面，在新建页面时使用
     */
    private void pushApplyOpenShopCertificationFragment() {
        // Wraps the current bidShop under the same "bid_shop" key this fragment reads; in the
        // submit path, the new bank-account id has already been stored on it.
        Bundle data = new Bundle();
        data.putParcelable("bid_shop", ParcelUtils.wrap(bidShop));
        ApplyOpenShopCertificationFragment applyOpenShopCertificationFragment = new ApplyOpenShopCertificationFragment();
        applyOpenShopCertificationFragment.setArguments(data);
        push(applyOpenShopCertificationFragment);
    }

    /**
     * 设置银行开户信息
     *
     * @return 银行信息model
     */
    private BidShopBankAccountModel setBankAccountBean() {
        // Builds the model from the current form text and the stored province and city, taking its
        // id from bidShop.
        BidShopBankAccountModel bidShopBankAccountModel = new BidShopBankAccountModel();
        bidShopBankAccountModel.setId(bidShop.getBankAccountId());
        bidShopBankAccountModel.setAccountType(bankAccountType);
        bidShopBankAccountModel.setProvince(bankOpenAccountOfProvince);
        bidShopBankAccountModel.setCity(bankOpenAccountOfCity);
        bidShopBankAccountModel.setBank(getEditTextContent(mEtOpenAccountBank));
        bidShopBankAccountModel.setBranch(getEditTextContent(mEtOpenAccountBankBranch));
        bidShopBankAccountModel.setName(getEditTextContent(mEtOpenAccounRealname));
        bidShopBankAccountModel.setCardNo(getEditTextContent(mEtBankCardNo));
        return bidShopBankAccountModel;
    }

    @Override
    public void onRequestSubmitBankAccountInfoError(Error error) {
        mBtnNext.setClickable(true);
    }

    @Override
    public void onModifyBankAccountInfoSuccess(BidShopModel result) {
        mBtnNext.setClickable(true);

        // After a modification, a null status continues to certification as in creation. Status 3
        // posts the result's bank-account id under NOTICE_MODIFY_SHOP_BANK_ACCOUNT_INFO_KEY and
        // closes the activity. Any other status opens certification with the server's result
        // model.
        if (bidShop.getStatus() == null) {
            // 拼装下一页开户银行信息，提交给认证页面使用
            setBankAccountBean();
            pushApplyOpenShopCertificationFragment();
        } else {
            if (bidShop.getStatus() == 3) {
                // 通知详情页面加载最新页面信息
                RxEvent event = new RxEvent();
                event.putLong(NOTICE_MODIFY_SHOP_BANK_ACCOUNT_INFO_KEY, result.getBankAccountId());
                RxBus.getDefault().post(event);
                // 直接返回详情页面
                popActivity();
            } else {
                // 提交认证
                push(new ApplyOpenShopCertificationFragment(result));
            }
        }
    }

    @Override
    public void onModifyBankAccountInfoError() {
        mBtnNext.setClickable(true);
    }

    private String getEditTextContent(ACEditText acEditText) {
        // Trimmed, so input made only of spaces counts as empty during validation and is sent
        // without surrounding spaces.
        return acEditText.getText().toString().trim();
    }

    @Override
    public void onSelectedBankOpenAccount(String openAccountBankProvince, String openAccountBankCity, String openAccountBankBranch) {
        // Province and city are kept only in fields, while the bank name goes into the bank field
        // so that validation and submission read it from there.
        this.bankOpenAccountOfProvince = openAccountBankProvince;
        this.bankOpenAccountOfCity = openAccountBankCity;
        mEtOpenAccountBank.setText(openAccountBankBranch);
    }

}
