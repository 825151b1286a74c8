/*
 * Drives the first step of a multi-step shop-opening application: a form of text fields, pickers
 * and two required photos (a shop front and an interior) that is checked and then sent through the
 * presenter, either as a new application or as an edit of an existing shop. When the shop already
 * has data, initData asks the presenter for it and onRequestShopInfo fills the form. Photos come
 * from the camera or the album through ImagePicker, are compressed with Luban and uploaded;
 * UPLOAD_TYPE records which slot a finished upload fills. Province, city and district live in
 * static fields shared by the address picker callback, the submit path and the map-location check.
 * After a successful submit the fragment pushes the qualification step, or, for a shop with status
 * 3, posts an RxBus event and closes the activity.
 */
package com.rensafen.bidder.modules.openshop.fragment.shop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.apply.shop.ApplyOpenShopInfoContract;
import com.rensafen.bidder.databinding.FragmentApplyOpenShopInfoBinding;
import com.rensafen.bidder.model.bidder.shop.BidShopMilieuPic;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.modules.openshop.activity.ApplyOpenShopProfRepairCarBrandActivity;
import com.rensafen.bidder.modules.openshop.activity.ApplyOpenShopServiceItemActivity;
import com.rensafen.bidder.modules.openshop.activity.BidShopLocationActivity;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.other.extension.components.NavigationBar;
import com.rensafen.bidder.other.libs.addresspicker.bean.ProvinceCityDistrict;
import com.rensafen.bidder.other.libs.addresspicker.picker.AddressPicker;
import com.rensafen.bidder.other.listener.FragmentBackListener;
import com.rensafen.bidder.other.listener.OnItemSelectedListener;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.FileManager;
import com.rensafen.bidder.other.utils.RegularUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.StatusBar;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.presenter.apply.shop.ApplyOpenShopInfoPresenter;
import com.rensafen.bidder.widgets.dialog.ACBottomSheetAction;
import com.rensafen.bidder.widgets.dialog.ACBottomSheetDialog;
import com.rensafen.bidder.widgets.picker.ImagePicker;
import com.rensafen.bidder.widgets.picker.datetimepicker.DateTimePicker;
import com.rensafen.bidder.widgets.toast.ACToast;
import com.rensafen.bidder.widgets.view.PhotoViewer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.parceler.Parcels;

import top.zibin.luban.Luban;

/**
 * The generic parameters bind the view-binding and presenter types for the ApplyOpenShopFragment
 * base. The presenter reports results through the contract View callbacks below, and
 * FragmentBackListener lets the host offer back presses to this fragment first.
 */
public class ApplyOpenShopInfoFragment extends ApplyOpenShopFragment<FragmentApplyOpenShopInfoBinding, ApplyOpenShopInfoPresenter> implements ApplyOpenShopInfoContract.View, FragmentBackListener {
    private static final String TAG = ApplyOpenShopInfoFragment.class.getName();
    /**
     * UPLOAD_FACADE_TYPE and UPLOAD_MILIEU_TYPE are the values stored in UPLOAD_TYPE, so
     * onUploadImageFileSuccess knows whether a returned URL belongs to the shop-front or the
     * interior picture.
     */
    private static final int UPLOAD_FACADE_TYPE = 10;
    private static final int UPLOAD_MILIEU_TYPE = 20;
    /**
     * Key under which the shop id is posted on RxBus after an edit of a status-3 shop succeeds.
     */
    public static final String NOTICE_MODIFY_SHOP_INFO_KEY = "notice_modify_shop_info_key";
    public static final String NEW_SHOP_INFO_NOTICE_KEY = "new_shop_info_notice_key";
    /**
     * The one instance handed out by newInstance. Because it is static, it outlives any single
     * screen and is reused by later calls.
     */
    private static ApplyOpenShopInfoFragment mInstance;
    private ImagePicker imagePicker;
    /**
     * Set each time an upload starts and read when an upload succeeds, so it always names the slot
     * of the most recently started upload.
     */
    private int UPLOAD_TYPE;
    /**
     * Server paths of the uploaded original pictures. Null or empty means the slot has no picture,
     * which checkUploadInput rejects on submit.
     */
    private String facadePicUrl;
    private String milieuPicUrl;
    /**
     * Separator used both to join the area names shown in the city field and to split them again
     * in onParseProvinceCityDistrictJsonDataComplete, so both sides must use the same value.
     */
    String space = " ";
    /**
     * The area values that are actually submitted. They can differ from the displayed city text:
     * for a municipality the province name is stored as the city. Because the fields are static,
     * they are shared across instances.
     */
    private static String province;
    private static String city;
    private static String district;
    /**
     * The area and address for which the current map location was marked. markShopCoordinates
     * compares city, district and address against these to decide whether the stored location text
     * still applies.
     */
    private String posProvince;
    private String posCity;
    private String posDistrict;
    private String posAddress;

    private AddressPicker addressPicker;
    String servModusErrTips;
    /**
     * IMAGE_SOURCE records whether the last successful pick came from the camera
     * (IMAGE_SOURCE_CAMERA) or the album (IMAGE_SOURCE_ALBUM).
     */
    int IMAGE_SOURCE, IMAGE_SOURCE_CAMERA = 30, IMAGE_SOURCE_ALBUM = 40;
    /**
     * Request codes that onActivityResult matches; any other code is handed to the image picker.
     */
    private static final int ALBUM_IMAGE_PREVIEW_REQUEST_CODE = 100;
    private static final int MAP_LOCATION_REQUEST_CODE = 200;
    AppCompatButton mBtnNext;
    ACEditText mEtShopTitle;
    ACEditText mEtShopLinkman;
    ACEditText mEtShopMobile;
    EditText mEtShopTelphoneAreaCode;
    ACEditText mEtShopTelphone;
    ACEditText mEtShopHours;
    ACEditText mEtShopLevel;
    ACEditText mEtServItem;
    ACEditText mEtProfBrand;
    ACEditText mEtShopCity;
    ACEditText mEtShopAddress;
    ACEditText mEtShopLocation;
    ACEditText mEtServModus;
    AppCompatImageView mIvFacadePic;
    AppCompatButton mBtnDeleteFacade;
    AppCompatImageView mIvMilieuPic;
    AppCompatButton mBtnDeleteMilieu;
    PhotoViewer mImageViewer;
    /**
     * Built across two picker callbacks: the start-time callback creates it and appends the start
     * time and the joiner, and the end-time callback appends the end time and shows the result.
     */
    private StringBuilder shopHoursBuilder;

    /**
     * No-argument constructor, as the framework needs to re-create the fragment.
     */
    public ApplyOpenShopInfoFragment() {
    }

    /**
     * Wraps the shop with Parceler under "bid_shop", the key that initData reads back.
     */
    public ApplyOpenShopInfoFragment(BidShopModel shop) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bid_shop", Parcels.wrap(shop));
        setArguments(bundle);
    }

    /**
     * Creates the shared instance on the first call only. A non-null shop then replaces the
     * arguments on every call, while a null shop leaves the arguments from the previous call in
     * place.
     */
    public static ApplyOpenShopInfoFragment newInstance(BidShopModel shop) {
        if (mInstance == null) {
            mInstance = new ApplyOpenShopInfoFragment(shop);
        }
        if (mInstance != null && shop != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("bid_shop", Parcels.wrap(shop));
            mInstance.setArguments(bundle);
        }
        return mInstance;
    }

    @Override
    protected FragmentApplyOpenShopInfoBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
        // Passes false for attachToParent because the fragment manager attaches the returned view
        // itself.
        return FragmentApplyOpenShopInfoBinding.inflate(inflater, container, false);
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

    /**
     * Returns the progressText field, which initData, onRequestShopInfo, onRequestShopInfoFailed
     * and submitShopInfo change as the screen moves between loading and submitting.
     */
    @Override
    protected String progressText() {
        return progressText;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        mBtnNext = mBinding.btnNext;
        mEtShopTitle = mBinding.etShopTitle;
        mEtShopLinkman = mBinding.etShopLinkman;
        mEtShopMobile = mBinding.etShopMobile;
        mEtShopTelphoneAreaCode = mBinding.etShopTelphoneAreaCode;
        mEtShopTelphone = mBinding.etShopTelphone;
        mEtShopHours = mBinding.etShopHours;
        mEtShopLevel = mBinding.etShopLevel;
        mEtServItem = mBinding.etServItem;
        mEtProfBrand = mBinding.etProfBrand;
        mEtShopCity = mBinding.etShopCity;
        mEtShopAddress = mBinding.etShopAddress;
        mEtShopLocation = mBinding.etShopLocation;
        mEtServModus = mBinding.etServModus;
        mIvFacadePic = mBinding.ivFacadePic;
        mBtnDeleteFacade = mBinding.btnDeleteFacade;
        mIvMilieuPic = mBinding.ivMilieuPic;
        mBtnDeleteMilieu = mBinding.btnDeleteMilieu;
        // The image viewer is looked up by id on the root view instead of through the binding.
        mImageViewer = mView.findViewById(R.id.image_viewer);
        // Every clickable view routes to the single onClick method, which switches on the view id.
        mEtShopHours.setOnClickListener(this::onClick);
        mEtShopLevel.setOnClickListener(this::onClick);
        mEtServItem.setOnClickListener(this::onClick);
        mEtProfBrand.setOnClickListener(this::onClick);
        mEtShopCity.setOnClickListener(this::onClick);
        mEtShopLocation.setOnClickListener(this::onClick);
        mEtServModus.setOnClickListener(this::onClick);
        mBinding.btnFacadeExample.setOnClickListener(this::onClick);
        mBinding.btnMilieuExample.setOnClickListener(this::onClick);
        mBinding.ibtnUploadFacade.setOnClickListener(this::onClick);
        mBinding.ibtnUploadMilieu.setOnClickListener(this::onClick);
        mIvFacadePic.setOnClickListener(this::onClick);
        mIvMilieuPic.setOnClickListener(this::onClick);
        mBtnDeleteFacade.setOnClickListener(this::onClick);
        mBtnDeleteMilieu.setOnClickListener(this::onClick);
        mBtnNext.setOnClickListener(this::onClick);
        servModusErrTips = getString(R.string.apply_open_shop_serv_modus_dialog_err_tips);
        // Titles the screen as step 1 of openShopSteps.
        mNavigationBar.setTitle("1/" + openShopSteps + " 门店信息");
        mNavigationBar.setBackgroundColor(ResourcesUtils.getColor(R.color.colorMainBlue), NavigationBar.Style.dark);
        // Fields backed by pickers or other screens are made non-focusable on touch, so a tap
        // fires the click listener and opens the chooser instead of the keyboard.
        mEtShopHours.setFocusableInTouchMode(false);
        mEtShopLevel.setFocusableInTouchMode(false);
        mEtServItem.setFocusableInTouchMode(false);
        mEtProfBrand.setFocusableInTouchMode(false);
        mEtShopCity.setFocusableInTouchMode(false);
        mEtShopLocation.setFocusableInTouchMode(false);
        mEtServModus.setFocusableInTouchMode(false);
    }

    @Override
    protected void initData() {
        initImageViewer(mImageViewer);
        // Prefills the mobile field with the logged-in account. Loaded shop data overwrites this
        // later if a request is made.
        if (!TextUtils.isEmpty(AppManager.getInstance().getAccount())) {
            mEtShopMobile.setText(AppManager.getInstance().getAccount());
        }
        // Reads the shop from the arguments only when it unwraps to a non-null value, so an
        // earlier bidShop is kept otherwise.
        if (getArguments() != null && ParcelUtils.unwrap(getArguments().getParcelable("bid_shop")) != null) {
            bidShop = ParcelUtils.unwrap(getArguments().getParcelable("bid_shop"));
        }
        // Loads the stored shop when the step is not in edit status or the shop has already
        // completed this step. The title is made non-focusable, and the progress text shows the
        // requesting message until a result callback swaps it back.
        if (!isEditStatus(mBtnNext, 1) || (bidShop != null && isCompleteStep(bidShop.getId()))) {
            mEtShopTitle.setFocusable(false);
            progressText = ResourcesUtils.getString(R.string.progress_text_requesting);
            mPresenter.requestShopInfo(String.valueOf(bidShop.getId()));
        }

        // The picker is created once per instance, and onDestroy nulls it. The presenter parses
        // the province data and then calls onParseProvinceCityDistrictJsonDataComplete, which
        // needs addressPicker to be set already.
        if (addressPicker == null) {
            addressPicker = new AddressPicker(mActivity);
            mPresenter.parseProvinceCityDistrictJsonData(mContext);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the blue status bar on every resume so it matches the navigation bar colour
        // set in initView.
        setStatusBarDrawable(R.color.colorMainBlue, StatusBar.Mode.DARK);
    }

    @Override
    public void onRequestShopInfo(BidShopModel shop) {
        progressText = ResourcesUtils.getString(R.string.progress_text_submiting);
        // The base-class isEidt flag decides whether the loaded form can be changed.
        setEditable(isEidt);
        showShopInfoToUI(shop);
    }

    @Override
    public void onRequestShopInfoFailed() {
        progressText = ResourcesUtils.getString(R.string.progress_text_submiting);
    }

    /**
     * Enables or disables the form fields and shows or hides both delete buttons. The telephone
     * area-code and number fields are not touched here.
     */
    private void setEditable(boolean enabled) {
        mEtShopTitle.setEnabled(enabled);
        mEtShopLinkman.setEnabled(enabled);
        mEtShopMobile.setEnabled(enabled);
        mEtShopHours.setEnabled(enabled);
        mEtShopLevel.setEnabled(enabled);
        mEtServItem.setEnabled(enabled);
        mEtProfBrand.setEnabled(enabled);
        mEtShopCity.setEnabled(enabled);
        mEtShopAddress.setEnabled(enabled);
        mEtShopLocation.setEnabled(enabled);
        mEtServModus.setEnabled(enabled);
        mBtnDeleteFacade.setVisibility(enabled ? View.VISIBLE : View.GONE);
        mBtnDeleteMilieu.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    private void showShopInfoToUI(BidShopModel shop) {
        mEtShopTitle.setText(shop.getTitle());
        mEtShopLinkman.setText(shop.getLinkman());
        mEtShopMobile.setText(shop.getMobile());
        if (!TextUtils.isEmpty(shop.getTelphone())) {
            // The telephone is stored as area code and number joined by a hyphen, the format
            // submitShopInfo builds. For example, "0755-1234567" becomes "0755" and "1234567".
            // Only the first two parts are used.
            String telphone[] = shop.getTelphone().split("-");
            mEtShopTelphoneAreaCode.setText(telphone[0]);
            if (telphone.length > 1) {
                mEtShopTelphone.setText(telphone[1]);
            }
        }
        mEtShopHours.setText(shop.getShopHours());
        mEtShopLevel.setText(shop.getLevel());
        mEtServItem.setText(shop.getServItems());
        mEtProfBrand.setText(shop.getProfBrand());
        province = shop.getProvince();
        city = shop.getCity();
        district = shop.getDistrict();
        // Setting the marked-position values equal to the loaded area means that, until the user
        // changes city, district or address, markShopCoordinates uses the stored location text as
        // its search word.
        posProvince = province;
        posCity = city;
        posDistrict = district;
        posAddress = shop.getAddress();
        // Joined with the space separator so onParseProvinceCityDistrictJsonDataComplete can split
        // it back into picker selections.
        mEtShopCity.setText(province + space + city + space + district);
        mEtShopAddress.setText(shop.getAddress());
        mEtServModus.setText(shop.getServModus());
        if (!TextUtils.isEmpty(shop.getLocation())) {
            mEtShopLocation.setText(shop.getLocation());
        }
        if (!TextUtils.isEmpty(shop.getLongitude()) && !TextUtils.isEmpty(shop.getLatitude())) {
            Double longitude = Double.parseDouble(shop.getLongitude());
            Double latitude = Double.parseDouble(shop.getLatitude());
        }

        facadePicUrl = shop.getOrigFacade();
        // Only the last interior picture in the list is kept and shown.
        int lastIndex = shop.getMilieuPics().size() - 1;
        milieuPicUrl = shop.getMilieuPics().get(lastIndex).getOrigMilieu();
        // No delete button is passed here, so loading does not change the delete buttons'
        // visibility; setEditable already set it.
        showUploadImage(shop.getThumbFacade(), mIvFacadePic, null);
        showUploadImage(shop.getMilieuPics().get(lastIndex).getThumbMilieu(), mIvMilieuPic, null);
    }

    /**
     * Dispatches every registered click by view id. Ids without a case are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next: // 下一步
                submitShopInfo();
                break;
            case R.id.et_shop_hours: // 营业时间
                selectShopHours();
                break;
            case R.id.et_serv_modus: // 服务方式
                selectServModus();
                break;
            case R.id.et_shop_level: // 门店层级
                selectShopLevel();
                break;
            case R.id.et_serv_item: // 服务项目
                selectShopServItem();
                break;
            case R.id.et_prof_brand: // 专修品牌
                selectProfBrand();
                break;
            case R.id.et_shop_city: // 所在城市
                selectShopCity();
                break;
            case R.id.et_shop_location: // 地图定位
                markShopCoordinates();
                break;
            case R.id.btn_facade_example: // 门头例图
                showFacadePicExample();
                break;
            case R.id.btn_milieu_example: // 店内环境例图
                showMilieuPicExample();
                break;
            case R.id.ibtn_upload_facade: // 上传门头图片
                showBottomSheetDialogDialog(UPLOAD_FACADE_TYPE);
                break;
            case R.id.ibtn_upload_milieu: // 上传店内环境图片
                showBottomSheetDialogDialog(UPLOAD_MILIEU_TYPE);
                break;
            case R.id.iv_facade_pic: // 点击门头图片
                showBigImageView(mImageViewer, mIvFacadePic, facadePicUrl);
                break;
            case R.id.iv_milieu_pic: // 点击店内环境图片
                showBigImageView(mImageViewer, mIvMilieuPic, milieuPicUrl);
                break;
            case R.id.btn_delete_facade: // 删除门头图片
                deleteFacadePic();
                break;
            case R.id.btn_delete_milieu: // 删除店内环境图片
                deleteMilieuPic();
                break;
        }
    }

    /**
     * The next button is made unclickable to block repeated submits. It is made clickable again on
     * a failed check or in the success or error callbacks.
     */
    private void submitShopInfo() {
        progressText = "请稍等";
        mBtnNext.setClickable(false);
        // The three prefixes are combined with field labels to build the empty-field messages.
        // Text fields are checked before uploads, and only the first failure is shown.
        String NULL_HINT_INPUT = getString(R.string.apply_open_shop_form_check_null_input_prefix);
        String NULL_HINT_SELECT = getString(R.string.apply_open_shop_form_check_null_select_prefix);
        String NULL_HINT_UPLOAD = getString(R.string.apply_open_shop_form_check_null_upload_prefix);
        if (!checkEditTextInput(NULL_HINT_INPUT, NULL_HINT_SELECT)) {
            mBtnNext.setClickable(true);
            return;
        }
        if (!checkUploadInput(NULL_HINT_UPLOAD)) {
            mBtnNext.setClickable(true);
            return;
        }

        // The telephone is sent only when both parts are filled, joined with a hyphen; otherwise
        // null is sent.
        String telphone = null;
        if (!TextUtils.isEmpty(mEtShopTelphoneAreaCode.getText())
                && !TextUtils.isEmpty(mEtShopTelphone.getText())) {
            telphone = mEtShopTelphoneAreaCode.getText().toString().trim() + "-" +  mEtShopTelphone.getText().toString().trim();
        }

        // A shop with a positive id is edited; anything else is submitted as a new application. In
        // both cases the area comes from the static fields, not from the city text.
        if (bidShop != null && bidShop.getId() != null && ((bidShop.getId().longValue() > 0))) {
            mPresenter.modifyShopInfo(String.valueOf(bidShop.getId()), getEditTextContent(mEtShopTitle), getEditTextContent(mEtShopLinkman),
                    getEditTextContent(mEtShopMobile), telphone, getEditTextContent(mEtShopHours),
                    getEditTextContent(mEtShopLevel), getEditTextContent(mEtServModus), getEditTextContent(mEtProfBrand),
                    getEditTextContent(mEtServItem), province, city, district,
                    getEditTextContent(mEtShopAddress), facadePicUrl, milieuPicUrl);
        } else {
            mPresenter.requestOpenShopApplyInfo(getEditTextContent(mEtShopTitle), getEditTextContent(mEtShopLinkman),
                    getEditTextContent(mEtShopMobile), telphone, getEditTextContent(mEtShopHours),
                    getEditTextContent(mEtShopLevel), getEditTextContent(mEtServModus), getEditTextContent(mEtProfBrand),
                    getEditTextContent(mEtServItem), province, city, district,
                    getEditTextContent(mEtShopAddress), facadePicUrl, milieuPicUrl);
        }
    }

    @Override
    public void onRequestOpenShopApplyInfo(BidShopModel shop) {
        // Broadcasts "ShopCenterFmgReloadData" locally so any registered receiver can reload.
        mBtnNext.setClickable(true);
        bidShop = shop;
        Intent intent = new Intent("ShopCenterFmgReloadData");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        // A shop that already has a status goes to the next step through the constructor, carrying
        // the form's mobile. Otherwise the form values are written into it and it is passed
        // through arguments by pushQualificationFragment.
        if (bidShop.getStatus() != null) {
            shop.setMobile(mEtShopMobile.getText().toString());
            push(new ApplyOpenShopQualificationFragment(shop));
        } else {
            setBidShop(shop);
            pushQualificationFragment();
        }
    }

    @Override
    public void onModifyShopInfoSuccess(BidShopModel shop) {
        mBtnNext.setClickable(true);
        if (bidShop != null && bidShop.getStatus() == null) {
            setBidShop(shop);
            pushQualificationFragment();
        } else if (bidShop != null && bidShop.getStatus() != null && bidShop.getStatus().intValue() == 3) {
            RxEvent rxEvent = new RxEvent();
            rxEvent.putLong(NOTICE_MODIFY_SHOP_INFO_KEY, shop.getId());
            RxBus.getDefault().post(rxEvent);
            popActivity();
        } else {
            bidShop.setMobile(mEtShopMobile.getText().toString());
            push(new ApplyOpenShopQualificationFragment(bidShop));
        }
    }

    @Override
    public void onModifyShopInfoError() {
        mBtnNext.setClickable(true);
    }

    /**
     * Trims the text, so input made only of spaces counts as empty in the checks and is sent
     * without surrounding spaces.
     */
    private String getEditTextContent(ACEditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Copies the form values, the static area fields and both uploaded URLs into the given shop
     * and returns the same object. The interior pictures are replaced by a one-element list
     * holding only the original URL.
     */
    private BidShopModel setBidShop(BidShopModel shop) {
        shop.setTitle(getEditTextContent(mEtShopTitle));
        shop.setLinkman(getEditTextContent(mEtShopLinkman));
        shop.setMobile(getEditTextContent(mEtShopMobile));
        shop.setShopHours(getEditTextContent(mEtShopHours));
        shop.setLevel(getEditTextContent(mEtShopLevel));
        shop.setServItems(getEditTextContent(mEtServItem));
        shop.setProfBrand(getEditTextContent(mEtProfBrand));
        shop.setProvince(province);
        shop.setCity(city);
        shop.setDistrict(district);
        shop.setAddress(getEditTextContent(mEtShopAddress));
        shop.setServModus(getEditTextContent(mEtServModus));
        shop.setOrigFacade(facadePicUrl);
        BidShopMilieuPic pic = new BidShopMilieuPic();
        pic.setOrigMilieu(milieuPicUrl);
        List<BidShopMilieuPic> milieuPics = new ArrayList<>();
        milieuPics.add(pic);
        shop.setMilieuPics(milieuPics);
        return shop;
    }

    /**
     * Passes bidShop to the qualification step under "bid_shop", wrapped with ParcelUtils.
     */
    private void pushQualificationFragment() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bid_shop", ParcelUtils.wrap(bidShop));
        ApplyOpenShopQualificationFragment fragment = new ApplyOpenShopQualificationFragment();
        fragment.setArguments(bundle);
        push(fragment);
    }

    /**
     * Checks the shop-front picture before the interior one, so when both are missing only the
     * shop-front message is shown.
     */
    private boolean checkUploadInput(String NULL_HINT) {
        if (TextUtils.isEmpty(facadePicUrl)) {
            ACToast.showError(mActivity, NULL_HINT + getString(R.string.apply_open_shop_info_orig_facade_label), Toast.LENGTH_SHORT);
            return false;
        }
        if (TextUtils.isEmpty(milieuPicUrl)) {
            ACToast.showError(mActivity, NULL_HINT + getString(R.string.apply_open_shop_info_orig_milieu_label), Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }

    /**
     * EditTexts and HintTexts are parallel arrays: HintTexts[i] is the message for an empty
     * EditTexts[i]. The loop bound of 10 matches both lengths, so adding a field means changing
     * all three. The telephone fields are optional and only checked for format.
     */
    private boolean checkEditTextInput(String NULL_HINT_INPUT, String NULL_HINT_SELECT) {
        ACEditText EditTexts[] = {mEtShopTitle, mEtShopLinkman, mEtShopMobile,
                mEtShopHours, mEtShopLevel, mEtServItem, mEtProfBrand, mEtShopCity, mEtShopAddress, mEtServModus};
        String HintTexts[] = {
                NULL_HINT_INPUT + getString(R.string.apply_open_shop_info_title_label),
                NULL_HINT_INPUT + getString(R.string.apply_open_shop_info_linkman_label),
                NULL_HINT_INPUT + getString(R.string.apply_open_shop_info_mobile_label),
                mEtShopHours.getHint().toString(),
                mEtShopLevel.getHint().toString(),
                mEtServItem.getHint().toString(),
                mEtProfBrand.getHint().toString() + getString(R.string.apply_open_shop_info_prof_brand_label),
                mEtShopCity.getHint().toString() + getString(R.string.apply_open_shop_info_shop_city_label),
                mEtShopAddress.getHint().toString(),
                NULL_HINT_SELECT + getString(R.string.apply_open_shop_info_serv_modus_label)
        };

        for (int i = 0; i < 10; i++) {
            if (TextUtils.isEmpty(EditTexts[i].getText().toString().trim())) {
                ACToast.showError(mActivity, HintTexts[i], Toast.LENGTH_SHORT);
                return false;
            }
        }

        // The mobile format is checked only after every required field is non-empty.
        if (!RegularUtils.isMobile(mEtShopMobile.getText().toString())) {
            ACToast.showError(mActivity, getString(R.string.mobile_not_match), Toast.LENGTH_SHORT);
            return false;
        }

        // The telephone is validated in the same area-hyphen-number form that submitShopInfo
        // sends, and only when both parts are filled.
        if (!TextUtils.isEmpty(mEtShopTelphoneAreaCode.getText())
                && !TextUtils.isEmpty(mEtShopTelphone.getText()) &&
                !RegularUtils.isTelphone((mEtShopTelphoneAreaCode.getText().toString().trim() + "-" +  mEtShopTelphone.getText().toString().trim()))) {
            ACToast.showError(mActivity, getString(R.string.telphone_not_match), Toast.LENGTH_SHORT);
            return false;
        }

        return true;
    }

    private void deleteMilieuPic() {
        // After confirmation, clears the interior picture and its URL, so checkUploadInput fails
        // until a new picture is uploaded.
        mDialog.showAlertWithCancel(getString(R.string.apply_open_shop_delete_upload_pic_tip), (dialoginterface, i) -> {
            mIvMilieuPic.setImageDrawable(null);
            mIvMilieuPic.setVisibility(View.GONE);
            mBtnDeleteMilieu.setVisibility(View.GONE);
            milieuPicUrl = null;
        });
    }

    private void deleteFacadePic() {
        // After confirmation, clears the shop-front picture and its URL, so checkUploadInput fails
        // until a new picture is uploaded.
        mDialog.showAlertWithCancel(getString(R.string.apply_open_shop_delete_upload_pic_tip), (dialoginterface, i) -> {
            mIvFacadePic.setImageDrawable(null);
            mIvFacadePic.setVisibility(View.GONE);
            mBtnDeleteFacade.setVisibility(View.GONE);
            facadePicUrl = null;
        });
    }

    /**
     * Offers camera or album and uploads the result into the slot named by uploadType, which the
     * lambdas capture.
     */
    private void showBottomSheetDialogDialog(final int uploadType) {
        String title_camera = getString(R.string.apply_open_shop_upload_bottom_sheet_dialog_camera);
        String title_album = getString(R.string.apply_open_shop_upload_bottom_sheet_dialog_album);
        ACBottomSheetDialog dialog = new ACBottomSheetDialog(mContext);
        // A new picker is created each time the sheet opens. The field lets onActivityResult and
        // onRequestPermissionsResult forward results to the picker that started the request.
        imagePicker = new ImagePicker(this);
        dialog.addAction(new ACBottomSheetAction(title_camera, v -> {
            // The picker's own compression is switched off for the camera, since uploadImageFile
            // compresses with Luban anyway.
            imagePicker.setCompressor(false);
            imagePicker.setOnPhotoCallbackListener(new ImagePicker.OnPhotoCallbackListener() {
                @Override
                public void successful(File srcFile, Uri uri) {
                    IMAGE_SOURCE = IMAGE_SOURCE_CAMERA;
                    uploadImageFile(srcFile, uploadType);
                }

                @Override
                public void failed(int errCode, List<String> deniedPermissions) {
                    // 20001: image could not be loaded
                    if (errCode == ImagePicker.ON_PICTURE_CALLBACK_LISTENER_ERROR) {
                        ACToast.showError(mActivity, getString(R.string.load_image_fail), Toast.LENGTH_SHORT);
                    }
                }
            });
            // The camera writes the photo into the app's private image directory.
            File cacheDir = FileManager.getPrivateImageDirectory();
            imagePicker.openCamera(cacheDir);
        }));
        dialog.addAction(new ACBottomSheetAction(title_album, v -> {
            imagePicker.setOnPhotoCallbackListener(new ImagePicker.OnPhotoCallbackListener() {
                @Override
                public void successful(File file, Uri uri) {
                    IMAGE_SOURCE = IMAGE_SOURCE_ALBUM;
                    uploadImageFile(file, uploadType);
                }

                @Override
                public void compression(File file, Uri uri) {
                    IMAGE_SOURCE = IMAGE_SOURCE_ALBUM;
                }

                @Override
                public void failed(int errCode, List<String> deniedPermissions) {
                    // 20001: image could not be loaded
                    if (errCode == ImagePicker.ON_PICTURE_CALLBACK_LISTENER_ERROR) {
                        ACToast.showError(mActivity, getString(R.string.load_image_fail), Toast.LENGTH_SHORT);
                    }
                }
            });
            File getFileDir = FileManager.getPrivateImageDirectory();
            imagePicker.openAlbum(getFileDir);
        }));
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Cancelled results are dropped, even for codes the
        // picker would otherwise receive.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ALBUM_IMAGE_PREVIEW_REQUEST_CODE) {
                if (data != null && data.getExtras() != null) {
                    Uri imageUri = data.getExtras().getParcelable("photo_uri");
                    // The preview screen returns the chosen file and its upload slot in the
                    // extras.
                    File imageFile = (File) data.getExtras().getSerializable("photo_file");
                    int uploadType = data.getExtras().getInt("upload_type");
                    uploadImageFile(imageFile, uploadType);
                }
            } else if (requestCode == MAP_LOCATION_REQUEST_CODE) {
                if (data != null && data.getExtras() != null) {
                    onMarkMapLocation(data.getStringExtra("location"));
                }
            } else if (imagePicker != null) {
                // Codes other than preview and map come from the camera or album that imagePicker
                // started, so they are passed to it.
                imagePicker.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void uploadImageFile(File file, int uploadType) {
        super.uploadImageFile();
        // Recorded before uploading so the success callback can put the returned URL in the right
        // slot.
        UPLOAD_TYPE = uploadType;

        // falls back to the original file if compression fails
        File _CompressFile = file;
        try {
            // Luban leaves files up to 100 KB as they are, keeps transparency because of
            // setFocusAlpha, and writes the output to the private compress directory. get runs
            // synchronously on the calling thread.
            _CompressFile = Luban.with(mContext)
                    .ignoreBy(100)
                    .setTargetDir(FileManager.getPrivateCacheCompressDirectory().getAbsolutePath())
                    .setFocusAlpha(true)
                    .get(file.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        }
        mPresenter.uploadImageFile(_CompressFile);
    }

    @Override
    public void onUploadImageFileSuccess(String imagePath, File tempFile) {
        // Dismisses the upload dialog and empties the compress directory that Luban wrote to. A
        // type other than the two known values stores nothing.
        internalDialog.dismiss();
        FileManager.clearCacheCompressDirectory();
        switch (UPLOAD_TYPE) {
            case UPLOAD_FACADE_TYPE:
                facadePicUrl = imagePath;
                // The delete button is passed so it becomes visible together with the new picture.
                showUploadImage(imagePath, mIvFacadePic, mBtnDeleteFacade);
                break;
            case UPLOAD_MILIEU_TYPE:
                milieuPicUrl = imagePath;
                showUploadImage(imagePath, mIvMilieuPic, mBtnDeleteMilieu);
                break;
        }
    }

    @Override
    public void onUploadImageFileError(com.rensafen.bidder.network.response.Error error) {
        showUploadImageErrorToast(error.getMessage());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results to the picker that requested them, such as camera or storage
        // access.
        imagePicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void showMilieuPicExample() {
        showPicExampleDialog(R.drawable.apply_shop_inner, getString(R.string.apply_open_shop_dialog_milieu_pic_example_title), getString(R.string.apply_open_shop_info_orig_milieu_hint));
    }

    private void showFacadePicExample() {
        showPicExampleDialog(R.drawable.apply_shop_face, getString(R.string.apply_open_shop_dialog_face_pic_example_title), getString(R.string.apply_open_shop_info_orig_facade_hint));
    }

    /**
     * Shows a sample picture with a title and explanatory text in a dialog on the activity's
     * fragment manager.
     */
    private void showPicExampleDialog(int drawableRes, String title, String context) {
        ApplyOpenShopExamplePicDialogFragment.newInstance(drawableRes, title, context)
                .show(getActivity().getSupportFragmentManager(), ApplyOpenShopExamplePicDialogFragment.class.getName());
    }

    private void selectServModus() {
        // Preselects the current methods by splitting the field on the comma resource; an empty
        // field passes null. The choice comes back through onSelectedServModus.
        ApplyOpenShopServModusDialogFragment.newInstance(!TextUtils.isEmpty(mEtServModus.getText()) ? Arrays.asList(mEtServModus.getText().toString().split(getString(R.string.comma))) : null)
                .show(getActivity().getSupportFragmentManager(), ApplyOpenShopServModusDialogFragment.class.getName());
    }

    @Override
    public void onSelectedServModus(String servModus) {
        mEtServModus.setText(servModus);
    }

    /**
     * City and address must be filled first. The stored location text replaces the typed address
     * as the search word only if city, district and address all still match the loaded or last
     * marked values. The marked place comes back to onActivityResult.
     */
    private void markShopCoordinates() {
        if (TextUtils.isEmpty(mEtShopCity.getText())) {
            mDialog.showAlert(getString(R.string.apply_open_shop_city_err_tip));
            return;
        }
        if (TextUtils.isEmpty(mEtShopAddress.getText())) {
            mDialog.showAlert(getString(R.string.apply_open_shop_address_err_tip));
            return;
        }
        String addStr = getEditTextContent(mEtShopAddress);  // 具体位置
        // Changing the area with selectShopCity updates city and district but not posCity or
        // posDistrict, so after a change the typed address is used as the search word.
        if (TextUtils.equals(city, posCity) && TextUtils.equals(district, posDistrict) && getEditTextContent(mEtShopAddress).equals(posAddress)) {
            if (!TextUtils.isEmpty(getEditTextContent(mEtShopLocation))) {
                addStr = getEditTextContent(mEtShopLocation);
            }
        }
        Bundle extras = new Bundle();
        extras.putString("keyWord", addStr);
        // The stored city is passed to narrow the map search; for a municipality this is the
        // province name, as selectShopCity stores it.
        extras.putString("city", city);
        startActivityForResult(BidShopLocationActivity.class, MAP_LOCATION_REQUEST_CODE, extras);
    }

    /**
     * Shows the marked place and remembers the city, district and address it was marked for.
     */
    private void onMarkMapLocation(String location) {
        mEtShopLocation.setText(location);
        posCity = city;
        posDistrict = district;
        posAddress = getEditTextContent(mEtShopAddress);
    }

    private void selectShopCity() {
        addressPicker.setTitle(getString(R.string.apply_open_shop_address_picker_title));
        // A city of "市辖区" is left out of the text and the province is stored as the city. District
        // "县" or "市辖区" is left out of the text and clears the stored district.
        addressPicker.setOnAddressChooseListener((province_, city_, district_, postCode) -> {
            StringBuilder builder = new StringBuilder();
            builder.append(province_).append(space);
            province = province_;
            if (!city_.equals("市辖区")) {
                builder.append(city_).append(space);
                city = city_;
            } else {
                city = province_;
            }
            if (!district_.equals("县") && !district_.equals("市辖区")) {
                builder.append(district_).append(space);
                district = district_;
            } else {
                district = "";
            }
            // Drops the trailing space added after the last part. For example, 广东省, 深圳市 and 南山区
            // give "广东省 深圳市 南山区", while 北京市, 市辖区 and 朝阳区 give "北京市 朝阳区" with 北京市 stored as the
            // city.
            String areaName = builder.deleteCharAt(builder.toString().length() - 1).toString();
            mEtShopCity.setText(areaName);
        });
        addressPicker.show();
    }

    /**
     * Restores the picker's selection from the city field, split on spaces. Three parts give
     * province, city and district; two parts are used as province and city with no district.
     */
    @Override
    public void onParseProvinceCityDistrictJsonDataComplete(ProvinceCityDistrict data) {
        addressPicker.setData(data.provinces);
        if (!TextUtils.isEmpty(getEditTextContent(mEtShopCity))) {
            String[] provinceCitys = getEditTextContent(mEtShopCity).split(space);
            // A municipality is stored with the province as its city; the picker lists it as 市辖区.
            if (provinceCitys.length > 1 && Arrays.asList(getStringArray(R.array.municipality)).contains(provinceCitys[0])) {
                provinceCitys[1] = "市辖区";
            }
            // For example, "广东省 深圳市 南山区" (province not in the municipality array) splits into
            // three parts and preselects all three; text with a single part leaves the picker
            // unset.
            if (provinceCitys.length > 2) {
                addressPicker.initAddress(provinceCitys[0], provinceCitys[1], provinceCitys[2]);
            } else if (provinceCitys.length > 1) {
                addressPicker.initAddress(provinceCitys[0], provinceCitys[1], null);
            }
        }
    }

    private void selectProfBrand() {
        // Preselects the current brands by splitting the field on the comma resource. The screen
        // is opened with pushActivity, not for a result; the chosen brands are written by
        // onProfRepCarBrandItemSelected.
        String[] profBrands = null;
        if (!TextUtils.isEmpty(getEditTextContent(mEtProfBrand))) {
            profBrands = getEditTextContent(mEtProfBrand).split(getString(R.string.comma));
        }
        Intent intent = new Intent(mContext, ApplyOpenShopProfRepairCarBrandActivity.class);
        intent.putExtra("SelectedItems", profBrands);
        pushActivity(intent);
    }

    @Override
    public void onProfRepCarBrandItemSelected(String profBrand) {
        mEtProfBrand.setText(profBrand);
    }

    private void selectShopServItem() {
        // Same pattern as selectProfBrand: the current items preselect the list, and
        // onServiceItemSelected writes the new value.
        String[] servItems = null;
        if (!TextUtils.isEmpty(getEditTextContent(mEtServItem))) {
            servItems = getEditTextContent(mEtServItem).split(getString(R.string.comma));
        }
        Intent intent = new Intent(mContext, ApplyOpenShopServiceItemActivity.class);
        intent.putExtra("SelectedItems", servItems);
        pushActivity(intent);
    }

    @Override
    public void onServiceItemSelected(String servItem) {
        mEtServItem.setText(servItem);
    }

    private void selectShopLevel() {
        // Passes the current level as the selection; the listener writes the chosen text straight
        // into the field.
        OnItemSelectedListener listener = (OnItemSelectedListener<String>) (text, object) -> mEtShopLevel.setText(text);
        ApplyOpenShopLevelDialogFragment.newInstance(getEditTextContent(mEtShopLevel), listener)
                .show(getFragmentManager(), ApplyOpenShopLevelDialogFragment.class.getName());
    }

    private void selectShopHours() {
        // A two-page time picker opening at 08:00 for the start and 18:00 for the end.
        DateTimePicker picker = new DateTimePicker();
        picker.setMode(DateTimePicker.Mode.TIME);
        picker.setPages(2);
        picker.setStartTimeTitle(getString(R.string.apply_open_shop_hours_start_time));
        picker.setStartTimeSelection(8, 0);
        picker.setEndTimeTitle(getString(R.string.apply_open_shop_hours_end_time));
        picker.setEndTimeSelection(18, 0);
        picker.show(getFragmentManager(), TAG);
        picker.addOnStartTimeSelectedListener((datetimePicker, hourOfDay, minute) -> {
            // A new builder for each start selection drops any earlier text. The end callback
            // appends to this builder, so it relies on the start callback having run first.
            shopHoursBuilder = new StringBuilder();
            String colon = getString(R.string.apply_open_shop_hours_time_colon);
            // Both parts are zero-padded. For example, 8:05 and 18:30 give "08" + colon + "05" +
            // joiner + "18" + colon + "30".
            String min = String.format("%02d", minute);
            shopHoursBuilder.append(String.format("%02d", hourOfDay) + colon + min);
            String joinText = getString(R.string.apply_open_shop_hours_time_joiner);
            shopHoursBuilder.append(joinText);
        });
        picker.addOnEndTimeSelectedListener((datetimePicker, hourOfDay, minute) -> {
            String colon = getString(R.string.apply_open_shop_hours_time_colon);
            String min = String.format("%02d", minute);
            shopHoursBuilder.append(String.format("%02d", hourOfDay) + colon + min);
            mEtShopHours.setText("");
            mEtShopHours.setText(shopHoursBuilder.toString());
        });
    }

    @Override
    public boolean onBackPressed() {
        // While the photo viewer is visible, back is consumed. Only the first press cancels it and
        // sets isCancelByBack, so further presses while it is still visible do nothing. When the
        // viewer is hidden, false lets the host handle back.
        if (mImageViewer.getVisibility() == View.VISIBLE) {
            if (!isCancelByBack) {
                mImageViewer.cancel();
                isCancelByBack = true;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        // Nulling the picker makes the next initData on the reused static instance build a new
        // picker and parse the province data again.
        addressPicker = null;
        super.onDestroy();
    }

}
