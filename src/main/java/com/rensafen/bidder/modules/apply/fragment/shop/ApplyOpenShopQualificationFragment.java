/*
 * Drives the qualification step of opening a shop, a form for the business license, the legal
 * representative's ID card with front and back photos, and a repair license that the submit check
 * does not require. initData loads existing data either from the local database, when the shop's
 * status is null, or from the server, and the presenter answers through callbacks that fill the
 * form via showQualificationInfoToUI. Photos picked from a camera or album bottom sheet reach
 * uploadImageFile, with album picks first passing through a preview activity, and the upload
 * callback stores the returned URL in the field chosen by UPLOAD_TYPE. Submitting validates the
 * form and then either modifies existing qualification records or creates new ones. The success
 * callbacks branch on shop status to save locally, post bus events, and move on to the bank
 * account step or close the activity.
 */
package com.rensafen.bidder.modules.apply.fragment.shop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.apply.shop.ApplyOpenShopQualificationContract;
import com.rensafen.bidder.model.bidder.shop.BidShopBusinessLicenseModel;
import com.rensafen.bidder.model.bidder.shop.BidShopCorporateIdCardModel;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.model.bidder.shop.BidShopRepairLicenseModel;
import com.rensafen.bidder.modules.apply.activity.PreviewAlbumPhotoActivity;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.other.extension.components.NavigationBar;
import com.rensafen.bidder.other.listener.FragmentBackListener;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.AESUtils;
import com.rensafen.bidder.other.utils.FileManager;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.presenter.apply.shop.ApplyOpenShopQualificationPresenter;
import com.rensafen.bidder.widgets.dialog.ACBottomSheetAction;
import com.rensafen.bidder.widgets.dialog.ACBottomSheetDialog;
import com.rensafen.bidder.widgets.picker.ImagePicker;
import com.rensafen.bidder.widgets.picker.datetimepicker.DateTimePicker;
import com.rensafen.bidder.widgets.picker.datetimepicker.listener.OnDateSelectedListener;
import com.rensafen.bidder.widgets.toast.ACToast;

import indi.liyi.viewer.ImageViewer;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;

/**
 * Acts as both the contract's view for the presenter and a back-press listener, so the image
 * viewer can swallow the back key while it is open.
 */
public class ApplyOpenShopQualificationFragment extends ApplyOpenShopFragment<ApplyOpenShopQualificationPresenter> implements ApplyOpenShopQualificationContract.View, FragmentBackListener {

  /**
   * Used as the fragment tag when the date picker is shown.
   */
  private final String TAG = ApplyOpenShopQualificationFragment.class.getName();
  /**
   * The four upload types are distinct keys, passed from the bottom sheet through the preview
   * activity to uploadImageFile and finally switched on in onUploadImageFileSuccess.
   */
  private static final int UPLOAD_BUSINESS_LICENSE_TYPE = 10;
  private static final int UPLOAD_REPRESENTATIVE_IDCARD_FACADE_TYPE = 20;
  private static final int UPLOAD_REPRESENTATIVE_IDCARD_BACK_TYPE = 30;
  private static final int UPLOAD_LICENSE_TYPE = 40;
  /**
   * Request code that onActivityResult matches to pick out results from PreviewAlbumPhotoActivity,
   * and it must not clash with ImagePicker's own codes.
   */
  private static final int ALBUM_IMAGE_PREVIEW_REQUEST_CODE = 100;
  /**
   * Shared by every newInstance call, so the same fragment object is handed back each time once it
   * has been created.
   */
  private static ApplyOpenShopQualificationFragment mInstance;

  @BindView(R.id.enable_service_text)
  ACEditText mEtBusinessLicenseAddress;

  /**
   * R.id.end is also listed in onClick, so a tap on this field opens the business license date
   * picker instead of the keyboard.
   */
  @BindView(R.id.end)
  ACEditText mEtBusinessLicenseExpiredDate;

  @BindView(R.id.push_notification_style_1_date)
  RadioGroup mRbGroup;

  @BindView(R.id.endToStart)
  ACEditText mEtBusinessLicenseRegistNo;

  @BindView(R.id.end_padder)
  ACEditText mEtBusinessLicenseRepresentative;

  @BindView(R.id.enterAlways)
  ACEditText mEtBusinessLicenseTitle;

  @BindView(R.id.et_business_license_regist_no)
  ACEditText mEtLicenseAddress;

  /**
   * R.id.et_business_license_representative is handled in onClick as the repair license date
   * picker trigger, so this field is filled only by the picker.
   */
  @BindView(R.id.et_business_license_representative)
  ACEditText mEtLicenseExpiredDate;

  @BindView(R.id.et_business_license_title)
  ACEditText mEtLicenseNo;

  @BindView(R.id.et_chat)
  ACEditText mEtLicenseScope;

  @BindView(R.id.et_confirm_pass)
  ACEditText mEtLicenseTitle;

  @BindView(R.id.et_open_account_realname)
  ACEditText mEtRepIdcardNo;

  @BindView(R.id.et_pass)
  ACEditText mEtRepRealname;

  /**
   * Full-screen viewer opened by showBigImageView, and onBackPressed closes it before any back
   * navigation takes place.
   */
  @BindView(R.id.id_autolayout)
  ImageViewer mImageViewer;

  @BindView(R.id.info)
  AppCompatImageView mIvBusinessLicensePic;

  @BindView(R.id.iv_facing)
  AppCompatImageView mIvLicensePic;

  @BindView(R.id.iv_nav)
  AppCompatImageView mIvRepresentativeIdcardBackPic;

  @BindView(R.id.iv_order_disturb)
  AppCompatImageView mIvRepresentativeIdcardFacadePic;

  @BindView(R.id.btn_next)
  AppCompatButton mBtnNext;

  @BindView(R.id.btn_delete_business_license)
  AppCompatButton mBtnDeleteBusinessLicensePic;

  @BindView(R.id.btn_delete_license)
  AppCompatButton mBtnDeleteLicensePic;

  @BindView(R.id.btn_delete_representative_idcard_back)
  AppCompatButton mBtnDeleteRepresentativeIdcardBack;

  @BindView(R.id.btn_delete_representative_idcard_facade)
  AppCompatButton mBtnDeleteRepresentativeIdcardFacade;

  @BindString(R.string.apply_open_shop_dialog_license_pic_example_title)
  String dialogLicensePicExampleTitle;

  @BindString(R.string.apply_open_shop_dialog_license_pic_example_Content)
  String dialogLicensePicExampleContent;

  @BindString(R.string.apply_open_shop_dialog_idcard_facede_pic_example_title)
  String dialogIdCardFacedePicExampleTitle;

  @BindString(R.string.apply_open_shop_dialog_idcard_back_pic_example_title)
  String dialogIdCardBackPicExampleTitle;

  @BindString(R.string.apply_open_shop_dialog_idcard_pic_example_content)
  String dialogIdCardPicExampleContent;

  @BindString(R.string.apply_open_shop_dialog_business_license_pic_example_title)
  String dialogBusinessLicensePicExampleTitle;

  @BindString(R.string.apply_open_shop_dialog_business_license_pic_example_content)
  String dialogBusinessLicensePicExampleContent;

  /**
   * Key of the RxEvent posted with the shop id after a modification succeeds in status 3.
   */
  public static final String NOTICE_MODIFY_SHOP_QUALIFICATION_INFO_KEY = "notice_modify_shop_qualification_info_key";
  /**
   * Key of the RxEvent whose value is a map of the three ID constants below, posted after a status
   * 1 submission.
   */
  public static final String DONE_OPENSHOP_QUALIFICATION = "done_openshop_qualification";
  public static final String BUSINESS_LICENSE_ID = "business_license_id";
  public static final String BIDDER_IDCARD_ID = "bidder_idcard_id";
  public static final String REPAIR_LICENSE_ID = "repair_license_id";

  /**
   * Uploaded photo URLs are set only by upload callbacks or loaded data and cleared by the delete
   * dialogs, and checkForm treats an empty value as a missing photo.
   */
  private String licensePicUrl;
  /**
   * Last repair license date picked, used only as the picker's starting date, while submission
   * reads the edit text instead.
   */
  private String licenseExpiredDate;
  private int SELECT_EXPIRED_DATE_TYPE;
  /**
   * Value that is actually submitted, holding either a picked date or the permanent string set by
   * the radio group.
   */
  private String businessLicenseExpiredDate;
  /**
   * Records whether the last image came from the camera (200) or from album compression (300).
   */
  int IMAGE_SOURCE;
  /**
   * Holds only the latest upload type, so a response is routed by whichever upload started most
   * recently.
   */
  private int UPLOAD_TYPE;
  private String idCardBackPicUrl;
  private String idCardFacadePicUrl;
  private String businessLicensePicUrl;
  /**
   * Last date the user picked, restored when the radio group switches back to a dated period and
   * used as the picker's initial date.
   */
  private String businessLicenseSelectedExpiredDate;
  int IMAGE_SOURCE_CAMERA = 200;
  int IMAGE_SOURCE_ALBUM = 300;
  private DateTimePicker dateTimePicker;
  /**
   * Recreated each time the bottom sheet opens, so activity and permission results go to the
   * picker of the latest sheet.
   */
  ImagePicker imagePicker;

  /**
   * Tags passed through selectBusinessLicenseExpiredDate so the shared picker callback knows which
   * field to fill.
   */
  private int BUSINESS_LICENSE_EXPIRED_DATE_TYPE = 1000;
  private int LICENSE_EXPIRED_DATE_TYPE = 2000;

  public ApplyOpenShopQualificationFragment() {
  }

  /**
   * Wraps the model in a Parcelable under "bid_shop", the same key that initData and
   * pushApplyOpenShopBankAccountFragment use.
   */
  public ApplyOpenShopQualificationFragment(BidShopModel bidShopModel) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("bid_shop", ParcelUtils.wrap(bidShopModel));
    setArguments(bundle);
  }

  /**
   * Creates the shared instance only once, and it replaces the arguments only when a model is
   * given, so a null call returns the instance with its previous arguments.
   */
  public static ApplyOpenShopQualificationFragment newInstance(BidShopModel bidShopModel) {
    if (mInstance == null) {
      mInstance = new ApplyOpenShopQualificationFragment();
    }
    if (bidShopModel != null) {
      Bundle bundle = new Bundle();
      bundle.putParcelable("bid_shop", ParcelUtils.wrap(bidShopModel));
      mInstance.setArguments(bundle);
    }
    return mInstance;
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
  protected void injectComponet() {
    // Dependency injection must run here so mPresenter is set before initData calls it.
    getFragmentComponet().inject(this);
  }

  @Override
  protected int layout() {
    return R.layout.fragment_apply_open_shop_qualification;
  }

  @Override
  protected String progressText() {
    // progressText is reassigned before and after qualification requests, so the loading text
    // follows the current operation.
    return progressText;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Adds the shop center icon before the superclass builds the rest of the menu.
    showShopCenterIconInMenu(menu, inflater);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  protected void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
    mNavigationBar.setTitle(R.string.apply_open_shop_qualification_title);
    mNavigationBar.setBackgroundColor(ResourcesUtils.getColor(R.color.colorLink), NavigationBar.Style.dark);
    // Keeping the date fields out of touch focus stops the keyboard, so taps go to onClick and
    // open the picker.
    mEtBusinessLicenseExpiredDate.setFocusableInTouchMode(false);
    mEtLicenseExpiredDate.setFocusableInTouchMode(false);

    // Switches the business license period between a picked date and the permanent option, and
    // while permanent the field is disabled and shows the permanent string only as a hint.
    mRbGroup.setOnCheckedChangeListener((group, checkedId) -> {
      switch (checkedId) {
        case R.id.push_notification_style_1_content:
          //不是长期
          mEtBusinessLicenseExpiredDate.setEnabled(true);
          // Restores the date picked before the switch, so toggling to permanent and back does not
          // lose the user's choice.
          if (!TextUtils.isEmpty(businessLicenseSelectedExpiredDate)) {
            mEtBusinessLicenseExpiredDate.setText(businessLicenseSelectedExpiredDate);
          } else {
            mEtBusinessLicenseExpiredDate.setText("");
          }
          mEtBusinessLicenseExpiredDate.setHint(getString(R.string.apply_open_shop_qualification_business_license_expired_date_hint));
          break;
        case R.id.push_notification_style_1_main_layout:
          //长期
          mEtBusinessLicenseExpiredDate.setEnabled(false);
          mEtBusinessLicenseExpiredDate.setText("");
          String expiredDate = getString(R.string.apply_open_shop_qualification_business_license_validity_period_permanent);
          mEtBusinessLicenseExpiredDate.setHint(expiredDate);
          // Storing the permanent string here lets checkBusinessLicense pass and submits it in
          // place of a date.
          businessLicenseExpiredDate = expiredDate;
          break;
      }
    });
  }

  @Override
  protected void initData() {
    // The viewer must be set up before any thumbnail tap can open it.
    initImageViewer(mImageViewer);
    Bundle bundle = getArguments();
    if (bundle != null) {
      // Arguments come from the constructor or from newInstance under the "bid_shop" key.
      Parcelable parcelable = bundle.getParcelable("bid_shop");
      bidShop = ParcelUtils.unwrap(parcelable);
      // A null status marks a shop created on this device, whose qualification is read from the
      // local database, while any other status loads it from the server.
      if (bidShop != null && bidShop.getStatus() == null) {
        //从 DB 中读取资质
        mPresenter.queryQualificationInfoFromDB(bidShop.getId());
      } else if (isEditStatus(mBtnNext, 2)) {
        // In edit mode the server is queried only when isCompleteStep accepts the stored license
        // and ID card ids.
        if (!isCompleteStep(bidShop.getBusinessLicenseId(), bidShop.getIdCardId())) {
          return;
        }
        // Sets the download text before the request so the progress view shows it.
        progressText = ResourcesUtils.getString(R.string.progress_download_title);
        mPresenter.requestShopQualificationInfo(String.valueOf(bidShop.getId()));
      } else {
        progressText = ResourcesUtils.getString(R.string.progress_download_title);
        mPresenter.requestShopQualificationInfo(String.valueOf(bidShop.getId()));
      }
    }
  }


  @Override
  public void onQueryQualificationInfoSuccess(BidShopBusinessLicenseModel bidShopBusinessLicenseModel, BidShopCorporateIdCardModel bidShopCorporateIdCardModel, BidShopRepairLicenseModel bidShopRepairLicenseModel) {
    // Copies the local record ids onto bidShop so a later submit takes the modify path in
    // submitQualificationInfo.
    this.bidShop.setBusinessLicenseId(bidShopBusinessLicenseModel.getId());
    this.bidShop.setIdCardId(bidShopCorporateIdCardModel.getId());
    this.bidShop.setRepairLicenseId(bidShopRepairLicenseModel.getId());
    showQualificationInfoToUI(bidShopBusinessLicenseModel, bidShopCorporateIdCardModel, bidShopRepairLicenseModel);
  }

  @Override
  public void onQueryQualificationInfoError(Throwable e) {

  }

  @Override
  public void onRequestShopQualificationInfoSuccess(BidShopModel bidShop) {
    // Puts back the default downloading text once the fetch has finished.
    progressText = ResourcesUtils.getString(R.string.progress_text_downloading);

    // Like the local query, storing these ids makes the next submit a modification, and the repair
    // license id is kept only when the server returned one.
    this.bidShop.setBusinessLicenseId(bidShop.getBusinessLicense().getId());
    this.bidShop.setIdCardId(bidShop.getLegalPersonIdCard().getId());
    if (bidShop.getRepairLicense() != null) {
      this.bidShop.setRepairLicenseId(bidShop.getRepairLicense().getId());
    }

    // Editability follows the isEidt flag before the data is shown, which hides the delete buttons
    // when it is false.
    setEditable(isEidt);
    // The repair license is optional, so null is passed on and showQualificationInfoToUI then
    // hides its delete button.
    if (bidShop.getRepairLicense() != null) {
      showQualificationInfoToUI(bidShop.getBusinessLicense(), bidShop.getLegalPersonIdCard(), bidShop.getRepairLicense());
    } else {
      showQualificationInfoToUI(bidShop.getBusinessLicense(), bidShop.getLegalPersonIdCard(), null);
    }

  }

  @Override
  public void onRequestShopQualificationInfoFailed() {
    progressText = ResourcesUtils.getString(R.string.progress_text_downloading);
  }

  /**
   * Toggles every input in the three sections together and shows the photo delete buttons only
   * while editing is allowed.
   */
  public void setEditable(boolean isEidt) {

    //营业执照
    mEtBusinessLicenseRegistNo.setEnabled(isEidt);
    mEtBusinessLicenseTitle.setEnabled(isEidt);
    mEtBusinessLicenseRepresentative.setEnabled(isEidt);
    mEtBusinessLicenseAddress.setEnabled(isEidt);
    mEtBusinessLicenseExpiredDate.setEnabled(isEidt);
    // Makes the radio buttons unclickable one by one, so the permanent or dated choice cannot
    // change while editing is off.
    for (int i = 0; i < mRbGroup.getChildCount(); i++) {
      mRbGroup.getChildAt(i).setClickable(isEidt);
    }
    mBtnDeleteBusinessLicensePic.setVisibility(isEidt ? View.VISIBLE : View.GONE);

    //法人身份证
    mEtRepRealname.setEnabled(isEidt);
    mEtRepIdcardNo.setEnabled(isEidt);
    mBtnDeleteRepresentativeIdcardFacade.setVisibility(isEidt ? View.VISIBLE : View.GONE);
    mBtnDeleteRepresentativeIdcardBack.setVisibility(isEidt ? View.VISIBLE : View.GONE);

    //维修执照
    mEtLicenseNo.setEnabled(isEidt);
    mEtLicenseTitle.setEnabled(isEidt);
    mEtLicenseScope.setEnabled(isEidt);
    mEtLicenseAddress.setEnabled(isEidt);
    mEtLicenseExpiredDate.setEnabled(isEidt);
    mBtnDeleteLicensePic.setVisibility(isEidt ? View.VISIBLE : View.GONE);

  }

  private void showQualificationInfoToUI(BidShopBusinessLicenseModel bidShopBusinessLicenseModel, BidShopCorporateIdCardModel bidShopCorporateIdCardModel, BidShopRepairLicenseModel bidShopRepairLicenseModel) {
    //营业执照注册信息
    mEtBusinessLicenseRegistNo.setText(bidShopBusinessLicenseModel.getRegistNo());
    mEtBusinessLicenseTitle.setText(bidShopBusinessLicenseModel.getTitle());
    mEtBusinessLicenseRepresentative.setText(bidShopBusinessLicenseModel.getRepresentative());
    mEtBusinessLicenseAddress.setText(bidShopBusinessLicenseModel.getAddress());

    //营业执照有效期
    if (getString(R.string.apply_open_shop_qualification_business_license_validity_period_permanent).equals(bidShopBusinessLicenseModel.getExpiredDate())) {
      //长期
      mRbGroup.check(R.id.push_notification_style_1_main_layout);
      // Checking the radio button can fire the group listener, which rewrites the date field, so
      // the setText after this if must stay after check() to show the loaded value.
      businessLicenseExpiredDate = bidShopBusinessLicenseModel.getExpiredDate();
      businessLicenseSelectedExpiredDate = null;

    } else {
      //不是长期
      mRbGroup.check(R.id.push_notification_style_1_content);
      businessLicenseExpiredDate = bidShopBusinessLicenseModel.getExpiredDate();
      businessLicenseSelectedExpiredDate = null;
    }
    // In the permanent case this puts the permanent string into the field that the listener had
    // just cleared.
    mEtBusinessLicenseExpiredDate.setText(bidShopBusinessLicenseModel.getExpiredDate());

    //营业执照
    businessLicensePicUrl = bidShopBusinessLicenseModel.getOrigPhoto();
    // Shows the thumbnail when there is one and otherwise the original, while the big viewer
    // always uses the original URL kept in the field.
    if (TextUtils.isEmpty(bidShopBusinessLicenseModel.getThumbPhoto())) {
      showUploadImage(bidShopBusinessLicenseModel.getOrigPhoto(), mIvBusinessLicensePic, null);
    } else {
      showUploadImage(bidShopBusinessLicenseModel.getThumbPhoto(), mIvBusinessLicensePic, null);
    }

    //法人代表身份证信息
    mEtRepRealname.setText(bidShopCorporateIdCardModel.getRealname());
    mEtRepIdcardNo.setText(bidShopCorporateIdCardModel.getCardNo());

    //法人代表身份证照片(正面、反面)
    idCardFacadePicUrl = bidShopCorporateIdCardModel.getOrigFront();
    idCardBackPicUrl = bidShopCorporateIdCardModel.getOrigBack();
    // The same thumbnail-first choice is made for each side of the ID card.
    if (TextUtils.isEmpty(bidShopCorporateIdCardModel.getThumbFront())) {
      showUploadImage(bidShopCorporateIdCardModel.getOrigFront(), mIvRepresentativeIdcardFacadePic, null);
    } else {
      showUploadImage(bidShopCorporateIdCardModel.getThumbFront(), mIvRepresentativeIdcardFacadePic, null);
    }

    if (TextUtils.isEmpty(bidShopCorporateIdCardModel.getThumbBack())) {
      showUploadImage(bidShopCorporateIdCardModel.getOrigBack(), mIvRepresentativeIdcardBackPic, null);
    } else {
      showUploadImage(bidShopCorporateIdCardModel.getThumbBack(), mIvRepresentativeIdcardBackPic, null);
    }

    //维修执照(可选)
    if (bidShopRepairLicenseModel != null) {
      mEtLicenseNo.setText(bidShopRepairLicenseModel.getLicenseNo());
      mEtLicenseTitle.setText(bidShopRepairLicenseModel.getTitle());
      mEtLicenseScope.setText(bidShopRepairLicenseModel.getScope());
      mEtLicenseAddress.setText(bidShopRepairLicenseModel.getAddress());
      mEtLicenseExpiredDate.setText(bidShopRepairLicenseModel.getExpiredDate());
      // The repair license delete button is shown only when either photo URL exists, which is what
      // marks an uploaded photo here.
      if (!TextUtils.isEmpty(bidShopRepairLicenseModel.getOrigPhoto()) || !TextUtils.isEmpty(bidShopRepairLicenseModel.getThumbPhoto())) {
        licensePicUrl = bidShopRepairLicenseModel.getOrigPhoto();
        showUploadImage(bidShopRepairLicenseModel.getThumbPhoto(), mIvLicensePic, null);

        mBtnDeleteLicensePic.setVisibility(View.VISIBLE);
      } else {
        mBtnDeleteLicensePic.setVisibility(View.GONE);
      }
    } else {
      mBtnDeleteLicensePic.setVisibility(View.GONE);
    }
  }

  @OnClick({R.id.iv_order_disturb, R.id.iv_nav, R.id.iv_facing, R.id.btn_idcard_facede_example,
    R.id.ibtn_expand, R.id.btn_idcard_back_example, R.id.ibtn_enter, R.id.btn_license_example,
    R.id.ibtn_del_tab, R.id.btn_business_license_example, R.id.ibtn_close_search, R.id.info,
    R.id.end, R.id.et_business_license_representative, R.id.btn_delete_representative_idcard_back,
    R.id.btn_delete_representative_idcard_facade, R.id.btn_delete_license, R.id.btn_delete_business_license,
    R.id.btn_next})
  public void onClick(View view) {
    // Image taps open the viewer, example buttons show sample dialogs, upload buttons open the
    // source sheet with their upload type, and the two date fields open the picker.
    switch (view.getId()) {
      case R.id.iv_order_disturb:
        // Passes the original-size URL so the viewer shows the full image rather than the
        // thumbnail.
        showBigImageView(mImageViewer, mIvRepresentativeIdcardFacadePic, idCardFacadePicUrl);
        break;
      case R.id.iv_nav:
        showBigImageView(mImageViewer, mIvRepresentativeIdcardBackPic, idCardBackPicUrl);
        break;
      case R.id.iv_facing:
        showBigImageView(mImageViewer, mIvLicensePic, licensePicUrl);
        break;
      case R.id.btn_idcard_facede_example:
        showIdcardFacedePicExample();
        break;
      case R.id.ibtn_expand:
        showBottomSheetDialogDialog(UPLOAD_REPRESENTATIVE_IDCARD_FACADE_TYPE);
        break;
      case R.id.btn_idcard_back_example:
        showIdcardBackPicExample();
        break;
      case R.id.ibtn_enter:
        showBottomSheetDialogDialog(UPLOAD_REPRESENTATIVE_IDCARD_BACK_TYPE);
        break;
      case R.id.btn_license_example:
        showLicensePicExample();
        break;
      case R.id.ibtn_del_tab:
        showBottomSheetDialogDialog(UPLOAD_LICENSE_TYPE);
        break;
      case R.id.btn_business_license_example:
        showBusinessLicensePicExample();
        break;
      case R.id.ibtn_close_search:
        showBottomSheetDialogDialog(UPLOAD_BUSINESS_LICENSE_TYPE);
        break;
      case R.id.info:
        showBigImageView(mImageViewer, mIvBusinessLicensePic, businessLicensePicUrl);
        break;
      case R.id.end:
        // Starts the picker at the last picked date, not at the submitted value, which may be the
        // permanent string.
        selectBusinessLicenseExpiredDate(BUSINESS_LICENSE_EXPIRED_DATE_TYPE, getString(R.string.apply_open_shop_qualification_business_license_expired_date), businessLicenseSelectedExpiredDate);
        break;
      case R.id.et_business_license_representative:
        // The repair license picker starts from the last date picked for it in this session.
        selectBusinessLicenseExpiredDate(LICENSE_EXPIRED_DATE_TYPE, getString(R.string.apply_open_shop_qualification_license_expired_date), licenseExpiredDate);
        break;
      case R.id.btn_delete_representative_idcard_back:
        deleteRepresentativeIdcardBackPic();
        break;
      case R.id.btn_delete_representative_idcard_facade:
        deleteRepresentativeIdcardFacadePic();
        break;
      case R.id.btn_delete_license:
        deleteLicensePic();
        break;
      case R.id.btn_delete_business_license:
        deleteBusinessLicensePic();
        break;
      case R.id.btn_next:
        submitQualificationInfo();
        break;
    }
  }

  private void submitQualificationInfo() {
    // checkForm leaves the button unclickable when it passes, and the presenter callbacks below
    // make it clickable again.
    if (!checkForm()) {
      return;
    }

    // No request is sent without a saved shop id, because both presenter calls need it.
    if (bidShop == null || (bidShop.getId() == null || bidShop.getId() == 0)) {
      return;
    }

    // Both required record ids present means the records already exist, so they are modified, and
    // otherwise new qualification records are created.
    if (bidShop.getBusinessLicenseId() != null && bidShop.getBusinessLicenseId() != 0 && bidShop.getIdCardId() != null && bidShop.getIdCardId() != 0) {
      // 资质更新操作...
      String repairLicenseId = null;
      // The repair license id is read from the nested repair license model, and it stays null
      // unless that model has a positive id.
      if (bidShop.getRepairLicense() != null && bidShop.getRepairLicense().getId() != null && bidShop.getRepairLicense().getId() > 0) {
        repairLicenseId = String.valueOf(bidShop.getRepairLicense().getId());
      }
      // Sends the ids, the photo URLs and the trimmed field text, with the business license date
      // taken from businessLicenseExpiredDate instead of the edit text so the permanent string is
      // used.
      mPresenter.modifyQualificationInfo(String.valueOf(bidShop.getId()), String.valueOf(bidShop.getBusinessLicenseId()), String.valueOf(bidShop.getIdCardId()), repairLicenseId, businessLicensePicUrl, getEditTextContent(mEtBusinessLicenseRegistNo),
        getEditTextContent(mEtBusinessLicenseTitle), getEditTextContent(mEtBusinessLicenseRepresentative), getEditTextContent(mEtBusinessLicenseAddress), businessLicenseExpiredDate,
        idCardFacadePicUrl, idCardBackPicUrl, getEditTextContent(mEtRepRealname), getEditTextContent(mEtRepIdcardNo), licensePicUrl, getEditTextContent(mEtLicenseNo),
        getEditTextContent(mEtLicenseTitle), getEditTextContent(mEtLicenseAddress), getEditTextContent(mEtLicenseScope), getEditTextContent(mEtLicenseExpiredDate));
    } else {
      // Same form data as the modify call but without record ids, since the server assigns them
      // and returns them in the response.
      mPresenter.requestSubmitQualification(String.valueOf(bidShop.getId()), businessLicensePicUrl, getEditTextContent(mEtBusinessLicenseRegistNo), getEditTextContent(mEtBusinessLicenseTitle),
        getEditTextContent(mEtBusinessLicenseRepresentative), getEditTextContent(mEtBusinessLicenseAddress), businessLicenseExpiredDate, idCardFacadePicUrl, idCardBackPicUrl,
        getEditTextContent(mEtRepRealname), getEditTextContent(mEtRepIdcardNo), licensePicUrl, getEditTextContent(mEtLicenseNo), getEditTextContent(mEtLicenseTitle), getEditTextContent(mEtLicenseAddress),
        getEditTextContent(mEtLicenseScope), getEditTextContent(mEtLicenseExpiredDate));
    }
  }

  public void onRequestSubmitQualificationSuccess(ResponseBody<BidShopModel> responseBody) {
    // Makes the button clickable again whatever the result, undoing the lock set in checkForm.
    mBtnNext.setClickable(true);

    // A non-zero response code only re-enables the button and leaves the shop untouched.
    if (responseBody.getCode() == 0 && bidShop != null) {
      BidShopModel bidShopModel = responseBody.getData();

      bidShop.setBusinessLicenseId(bidShopModel.getBusinessLicenseId());
      bidShop.setIdCardId(bidShopModel.getIdCardId());
      if (bidShopModel.getRepairLicenseId() != null) {
        bidShop.setRepairLicenseId(bidShopModel.getRepairLicenseId());
      }
      // 相当于新建模式
      if (bidShop.getStatus() == null) {
        // Broadcasts locally so the shop center reloads its data after a new shop's qualification
        // is created.
        Intent intent = new Intent("ShopCenterFmgReloadData");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        //提交成功，需要更新本地数据
        mPresenter.updateBidShopToDB(bidShop);
        //本地数据库插入资质信息
        BidShopModel bidShopModel1 = setQualification(bidShopModel, bidShopModel.getBusinessLicenseId(), bidShopModel.getIdCardId(), bidShopModel.getRepairLicenseId());
        // setQualification fills the response model with form values, most of them passed through
        // AESUtils.encrypt, and these child models are what gets saved locally.
        mPresenter.saveQualificationToDB(bidShopModel1.getBusinessLicense(), bidShopModel1.getLegalPersonIdCard(), bidShopModel1.getRepairLicense());

        // Passes bidShop with its new ids to the bank account step in the arguments bundle.
        pushApplyOpenShopBankAccountFragment();
      } else if (bidShop.getStatus() != null && bidShop.getStatus() == 1) {  //资质完善
        // For status 1 the new ids are posted on the RxBus, with the repair license id added only
        // when the server returned one.
        RxEvent rxEvent = new RxEvent();
        Map<String, Object> linkedHashMap = new HashMap<String, Object>();
        linkedHashMap.put(BUSINESS_LICENSE_ID, bidShop.getBusinessLicenseId());
        linkedHashMap.put(BIDDER_IDCARD_ID, bidShop.getIdCardId());

        //维修执照
        if (bidShop.getRepairLicenseId() != null) {
          linkedHashMap.put(REPAIR_LICENSE_ID, bidShop.getRepairLicenseId());
        }

        // The map is stored under DONE_OPENSHOP_QUALIFICATION so subscribers can read the three
        // ids by their key constants.
        rxEvent.put(DONE_OPENSHOP_QUALIFICATION, linkedHashMap);
        RxBus.getDefault().post(rxEvent);

        // This path passes the shop through the bank account fragment's constructor, unlike
        // pushApplyOpenShopBankAccountFragment.
        push(new ApplyOpenShopBankAccountFragment(bidShop));
      }

    }
  }

  @Override
  public void onRequestSubmitQualificationError() {
    // Only the button is restored here, and the error itself is not shown by this method.
    mBtnNext.setClickable(true);
  }

  /**
   * The bidShop parameter hides the field of the same name, so the given response model is filled
   * and returned while this.bidShop is left alone.
   */
  private BidShopModel setQualification(BidShopModel bidShop, Long businessLicenseId, Long idCardId, Long repairLicenseId) {

    // Builds the business license, ID card and repair license models from the current form, and if
    // encrypt throws, the remaining setters are skipped and the model is returned part-filled.
    try {
      BidShopBusinessLicenseModel bidShopBusinessLicenseModel = new BidShopBusinessLicenseModel();
      bidShopBusinessLicenseModel.setId(businessLicenseId);
      bidShopBusinessLicenseModel.setBidShopId(bidShop.getId());
      bidShopBusinessLicenseModel.setRegistNo(AESUtils.encrypt(getEditTextContent(mEtBusinessLicenseRegistNo)));
      bidShopBusinessLicenseModel.setTitle(AESUtils.encrypt(getEditTextContent(mEtBusinessLicenseTitle)));
      bidShopBusinessLicenseModel.setAddress(AESUtils.encrypt(getEditTextContent(mEtBusinessLicenseAddress)));
      bidShopBusinessLicenseModel.setRepresentative(AESUtils.encrypt(getEditTextContent(mEtBusinessLicenseRepresentative)));
      bidShopBusinessLicenseModel.setExpiredDate(businessLicenseExpiredDate);
      bidShopBusinessLicenseModel.setOrigPhoto(AESUtils.encrypt(businessLicensePicUrl));
      bidShop.setBusinessLicense(bidShopBusinessLicenseModel);

      BidShopCorporateIdCardModel bidShopCorporateIdCardModel = new BidShopCorporateIdCardModel();
      bidShopCorporateIdCardModel.setId(idCardId);
      // Every ID card model built here is given type 1.
      bidShopCorporateIdCardModel.setType(1);
      bidShopCorporateIdCardModel.setCardNo(AESUtils.encrypt(getEditTextContent(mEtRepIdcardNo)));
      bidShopCorporateIdCardModel.setRealname(AESUtils.encrypt(getEditTextContent(mEtRepRealname)));
      bidShopCorporateIdCardModel.setOrigFront(AESUtils.encrypt(idCardFacadePicUrl));
      bidShopCorporateIdCardModel.setOrigBack(AESUtils.encrypt(idCardBackPicUrl));
      bidShop.setLegalPersonIdCard(bidShopCorporateIdCardModel);

      BidShopRepairLicenseModel bidShopRepairLicenseModel = new BidShopRepairLicenseModel();
      bidShopRepairLicenseModel.setId(repairLicenseId);
      bidShopRepairLicenseModel.setBidShopId(bidShop.getId());
      bidShopRepairLicenseModel.setLicenseNo(AESUtils.encrypt(getEditTextContent(mEtLicenseNo)));
      bidShopRepairLicenseModel.setTitle(AESUtils.encrypt(getEditTextContent(mEtLicenseTitle)));
      bidShopRepairLicenseModel.setAddress(AESUtils.encrypt(getEditTextContent(mEtLicenseAddress)));
      // Scope and the expiry dates are stored as typed, while the other text fields and photo URLs
      // are encrypted.
      bidShopRepairLicenseModel.setScope(getEditTextContent(mEtLicenseScope));
      bidShopRepairLicenseModel.setExpiredDate(getEditTextContent(mEtLicenseExpiredDate));
      bidShopRepairLicenseModel.setOrigPhoto(AESUtils.encrypt(licensePicUrl));
      bidShop.setRepairLicense(bidShopRepairLicenseModel);
    } catch (Exception e) {
      // The exception is only printed, and the caller still receives the model.
      e.printStackTrace();
    }

    return bidShop;
  }

  @Override
  public void onModifyQualificationInfoSuccess(BidShopModel bidShopModel) {
    // Re-enables the submit button that checkForm locked.
    mBtnNext.setClickable(true);
    // A repair license created during this modification gets its id recorded, and a bare repair
    // license model holding only the id is created when none existed.
    if (bidShopModel.getRepairLicenseId() != null) {
      bidShop.setRepairLicenseId(bidShopModel.getRepairLicenseId());
      if (bidShop.getRepairLicense() == null) {
        BidShopRepairLicenseModel bidShopRepairLicenseModel = new BidShopRepairLicenseModel();
        bidShopRepairLicenseModel.setId(bidShopModel.getRepairLicenseId());
        bidShop.setRepairLicense(bidShopRepairLicenseModel);
      } else {
        bidShop.getRepairLicense().setId(bidShopModel.getRepairLicenseId());
      }
    }

    // Status drives the next step: null updates the local records and goes to bank account, 3
    // notifies listeners and closes the activity, and anything else goes to bank account.
    if (bidShop.getStatus() == null) { //相当于新建模式

      // Builds the child models from the response and the form, the same way as after a creation.
      BidShopModel bidShopModel1 = setQualification(bidShopModel, bidShopModel.getBusinessLicenseId(), bidShopModel.getIdCardId(), bidShopModel.getRepairLicenseId());
      //更新本地资质模块的信息
      mPresenter.updateQualificationToDB(bidShopModel1.getBusinessLicense(), bidShopModel1.getLegalPersonIdCard(), bidShopModel1.getRepairLicense());

      pushApplyOpenShopBankAccountFragment();

    } else if (bidShop.getStatus() == 3) { //去修改模式

      // Listeners receive the modified shop id under NOTICE_MODIFY_SHOP_QUALIFICATION_INFO_KEY.
      RxEvent rxEvent = new RxEvent();
      rxEvent.putLong(NOTICE_MODIFY_SHOP_QUALIFICATION_INFO_KEY, bidShop.getId());
      RxBus.getDefault().post(rxEvent);

      // Closes the whole activity instead of moving to the bank account step.
      popActivity();

    } else { //补充完善模式

      // Any status other than null or 3 continues to bank account through the constructor.
      push(new ApplyOpenShopBankAccountFragment(bidShop));
    }
  }

  @Override
  public void onModifyQualificationInfoError() {
    mBtnNext.setClickable(true);
  }

  /**
   * Passes this.bidShop, with the ids updated by the success callbacks, to the next step.
   */
  private void pushApplyOpenShopBankAccountFragment() {
    Bundle bundle = new Bundle();
    bundle.putParcelable("bid_shop", ParcelUtils.wrap(bidShop));

    ApplyOpenShopBankAccountFragment applyOpenShopBankAccountFragment = new ApplyOpenShopBankAccountFragment();
    applyOpenShopBankAccountFragment.setArguments(bundle);
    push(applyOpenShopBankAccountFragment);
  }

  /**
   * Trims the text, so a field holding only spaces gives an empty string and fails the checks.
   */
  private String getEditTextContent(ACEditText editText) {
    return editText.getText().toString().trim();
  }

  /**
   * Checks the business license first and the ID card only when that passes, so just the first
   * problem is reported as a toast.
   */
  private boolean checkForm() {
    // Locks the button before validation, and on success it stays locked to block repeated submits
    // until a presenter callback answers.
    mBtnNext.setClickable(false);

    //空数据提示前缀
    String hint_null_input_prefix = getString(R.string.apply_open_shop_form_check_null_input_prefix);
    // Prefix added to the names of missing photos, while the input prefix is used for empty text
    // fields.
    String hint_null_upload_prefix = getString(R.string.apply_open_shop_form_check_null_upload_prefix);

    //营业执照信息、法人身份证信息都通过时按钮保持不可点，等待提交结果
    if (checkBusinessLicense(hint_null_input_prefix, hint_null_upload_prefix)
      && checkRepIdcard(hint_null_input_prefix, hint_null_upload_prefix)) {
      // The repair license is not checked here, so submission can go ahead without it.
      return true;
    }

    // Re-enables the button so the user can fix the form and try again.
    mBtnNext.setClickable(true);
    return false;
  }

  /**
   * Requires a repair license photo and all five repair license fields, reporting the first
   * missing one.
   */
  private boolean checkLicense(String hint_null_input_prefix) {

    //检查维修执照图片是否为空
    if (TextUtils.isEmpty(licensePicUrl)) {
      // The missing photo message is built with the input prefix, not the upload prefix.
      ACToast.showError(mActivity, new StringBuilder().append(hint_null_input_prefix).append(getString(R.string.apply_open_shop_qualification_license_label)).toString(), 0);
      return false;
    }

    ACEditText[] licenseInfoEditText = new ACEditText[5];
    licenseInfoEditText[0] = mEtLicenseNo;
    licenseInfoEditText[1] = mEtLicenseTitle;
    licenseInfoEditText[2] = mEtLicenseAddress;
    licenseInfoEditText[3] = mEtLicenseScope;
    licenseInfoEditText[4] = mEtLicenseExpiredDate;

    String[] licenseInfoHint = new String[5];
    // Each field's own hint is used as its error message, so the hints must be set in the layout
    // or getHint() would be null.
    licenseInfoHint[0] = mEtLicenseNo.getHint().toString();
    licenseInfoHint[1] = mEtLicenseTitle.getHint().toString();
    licenseInfoHint[2] = mEtLicenseAddress.getHint().toString();
    licenseInfoHint[3] = mEtLicenseScope.getHint().toString();
    licenseInfoHint[4] = mEtLicenseExpiredDate.getHint().toString();

    // Stops at the first empty field in array order: number, title, address, scope, then date.
    for (int i = 0; i < licenseInfoEditText.length; i++) {
      String content = licenseInfoEditText[i].getText().toString().trim();
      if (TextUtils.isEmpty(content)) {
        ACToast.showError(mActivity, licenseInfoHint[i], 0);
        return false;
      }
    }

    return true;
  }

  /**
   * Requires the front and back photos before the name and card number, in that order.
   */
  private boolean checkRepIdcard(String hint_null_input_prefix, String hint_null_upload_prefix) {

    //检查法人身份证照片(正面、反面)是否为空
    if (TextUtils.isEmpty(idCardFacadePicUrl)) {
      // Example: with no front photo, the toast is the upload prefix followed by the front-side
      // label.
      ACToast.showError(mActivity, new StringBuilder().append(hint_null_upload_prefix).append(getString(R.string.apply_open_shop_qualification_rep_idcard_facede)).toString(), 0);
      return false;
    }

    if (TextUtils.isEmpty(idCardBackPicUrl)) {
      ACToast.showError(mActivity, new StringBuilder().append(hint_null_upload_prefix).append(getString(R.string.apply_open_shop_qualification_rep_idcard_back)).toString(), 0);
      return false;
    }

    ACEditText[] repIdcardInfoEditText = new ACEditText[2];
    repIdcardInfoEditText[0] = mEtRepRealname;
    repIdcardInfoEditText[1] = mEtRepIdcardNo;

    String[] repIdcardInfoHint = new String[2];
    // Messages line up with the field array by index, name at 0 and card number at 1.
    repIdcardInfoHint[0] = new StringBuilder().append(hint_null_input_prefix).append(getString(R.string.apply_open_shop_qualification_rep_idcard_realname)).toString();
    repIdcardInfoHint[1] = new StringBuilder().append(hint_null_input_prefix).append(getString(R.string.apply_open_shop_qualification_rep_idcard_idcard_no)).toString();

    for (int i = 0; i < repIdcardInfoEditText.length; i++) {
      String content = repIdcardInfoEditText[i].getText().toString().trim();
      if (TextUtils.isEmpty(content)) {
        ACToast.showError(mActivity, repIdcardInfoHint[i], 0);
        return false;
      }
    }

    return true;
  }


  /**
   * Checks the photo, then the four text fields, then the expiry value, and returns false at the
   * first missing item.
   */
  private boolean checkBusinessLicense(String hint_null_input_prefix, String hint_null_upload_prefix) {

    //检查法人营业执照图片是否为空
    if (TextUtils.isEmpty(businessLicensePicUrl)) {
      ACToast.showError(mActivity, new StringBuilder().append(hint_null_upload_prefix).append(getString(R.string.apply_open_shop_qualification_business_license_pic)).toString(), 0);
      return false;
    }

    // The expiry date field is left out of this array because its value comes from
    // businessLicenseExpiredDate, which may be the permanent string while the field itself is
    // empty.
    ACEditText[] businessLicenseInfoEditText = new ACEditText[4];
    businessLicenseInfoEditText[0] = mEtBusinessLicenseRegistNo;
    businessLicenseInfoEditText[1] = mEtBusinessLicenseTitle;
    businessLicenseInfoEditText[2] = mEtBusinessLicenseRepresentative;
    businessLicenseInfoEditText[3] = mEtBusinessLicenseAddress;

    String[] businessLicenseInfoHint = new String[4];
    businessLicenseInfoHint[0] = new StringBuilder().append(hint_null_input_prefix).append(getString(R.string.apply_open_shop_qualification_business_license_register_no)).toString();
    // Title and address use their field hints as messages, and the other two fields use the prefix
    // plus a label.
    businessLicenseInfoHint[1] = mEtBusinessLicenseTitle.getHint().toString();
    businessLicenseInfoHint[2] = new StringBuilder().append(hint_null_input_prefix).append(getString(R.string.apply_open_shop_qualification_business_license_rep)).toString();
    businessLicenseInfoHint[3] = mEtBusinessLicenseAddress.getHint().toString();

    for (int i = 0; i < businessLicenseInfoEditText.length; i++) {
      String content = businessLicenseInfoEditText[i].getText().toString().trim();
      if (TextUtils.isEmpty(content)) {
        ACToast.showError(mActivity, businessLicenseInfoHint[i], 0);
        return false;
      }
    }

    // Empty only when neither a date was picked nor the permanent option chosen.
    if (TextUtils.isEmpty(businessLicenseExpiredDate)) {
      ACToast.showError(mActivity, getString(R.string.apply_open_shop_qualification_business_license_expired_date_hint), 0);
      return false;
    }
    return true;
  }

  private void deleteLicensePic() {
    // Clears the photo only after the user confirms, and the cleared URL makes checkLicense fail
    // until a new upload.
    mDialog.showAlertWithCancel(getString(R.string.apply_open_shop_delete_upload_pic_tip), (dialog, which) -> {
      mIvLicensePic.setImageDrawable(null);
      mIvLicensePic.setVisibility(View.GONE);
      mBtnDeleteLicensePic.setVisibility(View.GONE);
      licensePicUrl = null;
    });
  }

  private void showLicensePicExample() {
    // Shows the sample dialog for the repair license photo.
    showPicExampleDialog(R.drawable.bg_blue_corner_radius_4, dialogLicensePicExampleTitle, dialogLicensePicExampleContent);
  }

  private void deleteRepresentativeIdcardBackPic() {
    // After confirmation the back photo and its button are hidden and the URL cleared, so
    // checkRepIdcard asks for a new upload.
    mDialog.showAlertWithCancel(getString(R.string.apply_open_shop_delete_upload_pic_tip), (dialog, which) -> {
      mIvRepresentativeIdcardBackPic.setImageDrawable(null);
      mIvRepresentativeIdcardBackPic.setVisibility(View.GONE);
      mBtnDeleteRepresentativeIdcardBack.setVisibility(View.GONE);
      idCardBackPicUrl = null;
    });
  }

  private void showIdcardBackPicExample() {
    // The back side shares the content text with the front-side example.
    showPicExampleDialog(R.drawable.avloading_indicator_background, dialogIdCardBackPicExampleTitle, dialogIdCardPicExampleContent);
  }

  private void deleteRepresentativeIdcardFacadePic() {
    // Same confirm-then-clear step for the front photo, which checkRepIdcard checks first.
    mDialog.showAlertWithCancel(getString(R.string.apply_open_shop_delete_upload_pic_tip), (dialog, which) -> {
      mIvRepresentativeIdcardFacadePic.setImageDrawable(null);
      mIvRepresentativeIdcardFacadePic.setVisibility(View.GONE);
      mBtnDeleteRepresentativeIdcardFacade.setVisibility(View.GONE);
      idCardFacadePicUrl = null;
    });
  }

  private void showIdcardFacedePicExample() {
    // Shows the front-side sample with the shared ID card content.
    showPicExampleDialog(R.drawable.avd_show_password, dialogIdCardFacedePicExampleTitle, dialogIdCardPicExampleContent);
  }

  /**
   * Shared by both date fields, and the type argument tells the callback which field and which
   * stored value to update.
   */
  private void selectBusinessLicenseExpiredDate(int businessLicenseExpiredDateType, String title, String expiredDate) {
    // The bar string separates year, month and day both when parsing the old value and when
    // formatting the new one.
    final String bar = getString(R.string.bar);
    dateTimePicker = new DateTimePicker();
    dateTimePicker.setMode(DateTimePicker.Mode.DATE);
    dateTimePicker.setDatePickerTitle(title);
    //初始化值
    if (!TextUtils.isEmpty(expiredDate)) {
      // Expects three numeric parts, year then 1-based month then day, which is the format the
      // callback below writes.
      String[] ymd = expiredDate.split(bar);
      Calendar today = Calendar.getInstance();
      // 保存的月份从 1 开始，Calendar 的月份从 0 开始
      today.set(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
      dateTimePicker.setInitialDateSelection(today);
    }
    //最早可选日期为今天
    Calendar today = Calendar.getInstance();
    // Sets year, month and day to today's values, leaving the time of day as it is, so the minimum
    // selectable date is today.
    today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    dateTimePicker.setMinDate(today);
    dateTimePicker.show(getFragmentManager(), TAG);
    // The listener is added after show(), on the same new picker instance, so it gets that
    // picker's selection.
    dateTimePicker.addOnDateSelectedListener(new OnDateSelectedListener() {
      @Override
      public void onDateSelected(DateTimePicker view, int year, int month, int day) {
        StringBuilder builder = new StringBuilder();
        // The picker month is 0-based, so month 2 and day 5 become "03" and "05", joined to the
        // year with the bar string.
        builder.append(year).append(bar).append(String.format("%02d", month + 1)).append(bar).append(String.format("%02d", day));
        // A business license date updates the field, the restore value and the submitted value,
        // while a repair license date updates its field and the picker start value.
        if (businessLicenseExpiredDateType == BUSINESS_LICENSE_EXPIRED_DATE_TYPE) {
          // 业务执照有效期日期
          mEtBusinessLicenseExpiredDate.setText(builder.toString());
          businessLicenseSelectedExpiredDate = builder.toString();
          businessLicenseExpiredDate = builder.toString();
        } else if (businessLicenseExpiredDateType == LICENSE_EXPIRED_DATE_TYPE) {
          // 维修资质有效期日期
          mEtLicenseExpiredDate.setText(builder.toString());
          licenseExpiredDate = builder.toString();
        }
      }
    });

  }

  private void deleteBusinessLicensePic() {
    // After confirmation the business license photo is removed, and checkBusinessLicense then
    // reports the missing photo first.
    mDialog.showAlertWithCancel(getString(R.string.apply_open_shop_delete_upload_pic_tip), (dialog, which) -> {
      mIvBusinessLicensePic.setImageDrawable(null);
      mIvBusinessLicensePic.setVisibility(View.GONE);
      mBtnDeleteBusinessLicensePic.setVisibility(View.GONE);
      businessLicensePicUrl = null;
    });
  }

  /**
   * Offers camera or album, and the upload type is captured by both callbacks so the image is
   * routed to the right slot.
   */
  private void showBottomSheetDialogDialog(int type) {
    final String ACBottomSheetDialogCamera = getString(R.string.apply_open_shop_upload_bottom_sheet_dialog_camera);
    final String ACBottomSheetDialogAlbum = getString(R.string.apply_open_shop_upload_bottom_sheet_dialog_album);
    ACBottomSheetDialog dialog = new ACBottomSheetDialog(mContext);
    // A fresh picker per sheet means each opening registers its own callback.
    imagePicker = new ImagePicker(this);
    dialog.addAction(new ACBottomSheetAction(ACBottomSheetDialogCamera, (View view) -> {
      // Camera shots skip the picker's compression, and uploadImageFile compresses them with
      // Luban.
      imagePicker.setCompressor(false);
      imagePicker.setOnPhotoCallbackListener(new ImagePicker.OnPhotoCallbackListener() {
        @Override
        public void successful(File imageFile, Uri imageUri) {
          // Camera images are uploaded at once without a preview.
          ApplyOpenShopQualificationFragment.this.IMAGE_SOURCE = IMAGE_SOURCE_CAMERA;
          uploadImageFile(imageFile, type);

        }

        @Override
        public void failed(int requestCode, List<String> deniedPermissions) {
          // The error toast is shown only for request code 20001, and other failures are ignored.
          if (requestCode == 20001) {
            ACToast.showError(mActivity, getString(R.string.login_account_hint_text), 0);
          }
        }
      });
      File path = FileManager.getPrivateImageDirectory();
      imagePicker.openCamera(path);
    }));
    dialog.addAction(new ACBottomSheetAction(ACBottomSheetDialogAlbum, (View view) -> {
      imagePicker.setOnPhotoCallbackListener(new ImagePicker.OnPhotoCallbackListener() {
        @Override
        public void successful(File imageFile, Uri imageUri) {

          // Album picks open a preview first, and the uri, file and type are read back from the
          // same keys in onActivityResult.
          Bundle bundle = new Bundle();
          bundle.putParcelable("photo_uri", imageUri);        //图片Uri
          bundle.putSerializable("photo_file", imageFile);        //图片File
          bundle.putInt("upload_type", type);                        //图片类型
          // The result comes back with ALBUM_IMAGE_PREVIEW_REQUEST_CODE and is handled in
          // onActivityResult.
          startActivityForResult(PreviewAlbumPhotoActivity.class, ALBUM_IMAGE_PREVIEW_REQUEST_CODE, bundle);
        }

        @Override
        public void failed(int requestCode, List<String> deniedPermissions) {
          if (requestCode == 20001) {
            ACToast.showError(mActivity, getString(R.string.login_account_hint_text), 0);
          }
        }

        @Override
        public void compression(File imageFile, Uri imageUri) {
          // Only marks the source here, and the upload is started from the preview result.
          ApplyOpenShopQualificationFragment.this.IMAGE_SOURCE = IMAGE_SOURCE_ALBUM;
        }
      });
      // Album images are handed to the picker's private image directory.
      imagePicker.openAlbum(FileManager.getPrivateImageDirectory());
    }));
    dialog.show();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled results are dropped for both the preview and the picker.
    if (resultCode == Activity.RESULT_OK) {
      // The preview returns the file and upload type it was given, and these start the upload just
      // like a camera shot.
      if (requestCode == ALBUM_IMAGE_PREVIEW_REQUEST_CODE) {
        if (data.getExtras() == null) {
          return;
        }
        Uri uri = (Uri) data.getExtras().getParcelable("photo_uri");
        File imageFile = (File) data.getExtras().getSerializable("photo_file");
        int type = data.getExtras().getInt("upload_type");
        uploadImageFile(imageFile, type);
      } else {
        // Any other request code goes to the picker, which turns camera or album results into its
        // success callback.
        if (imagePicker != null) imagePicker.onActivityResult(requestCode, resultCode, data);
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Forwards permission results to the picker that asked for them.
    imagePicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  /**
   * Runs the superclass upload step, records the type for routing the response, compresses the
   * file and hands it to the presenter.
   */
  protected void uploadImageFile(File imageFile, int type) {
    super.uploadImageFile();
    // Overwrites any earlier type, so the response is matched to this upload.
    UPLOAD_TYPE = type;
    try {
      // Luban writes a compressed copy to the cache directory and skips files under its 100
      // threshold, and on IOException the original file is uploaded instead.
      imageFile = Luban.with(mContext)
        .ignoreBy(100)
        .setTargetDir(FileManager.getPrivateCacheCompressDirectory().getAbsolutePath())
        .setFocusAlpha(true)
        .get(imageFile.getAbsolutePath());
    } catch (IOException e) {
      e.printStackTrace();
    }
    // The reply comes back as onUploadImageFileSuccess or onUploadImageFileError.
    mPresenter.uploadImageFile(imageFile);
  }

  public void onUploadImageFileSuccess(ResponseBody<String> responseBody, File uploadImageFile) {
    // Dismisses the upload dialog before handling the result, whether or not the code is zero.
    internalDialog.dismiss();

    if (responseBody.getCode() == 0) {
      // The returned string is stored as the photo URL and shown in the slot chosen by
      // UPLOAD_TYPE, which also shows that slot's delete button.
      switch (UPLOAD_TYPE) {
        case UPLOAD_BUSINESS_LICENSE_TYPE://营业执照
          businessLicensePicUrl = responseBody.getData();
          showUploadImage(responseBody.getData(), mIvBusinessLicensePic, mBtnDeleteBusinessLicensePic);
          break;
        //法人身份证
        case UPLOAD_REPRESENTATIVE_IDCARD_FACADE_TYPE:
          idCardFacadePicUrl = responseBody.getData();
          showUploadImage(responseBody.getData(), mIvRepresentativeIdcardFacadePic, mBtnDeleteRepresentativeIdcardFacade);
          break;
        case UPLOAD_REPRESENTATIVE_IDCARD_BACK_TYPE:
          idCardBackPicUrl = responseBody.getData();
          showUploadImage(responseBody.getData(), mIvRepresentativeIdcardBackPic, mBtnDeleteRepresentativeIdcardBack);
          break;
        //维修执照
        case UPLOAD_LICENSE_TYPE:
          licensePicUrl = responseBody.getData();
          showUploadImage(responseBody.getData(), mIvLicensePic, mBtnDeleteLicensePic);
          break;
      }
    } else {
      // A non-zero code shows the server's description and leaves the current URLs unchanged.
      ACToast.showError(mActivity, responseBody.getDescription(), 0);
    }
  }

  public void onUploadImageFileError(Throwable throwable) {
    internalDialog.dismiss();
    // Network or other failures show a generic upload error after the dialog is dismissed.
    showUploadImageErrorToast();
  }

  private void showPicExampleDialog(int exampleResourceId, String title, String hint) {
    // Shows the sample through the activity's fragment manager, tagged with the dialog class name.
    ApplyOpenShopExamplePicDialogFragment.newInstance(exampleResourceId, title, hint).show(getActivity().getSupportFragmentManager(), ApplyOpenShopExamplePicDialogFragment.class.getName());
  }

  private void showBusinessLicensePicExample() {
    // Shows the business license sample image with its title and content text.
    showPicExampleDialog(R.drawable.bg_border_main_blue_corner_radius_2, dialogBusinessLicensePicExampleTitle, dialogBusinessLicensePicExampleContent);
  }

  @Override
  public boolean onBackPressed() {
    // While the viewer is visible, back is consumed, and isCancelByBack makes cancel() run only
    // once per opening.
    if (mImageViewer.getVisibility() == View.VISIBLE) {
      if (!isCancelByBack) {
        mImageViewer.cancel();
        isCancelByBack = true;
      }
      return true;
    }
    // Returning false lets the normal back navigation happen when no viewer is open.
    return false;
  }

  @Override
  public void onDestroy() {
    // Adds no cleanup of its own, so the static instance still points at this fragment after
    // destruction.
    super.onDestroy();
  }
}
