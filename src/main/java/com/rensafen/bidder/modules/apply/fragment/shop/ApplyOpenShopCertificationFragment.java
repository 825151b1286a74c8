/*
 * Collects a shop representative's real-name and bank details for the shop-opening flow, checks
 * them, and sends them to the presenter either as a new submission or as a change to a saved
 * record. initData reads the wrapped BidShopModel from the arguments and decides whether to show
 * the ignore link. When a certification contractor id already exists, initData also asks the
 * presenter for the stored record, which comes back through
 * onRequestShopCertificationContractInfoSuccess and fills the form. Clicks go through onClick to
 * submitting, to opening the bank list sheet (whose choice comes back through onSelectedBank), or
 * to the ignore confirmation. The presenter callbacks shown re-enable the control that was made
 * unclickable before their request. On code 0 they update bidShop and either push the finish page
 * or, for a modification at status 3, post an RxBus notice and pop the activity.
 */
package com.rensafen.bidder.modules.apply.fragment.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.apply.shop.ApplyOpenShopCertificationContract;
import com.rensafen.bidder.model.bidder.shop.BidShopContractCertifierModel;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.other.extension.components.NavigationBar;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.AESUtils;
import com.rensafen.bidder.other.utils.RegularUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.presenter.apply.shop.ApplyOpenShopCertificationPresenter;
import com.rensafen.bidder.widgets.toast.ACToast;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * 商家入驻
 * 实名认证
 */

public class ApplyOpenShopCertificationFragment
    extends
        ApplyOpenShopFragment<ApplyOpenShopCertificationPresenter>
    implements
        ApplyOpenShopCertificationContract.View {

    public static final String                             DONE_OPENSHOP_CERTIFICATION                 =  "done_openshop_certification";
    /**
     * Key under which onModifyCertificationInfoSuccess puts the contractor id into the RxEvent it
     * posts; subscribers must read the value with this same key.
     */
    public static final String                             NOTICE_MODIFY_SHOP_CERTIFICATION_INFO_KEY   =  "notice_modify_shop_certification_info_key";
    /**
     * Shared instance handed out by newInstance; it is reused across calls, so each call with a
     * non-null shop replaces the arguments set by the call before.
     */
    private static      ApplyOpenShopCertificationFragment mInstance                                   =  null;
    /**
     * Tag passed to the fragment manager when the bank list sheet is shown.
     */
    private static final String                            TAG                                         =  BankListBottomSheetDialogFragment.class.getName();
    /**
     * Index of the last bank picked in the sheet; null until onSelectedBank runs, and passed to
     * BankListBottomSheetDialogFragment.newInstance each time the sheet opens.
     */
    private             Integer                            bankListSelectedPosition                    =  null;

    /*****************************  UI Config  *****************************/
    @BindView(R.id.et_new_pass)            ACEditText            mEtRepIdcardNo;
    @BindView(R.id.et_open_account_bank)   ACEditText            mEtRepRealname;
    @BindView(R.id.et_license_expired_date) ACEditText            mEtOpenAccountBank;
    @BindView(R.id.et_mobile_sms_code)     ACEditText            mEtRepBankCardNo;
    @BindView(R.id.elastic)                ACEditText            mEtBankSaveMobile;
    /**
     * Submit button; its clickable flag keeps a second submission from starting while a submit or
     * modify request is in flight.
     */
    @BindView(R.id.btn_sms_code)           AppCompatButton       mBtnSubmit;
    /**
     * Link for skipping certification; initData shows it only in the edit case it checks for, and
     * hides it otherwise.
     */
    @BindView(R.id.tv_description1)        AppCompatTextView     mTvIngnoreCertification;

    /**
     * Returns the shared instance, with bidShop wrapped by ParcelUtils under "bid_shop"; when
     * bidShop is null the earlier arguments stay in place.
     */
    public static ApplyOpenShopCertificationFragment newInstance(@NonNull BidShopModel bidShop) {
        if (mInstance == null) {
            mInstance = new ApplyOpenShopCertificationFragment();
        }

        if (bidShop != null) {
            Bundle args = new Bundle();
            args.putParcelable("bid_shop", ParcelUtils.wrap(bidShop));
            mInstance.setArguments(args);
        }
        return mInstance;
    }
    public ApplyOpenShopCertificationFragment() {

    }
    /**
     * Builds a new fragment with the same "bid_shop" argument, leaving the shared instance
     * untouched.
     */
    public ApplyOpenShopCertificationFragment(BidShopModel bidShop) {
        Bundle args = new Bundle();
        args.putParcelable("bid_shop", ParcelUtils.wrap(bidShop));
        this.setArguments(args);
    }



    /**
     * 设置动画类型
     *
     * @return {@link BaseView.AnimationType} ;
     */
    @Override
    protected BaseView.AnimationType loadingType() {
        return BaseView.AnimationType.PROGRESS;
    }

    /**
     * 注入组件
     */
    @Override
    protected void injectComponet() {
        // Asks the fragment component to inject this fragment; the members injector then sets
        // mDialog and mPresenter.
        getFragmentComponet().inject(this);
    }

    @Override
    public BaseView.ProgressStyle progressStyle() {
        return BaseView.ProgressStyle.ActivityIndicator;
    }


    @Override
    protected String progressText() {
        // initData and the record callbacks reassign progressText, so the loading text follows the
        // stage of the latest request.
        return progressText;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_apply_open_shop_certification;
    }

    @Override
    protected void initView(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        mNavigationBar.setTitle(R.string.apply_open_shop_certification_title);
        mNavigationBar.setBackgroundColor(ResourcesUtils.getColor(R.color.colorLink), NavigationBar.Style.dark);

        // Turning off touch focus keeps the keyboard from opening; a tap on the bank field reaches
        // onClick, which opens the bank list, and that is the only way the field gets its text.
        this.mEtOpenAccountBank.setFocusableInTouchMode(false);
    }

    @Override
    protected void initData() {
        // Without arguments nothing is read or fetched, and the form starts empty.
        if (this.getArguments() != null) {
            bidShop = ParcelUtils.unwrap(this.getArguments().getParcelable("bid_shop"));
            // A shop with no status stops here, so the ignore link keeps its layout default
            // visibility.
            if (bidShop.getStatus() == null) return;

            // When the base class reports edit state 4 for the submit button and the contractor
            // step is not complete, only the ignore link is shown and no stored record is fetched.
            if (this.isEditStatus(mBtnSubmit, 4) &&
                    !this.isCompleteStep(bidShop.getCertificationContractorId())) {
                this.mTvIngnoreCertification.setVisibility(View.VISIBLE);
                return;
            }
            this.mTvIngnoreCertification.setVisibility(View.GONE);

            // Only a positive contractor id means a saved record exists; the name field is made
            // non-focusable and the record is requested by shop id, with the download title as
            // progress text for that request.
            if (bidShop.getCertificationContractorId() != null && bidShop.getCertificationContractorId() > 0) {
                progressText = ResourcesUtils.getString(R.string.progress_download_title);
                this.mEtRepRealname.setFocusable(false);
                this.mPresenter.requestShopCertificationContractInfo(String.valueOf(this.bidShop.getId()));
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the shop-center icon before the superclass adds its own menu items.
        this.showShopCenterIconInMenu(menu, inflater);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onRequestShopCertificationContractInfoSuccess(BidShopContractCertifierModel bidShopCertifier) {
        // Success and failure both reset the progress text to the downloading string for the
        // requests that follow.
        progressText = ResourcesUtils.getString(R.string.progress_text_downloading);
        // Storing the returned record id makes a later submit take the modify branch instead of a
        // new submission.
        this.bidShop.setCertificationContractorId(bidShopCertifier.getId());
        // isEidt comes from the base fragment; false disables all five fields, so the loaded data
        // can only be viewed.
        this.setEditable(this.isEidt); // 设定可编辑
        this.showCertificationInfoToUI(bidShopCertifier);
    }

    @Override
    public void onRequestShopCertificationContractInfoFailed() {
        progressText = ResourcesUtils.getString(R.string.progress_text_downloading);
    }


    /**
     * Turns the five input fields on or off together; the submit button and the ignore link keep
     * their own state.
     */
    private void setEditable(boolean isEidt){
        mEtRepRealname.setEnabled(isEidt);
        mEtRepIdcardNo.setEnabled(isEidt);
        mEtOpenAccountBank.setEnabled(isEidt);
        mEtRepBankCardNo.setEnabled(isEidt);
        mEtBankSaveMobile.setEnabled(isEidt);
    }
    /**
     * 加载UI数据
     * @param bidShopCertifier
     */
    private void showCertificationInfoToUI(BidShopContractCertifierModel bidShopCertifier) {
        this.mEtRepRealname.setText(bidShopCertifier.getRealname());
        this.mEtRepIdcardNo.setText(bidShopCertifier.getIdCardNo());
        this.mEtOpenAccountBank.setText(bidShopCertifier.getBank());
        this.mEtRepBankCardNo.setText(bidShopCertifier.getBankCardNo());
        this.mEtBankSaveMobile.setText(bidShopCertifier.getBankSaveMobile());
    }

    /**
     * 响应控件点击事件
     * @param v
     */
    @OnClick({ R.id.btn_sms_code, R.id.et_license_expired_date, R.id.tv_description1})
    public void onClick(View v) {
        // The view binding routes all three ids to this method, each through a debouncing
        // listener.
        switch (v.getId()){
            case R.id.btn_sms_code: // 提交认证信息
                this.submitCertification();
                break;
            case R.id.et_license_expired_date: // 弹出银行列表
                // Opens the bank list sheet with the last picked index; the chosen bank comes back
                // through onSelectedBank.
                BankListBottomSheetDialogFragment.newInstance(this.bankListSelectedPosition).show(this.getFragmentManager(), TAG);
                break;

            case R.id.tv_description1:
                this.ingnoreCertification();
                break;
        }
    }

    /****************************  提交认证信息  *****************************/
    private void submitCertification() {
        // Made unclickable first so repeated taps cannot start a second request; each early return
        // below makes it clickable again, and so do the submit and modify callbacks.
        this.mBtnSubmit.setClickable(false);
        // Values and hints are listed in the same order, so index i of one array belongs to index
        // i of the other.
        String[] string4Checks = {
                                    this.getEditTextContent(this.mEtRepRealname),
                                    this.getEditTextContent(this.mEtRepIdcardNo),
                                    this.getEditTextContent(this.mEtOpenAccountBank),
                                    this.getEditTextContent(this.mEtRepBankCardNo),
                                    this.getEditTextContent(this.mEtBankSaveMobile)
                                 };
        // The hint of each field doubles as its empty-field error message, so every field needs a
        // hint in the layout.
        String[] stringHint = {
                                    this.mEtRepRealname.getHint().toString(),
                                    this.mEtRepIdcardNo.getHint().toString(),
                                    this.mEtOpenAccountBank.getHint().toString(),
                                    this.mEtRepBankCardNo.getHint().toString(),
                                    this.mEtBankSaveMobile.getHint().toString()
                               };

        // Checks fields from top to bottom and reports only the first empty one; for example, with
        // the name filled in and the ID number blank, the ID number hint is shown and nothing is
        // sent.
        for (int i = 0; i < string4Checks.length; i++) {
            if (TextUtils.isEmpty(string4Checks[i])) {
                ACToast.showError(this.mActivity, stringHint[i], 0);
                this.mBtnSubmit.setClickable(true);
                return;
            }
        }
        // Runs only once every field is non-empty, so the mobile check never reports on a blank
        // value.
        if(!RegularUtils.isMobile(this.getEditTextContent(this.mEtBankSaveMobile))){
            ACToast.showError(this.mActivity, this.getString(R.string.mobile_not_match), 0);
            this.mBtnSubmit.setClickable(true);
            return;
        }

        // A shop id that is null or not positive, or a contractor id that is null or not positive,
        // leads to a new submission; with both ids positive, the saved record is modified by its
        // id.
        if (this.bidShop == null ||
                this.bidShop.getId() == null             || this.bidShop.getId() <= 0.0              ||
                this.bidShop.getCertificationContractorId() == null  || this.bidShop.getCertificationContractorId() <= 0.0) {
            this.mPresenter.requestSubmitCertificationInfo(
                    String.valueOf(this.bidShop.getId()),
                    this.getEditTextContent(this.mEtRepRealname),
                    this.getEditTextContent(this.mEtRepIdcardNo),
                    this.getEditTextContent(this.mEtOpenAccountBank),
                    this.getEditTextContent(this.mEtRepBankCardNo),
                    this.getEditTextContent(this.mEtBankSaveMobile)
            );
        }
        else {
            this.mPresenter.modifyCertificationInfo(
                    String.valueOf(this.bidShop.getId()),
                    String.valueOf(this.bidShop.getCertificationContractorId()),
                    this.getEditTextContent(this.mEtRepRealname),
                    this.getEditTextContent(this.mEtRepIdcardNo),
                    this.getEditTextContent(this.mEtOpenAccountBank),
                    this.getEditTextContent(this.mEtRepBankCardNo),
                    this.getEditTextContent(this.mEtBankSaveMobile));
        }
    }

    /**
     * On code 0 it stores the contractor id given by the presenter, but copies the mobile number
     * and pushes the finish page only when data is present, so a code 0 without data leaves the
     * user here.
     */
    public void onRequestSubmitCertificationInfoSuccess(ResponseBody<BidShopModel> body, Long certificationContractorId) {
        this.mBtnSubmit.setClickable(true);
        if(body.getCode() == 0) {
            this.bidShop.setCertificationContractorId(certificationContractorId); // 赋值实名认证数据标识ID

            if( body.getData() != null ) {
                String mobile = body.getData().getMobile();
                this.bidShop.setMobile(mobile);
                this.push(ApplyOpenShopFinishFragment.newInstance(this.bidShop));
            }
        }
    }

    @Override
    public void onRequestSubmitCertificationInfoError() {
        // Makes submit clickable again so the user can retry.
        this.mBtnSubmit.setClickable(true);
    }

    /****************************  AES加密认证信息  *****************************/
    private BidShopContractCertifierModel setBidderCertificationContractor() {

        try {
            BidShopContractCertifierModel bidShopCertifier = new BidShopContractCertifierModel();
            // 已认证数据Id
            bidShopCertifier.setId(this.bidShop.getCertificationContractorId());
            // 加密认证信息（开户银行除外）
            bidShopCertifier.setRealname(AESUtils.encrypt(this.getEditTextContent(this.mEtRepRealname)));
            bidShopCertifier.setIdCardNo(AESUtils.encrypt(this.getEditTextContent(this.mEtRepIdcardNo)));
            bidShopCertifier.setBank(this.getEditTextContent(this.mEtOpenAccountBank));
            bidShopCertifier.setBankCardNo(AESUtils.encrypt(this.getEditTextContent(this.mEtRepBankCardNo)));
            bidShopCertifier.setBankSaveMobile(AESUtils.encrypt(this.getEditTextContent(this.mEtBankSaveMobile)));

            return bidShopCertifier;
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /*******************************  忽略认证  *******************************/
    public void onRequestIgnoreCertificationInfoSuccess(ResponseBody<BidShopModel> body, Long certificationContractorId) {
        // Makes the ignore link clickable again after the confirmation handler disabled it, then
        // follows the same code 0 and data steps as a new submission.
        this.mTvIngnoreCertification.setClickable(true);
        if(body.getCode() == 0) {
            this.bidShop.setCertificationContractorId(certificationContractorId); // 赋值实名认证数据标识ID

            if(body.getData() != null) {
                String mobile = body.getData().getMobile();
                this.bidShop.setMobile(mobile);
                this.push(ApplyOpenShopFinishFragment.newInstance(this.bidShop));
            }
        }
    }

    @Override
    public void onRequestIgnoreCertificationInfoError() {
        // Makes the ignore link clickable again so the skip can be retried.
        this.mTvIngnoreCertification.setClickable(true);
    }

    /**
     * The certificationContractorId argument is not read; the RxEvent below carries the id already
     * held in bidShop.
     */
    public void onModifyCertificationInfoSuccess(ResponseBody<BidShopModel> body, Long certificationContractorId) {
        this.mBtnSubmit.setClickable(true);
        if( body.getCode() == 0  ) {
            if( body.getData() != null ) {
                // Status 3 ends the flow here: the change is posted through RxBus and the activity
                // is popped; any other status copies the telephone and goes on to the finish page.
                if (this.bidShop.getStatus() != null && this.bidShop.getStatus() == 3) {
                    RxEvent rxEvent = new RxEvent();
                    rxEvent.putLong(NOTICE_MODIFY_SHOP_CERTIFICATION_INFO_KEY,this.bidShop.getCertificationContractorId());
                    RxBus.getDefault().post(rxEvent);  // 通知认证信息已修改
                    this.popActivity();
                }
                else {
                    String telphone = body.getData().getTelphone();
                    this.bidShop.setTelphone(telphone);

                    this.push(ApplyOpenShopFinishFragment.newInstance(this.bidShop));
                }

            }
        }
    }

    @Override
    public void onModifyCertificationInfoError() {
        // Makes submit clickable again after a failed modification.
        this.mBtnSubmit.setClickable(true);
    }

    /******************************Inner Method********************************/
    private String getEditTextContent(ACEditText acEditText) {
        // Returns trimmed text, so a field holding only spaces counts as empty in the checks.
        return acEditText.getText().toString().trim();
    }

    private void ingnoreCertification() {
        // Asks for confirmation first; only the confirm button disables the ignore link and sends
        // the ignore request for this shop id, while cancelling changes nothing.
        this.mDialog.showAlertWithCancel(null,
                this.getString(R.string.apply_open_shop_certification_ignore_alert_msg),
                this.getString(R.string.apply_open_shop_certification_ignore_alert_btn_text),
                (dialog, which) -> {
                    this.mTvIngnoreCertification.setClickable(false);
                    this.mPresenter.requestIgnoreCertificationInfo(String.valueOf(this.bidShop.getId())); // 忽略认证
                });
    }

    @Override
    public void onSelectedBank(int position, String bankName) {
        // Writes the chosen bank name into the bank field, which cannot be typed in, and keeps the
        // index for the next time the sheet opens.
        this.mEtOpenAccountBank.setText(bankName);
        this.bankListSelectedPosition = position;
    }
}
