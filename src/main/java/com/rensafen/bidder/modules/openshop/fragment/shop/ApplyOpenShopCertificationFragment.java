/*
 * Collects the contract signer's real name, ID card number, opening bank, bank card number and
 * bank-reserved mobile as step 4 of the shop-opening flow, and lets the user create, modify or
 * skip this certification through the presenter. initView caches the bound inputs and wires
 * clicks, then initData reads the shop from the "bid_shop" argument and, when a certification id
 * already exists, asks the presenter for the saved info, which the success callback writes into
 * the form. submitCertification validates the inputs and picks modify or create by the shop's ids.
 * Each presenter callback turns the pressed control back on. Success then opens
 * ApplyOpenShopFinishFragment, or, for a modify on a shop with status 3, posts an RxBus event and
 * closes the activity. The inherited bidShop and progressText fields carry state between these
 * calls.
 */
package com.rensafen.bidder.modules.openshop.fragment.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.apply.shop.ApplyOpenShopCertificationContract;
import com.rensafen.bidder.databinding.FragmentApplyOpenShopCertificationBinding;
import com.rensafen.bidder.model.bidder.shop.BidShopContractCertifierModel;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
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

public class ApplyOpenShopCertificationFragment
    extends ApplyOpenShopFragment<FragmentApplyOpenShopCertificationBinding, ApplyOpenShopCertificationPresenter>
    implements ApplyOpenShopCertificationContract.View {
  /**
   * Tag used in onClick when showing the bank list bottom sheet; its value is that sheet's class
   * name.
   */
  private static final String TAG = BankListBottomSheetDialogFragment.class.getName();

  public static final String DONE_OPENSHOP_CERTIFICATION = "done_openshop_certification";
  /**
   * Key under which onModifyCertificationInfoSuccess puts the certification contractor id in the
   * RxEvent it posts.
   */
  public static final String NOTICE_MODIFY_SHOP_CERTIFICATION_INFO_KEY = "notice_modify_shop_certification_info_key";

  /**
   * Shared instance handed out by newInstance; each call with a non-null shop replaces its
   * arguments.
   */
  private static ApplyOpenShopCertificationFragment mInstance;

  AppCompatButton mBtnSubmit;
  AppCompatTextView mTvIngnoreCertification;
  ACEditText mEtRepRealname;
  ACEditText mEtRepIdcardNo;
  ACEditText mEtOpenAccountBank;
  ACEditText mEtRepBankCardNo;
  ACEditText mEtBankSaveMobile;

  /**
   * Position of the last bank chosen in the bank sheet; null until onSelectedBank runs, and passed
   * back to BankListBottomSheetDialogFragment.newInstance each time the sheet is opened.
   */
  private Integer bankListSelectedPosition;

  /**
   * 认证签约人页面单例
   */
  public static ApplyOpenShopCertificationFragment newInstance(BidShopModel bidShop) {
    // Creates the instance only on the first call. A null shop keeps whatever arguments an earlier
    // call set. A non-null shop is wrapped with ParcelUtils under "bid_shop", the key initData
    // reads.
    if (mInstance == null) {
      mInstance = new ApplyOpenShopCertificationFragment();
    }
    if (bidShop != null) {
      Bundle bundle = new Bundle();
      bundle.putParcelable("bid_shop", ParcelUtils.wrap(bidShop));
      mInstance.setArguments(bundle);
    }
    return mInstance;
  }

  public ApplyOpenShopCertificationFragment() {
  }

  /**
   * Stores the shop under the same "bid_shop" key that newInstance uses, so initData reads both
   * paths alike.
   */
  public ApplyOpenShopCertificationFragment(BidShopModel bidShop) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("bid_shop", ParcelUtils.wrap(bidShop));
    setArguments(bundle);
  }

  @Override
  protected FragmentApplyOpenShopCertificationBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
    return FragmentApplyOpenShopCertificationBinding.inflate(inflater, container, false);
  }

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
  protected String progressText() {
    return progressText;
  }

  @Override
  protected void initView(View view, Bundle savedInstanceState) {
    // Caches the binding's views in fields so later methods can use them without repeating the
    // cast.
    mBtnSubmit = ((FragmentApplyOpenShopCertificationBinding) mBinding).btnSubmit;
    mTvIngnoreCertification = ((FragmentApplyOpenShopCertificationBinding) mBinding).tvIngnoreCertification;
    mEtRepRealname = ((FragmentApplyOpenShopCertificationBinding) mBinding).etRepRealname;
    mEtRepIdcardNo = ((FragmentApplyOpenShopCertificationBinding) mBinding).etRepIdcardNo;
    mEtOpenAccountBank = ((FragmentApplyOpenShopCertificationBinding) mBinding).etOpenAccountBank;
    mEtRepBankCardNo = ((FragmentApplyOpenShopCertificationBinding) mBinding).etRepBankCardNo;
    mEtBankSaveMobile = ((FragmentApplyOpenShopCertificationBinding) mBinding).etBankSaveMobile;

    ((FragmentApplyOpenShopCertificationBinding) mBinding).btnSubmit.setOnClickListener(this::onClick);
    ((FragmentApplyOpenShopCertificationBinding) mBinding).tvIngnoreCertification.setOnClickListener(this::onClick);
    ((FragmentApplyOpenShopCertificationBinding) mBinding).etOpenAccountBank.setOnClickListener(this::onClick);

    // The title shows this page as step 4 out of the inherited openShopSteps total.
    mNavigationBar.setTitle("4/" + openShopSteps + " 认证签约人");
    mNavigationBar.setBackgroundColor(ResourcesUtils.getColor(R.color.colorMainBlue), NavigationBar.Style.dark);

    // With touch-mode focus off, a tap on the bank field fires its click listener (opening the
    // bank list) instead of focusing the field for typing; the name arrives through
    // onSelectedBank.
    mEtOpenAccountBank.setFocusableInTouchMode(false);
  }

  @Override
  protected void initData() {
    if (getArguments() != null) {
      bidShop = ParcelUtils.unwrap(getArguments().getParcelable("bid_shop"));
      // bidShop的status为null时不做处理
      if (bidShop.getStatus() == null) return;
      // 显示忽略认证按钮
      if (isEditStatus(mBtnSubmit, 4) && !isCompleteStep(bidShop.getCertificationContractorId())) {
        mTvIngnoreCertification.setVisibility(View.VISIBLE);
      } else {
        mTvIngnoreCertification.setVisibility(View.GONE);
        if (bidShop.getCertificationContractorId() != null && bidShop.getCertificationContractorId() > 0) {
          // Shows the requesting label while the info loads; both result callbacks set it back to
          // the submitting label for later submits.
          progressText = ResourcesUtils.getString(R.string.progress_text_requesting);
          mEtRepRealname.setFocusable(false);
          mPresenter.requestShopCertificationContractInfo(String.valueOf(bidShop.getId()));
        }
      }
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    showShopCenterIconInMenu(menu, inflater);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public void onRequestShopCertificationContractInfoSuccess(BidShopContractCertifierModel certification) {
    progressText = ResourcesUtils.getString(R.string.progress_text_submiting);
    // Keeping the returned id on the shop makes submitCertification take the modify branch.
    bidShop.setCertificationContractorId(certification.getId());
    // Enables or disables all five inputs according to the inherited isEidt flag.
    setEditable(isEidt);
    // 设置UI
    showCertificationInfoToUI(certification);
  }

  @Override
  public void onRequestShopCertificationContractInfoFailed() {
    progressText = ResourcesUtils.getString(R.string.progress_text_submiting);
  }

  private void setEditable(boolean isEdit) {
    mEtRepRealname.setEnabled(isEdit);
    mEtRepIdcardNo.setEnabled(isEdit);
    mEtOpenAccountBank.setEnabled(isEdit);
    mEtRepBankCardNo.setEnabled(isEdit);
    mEtBankSaveMobile.setEnabled(isEdit);
  }

  private void showCertificationInfoToUI(BidShopContractCertifierModel certification) {
    mEtRepRealname.setText(certification.getRealname());
    mEtRepIdcardNo.setText(certification.getIdCardNo());
    mEtOpenAccountBank.setText(certification.getBank());
    mEtRepBankCardNo.setText(certification.getBankCardNo());
    mEtBankSaveMobile.setText(certification.getBankSaveMobile());
  }

  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_submit:
        submitCertification();
        break;
      case R.id.tv_ingnore_certification:
        ingnoreCertification();
        break;
      case R.id.et_open_account_bank:
        BankListBottomSheetDialogFragment.newInstance(bankListSelectedPosition).show(getFragmentManager(), TAG);
        break;
    }
  }

  private void submitCertification() {
    // Blocks repeat taps while the form is checked and sent; each early return below and each
    // submit or modify callback makes the button clickable again.
    mBtnSubmit.setClickable(false);
    // 校验表单
    String[] values = {
        getEditTextContent(mEtRepRealname),
        getEditTextContent(mEtRepIdcardNo),
        getEditTextContent(mEtOpenAccountBank),
        getEditTextContent(mEtRepBankCardNo),
        getEditTextContent(mEtBankSaveMobile)
    };
    // Each field's hint is the error text for that field when it is empty.
    String[] hints = {
        mEtRepRealname.getHint().toString(),
        mEtRepIdcardNo.getHint().toString(),
        mEtOpenAccountBank.getHint().toString(),
        mEtRepBankCardNo.getHint().toString(),
        mEtBankSaveMobile.getHint().toString()
    };
    // Stops at the first empty field in form order. For example, a filled name and an empty ID
    // card number show the ID card hint, and no request is sent.
    for (int i = 0; i < values.length; i++) {
      if (TextUtils.isEmpty(values[i])) {
        ACToast.showError(mActivity, hints[i], Toast.LENGTH_SHORT);
        mBtnSubmit.setClickable(true);
        return;
      }
    }
    // 验证手机号码是否合法
    if (!RegularUtils.isMobile(getEditTextContent(mEtBankSaveMobile))) {
      ACToast.showError(mActivity, getString(R.string.mobile_not_match), Toast.LENGTH_SHORT);
      mBtnSubmit.setClickable(true);
      return;
    }

    // Chooses modify only when the shop id and the certification id are both above 0. For example,
    // shop 12 with certification 5 sends modifyCertificationInfo("12", "5", …); a certification id
    // of null or 0 sends requestSubmitCertificationInfo instead.
    if (bidShop != null
        && bidShop.getId() != null && bidShop.getId() > 0
        && bidShop.getCertificationContractorId() != null && bidShop.getCertificationContractorId() > 0) {
      mPresenter.modifyCertificationInfo(String.valueOf(bidShop.getId()),
                                         String.valueOf(bidShop.getCertificationContractorId()),
                                         getEditTextContent(mEtRepRealname),
                                         getEditTextContent(mEtRepIdcardNo),
                                         getEditTextContent(mEtOpenAccountBank),
                                         getEditTextContent(mEtRepBankCardNo),
                                         getEditTextContent(mEtBankSaveMobile));
    } else {
      mPresenter.requestSubmitCertificationInfo(String.valueOf(bidShop.getId()),
                                                getEditTextContent(mEtRepRealname),
                                                getEditTextContent(mEtRepIdcardNo),
                                                getEditTextContent(mEtOpenAccountBank),
                                                getEditTextContent(mEtRepBankCardNo),
                                                getEditTextContent(mEtBankSaveMobile));
    }
  }

  @Override
  public void onRequestSubmitCertificationInfoSuccess(BidShopModel bidShop, Long certificationId) {
    mBtnSubmit.setClickable(true);

    // Saves the new certification id first. The mobile from the returned shop is copied so the
    // finish page can show it, and if the returned shop is null no page is pushed.
    this.bidShop.setCertificationContractorId(certificationId);
    if (bidShop != null) {
      String mobile = bidShop.getMobile();
      this.bidShop.setMobile(mobile);
      push(ApplyOpenShopFinishFragment.newInstance(this.bidShop));
    }
  }

  @Override
  public void onRequestSubmitCertificationInfoError() {
    mBtnSubmit.setClickable(true);
  }

  /**
   * Builds a certifier model from the form with AES-encrypted name, ID card number, bank card
   * number and mobile, leaving the bank name plain; returns null if encryption throws.
   */
  private BidShopContractCertifierModel setBidderCertificationContractor() {
    try {
      BidShopContractCertifierModel certificationContractor = new BidShopContractCertifierModel();
      certificationContractor.setId(bidShop.getCertificationContractorId());
      certificationContractor.setRealname(AESUtils.encrypt(getEditTextContent(mEtRepRealname)));
      certificationContractor.setIdCardNo(AESUtils.encrypt(getEditTextContent(mEtRepIdcardNo)));
      certificationContractor.setBank(getEditTextContent(mEtOpenAccountBank));
      certificationContractor.setBankCardNo(AESUtils.encrypt(getEditTextContent(mEtRepBankCardNo)));
      certificationContractor.setBankSaveMobile(AESUtils.encrypt(getEditTextContent(mEtBankSaveMobile)));
      return certificationContractor;
    } catch (GeneralSecurityException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public void onRequestIgnoreCertificationInfoSuccess(BidShopModel bidShop, Long certificationId) {
    // Turns the ignore link back on; the confirm action in ingnoreCertification turned it off
    // before sending the request.
    mTvIngnoreCertification.setClickable(true);

    this.bidShop.setCertificationContractorId(certificationId);
    if (bidShop != null) {
      String mobile = bidShop.getMobile();
      this.bidShop.setMobile(mobile);
      push(ApplyOpenShopFinishFragment.newInstance(this.bidShop));
    }
  }

  @Override
  public void onRequestIgnoreCertificationInfoError() {
    mTvIngnoreCertification.setClickable(true);
  }

  @Override
  public void onModifyCertificationInfoSuccess(BidShopModel bidShop, Long certificationId) {
    mBtnSubmit.setClickable(true);

    if (bidShop != null) {
      // Status is read from this fragment's shop, not the returned one. Status 3 posts the
      // contractor id and closes the activity; any other status copies the mobile and opens the
      // finish page.
      if (this.bidShop.getStatus() != null && this.bidShop.getStatus() == 3) {
        RxEvent event = new RxEvent();
        event.putLong(NOTICE_MODIFY_SHOP_CERTIFICATION_INFO_KEY, this.bidShop.getCertificationContractorId());
        RxBus.getDefault().post(event);
        popActivity();
      } else {
        String mobile = bidShop.getMobile();
        this.bidShop.setMobile(mobile);
        push(ApplyOpenShopFinishFragment.newInstance(this.bidShop));
      }
    }
  }

  @Override
  public void onModifyCertificationInfoError() {
    mBtnSubmit.setClickable(true);
  }

  @Override
  public void onSelectedBank(int position, String bankName) {
    // Called with the chosen bank; the name fills the field and the position is kept for reopening
    // the sheet.
    mEtOpenAccountBank.setText(bankName);

    bankListSelectedPosition = position;
  }

  private String getEditTextContent(ACEditText editText) {
    // Trims the text so input made only of spaces counts as empty during validation.
    return editText.getText().toString().trim();
  }

  private void ingnoreCertification() {
    // Asks for confirmation first; only the confirm action disables the link and sends the ignore
    // request for the shop id.
    mDialog.showAlertWithCancel(null,
                                getString(R.string.apply_open_shop_certification_ignore_alert_msg),
                                getString(R.string.apply_open_shop_certification_ignore_alert_btn_text),
                                (dialog, which) -> {
                                  mTvIngnoreCertification.setClickable(false);
                                  mPresenter.requestIgnoreCertificationInfo(String.valueOf(bidShop.getId()));
                                });
  }
}
