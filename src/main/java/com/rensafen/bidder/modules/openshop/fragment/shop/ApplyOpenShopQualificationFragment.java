/*
 * Runs the second step of opening a shop, where the user gives qualification documents: a business
 * license, the legal representative's ID card front and back, and a repair license. Each photo
 * comes from the camera or the album through a bottom sheet. It is compressed with Luban and
 * uploaded by the presenter, and the returned URL is kept in a field that later feeds validation
 * and submission. UPLOAD_TYPE is set before each upload and read in the success callback, so only
 * one upload should be in flight at a time. Submission creates the record when the shop has no
 * business license id and modifies it otherwise. The presenter callbacks then update the shop
 * model and either push the finish page or post an RxBus event.
 */
package com.rensafen.bidder.modules.openshop.fragment.shop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.apply.shop.ApplyOpenShopQualificationContract;
import com.rensafen.bidder.databinding.FragmentApplyOpenShopQualificationBinding;
import com.rensafen.bidder.model.bidder.shop.BidShopBusinessLicenseModel;
import com.rensafen.bidder.model.bidder.shop.BidShopCorporateIdCardModel;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.model.bidder.shop.BidShopRepairLicenseModel;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.other.extension.components.NavigationBar;
import com.rensafen.bidder.other.listener.FragmentBackListener;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.FileManager;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.presenter.apply.shop.ApplyOpenShopQualificationPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;
import com.rensafen.bidder.widgets.dialog.ACBottomSheetAction;
import com.rensafen.bidder.widgets.dialog.ACBottomSheetDialog;
import com.rensafen.bidder.widgets.picker.ImagePicker;
import com.rensafen.bidder.widgets.picker.datetimepicker.DateTimePicker;
import com.rensafen.bidder.widgets.picker.datetimepicker.listener.OnDateSelectedListener;
import com.rensafen.bidder.widgets.toast.ACToast;
import com.rensafen.bidder.widgets.view.PhotoViewer;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;

/**
 * 门店资质信息
 */
public class ApplyOpenShopQualificationFragment extends ApplyOpenShopFragment<FragmentApplyOpenShopQualificationBinding, ApplyOpenShopQualificationPresenter>
        implements ApplyOpenShopQualificationContract.View, FragmentBackListener {

    /**
     * Submit button. checkForm makes it unclickable while validating, and it stays that way until
     * a submit or modify callback makes it clickable again.
     */
    AppCompatButton mBtnNext;
    /**
     * Full-screen viewer opened by tapping a thumbnail; onBackPressed closes it before the host
     * handles back.
     */
    PhotoViewer mImageViewer;


    RadioGroup mRbGroup;
    String dialogBusinessLicensePicExampleTitle, dialogBusinessLicensePicExampleContent;
    String dialogIdCardFacedePicExampleTitle, dialogIdCardPicExampleContent, dialogIdCardBackPicExampleTitle;
    String dialogLicensePicExampleTitle, dialogLicensePicExampleContent;

    //营业执照
    AppCompatImageView mIvBusinessLicensePic;
    AppCompatButton mBtnDeleteBusinessLicensePic;
    ACEditText mEtBusinessLicenseRegistNo;
    ACEditText mEtBusinessLicenseTitle;
    ACEditText mEtBusinessLicenseRepresentative;
    ACEditText mEtBusinessLicenseAddress;
    ACEditText mEtBusinessLicenseExpiredDate;

    // 法人身份证正反面
    LinearLayout mLayoutIdcard;
    // 身份证正面
    AppCompatImageView mIvRepresentativeIdcardFacadePic;
    AppCompatButton mBtnDeleteRepresentativeIdcardFacade;
    ACEditText mEtRepRealname;
    ACEditText mEtRepIdcardNo;
    // 身份证背面
    AppCompatImageView mIvRepresentativeIdcardBackPic;
    AppCompatButton mBtnDeleteRepresentativeIdcardBack;

    LinearLayout mLayoutMaintainLicense;
    // 维修许可证
    AppCompatImageView mIvLicensePic;
    AppCompatButton mBtnDeleteLicensePic;
    ACEditText mEtLicenseNo;
    ACEditText mEtLicenseTitle;
    ACEditText mEtLicenseAddress;
    ACEditText mEtLicenseScope;
    ACEditText mEtLicenseExpiredDate;


    /**
     * Tag used when showing the date picker through the fragment manager.
     */
    private final String TAG = ApplyOpenShopQualificationFragment.class.getName();

    /**
     * RxEvent key whose value is a map holding the qualification ids under the three keys below,
     * posted after a successful submit when the shop status is 1.
     */
    public static final String DONE_OPENSHOP_QUALIFICATION = "done_openshop_qualification";
    public static final String BUSINESS_LICENSE_ID = "business_license_id";
    public static final String BIDDER_IDCARD_ID = "bidder_idcard_id";
    public static final String REPAIR_LICENSE_ID = "repair_license_id";
    /**
     * RxEvent key carrying the shop id, posted when a modification succeeds for a shop whose
     * status is 3.
     */
    public static final String NOTICE_MODIFY_SHOP_QUALIFICATION_INFO_KEY = "notice_modify_shop_qualification_info_key";


    private DateTimePicker dateTimePicker;
    private int SELECT_EXPIRED_DATE_TYPE;
    ImagePicker imagePicker;
    /**
     * Set to 200 or 300 by the picker callbacks to record whether the last photo came from the
     * camera or the album; the shown code only writes it.
     */
    int IMAGE_SOURCE_CAMERA = 200;
    int IMAGE_SOURCE_ALBUM = 300;
    int IMAGE_SOURCE;

    //照片类型
    private int UPLOAD_TYPE;
    //营业执照
    private static final int UPLOAD_BUSINESS_LICENSE_TYPE = 10;
    //身份证人像面
    private static final int UPLOAD_REPRESENTATIVE_IDCARD_FACADE_TYPE = 20;
    //身份证国徽面
    private static final int UPLOAD_REPRESENTATIVE_IDCARD_BACK_TYPE = 30;
    //工时费许可证
    private static final int UPLOAD_LICENSE_TYPE = 40;
    //图片预览返回的requestCode
    private static final int ALBUM_IMAGE_PREVIEW_REQUEST_CODE = 100;
    //选择到期时间的类型
    private int BUSINESS_LICENSE_EXPIRED_DATE_TYPE = 1000;
    /**
     * Codes telling selectBusinessLicenseExpiredDate which field to fill: 1000 means the business
     * license expiry, 2000 means the repair license expiry.
     */
    private int LICENSE_EXPIRED_DATE_TYPE = 2000;


    /**
     * Server URLs of the original photos, set when data is loaded or an upload succeeds and
     * cleared to null by the delete dialogs; the check methods treat an empty value as a missing
     * photo.
     */
    private String businessLicensePicUrl;
    /**
     * Expiry value that is actually submitted. It holds either a picked date or the permanent
     * label. It is set by the long-term radio button, by loaded data and by the date picker.
     */
    private String businessLicenseExpiredDate;
    /**
     * Date the user last picked in the picker. Choosing the fixed-date radio button restores it,
     * and it presets the picker; loaded data resets it to null.
     */
    private String businessLicenseSelectedExpiredDate;
    private String idCardFacadePicUrl;
    private String idCardBackPicUrl;
    private String licensePicUrl;
    private String licenseExpiredDate;

    /**
     * No-argument constructor that the framework uses to recreate the fragment; the arguments then
     * come from the saved Bundle.
     */
    public ApplyOpenShopQualificationFragment() {
    }

    /**
     * Stores the wrapped shop under "bid_shop", the same key initData reads back.
     */
    public ApplyOpenShopQualificationFragment(BidShopModel bidShop) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bid_shop", ParcelUtils.wrap(bidShop));
        setArguments(bundle);
    }

    /**
     * Cached instance that newInstance hands out; it is static, so it outlives any one screen.
     */
    private static ApplyOpenShopQualificationFragment mInstance;

    /**
     * Returns the same cached object on every call after the first. The arguments are replaced
     * only when bidShop is non-null, so a null shop leaves the previous arguments in place.
     */
    public static ApplyOpenShopQualificationFragment newInstance(BidShopModel bidShop) {
        if (mInstance == null) {
            mInstance = new ApplyOpenShopQualificationFragment();
        }


        if (bidShop != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("bid_shop", ParcelUtils.wrap(bidShop));
            mInstance.setArguments(bundle);
        }

        return mInstance;
    }

    @Override
    protected FragmentApplyOpenShopQualificationBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with attachToParent false, so the inflater does not add the view to the
        // container itself.
        return FragmentApplyOpenShopQualificationBinding.inflate(inflater, container, false);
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
        getFragmentComponet().inject(this);
    }

    @Override
    protected String progressText() {
        // Returns the shared progressText field. initData sets it to the requesting text before
        // loading, and the load callbacks switch it back to the submitting text for later calls.
        return progressText;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the shop-center icon to the menu before the superclass adds its own items.
        showShopCenterIconInMenu(menu, inflater);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Binds view references, routes every click to onClick, and hides the ID card and repair
     * license sections. It also sets the title and the expiry radio group behaviour. It runs
     * before initData, which uses mImageViewer and mBtnNext.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mBtnNext = mBinding.btnNext;

        // The viewer is looked up by id on the root view rather than taken from the binding.
        mImageViewer = mView.findViewById(R.id.image_viewer);

        // 营业执照
        mIvBusinessLicensePic = mBinding.ivBusinessLicensePic;
        mBtnDeleteBusinessLicensePic = mBinding.btnDeleteBusinessLicense;
        mEtBusinessLicenseRegistNo = mBinding.etBusinessLicenseRegistNo;
        mEtBusinessLicenseTitle = mBinding.etBusinessLicenseTitle;
        mEtBusinessLicenseRepresentative = mBinding.etBusinessLicenseRepresentative;
        mEtBusinessLicenseAddress = mBinding.etBusinessLicenseAddress;
        mRbGroup = mBinding.rbGroup;
        mEtBusinessLicenseExpiredDate = mBinding.etBusinessLicenseExpiredDate;

        // 身份证
        mLayoutIdcard = mBinding.llIdcard;
        mIvRepresentativeIdcardFacadePic = mBinding.ivRepresentativeIdcardFacadePic;
        mBtnDeleteRepresentativeIdcardFacade = mBinding.btnDeleteRepresentativeIdcardFacade;
        mEtRepRealname = mBinding.etRepresentativeRealname;
        mEtRepIdcardNo = mBinding.etRepresentativeIdcardNo;
        mIvRepresentativeIdcardBackPic = mBinding.ivRepresentativeIdcardBackPic;
        mBtnDeleteRepresentativeIdcardBack = mBinding.btnDeleteRepresentativeIdcardBack;

        // 维修许可证
        mLayoutMaintainLicense = mBinding.llMaintainLicense;
        mEtLicenseNo = mBinding.etLicenseNo;
        mEtLicenseTitle = mBinding.etLicenseTitle;
        mEtLicenseAddress = mBinding.etLicenseAddress;
        mEtLicenseScope = mBinding.etLicenseScope;
        mIvLicensePic = mBinding.ivLicensePic;
        mBtnDeleteLicensePic = mBinding.btnDeleteLicense;
        mEtLicenseExpiredDate = mBinding.etLicenseExpiredDate;


        // ======================= Listener ===================
        // 营业执照 ========================
        mBinding.ibtnUploadBusinessLicense.setOnClickListener(this::onClick);
        mIvBusinessLicensePic.setOnClickListener(this::onClick);
        mBinding.btnDeleteBusinessLicense.setOnClickListener(this::onClick);
        mBinding.btnBusinessLicenseExample.setOnClickListener(this::onClick);
        mBinding.etBusinessLicenseExpiredDate.setOnClickListener(this::onClick);

        //法人身份证
        mBinding.btnIdcardFacedeExample.setOnClickListener(this::onClick);
        mBinding.ibtnUploadRepresentativeIdcardFacade.setOnClickListener(this::onClick);
        mBinding.ivRepresentativeIdcardFacadePic.setOnClickListener(this::onClick);
        mBinding.btnDeleteRepresentativeIdcardFacade.setOnClickListener(this::onClick);
        mBinding.btnIdcardBackExample.setOnClickListener(this::onClick);
        mBinding.ibtnUploadRepresentativeIdcardBack.setOnClickListener(this::onClick);
        mBinding.ivRepresentativeIdcardBackPic.setOnClickListener(this::onClick);
        mBinding.btnDeleteRepresentativeIdcardBack.setOnClickListener(this::onClick);

        //汽修厂许可证
        mBinding.btnLicenseExample.setOnClickListener(this::onClick);
        mBinding.ibtnUploadLicense.setOnClickListener(this::onClick);
        mBinding.ivLicensePic.setOnClickListener(this::onClick);
        mBinding.btnDeleteLicense.setOnClickListener(this::onClick);
        mBinding.etLicenseExpiredDate.setOnClickListener(this::onClick);

        mBinding.btnNext.setOnClickListener(this::onClick);

        // 隐藏法人身份证与维修许可证
        mLayoutIdcard.setVisibility(View.GONE);
        mLayoutMaintainLicense.setVisibility(View.GONE);

        // Builds the title from the base class step count; for example, openShopSteps of 4 gives
        // "2/4 资质信息".
        mNavigationBar.setTitle("2/" + openShopSteps + " 资质信息");
        mNavigationBar.setBackgroundColor(ResourcesUtils.getColor(R.color.colorMainBlue), NavigationBar.Style.dark);

        // 默认让过期时间编辑框获取不了焦点
        mEtBusinessLicenseExpiredDate.setFocusableInTouchMode(false);
        mEtLicenseExpiredDate.setFocusableInTouchMode(false);

        // Fixed date re-enables the field and shows the date last picked in the picker, or empty
        // text. Long term disables the field, clears its text, shows the permanent label as the
        // hint and stores that label as the value to submit. Choosing fixed does not change
        // businessLicenseExpiredDate, so the submitted value stays whatever was stored last until
        // a date is picked.
        mRbGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_fixed_date:
                    mEtBusinessLicenseExpiredDate.setEnabled(true);
                    if (!TextUtils.isEmpty(businessLicenseSelectedExpiredDate)) {
                        mEtBusinessLicenseExpiredDate.setText(businessLicenseSelectedExpiredDate);
                    } else {
                        mEtBusinessLicenseExpiredDate.setText("");
                    }
                    mEtBusinessLicenseExpiredDate.setHint(getString(R.string.apply_open_shop_qualification_business_license_expired_date_hint));
                    break;
                case R.id.rb_long_date:
                    mEtBusinessLicenseExpiredDate.setEnabled(false);
                    mEtBusinessLicenseExpiredDate.setText("");
                    String longExpiredTime = getString(R.string.apply_open_shop_qualification_business_license_validity_period_permanent);
                    mEtBusinessLicenseExpiredDate.setHint(longExpiredTime);
                    businessLicenseExpiredDate = longExpiredTime;
                default:
                    break;
            }
        });
    }

    /**
     * Loads the saved qualification data for the shop from the arguments. The request is made when
     * isEditStatus(mBtnNext, 2) is false or isCompleteStep accepts the shop's business license id.
     */
    @Override
    protected void initData() {
        initImageViewer(mImageViewer);

        if (getArguments() != null) {
            bidShop = ParcelUtils.unwrap(getArguments().getParcelable("bid_shop"));

            if (!isEditStatus(mBtnNext, 2) || isCompleteStep(bidShop.getBusinessLicenseId())) {
                // Loading shows the requesting text; the callbacks switch it back afterwards.
                progressText = ResourcesUtils.getString(R.string.progress_text_requesting);
                mPresenter.requestShopQualificationInfo(String.valueOf(bidShop.getId()));
            }
        }
    }

    /**
     * ====================请求门店资质信息相关====================
     */

    @Override
    public void onRequestShopQualificationInfoSuccess(BidShopModel bidShopModel) {
        // Restores the submitting text for the next progress display, since initData switched it
        // to the requesting text.
        progressText = ResourcesUtils.getString(R.string.progress_text_submiting);

        // Copies the ids of the nested documents onto bidShop so that submitQualificationInfo
        // takes the modify path once a business license exists. Sections that come back null leave
        // the existing ids unchanged.
        if (bidShopModel.getBusinessLicense() != null) {
            bidShop.setBusinessLicenseId(bidShopModel.getBusinessLicense().getId());
        }

        if (bidShopModel.getLegalPersonIdCard() != null) {
            bidShop.setIdCardId(bidShopModel.getLegalPersonIdCard().getId());
        }

        if (bidShopModel.getRepairLicense() != null) {
            bidShop.setRepairLicenseId(bidShopModel.getRepairLicense().getId());
        }

        // Applies edit mode before filling the fields; isEidt comes from the base class.
        setEditable(isEidt);

        showQualificationInfoToUI(bidShopModel.getBusinessLicense(), bidShopModel.getLegalPersonIdCard(), bidShopModel.getRepairLicense());
    }

    @Override
    public void onRequestShopQualificationInfoFailed() {
        // On failure only the progress text is restored, and the form keeps whatever it already
        // shows.
        progressText = ResourcesUtils.getString(R.string.progress_text_submiting);
    }

    // 设置控件是否可以编辑
    public void setEditable(boolean canEdit) {
        mEtBusinessLicenseRegistNo.setEnabled(canEdit);
        mEtBusinessLicenseTitle.setEnabled(canEdit);
        mEtBusinessLicenseRepresentative.setEnabled(canEdit);
        mEtBusinessLicenseAddress.setEnabled(canEdit);
        mEtBusinessLicenseExpiredDate.setEnabled(canEdit);
        for (int i = 0; i < mRbGroup.getChildCount(); i++) {
            mRbGroup.getChildAt(i).setClickable(canEdit);
        }
        mBtnDeleteBusinessLicensePic.setVisibility(canEdit ? View.VISIBLE : View.GONE);

        mEtRepRealname.setEnabled(canEdit);
        mEtRepIdcardNo.setEnabled(canEdit);
        mBtnDeleteRepresentativeIdcardFacade.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        mBtnDeleteRepresentativeIdcardBack.setVisibility(canEdit ? View.VISIBLE : View.GONE);

        mEtLicenseNo.setEnabled(canEdit);
        mEtLicenseTitle.setEnabled(canEdit);
        mEtLicenseScope.setEnabled(canEdit);
        mEtLicenseAddress.setEnabled(canEdit);
        mEtLicenseExpiredDate.setEnabled(canEdit);
        mBtnDeleteLicensePic.setVisibility(canEdit ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills each section whose model is non-null and skips null ones. The display prefers
     * thumbnails, but the URL fields store the original photo URLs, which the viewer and
     * submission use.
     */
    private void showQualificationInfoToUI(final BidShopBusinessLicenseModel businessLicense, final BidShopCorporateIdCardModel
            idCard, final BidShopRepairLicenseModel repairLicense) {
        if (businessLicense != null) {
            mEtBusinessLicenseRegistNo.setText(businessLicense.getRegistNo());
            mEtBusinessLicenseTitle.setText(businessLicense.getTitle());
            mEtBusinessLicenseRepresentative.setText(businessLicense.getRepresentative());
            mEtBusinessLicenseAddress.setText(businessLicense.getAddress());
            final String expiredDate = getString(R.string.apply_open_shop_qualification_business_license_validity_period_permanent);
            // When the stored expiry equals the permanent label, the long-term radio button is
            // checked. RadioGroup.check runs the listener at once when the selection changes, and
            // the lines after it then overwrite what the listener set. For example, a stored date
            // picks the fixed button and black text; the permanent label picks long-term and
            // hint-coloured text.
            if (expiredDate.equals(businessLicense.getExpiredDate())) {
                mRbGroup.check(R.id.rb_long_date);
                businessLicenseExpiredDate = businessLicense.getExpiredDate();
                // Cleared in both branches, so the picker opens without a preset even though a
                // date was loaded.
                businessLicenseSelectedExpiredDate = null;
                mEtBusinessLicenseExpiredDate.setTextColor(ResourcesUtils.getColor(R.color.colorTextHint));
            } else {
                mRbGroup.check(R.id.rb_fixed_date);
                businessLicenseExpiredDate = businessLicense.getExpiredDate();
                businessLicenseSelectedExpiredDate = null;
                mEtBusinessLicenseExpiredDate.setTextColor(ResourcesUtils.getColor(R.color.colorTextBlack));
            }
            // Runs after check(), so the listener's cleared text is replaced with the stored value
            // in both cases.
            mEtBusinessLicenseExpiredDate.setText(businessLicense.getExpiredDate());
            // The original URL is kept even when the thumbnail is what gets displayed.
            businessLicensePicUrl = businessLicense.getOrigPhoto();
            if (TextUtils.isEmpty(businessLicense.getThumbPhoto())) {
                showUploadImage(businessLicense.getOrigPhoto(), mIvBusinessLicensePic, null);
            } else {
                showUploadImage(businessLicense.getThumbPhoto(), mIvBusinessLicensePic, null);
            }
        }

        // Realname and card number are filled in; the front and back photos each fall back to the
        // original when the thumbnail URL is empty.
        if (idCard != null) {
            mEtRepRealname.setText(idCard.getRealname());
            mEtRepIdcardNo.setText(idCard.getCardNo());

            idCardFacadePicUrl = idCard.getOrigFront();
            idCardBackPicUrl = idCard.getOrigBack();

            if (TextUtils.isEmpty(idCard.getThumbFront())) {
                showUploadImage(idCard.getOrigFront(), mIvRepresentativeIdcardFacadePic, null);
            } else {
                showUploadImage(idCard.getThumbFront(), mIvRepresentativeIdcardFacadePic, null);
            }
            if (TextUtils.isEmpty(idCard.getThumbBack())) {
                showUploadImage(idCard.getOrigBack(), mIvRepresentativeIdcardBackPic, null);
            } else {
                showUploadImage(idCard.getThumbBack(), mIvRepresentativeIdcardBackPic, null);
            }
        }

        // The delete button is hidden when both photo URLs are empty. Otherwise licensePicUrl
        // takes the original URL and the thumbnail URL is displayed.
        if (repairLicense != null) {
            mEtLicenseNo.setText(repairLicense.getLicenseNo());
            mEtLicenseTitle.setText(repairLicense.getTitle());
            mEtLicenseScope.setText(repairLicense.getScope());
            mEtLicenseAddress.setText(repairLicense.getAddress());
            mEtLicenseExpiredDate.setText(repairLicense.getExpiredDate());

            // 如果没有照片,将 删除 按钮隐藏
            if (TextUtils.isEmpty(repairLicense.getOrigPhoto())
                    && TextUtils.isEmpty(repairLicense.getThumbPhoto())) {
                mBtnDeleteLicensePic.setVisibility(View.GONE);
            } else {
                licensePicUrl = repairLicense.getOrigPhoto();
                showUploadImage(repairLicense.getThumbPhoto(), mIvLicensePic, null);
                mBtnDeleteLicensePic.setVisibility(View.VISIBLE);
            }
        } else {
            // With no repair license at all, the delete button is hidden as well.
            mBtnDeleteLicensePic.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches clicks by view id. Ids without a case are ignored, and each case forwards to one
     * helper.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            //提交门店资料信息
            case R.id.btn_next:
                submitQualificationInfo();
                break;

            // =========== 营业执照 ========================
            //营业执照例图（问号）
            case R.id.btn_business_license_example:
                showBusinessLicensePicExample();
                break;
            // 选择营业执照照片
            case R.id.ibtn_upload_business_license:
                showBottomSheetDialogDialog(UPLOAD_BUSINESS_LICENSE_TYPE);
                break;
            //营业执照大图浏览
            case R.id.iv_business_license_pic:
                showBigImageView(mImageViewer, mIvBusinessLicensePic, businessLicensePicUrl);
                break;
            //删除营业执照
            case R.id.btn_delete_business_license:
                deleteBusinessLicensePic();
                break;
            //营业执照过期时间选择
            case R.id.et_business_license_expired_date:
                // Passes businessLicenseSelectedExpiredDate rather than the loaded value, so only
                // a date picked in this session presets the picker.
                selectBusinessLicenseExpiredDate(BUSINESS_LICENSE_EXPIRED_DATE_TYPE, getString(R.string.apply_open_shop_qualification_business_license_expired_date),
                        businessLicenseSelectedExpiredDate);
                break;

            // =========== 法人身份证 ========================
            //法人身份证例图（问号）
            case R.id.btn_idcard_facede_example:
                showIdcardFacedePicExample();
                break;
            //选择上传身份证正面照
            case R.id.ibtn_upload_representative_idcard_facade:
                showBottomSheetDialogDialog(UPLOAD_REPRESENTATIVE_IDCARD_FACADE_TYPE);
                break;
            //身份证正面照大图浏览
            case R.id.iv_representative_idcard_facade_pic:
                showBigImageView(mImageViewer, mIvRepresentativeIdcardFacadePic, idCardFacadePicUrl);
                break;
            //删除身份证正面照
            case R.id.btn_delete_representative_idcard_facade:
                deleteRepresentativeIdcardFacadePic();
                break;
            //法人身份证例图（问号）
            case R.id.btn_idcard_back_example:
                showIdcardBackPicExample();
                break;
            // 选择身份证背面照
            case R.id.ibtn_upload_representative_idcard_back:
                showBottomSheetDialogDialog(UPLOAD_REPRESENTATIVE_IDCARD_BACK_TYPE);
                break;
            // 身份证反面照大图浏览
            case R.id.iv_representative_idcard_back_pic:
                showBigImageView(mImageViewer, mIvRepresentativeIdcardBackPic, idCardBackPicUrl);
                break;
            // 删除身份证反面照
            case R.id.btn_delete_representative_idcard_back:
                deleteRepresentativeIdcardBackPic();
                break;


            //工时费许可证例图
            case R.id.btn_license_example:
                showLicensePicExample();
                break;
            // 选择上传工时费许可证
            case R.id.ibtn_upload_license:
                showBottomSheetDialogDialog(UPLOAD_LICENSE_TYPE);
                break;
            // 工时费许可证大图查看
            case R.id.iv_license_pic:
                showBigImageView(mImageViewer, mIvLicensePic, licensePicUrl);
                break;
            // 删除工时费许可证照
            case R.id.btn_delete_license:
                deleteLicensePic();
                break;
            //工时费许可证过期时间选择
            case R.id.et_license_expired_date:
                // The repair license picker is preset from licenseExpiredDate, which only the
                // picker itself sets.
                selectBusinessLicenseExpiredDate(LICENSE_EXPIRED_DATE_TYPE, getString(R.string.apply_open_shop_qualification_license_expired_date), licenseExpiredDate);
                break;
        }
    }


    // 下一步，提交审核
    private void submitQualificationInfo() {
        // Returns here when validation fails; checkForm has already shown the message and made the
        // button clickable again.
        if (!checkForm()) {
            return;
        }

        // A missing shop, shop id, or a shop id of zero stops submission with a toast.
        if (bidShop == null || bidShop.getId() == null || bidShop.getId() == 0) {
            ACToast.show(requireActivity(), "门店不存在，提交失败", 0);
            return;
        }

        // 修改，重新提交：营业执照id 存在时
        if (bidShop.getBusinessLicenseId() != null && bidShop.getBusinessLicenseId() != 0) {
            String repairLicenseId = null;
            // The repair license id is read from the nested repairLicense object and sent only
            // when it is positive; otherwise null is passed.
            if (bidShop.getRepairLicense() != null && bidShop.getRepairLicense().getId() != null && bidShop.getRepairLicense().getId() > 0) {
                repairLicenseId = String.valueOf(bidShop.getRepairLicense().getId());
            }
            mPresenter.modifyQualificationInfo(String.valueOf(bidShop.getId()),
                    String.valueOf(bidShop.getBusinessLicenseId()),
                    String.valueOf(bidShop.getIdCardId()),
                    repairLicenseId,
                    businessLicensePicUrl,
                    getEditTextContent(mEtBusinessLicenseRegistNo),
                    getEditTextContent(mEtBusinessLicenseTitle),
                    getEditTextContent(mEtBusinessLicenseRepresentative),
                    getEditTextContent(mEtBusinessLicenseAddress),
                    businessLicenseExpiredDate,

                    idCardFacadePicUrl,
                    idCardBackPicUrl,
                    getEditTextContent(mEtRepRealname),
                    getEditTextContent(mEtRepIdcardNo),

                    licensePicUrl,
                    getEditTextContent(mEtLicenseNo),
                    getEditTextContent(mEtLicenseTitle),
                    getEditTextContent(mEtLicenseAddress),
                    getEditTextContent(mEtLicenseScope),
                    getEditTextContent(mEtLicenseExpiredDate));
        } else {
            // The create call sends the same form values without any document ids.
            mPresenter.requestSubmitQualification(String.valueOf(bidShop.getId()),

                    businessLicensePicUrl,
                    getEditTextContent(mEtBusinessLicenseRegistNo),
                    getEditTextContent(mEtBusinessLicenseTitle),
                    getEditTextContent(mEtBusinessLicenseRepresentative),
                    getEditTextContent(mEtBusinessLicenseAddress),
                    businessLicenseExpiredDate,

                    idCardFacadePicUrl,
                    idCardBackPicUrl,
                    getEditTextContent(mEtRepRealname),
                    getEditTextContent(mEtRepIdcardNo),

                    licensePicUrl,
                    getEditTextContent(mEtLicenseNo),
                    getEditTextContent(mEtLicenseTitle),
                    getEditTextContent(mEtLicenseAddress),
                    getEditTextContent(mEtLicenseScope),
                    getEditTextContent(mEtLicenseExpiredDate));
        }
    }


    @Override
    public void onRequestSubmitQualificationSuccess(BidShopModel bidShopModel) {

        // Makes the button clickable again, since checkForm left it unclickable for the request.
        mBtnNext.setClickable(true);

        if (bidShop == null) {
            return;
        }

        // The business license id is copied as returned. The ID card id is copied only when it is
        // non-zero, and the repair license id only when it is non-null.
        bidShop.setBusinessLicenseId(bidShopModel.getBusinessLicenseId());
        if (bidShopModel.getIdCardId() != null && bidShopModel.getIdCardId() != 0) {
            bidShop.setIdCardId(bidShopModel.getIdCardId());
        }
        if (bidShopModel.getRepairLicenseId() != null) {
            bidShop.setRepairLicenseId(bidShopModel.getRepairLicenseId());
        }

        // A null status means a shop that is still being opened. The shop center is told to
        // reload, the shop is saved to the local database and the finish page is pushed; the RxBus
        // branch below is then skipped by the return.
        if (bidShop.getStatus() == null) {
            Intent intent = new Intent("ShopCenterFmgReloadData");
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);

            mPresenter.updateBidShopToDB(bidShop);

            push(ApplyOpenShopFinishFragment.newInstance(bidShop));
            return;
        }


        // For status 1, the ids are sent through RxBus as a map of two entries, or three when a
        // repair license id exists, and the finish page is pushed. Any other status only updates
        // the ids and stays on this page.
        if (bidShop.getStatus() != null && bidShop.getStatus() == 1) {
            // 通过rx 传递门店资质id
            RxEvent event = new RxEvent();
            Map<String, Object> doneMap = new HashMap<>();
            doneMap.put(BUSINESS_LICENSE_ID, bidShop.getBusinessLicenseId());
            doneMap.put(BIDDER_IDCARD_ID, bidShop.getIdCardId());
            if (bidShop.getRepairLicenseId() != null) {
                doneMap.put(REPAIR_LICENSE_ID, bidShop.getRepairLicenseId());
            }

            event.put(DONE_OPENSHOP_QUALIFICATION, doneMap);
            RxBus.getDefault().post(event);

            push(ApplyOpenShopFinishFragment.newInstance(bidShop));
        }
    }

    @Override
    public void onRequestSubmitQualificationError() {
        mBtnNext.setClickable(true);
    }

    @Override
    public void onModifyQualificationInfoSuccess(BidShopModel bidShopModel) {
        // Makes the button clickable again after the request ends.
        mBtnNext.setClickable(true);
        // Writes the returned repair license id into both bidShop and its nested repairLicense.
        // The nested one matters because submitQualificationInfo reads the repair license id from
        // there on the next modify.
        if (bidShopModel.getRepairLicenseId() != null) {
            bidShop.setRepairLicenseId(bidShopModel.getRepairLicenseId());
            if (bidShop.getRepairLicense() == null) {
                BidShopRepairLicenseModel repairLicense = new BidShopRepairLicenseModel();
                repairLicense.setId(bidShopModel.getRepairLicenseId());
                bidShop.setRepairLicense(repairLicense);
            } else {
                bidShop.getRepairLicense().setId(bidShopModel.getRepairLicenseId());
            }
        }

        // A null status, or any status other than 3, takes the shop id from the response and
        // pushes the finish page. Status 3 posts the shop id on RxBus and closes the activity
        // instead.
        if (bidShop.getStatus() == null) {
            bidShop.setId(bidShopModel.getId());
            push(ApplyOpenShopFinishFragment.newInstance(bidShop));
        } else {
            if (bidShop.getStatus() == 3) {

                // 通过rx 通知门店资质已修改完成
                RxEvent event = new RxEvent();
                event.putLong(NOTICE_MODIFY_SHOP_QUALIFICATION_INFO_KEY, bidShop.getId());
                RxBus.getDefault().post(event);

                popActivity();
            } else {
                bidShop.setId(bidShopModel.getId());
                push(ApplyOpenShopFinishFragment.newInstance(bidShop));
            }
        }
    }

    @Override
    public void onModifyQualificationInfoError() {
        mBtnNext.setClickable(true);
    }

    /**
     * push到门店银行账号开户的Fragment
     */
    private void pushApplyOpenShopBankAccountFragment() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bid_shop", ParcelUtils.wrap(bidShop));
        ApplyOpenShopBankAccountFragment applyOpenShopBankAccountFragment = new ApplyOpenShopBankAccountFragment();
        applyOpenShopBankAccountFragment.setArguments(bundle);
        push(applyOpenShopBankAccountFragment);
    }

    private String getEditTextContent(ACEditText acEditText) {
        // Returns trimmed text, so input made only of spaces counts as empty in the checks and is
        // sent as an empty string.
        return acEditText.getText().toString().trim();
    }

    /**
     * The button is made unclickable first so repeated taps cannot send duplicate requests. It is
     * made clickable again only when validation fails; on success it stays unclickable until a
     * presenter callback arrives. Only the business license section is validated here.
     */
    private boolean checkForm() {
        mBtnNext.setClickable(false);

        String nullInputPrefix = getString(R.string.apply_open_shop_form_check_null_input_prefix);
        String nullUploadPrefix = getString(R.string.apply_open_shop_form_check_null_upload_prefix);

        if (!checkBusinessLicense(nullInputPrefix, nullUploadPrefix)) {
            mBtnNext.setClickable(true);
            return false;
        }

        return true;
    }

    /**
     * Checks the repair license photo, then its five text fields in order, and stops at the first
     * gap. Each empty field's toast shows that field's own hint text as the message.
     */
    private boolean checkLicense(String nullPrefix) {

        String picEmptyTextPrefix = nullPrefix + getString(R.string.apply_open_shop_qualification_license_label);

        if (TextUtils.isEmpty(licensePicUrl)) {
            ACToast.showError(mActivity, picEmptyTextPrefix, 0);
            return false;
        }

        ACEditText[] editTexts = new ACEditText[]{
                mEtLicenseNo,
                mEtLicenseTitle,
                mEtLicenseAddress,
                mEtLicenseScope,
                mEtLicenseExpiredDate
        };
        String[] editTextHints = new String[]{
                editTexts[0].getHint().toString(),
                mEtLicenseTitle.getHint().toString(),
                mEtLicenseAddress.getHint().toString(),
                mEtLicenseScope.getHint().toString(),
                mEtLicenseExpiredDate.getHint().toString()
        };
        for (int i = 0; i < editTexts.length; i++) {
            if (TextUtils.isEmpty(editTexts[i].getText().toString().trim())) {
                ACToast.showError(mActivity, editTextHints[i], 0);
                return false;
            }
        }

        return true;
    }

    /**
     * Checks the front photo, then the back photo, then the realname and ID number. Each message
     * is the matching prefix followed by the label, and the first failure ends the check.
     */
    private boolean checkRepIdcard(String nullInputPrefix, String nullUploadPrefix) {

        if (TextUtils.isEmpty(idCardFacadePicUrl)) {
            ACToast.showError(mActivity, nullUploadPrefix + getString(R.string.apply_open_shop_qualification_rep_idcard_facede), 0);
            return false;
        }
        if (TextUtils.isEmpty(idCardBackPicUrl)) {
            ACToast.showError(mActivity, nullUploadPrefix + getString(R.string.apply_open_shop_qualification_rep_idcard_back), 0);
            return false;
        }

        ACEditText[] editTexts = new ACEditText[]{
                mEtRepRealname,
                mEtRepIdcardNo
        };
        String[] editTextHints = new String[]{
                nullInputPrefix + getString(R.string.apply_open_shop_qualification_rep_idcard_realname),
                nullInputPrefix + getString(R.string.apply_open_shop_qualification_rep_idcard_idcard_no)
        };
        for (int i = 0; i < editTexts.length; i++) {
            if (TextUtils.isEmpty(editTexts[i].getText().toString().trim())) {
                ACToast.showError(mActivity, editTextHints[i], 0);
                return false;
            }
        }

        return true;
    }

    /**
     * Checks the photo, then four text fields, then that an expiry exists and that it falls after
     * today unless it is the permanent label. The messages mix prefix-plus-label strings with the
     * fields' own hints.
     */
    private boolean checkBusinessLicense(String nullInputPrefix, String nullUploadPrefix) {

        if (TextUtils.isEmpty(businessLicensePicUrl)) {
            String picEmptyText = getString(R.string.apply_open_shop_qualification_business_license_pic);
            ACToast.showError(mActivity, nullUploadPrefix + picEmptyText, 0);
            return false;
        }

        ACEditText[] editTexts = new ACEditText[]{
                mEtBusinessLicenseRegistNo,
                mEtBusinessLicenseTitle,
                mEtBusinessLicenseRepresentative,
                mEtBusinessLicenseAddress
        };
        String[] editTextHints = new String[]{
                nullInputPrefix + getString(R.string.apply_open_shop_qualification_business_license_register_no),
                editTexts[1].getHint().toString(),
                nullInputPrefix + getString(R.string.apply_open_shop_qualification_business_license_rep),
                editTexts[3].getHint().toString()
        };
        for (int i = 0; i < editTexts.length; i++) {
            if (TextUtils.isEmpty(editTexts[i].getText().toString().trim())) {
                ACToast.showError(mActivity, editTextHints[i], 0);
                return false;
            }
        }

        // Catches the case where neither radio choice nor the picker has stored an expiry yet.
        if (TextUtils.isEmpty(businessLicenseExpiredDate)) {
            ACToast.showError(mActivity, getString(R.string.apply_open_shop_qualification_business_license_expired_date_hint), 0);
            return false;
        }

        // 限定营业执照输入日期的合理性，有效期时间不得小于当前日期
        if (!businessLicenseExpiredDate.equals(ResourcesUtils.getString(R.string.apply_open_shop_qualification_business_license_validity_period_permanent))) {
            try {
                Calendar calendar = Calendar.getInstance();
                int localYear = calendar.get(Calendar.YEAR);
                int localMonth = calendar.get(Calendar.MONTH) + 1;
                int localDay = calendar.get(Calendar.DATE);

                Date expiredDate = new SimpleDateFormat("yyyy-MM-dd").parse(businessLicenseExpiredDate);
                Calendar expiredCalendar = Calendar.getInstance();
                expiredCalendar.setTime(expiredDate);
                int expiredYear = expiredCalendar.get(Calendar.YEAR);
                int expiredMonth = expiredCalendar.get(Calendar.MONTH) + 1;
                int expiredDay = expiredCalendar.get(Calendar.DATE);

                // 不得小于或等于 当前时间
                if ((localYear == expiredYear && expiredMonth == localMonth && localDay == expiredDay)
                        || calendar.compareTo(expiredCalendar) != -1) {
                    new ACAlertDialog(mContext).showAlert("不能小于或等于当前日期，请重新选择");
                    return false;
                }

            } catch (ParseException e) {
                new ACAlertDialog(mContext).showAlert("获取营业执照过期时间失败");
                return false;
            }
        }
        return true;
    }


    // 删除工时费许可证
    private void deleteLicensePic() {
        // After the user confirms, clears and hides the image and its delete button and nulls the
        // URL. checkLicense then reports the photo as missing, and submission sends null for it.
        mDialog.showAlertWithCancel(getString(R.string.apply_open_shop_delete_upload_pic_tip),
                (dialog, which) -> {
                    mIvLicensePic.setImageDrawable(null);
                    mIvLicensePic.setVisibility(View.GONE);
                    mBtnDeleteLicensePic.setVisibility(View.GONE);
                    licensePicUrl = null;
                });
    }

    // 工时费许可证例图（问号）
    private void showLicensePicExample() {
        // Shows the sample repair license image with its title and explanation.
        showPicExampleDialog(R.drawable.apply_xk,
                getString(R.string.apply_open_shop_dialog_license_pic_example_title),
                getString(R.string.apply_open_shop_dialog_license_pic_example_Content));
    }

    // 删除身份证背面照
    private void deleteRepresentativeIdcardBackPic() {
        // Same confirm-then-clear flow for the ID card back photo; checkRepIdcard then reports it
        // as missing.
        mDialog.showAlertWithCancel(getString(R.string.apply_open_shop_delete_upload_pic_tip),
                (dialog, which) -> {
                    mIvRepresentativeIdcardBackPic.setImageDrawable(null);
                    mIvRepresentativeIdcardBackPic.setVisibility(View.GONE);
                    mBtnDeleteRepresentativeIdcardBack.setVisibility(View.GONE);
                    idCardBackPicUrl = null;
                });

    }

    // 法人身份证例图（问号）
    private void showIdcardBackPicExample() {
        // The back sample reuses the same explanation text as the front sample, with its own image
        // and title.
        showPicExampleDialog(R.drawable.apply_id_card_back,
                getString(R.string.apply_open_shop_dialog_idcard_back_pic_example_title),
                getString(R.string.apply_open_shop_dialog_idcard_pic_example_content));
    }

    // 删除身份证正面照
    private void deleteRepresentativeIdcardFacadePic() {
        // Same confirm-then-clear flow for the ID card front photo.
        mDialog.showAlertWithCancel(getString(R.string.apply_open_shop_delete_upload_pic_tip),
                (dialog, which) -> {
                    mIvRepresentativeIdcardFacadePic.setImageDrawable(null);
                    mIvRepresentativeIdcardFacadePic.setVisibility(View.GONE);
                    mBtnDeleteRepresentativeIdcardFacade.setVisibility(View.GONE);
                    idCardFacadePicUrl = null;
                });
    }

    private void showIdcardFacedePicExample() {
        // Shows the sample ID card front image.
        showPicExampleDialog(R.drawable.apply_id_card,
                getString(R.string.apply_open_shop_dialog_idcard_facede_pic_example_title),
                getString(R.string.apply_open_shop_dialog_idcard_pic_example_content));
    }

    /**
     * Opens a date picker for either expiry field, preset from initSelectedDate when one is given
     * and limited to dates from today onward. On selection it formats the date and writes it to
     * the field that type names.
     */
    private void selectBusinessLicenseExpiredDate(final int type, String title, final String initSelectedDate) {

        // The separator comes from a string resource and is used both to split the preset and to
        // join the result.
        final String bar = getString(R.string.bar);

        // 选择过期时间
        dateTimePicker = new DateTimePicker();
        dateTimePicker.setMode(DateTimePicker.Mode.DATE);

        dateTimePicker.setDatePickerTitle(title);
        if (!TextUtils.isEmpty(initSelectedDate)) {
            // String.split treats the separator as a regular expression. The preset must split
            // into three numeric parts, year then month then day, or parseInt throws.
            String[] splitDate = initSelectedDate.split(bar);
            Calendar selectedDate = Calendar.getInstance();
            // 保存的月份从 1 开始，Calendar 的月份从 0 开始
            selectedDate.set(Integer.parseInt(splitDate[0]),
                    Integer.parseInt(splitDate[1]) - 1,
                    Integer.parseInt(splitDate[2]));
            dateTimePicker.setInitialDateSelection(selectedDate);
        }

        // Today's year, month and day are set again, so the earliest selectable date is today.
        // checkBusinessLicense still rejects today itself.
        Calendar initCalendar = Calendar.getInstance();
        initCalendar.set(initCalendar.get(Calendar.YEAR),
                initCalendar.get(Calendar.MONTH),
                initCalendar.get(Calendar.DATE));
        dateTimePicker.setMinDate(initCalendar);
        dateTimePicker.show(getFragmentManager(), TAG);
        dateTimePicker.addOnDateSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(DateTimePicker picker, int year, int month, int day) {
                StringBuilder stb = new StringBuilder();
                // The picker's month is zero-based and is padded to two digits, as is the day. For
                // example, month index 2 and day 5 become 03 and 05, joined to the year with the
                // separator.
                stb.append(year).append(bar).append(String.format("%02d", month + 1));
                stb.append(bar).append(String.format("%02d", day));
                if (type == BUSINESS_LICENSE_EXPIRED_DATE_TYPE) {
                    mEtBusinessLicenseExpiredDate.setText(stb.toString());
                    // The business license stores the date both as the remembered pick and as the
                    // value to submit; the repair license only keeps it in licenseExpiredDate and
                    // the text box.
                    businessLicenseSelectedExpiredDate = stb.toString();
                    businessLicenseExpiredDate = stb.toString();
                } else if (type == LICENSE_EXPIRED_DATE_TYPE) {
                    mEtLicenseExpiredDate.setText(stb.toString());
                    licenseExpiredDate = stb.toString();
                }
            }
        });
    }


    //删除营业执照照片
    private void deleteBusinessLicensePic() {
        // Same confirm-then-clear flow for the business license photo. Because
        // checkBusinessLicense sees the URL as empty, submission is blocked until a new photo is
        // uploaded.
        mDialog.showAlertWithCancel(getString(R.string.apply_open_shop_delete_upload_pic_tip),
                (dialog, which) -> {
                    mIvBusinessLicensePic.setImageDrawable(null);
                    mIvBusinessLicensePic.setVisibility(View.GONE);
                    mBtnDeleteBusinessLicensePic.setVisibility(View.GONE);

                    businessLicensePicUrl = null;
                });
    }


    //显示bottomDialog
    private void showBottomSheetDialogDialog(int uploadType) {

        // Offers camera and album actions. The uploadType is captured by both lambdas and passed
        // on to uploadImageFile when a photo arrives.
        String camera = getString(R.string.apply_open_shop_upload_bottom_sheet_dialog_camera);
        final String album = getString(R.string.apply_open_shop_upload_bottom_sheet_dialog_album);
        final ACBottomSheetDialog dialog = new ACBottomSheetDialog(mContext);

        //初始化imagePicker
        imagePicker = new ImagePicker(this);
        dialog.addAction(new ACBottomSheetAction(camera,
                v -> {
                    // The camera path turns off the picker's own compression; uploadImageFile
                    // compresses with Luban in any case.
                    imagePicker.setCompressor(false);
                    imagePicker.setOnPhotoCallbackListener(new ImagePicker.OnPhotoCallbackListener() {
                        @Override
                        public void successful(File photoFile, Uri photoUri) {
                            IMAGE_SOURCE = IMAGE_SOURCE_CAMERA;
                            uploadImageFile(photoFile, uploadType);
                        }

                        @Override
                        public void failed(int errorCode, List<String> errorMessage) {
                            // Only the listener error code shows the load failure toast; other
                            // error codes are silently ignored.
                            if (errorCode == ImagePicker.ON_PICTURE_CALLBACK_LISTENER_ERROR) {
                                ACToast.showError(mActivity, getString(R.string.load_image_fail), 0);
                            }
                        }
                    });
                    // The private image directory is passed as the place for the camera to write
                    // its output.
                    File cameraTempFile = FileManager.getPrivateImageDirectory();
                    imagePicker.openCamera(cameraTempFile);
                }));

        dialog.addAction(new ACBottomSheetAction(album,
                v -> {
                    imagePicker.setOnPhotoCallbackListener(new ImagePicker.OnPhotoCallbackListener() {

                        @Override
                        public void successful(File photoFile, Uri photoUri) {
                            IMAGE_SOURCE = IMAGE_SOURCE_ALBUM;
                            uploadImageFile(photoFile, uploadType);
                        }

                        @Override
                        public void failed(int errorCode, List<String> errorMessage) {
                            if (errorCode == ImagePicker.ON_PICTURE_CALLBACK_LISTENER_ERROR) {
                                ACToast.showError(mActivity, getString(R.string.load_image_fail), 0);
                            }
                        }

                        // The compression callback only records the album source; the upload
                        // starts from successful.
                        @Override
                        public void compression(File compressedFile, Uri compressedFilUri) {
                            IMAGE_SOURCE = IMAGE_SOURCE_ALBUM;
                        }
                    });
                    File albumImageFile = FileManager.getPrivateImageDirectory();
                    imagePicker.openAlbum(albumImageFile);
                }));
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Request code 100 carries the photo file and upload
        // type in its extras and uploads directly; every other code goes to the current picker.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ALBUM_IMAGE_PREVIEW_REQUEST_CODE) {
                if (data != null && data.getExtras() != null) {
                    Uri photoUri = data.getExtras().getParcelable("photo_uri");
                    File photoFile = (File) data.getExtras().getSerializable("photo_file");
                    // getInt returns 0 when "upload_type" is missing, and 0 matches no case in
                    // onUploadImageFileSuccess, so the uploaded URL would not be stored.
                    int uploadType = data.getExtras().getInt("upload_type");
                    uploadImageFile(photoFile, uploadType);
                }
            } else if (imagePicker != null) {
                imagePicker.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results to the picker created by the most recent bottom sheet.
        imagePicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * ==================上传图片相关==================
     */

    protected void uploadImageFile(final File photoFile, int uploadType) {
        super.uploadImageFile();// 显示正在上传进度窗口

        this.UPLOAD_TYPE = uploadType;

        File compressedFile = photoFile;
        try {
            // Luban's ignoreBy is in kilobytes, so files of 100 KB or less are not compressed. The
            // output goes to the private compress cache, and alpha is kept.
            compressedFile = Luban.with(mContext)
                    .ignoreBy(100)
                    .setTargetDir(FileManager.getPrivateCacheCompressDirectory().getAbsolutePath())
                    .setFocusAlpha(true)
                    .get(photoFile.getAbsolutePath());
        } catch (IOException e) {
            // If compression throws, compressedFile still points at the original photo, and that
            // file is uploaded instead.
            e.printStackTrace();
        }
        mPresenter.uploadImageFile(compressedFile);
    }

    @Override
    public void onUploadImageFileSuccess(final String photoUrl, File uploadFile) {
        // Closes the progress dialog, then stores the URL in the field that UPLOAD_TYPE names and
        // shows the image with its delete button. An unmatched type only closes the dialog.
        internalDialog.dismiss();

        //将该图片显示在界面上（将控件显示），并显示删除logo
        switch (UPLOAD_TYPE) {
            //营业执照
            case UPLOAD_BUSINESS_LICENSE_TYPE:
                businessLicensePicUrl = photoUrl;
                showUploadImage(photoUrl, mIvBusinessLicensePic, mBtnDeleteBusinessLicensePic);
                break;
            //身份证正面
            case UPLOAD_REPRESENTATIVE_IDCARD_FACADE_TYPE:
                idCardFacadePicUrl = photoUrl;
                showUploadImage(photoUrl, mIvRepresentativeIdcardFacadePic, mBtnDeleteRepresentativeIdcardFacade);
                break;
            //身份证反面
            case UPLOAD_REPRESENTATIVE_IDCARD_BACK_TYPE:
                idCardBackPicUrl = photoUrl;
                showUploadImage(photoUrl, mIvRepresentativeIdcardBackPic, mBtnDeleteRepresentativeIdcardBack);
                break;
            //工时费许可证
            case UPLOAD_LICENSE_TYPE:
                licensePicUrl = photoUrl;
                showUploadImage(photoUrl, mIvLicensePic, mBtnDeleteLicensePic);
                break;
        }
    }

    @Override
    public void onUploadImageFileError(com.rensafen.bidder.network.response.Error error) {
        // Shows the server's error message in a toast.
        showUploadImageErrorToast(error.getMessage());
    }

    private void showPicExampleDialog(int resId, String title, String content) {
        // Uses the activity's fragment manager, tagged with the dialog's class name.
        ApplyOpenShopExamplePicDialogFragment
                .newInstance(resId, title, content)
                .show(getActivity().getSupportFragmentManager(), ApplyOpenShopExamplePicDialogFragment.class.getName());
    }

    private void showBusinessLicensePicExample() {
        // Shows the sample business license image with its title and explanation.
        showPicExampleDialog(R.drawable.apply_yyzz,
                getString(R.string.apply_open_shop_dialog_business_license_pic_example_title),
                getString(R.string.apply_open_shop_dialog_business_license_pic_example_content));
    }


    @Override
    public boolean onBackPressed() {
        // While the viewer is visible, back is consumed. The viewer is cancelled only once,
        // guarded by isCancelByBack. Returning false lets the host handle back normally.
        if (mImageViewer.getVisibility() == View.VISIBLE) {
            if (!isCancelByBack) {
                mImageViewer.cancel();
                isCancelByBack = true;
            }
            return true;
        }
        return false;
    }


    @Override
    public void onDestroy() {
        // Only delegates to the base class; the static mInstance keeps referring to this object,
        // so newInstance goes on returning it.
        super.onDestroy();
    }
}
