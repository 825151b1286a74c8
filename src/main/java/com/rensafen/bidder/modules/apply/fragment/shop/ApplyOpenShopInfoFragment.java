/*
 * Collects and submits a repair shop's basic profile: text fields, picker-driven fields, a map
 * point, and two uploaded photos (facade and milieu). When the shop already exists, initData asks
 * the presenter for its details, and onRequestShopInfo fills the form. submitShopInfo validates
 * the form, then calls either modifyShopInfo or requestOpenShopApplyInfo, and the matching success
 * callback moves on to the qualification step. The static province/city/district are set by the
 * address picker, and the pos* fields are a snapshot taken when the map point is marked or loaded.
 * Submitting requires both sets to match, so the point must be re-marked after the region or
 * address changes.
 */
package com.rensafen.bidder.modules.apply.fragment.shop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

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
import com.rensafen.bidder.contract.apply.shop.ApplyOpenShopInfoContract;
import com.rensafen.bidder.model.bidder.shop.BidShopMilieuPic;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.modules.apply.activity.ApplyOpenShopProfRepairCarBrandActivity;
import com.rensafen.bidder.modules.apply.activity.ApplyOpenShopServiceItemActivity;
import com.rensafen.bidder.modules.apply.activity.BidShopLocationActivity;
import com.rensafen.bidder.modules.apply.activity.PreviewAlbumPhotoActivity;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.other.extension.components.NavigationBar;
import com.rensafen.bidder.other.libs.addresspicker.bean.ProvinceCityDistrict;
import com.rensafen.bidder.other.libs.addresspicker.picker.AddressPicker;
import com.rensafen.bidder.other.listener.FragmentBackListener;
import com.rensafen.bidder.other.listener.OnItemSelectedListener;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.AESUtils;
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
import com.amap.api.services.core.LatLonPoint;

import indi.liyi.viewer.ImageViewer;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.parceler.Parcels;

import top.zibin.luban.Luban;

public class ApplyOpenShopInfoFragment extends ApplyOpenShopFragment<ApplyOpenShopInfoPresenter> implements ApplyOpenShopInfoContract.View, FragmentBackListener {

    /**
     * The single cached instance handed out by newInstance; because it is static it outlives any
     * one view, and later calls only swap its arguments.
     */
    private static ApplyOpenShopInfoFragment mInstance;
    private static final String TAG = ApplyOpenShopInfoFragment.class.getName();
    public static final String NEW_SHOP_INFO_NOTICE_KEY = "new_shop_info_notice_key";
    /**
     * Posted as a long key carrying the shop id when a shop with status 3 is modified, just before
     * the activity closes.
     */
    public static final String NOTICE_MODIFY_SHOP_INFO_KEY = "notice_modify_shop_info_key"; //修改基本信息提交成功后通知使用

    /**
     * Full-screen viewer opened by showBigImageView; onBackPressed closes it before the back press
     * reaches the host.
     */
    @BindView(R.id.id_autolayout)
    ImageViewer mImageViewer;
    @BindView(R.id.et_shop_address)
    ACEditText mEtShopTitle;
    @BindView(R.id.et_search)
    ACEditText mEtShopLinkman;
    @BindView(R.id.et_serv_item)
    ACEditText mEtShopMobile;
    /**
     * Plain EditText for the landline area code; it is joined with mEtShopTelphone as
     * "area-number" on submit and split on "-" when a shop is loaded.
     */
    @BindView(R.id.et_setup_pass)
    EditText mEtShopTelphoneAreaCode;
    @BindView(R.id.et_serv_modus)
    ACEditText mEtShopTelphone;
    @BindView(R.id.iv_chat_avatar)
    AppCompatImageView mIvFacadePic;
    @BindView(R.id.btn_delete_facade)
    AppCompatButton mBtnDeleteFacade;
    /**
     * Read-only to the keyboard; filled by selectShopHours when its view is tapped.
     */
    @BindView(R.id.et_representative_idcard_no)
    ACEditText mEtShopHours;
    @BindView(R.id.et_representative_realname)
    ACEditText mEtShopLevel;
    /**
     * Shows "province city district" separated by space;
     * onParseProvinceCityDistrictJsonDataComplete and onMarkMapLocation split this text back into
     * parts, so its format must not change.
     */
    @BindView(R.id.et_reply_content)
    ACEditText mEtShopCity;
    @BindView(R.id.iv_icon_empty)
    AppCompatImageView mIvMilieuPic;
    @BindView(R.id.btn_delete_milieu)
    AppCompatButton mBtnDeleteMilieu;
    @BindView(R.id.et_rep_realname)
    ACEditText mEtShopAddress;
    /**
     * Filled with the place name returned by onMarkMapLocation; markShopCoordinates may also reuse
     * it as the search keyword.
     */
    @BindView(R.id.et_section_title)
    ACEditText mEtShopLocation;
    @BindView(R.id.et_rep_bank_card_no)
    ACEditText mEtServModus;
    @BindView(R.id.et_mobile)
    ACEditText mEtProfBrand;
    @BindView(R.id.et_prof_brand)
    ACEditText mEtServItem;
    @BindView(R.id.btn_next)
    AppCompatButton mBtnNext;

    @BindString(R.string.apply_open_shop_dialog_face_pic_example_title)
    String dialogFacePicExampleTitle;

    @BindString(R.string.apply_open_shop_dialog_milieu_pic_example_title)
    String dialogMilieuPicExampleTitle;

    @BindString(R.string.apply_open_shop_info_orig_facade_hint)
    String dialogFacePicExampleContent;

    @BindString(R.string.apply_open_shop_info_orig_milieu_hint)
    String dialogMilieuPicExampleContent;

    @BindString(R.string.apply_open_shop_serv_modus_dialog_err_tips)
    String servModusErrTips;

    /**
     * Map coordinates sent with the form; set from the loaded shop or from a newly marked point,
     * and dereferenced on submit and in setBidShop.
     */
    private LatLonPoint latLonPoint;
    /**
     * Snapshot of the address and region as they were when the point was marked or loaded;
     * submitShopInfo and markShopCoordinates compare the current values against it.
     */
    private String posAddress;
    private String posProvince;
    private String posCity;
    private String posDistrict;
    /**
     * Region chosen in the address picker or loaded from the shop; static, so all instances of
     * this class share one value.
     */
    private static String province;
    private static String city;
    private static String district;
    /**
     * Server URL of the uploaded facade photo; set by a successful upload or by a loaded shop,
     * nulled by deleteFacadePic, and required non-empty by checkUploadInput.
     */
    private String facadePicUrl;
    private String milieuPicUrl;
    private AddressPicker addressPicker;
    private ImagePicker imagePicker;
    /**
     * Separator used both to build and to split the region text in mEtShopCity; the two sides must
     * use the same value.
     */
    String space = " ";
    /**
     * Created by the start-time listener and completed by the end-time listener in
     * selectShopHours, so the start time must be chosen before the end time.
     */
    private StringBuilder shopHoursBuilder;
    /**
     * Request code for PreviewAlbumPhotoActivity; onActivityResult uses it to tell preview results
     * apart from picker results.
     */
    private final static int ALBUM_IMAGE_PREVIEW_REQUEST_CODE = 100;
    /**
     * Slot codes: each is stored in UPLOAD_TYPE and travels as the "upload_type" extra through the
     * album preview.
     */
    private final static int UPLOAD_FACADE_TYPE = 10;
    private final static int UPLOAD_MILIEU_TYPE = 20;
    /**
     * Records whether the most recent image came from the camera or the album; set inside the
     * picker callbacks.
     */
    int IMAGE_SOURCE_CAMERA = 30; //图片来源于相机
    int IMAGE_SOURCE_ALBUM = 40; //图片来源于相册
    int IMAGE_SOURCE;
    /**
     * The slot the next upload result fills; only one value is held, so each result goes to
     * whichever slot uploadImageFile was last called for.
     */
    private int UPLOAD_TYPE;

    /**
     * No-argument constructor kept for framework re-creation; arguments, if any, come from the
     * saved Bundle.
     */
    public ApplyOpenShopInfoFragment() {
        //required
    }

    /**
     * Wraps the model with Parceler under "bid_shop", the key initData reads back.
     */
    public ApplyOpenShopInfoFragment(BidShopModel shopModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bid_shop", Parcels.wrap(shopModel));
        setArguments(bundle);
    }

    /**
     * Creates the instance only on the first call. Later calls with a non-null model replace the
     * arguments of the cached instance, and a null model keeps whatever arguments it already had.
     */
    public static ApplyOpenShopInfoFragment newInstance(BidShopModel shopModel) {
        if (null == mInstance) {
            mInstance = new ApplyOpenShopInfoFragment(shopModel);
        }
        if(null != shopModel) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("bid_shop", Parcels.wrap(shopModel));
            mInstance.setArguments(bundle);
        }
        return mInstance;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_apply_open_shop_info;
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
        // progressText is switched between download and upload wording by initData and the
        // shop-info callbacks before each request.
        return progressText;
    }

    /**
     * Sets the title bar, and makes the picker-driven fields non-focusable in touch mode so that a
     * tap reaches onClick and opens a picker instead of the keyboard.
     */
    @Override
    protected void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mNavigationBar.setTitle(R.string.apply_open_shop_info_title);
        mNavigationBar.setBackgroundColor(ResourcesUtils.getColor(R.color.colorLink), NavigationBar.Style.dark);
        mEtShopHours.setFocusableInTouchMode(false); //默认不可编辑
        mEtShopLevel.setFocusableInTouchMode(false); //默认不可编辑
        mEtServItem.setFocusableInTouchMode(false); //默认不可编辑
        mEtProfBrand.setFocusableInTouchMode(false); //默认不可编辑
        mEtShopCity.setFocusableInTouchMode(false); //默认不可编辑
        mEtShopLocation.setFocusableInTouchMode(false); //默认不可编辑
        mEtServModus.setFocusableInTouchMode(false); //默认不可编辑
    }

    /**
     * Runs in this order: prefill the mobile, read bidShop from the arguments, load an existing
     * shop if needed, then create the address picker and start parsing the region data. The parsed
     * data arrives later in onParseProvinceCityDistrictJsonDataComplete.
     */
    @Override
    protected void initData() {
        initImageViewer(mImageViewer);
        // The logged-in account serves as the default mobile; showShopInfoToUI overwrites it when
        // a shop is loaded.
        if(!TextUtils.isEmpty(AppManager.getInstance().getAccount())) mEtShopMobile.setText(AppManager.getInstance().getAccount());
        // Assigns bidShop only when the argument unwraps to a non-null model; otherwise the value
        // already held is kept.
        if (null != getArguments() && null != ParcelUtils.unwrap(getArguments().getParcelable("bid_shop"))) bidShop = (BidShopModel) ParcelUtils.unwrap(getArguments().getParcelable("bid_shop"));
        // Loads the existing shop when isEditStatus returns false or the shop's step is already
        // complete; the title is then locked against focus.
        if(!isEditStatus(mBtnNext, 1) || (null != bidShop && isCompleteStep(bidShop.getId()))) {
            mEtShopTitle.setFocusable(false); //默认不可编辑
            progressText = ResourcesUtils.getString(R.string.progress_download_title);
            mPresenter.requestShopInfo(String.valueOf(bidShop.getId()));
        }
        // The null check means the picker is built and the region JSON parsed once per lifetime;
        // onDestroy clears it so a reused instance builds it again.
        if(null == addressPicker) {
            addressPicker = new AddressPicker(mActivity);
            mPresenter.parseProvinceCityDistrictJsonData(mContext);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setStatusBarDrawable(R.color.colorLink, StatusBar.Mode.DARK);
    }

    /**
     * Restores the upload wording, applies the editability flag isEidt, then fills the form.
     */
    @Override
    public void onRequestShopInfo(BidShopModel shopModel) {
        progressText = ResourcesUtils.getString(R.string.progress_text_downloading);
        setEditable(isEidt);
        showShopInfoToUI(shopModel);
    }

    @Override
    public void onRequestShopInfoFailed() {
        progressText = ResourcesUtils.getString(R.string.progress_text_downloading);
    }

    /**
     * Enables or disables the form fields together; the delete buttons are hidden when not
     * editable so the uploaded photos cannot be removed.
     */
    private void setEditable(boolean editable) {
        mEtShopTitle.setEnabled(editable);
        mEtShopLinkman.setEnabled(editable);
        mEtShopMobile.setEnabled(editable);
        mEtShopHours.setEnabled(editable);
        mEtShopLevel.setEnabled(editable);
        mEtServItem.setEnabled(editable);
        mEtProfBrand.setEnabled(editable);
        mEtShopCity.setEnabled(editable);
        mEtShopAddress.setEnabled(editable);
        mEtShopLocation.setEnabled(editable);
        mEtServModus.setEnabled(editable);
        mBtnDeleteFacade.setVisibility(editable ? View.VISIBLE : View.GONE);
        mBtnDeleteMilieu.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    /**
     * Copies the loaded region into both the static fields and the pos* snapshot, so an unchanged
     * form passes the location-match check in submitShopInfo without re-marking.
     */
    private void showShopInfoToUI(BidShopModel shopModel) {
        mEtShopTitle.setText(shopModel.getTitle());
        mEtShopLinkman.setText(shopModel.getLinkman());
        mEtShopMobile.setText(shopModel.getMobile());
        if(!TextUtils.isEmpty(shopModel.getTelphone())) {
            // For example, "0755-1234567" gives area code "0755" and number "1234567"; with no
            // "-", the whole string goes into the area-code field.
            String[] telphoneArray = shopModel.getTelphone().split("-");
            mEtShopTelphoneAreaCode.setText(telphoneArray[0]);
            if(telphoneArray.length > 1) mEtShopTelphone.setText(telphoneArray[1]);
        }
        mEtShopHours.setText(shopModel.getShopHours());
        mEtShopLevel.setText(shopModel.getLevel());
        mEtServItem.setText(shopModel.getServItems());
        mEtProfBrand.setText(shopModel.getProfBrand());
        province = shopModel.getProvince();
        city = shopModel.getCity();
        district = shopModel.getDistrict();
        posProvince = province;
        posCity = city;
        posDistrict = district;
        posAddress = shopModel.getAddress();
        // Builds the same space-separated form that the address picker writes, e.g. "A B C".
        mEtShopCity.setText(province + space + city + space + district);
        mEtShopAddress.setText(shopModel.getAddress());
        mEtShopLocation.setText(shopModel.getLocation());
        mEtServModus.setText(shopModel.getServModus());
        // Both coordinates are stored as strings on the model; LatLonPoint takes latitude first,
        // hence the order.
        double lon = Double.parseDouble(shopModel.getLongitude());
        double lat = Double.parseDouble(shopModel.getLatitude());
        latLonPoint = new LatLonPoint(lat, lon);
        facadePicUrl = shopModel.getOrigFacade();
        // With three pictures, last is 2, and only that picture is shown and kept for submit.
        int last = shopModel.getMilieuPics().size() - 1; //图片集中取最后1张图片展示
        milieuPicUrl = shopModel.getMilieuPics().get(last).getOrigMilieu();
        // Thumbnails are displayed, while the original URLs are kept for submit and for the
        // big-image view; no delete button is passed here because setEditable controls its
        // visibility.
        showUploadImage(shopModel.getThumbFacade(), mIvFacadePic, null);
        showUploadImage(shopModel.getMilieuPics().get(last).getThumbMilieu(), mIvMilieuPic, null);
    }

    /**
     * 事件监听
     */
    @OnClick({R.id.btn_facade_example, R.id.btn_milieu_example, R.id.btn_next, R.id.btn_delete_facade, R.id.btn_delete_milieu, R.id.et_representative_idcard_no, R.id.et_representative_realname, R.id.et_rep_bank_card_no, R.id.et_mobile, R.id.et_prof_brand, R.id.et_reply_content, R.id.iv_chat_avatar, R.id.iv_icon_empty, R.id.ibtn_delete, R.id.ibtn_del_photo, R.id.et_section_title})
    public void onClick(View view) {
        // Dispatches by view id. Each picker id is bound to the field that picker fills, e.g.
        // et_prof_brand opens the service-item selection for mEtServItem, and ibtn_del_photo and
        // ibtn_delete start uploads for the facade and milieu slots.
        switch (view.getId()) {
            case R.id.btn_facade_example:
                showFacadePicExample();
                break;
            case R.id.btn_milieu_example:
                showMilieuPicExample();
                break;
            case R.id.btn_next:
                submitShopInfo();
                break;
            case R.id.btn_delete_facade:
                deleteFacadePic();
                break;
            case R.id.btn_delete_milieu:
                deleteMilieuPic();
                break;
            case R.id.iv_icon_empty:
                showBigImageView(mImageViewer, mIvMilieuPic, milieuPicUrl);
                break;
            case R.id.iv_chat_avatar:
                showBigImageView(mImageViewer, mIvFacadePic, facadePicUrl);
                break;
            case R.id.et_prof_brand:
                selectShopServItem();
                break;
            case R.id.et_mobile:
                selectProfBrand();
                break;
            case R.id.et_rep_bank_card_no:
                selectServModus();
                break;
            case R.id.et_representative_realname:
                selectShopLevel();
                break;
            case R.id.et_representative_idcard_no:
                selectShopHours();
                break;
            case R.id.et_reply_content:
                selectShopCity();
                break;
            case R.id.et_section_title:
                //开始打点功能
                markShopCoordinates();
                break;
            case R.id.ibtn_del_photo:
                showBottomSheetDialogDialog(UPLOAD_FACADE_TYPE);
                break;
            case R.id.ibtn_delete:
                showBottomSheetDialogDialog(UPLOAD_MILIEU_TYPE);
                break;
            default:
                break;
        }
    }

    /**
     * Disables the button first, and every early return re-enables it. On a request, the
     * presenter's success or error callback re-enables it. Checks run in order: text fields,
     * photos, then location match.
     */
    private void submitShopInfo() {
        mBtnNext.setClickable(false); //点击一次后在网络请求完毕之前禁止再次点击，防止多次点击
        String viewPrefix = getString(R.string.apply_open_shop_form_check_null_input_prefix);
        String selectPrefix = getString(R.string.apply_open_shop_form_check_null_select_prefix);
        String uploadPrefix = getString(R.string.apply_open_shop_form_check_null_upload_prefix);
        if(!checkEditTextInput(viewPrefix, selectPrefix)) {
            mBtnNext.setClickable(true);
            return;
        }
        if (!checkUploadInput(uploadPrefix)) {
            mBtnNext.setClickable(true);
            return;
        }
        // The region and address must equal the snapshot taken when the point was marked; e.g.
        // editing the street after marking shows an alert until the point is marked again.
        if (!province.equals(posProvince) || !city.equals(posCity) || !district.equals(posDistrict) || !posAddress.equals(getEditTextContent(mEtShopAddress))) {
            mDialog.showAlert(getString(R.string.apply_open_shop_form_location_not_match));
            mBtnNext.setClickable(true);
            return;
        }
        // Sent only when both parts are filled; with area "010" and an empty number, shopTel stays
        // null and no landline is submitted.
        String shopTel = null;
        if(!TextUtils.isEmpty(mEtShopTelphoneAreaCode.getText()) && !TextUtils.isEmpty(mEtShopTelphone.getText()))
            shopTel = mEtShopTelphoneAreaCode.getText().toString().trim() + "-" + mEtShopTelphone.getText().toString().trim();
        // A positive id means the shop already exists on the server, so it is modified; otherwise
        // a new application is created.
        if(null != bidShop && null != bidShop.getId() && bidShop.getId() > 0) {
            mPresenter.modifyShopInfo(String.valueOf(bidShop.getId()),
                    getEditTextContent(mEtShopTitle),
                    getEditTextContent(mEtShopLinkman),
                    getEditTextContent(mEtShopMobile),
                    shopTel,
                    getEditTextContent(mEtShopHours),
                    getEditTextContent(mEtShopLevel),
                    getEditTextContent(mEtServModus),
                    getEditTextContent(mEtProfBrand),
                    getEditTextContent(mEtServItem),
                    province,
                    city,
                    district,
                    getEditTextContent(mEtShopAddress),
                    latLonPoint.getLongitude(),
                    latLonPoint.getLatitude(),
                    getEditTextContent(mEtShopLocation),
                    facadePicUrl,
                    milieuPicUrl);
        } else mPresenter.requestOpenShopApplyInfo(
                getEditTextContent(mEtShopTitle),
                getEditTextContent(mEtShopLinkman),
                getEditTextContent(mEtShopMobile),
                shopTel,
                getEditTextContent(mEtShopHours),
                getEditTextContent(mEtShopLevel),
                getEditTextContent(mEtServModus),
                getEditTextContent(mEtProfBrand),
                getEditTextContent(mEtServItem),
                province,
                city,
                district,
                getEditTextContent(mEtShopAddress),
                latLonPoint.getLongitude(),
                latLonPoint.getLatitude(),
                getEditTextContent(mEtShopLocation),
                facadePicUrl,
                milieuPicUrl);
    }

    @Override
    public void onRequestOpenShopApplyInfo(BidShopModel shopModel) {
        mBtnNext.setClickable(true);
        bidShop = shopModel;
        //通知维修厂信息页面重新加载数据
        Intent intent = new Intent("ShopCenterFmgReloadData");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        if(bidShop.getStatus() != null) { //编辑认证信息时
            push(new ApplyOpenShopQualificationFragment(shopModel));
        } else { //首次完善店铺信息提交成功时
            //将提交成功返回的店铺信息存入本地数据库中
            BidShopModel entity = setBidShop(shopModel);
            mPresenter.saveShopInfoToDB(entity);
            pushQualificationFragment();
        }
    }

    @Override
    public void onModifyShopInfoSuccess(BidShopModel shopModel) {
        mBtnNext.setClickable(true);
        if(bidShop != null && bidShop.getStatus() == null) { //首次完善店铺信息提交成功时
            //将提交成功返回的店铺信息更新到本地数据库中
            BidShopModel entity = setBidShop(shopModel);
            mPresenter.updateShopInfoToDB(entity);
            pushQualificationFragment();
        } else if(bidShop != null && bidShop.getStatus() != null && bidShop.getStatus() == 3) {
            RxEvent event = new RxEvent();
            event.putLong(NOTICE_MODIFY_SHOP_INFO_KEY, shopModel.getId());
            RxBus.getDefault().post(event);
            //关闭自身
            popActivity();
        } else {
            push(new ApplyOpenShopQualificationFragment(bidShop));
        }
    }

    @Override
    public void onModifyShopInfoError() {
        mBtnNext.setClickable(true);
    }

    /**
     * Trims surrounding whitespace, so input made only of spaces counts as empty in the checks.
     */
    private String getEditTextContent(ACEditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Writes the current form values into the given model and returns the same object. Title,
     * linkman, mobile, address, location and both image URLs pass through AESUtils.encrypt, while
     * the other fields stay plain. If encryption throws, the fields set before the failure stay
     * updated and the model is still returned.
     */
    private BidShopModel setBidShop(BidShopModel shopModel) {
        try {
            shopModel.setTitle(AESUtils.encrypt(getEditTextContent(mEtShopTitle)));
            shopModel.setLinkman(AESUtils.encrypt(getEditTextContent(mEtShopLinkman)));
            shopModel.setMobile(AESUtils.encrypt(getEditTextContent(mEtShopMobile)));
            shopModel.setShopHours(getEditTextContent(mEtShopHours));
            shopModel.setLevel(getEditTextContent(mEtShopLevel));
            shopModel.setServItems(getEditTextContent(mEtServItem));
            shopModel.setProfBrand(getEditTextContent(mEtProfBrand));
            shopModel.setProvince(province);
            shopModel.setCity(city);
            shopModel.setDistrict(district);
            shopModel.setAddress(AESUtils.encrypt(getEditTextContent(mEtShopAddress)));
            shopModel.setLocation(AESUtils.encrypt(getEditTextContent(mEtShopLocation)));
            shopModel.setLon(latLonPoint.getLongitude());
            shopModel.setLat(latLonPoint.getLatitude());
            shopModel.setServModus(getEditTextContent(mEtServModus));
            shopModel.setOrigFacade(AESUtils.encrypt(facadePicUrl));
            //只使用1张图片，所以列表中只存在1个对象。
            BidShopMilieuPic milieuPic = new BidShopMilieuPic();
            milieuPic.setOrigMilieu(AESUtils.encrypt(milieuPicUrl));
            List<BidShopMilieuPic> milieuPics = new ArrayList<>();
            milieuPics.add(milieuPic);
            shopModel.setMilieuPics(milieuPics);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return shopModel;
    }

    /**
     * Passes bidShop to the qualification page under the same "bid_shop" key, using
     * ParcelUtils.wrap.
     */
    private void pushQualificationFragment() {
        //传参方式跳转Fragment
        Bundle bundle = new Bundle();
        bundle.putParcelable("bid_shop", ParcelUtils.wrap(bidShop));
        ApplyOpenShopQualificationFragment fragment = new ApplyOpenShopQualificationFragment();
        fragment.setArguments(bundle);
        push(fragment);
    }

    /**
     * 检查未上传的图片，并提示
     * @param prefix
     */
    private boolean checkUploadInput(String prefix) {
        String errTips;
        if(TextUtils.isEmpty(facadePicUrl)) {
            errTips = prefix + getString(R.string.apply_open_shop_info_orig_facade_label);
            ACToast.showError(mActivity, errTips, Toast.LENGTH_SHORT);
            return false;
        }
        if(TextUtils.isEmpty(milieuPicUrl)) {
            errTips = prefix + getString(R.string.apply_open_shop_info_orig_milieu_label);
            ACToast.showError(mActivity, errTips, Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }

    /**
     * 检查空输入文本，并提示
     * @param prefix
     * @param selectPrefix
     */
    private boolean checkEditTextInput(String prefix, String selectPrefix) {
        ACEditText[] viewArray = {mEtShopTitle, mEtShopLinkman, mEtShopMobile, mEtShopHours, mEtShopLevel, mEtServItem, mEtProfBrand, mEtShopCity, mEtShopAddress, mEtShopLocation, mEtServModus};
        String[] textHints = {
                prefix + getString(R.string.apply_open_shop_info_title_label),
                prefix + getString(R.string.apply_open_shop_info_linkman_label),
                prefix + getString(R.string.apply_open_shop_info_mobile_label),
                mEtShopHours.getHint().toString(),
                mEtShopLevel.getHint().toString(),
                mEtServItem.getHint().toString(),
                mEtProfBrand.getHint().toString() + getString(R.string.apply_open_shop_info_prof_brand_label),
                mEtShopCity.getHint().toString() + getString(R.string.apply_open_shop_info_shop_city_label),
                mEtShopAddress.getHint().toString(),
                prefix.substring(0, 1) + mEtShopLocation.getHint().toString(),
                selectPrefix + getString(R.string.apply_open_shop_info_serv_modus_label)
        };
        String errTips, content;
        for (int i = 0; i < viewArray.length; i++ ) {
            content = viewArray[i].getText().toString().trim();
            if(TextUtils.isEmpty(content)) {
                errTips = textHints[i];
                ACToast.showError(mActivity, errTips, Toast.LENGTH_SHORT);
                return false;
            }
        }
        // The mobile is checked on its raw text, without the trim used elsewhere.
        if (!RegularUtils.isMobile(mEtShopMobile.getText().toString())) {
            errTips = getString(R.string.material_timepicker_am);
            ACToast.showError(mActivity, errTips, Toast.LENGTH_SHORT);
            return false;
        }
        String shopTel;
        // The landline is checked only when both parts are filled; a single filled part passes
        // here and is then left out by submitShopInfo.
        if(!TextUtils.isEmpty(mEtShopTelphoneAreaCode.getText()) && !TextUtils.isEmpty(mEtShopTelphone.getText())) {
            shopTel = mEtShopTelphoneAreaCode.getText().toString().trim() + "-" + mEtShopTelphone.getText().toString().trim();
            if (!RegularUtils.isTelphone(shopTel)) {
                errTips = getString(R.string.srl_header_update);
                ACToast.showError(mActivity, errTips, Toast.LENGTH_SHORT);
                return false;
            }
        }
        return true;
    }

    /**
     * After confirmation, clears the image and nulls the URL, so checkUploadInput fails until a
     * new milieu photo is uploaded.
     */
    private void deleteMilieuPic() {
        mDialog.showAlertWithCancel(getString(R.string.apply_open_shop_delete_upload_pic_tip), (dialog, which) -> {
            mIvMilieuPic.setImageDrawable(null);
            mIvMilieuPic.setVisibility(View.GONE);
            mBtnDeleteMilieu.setVisibility(View.GONE);
            milieuPicUrl = null;
        });
    }

    /**
     * Same as deleteMilieuPic, for the facade slot.
     */
    private void deleteFacadePic() {
        mDialog.showAlertWithCancel(getString(R.string.apply_open_shop_delete_upload_pic_tip), (dialog, which) -> {
            mIvFacadePic.setImageDrawable(null);
            mIvFacadePic.setVisibility(View.GONE);
            mBtnDeleteFacade.setVisibility(View.GONE);
            facadePicUrl = null;
        });
    }

    /**
     * Each call builds a new ImagePicker and stores it in the field, so onActivityResult and
     * onRequestPermissionsResult forward to the picker of the last opened sheet. Camera images are
     * uploaded directly, while album images go through PreviewAlbumPhotoActivity first. uploadType
     * is captured by the lambdas and carried through either path.
     */
    private void showBottomSheetDialogDialog(int uploadType) {
        final String cameraTitle = getString(R.string.apply_open_shop_upload_bottom_sheet_dialog_camera);
        final String albumTitle = getString(R.string.apply_open_shop_upload_bottom_sheet_dialog_album);
        ACBottomSheetDialog dialog = new ACBottomSheetDialog(mContext);
        imagePicker = new ImagePicker(this);
        dialog.addAction(new ACBottomSheetAction(cameraTitle, (View v) -> {
            // Compression is turned off here because uploadImageFile compresses with Luban.
            imagePicker.setCompressor(false); //上传前由luban压缩
            imagePicker.setOnPhotoCallbackListener(new ImagePicker.OnPhotoCallbackListener() {
                @Override
                public void successful(File imageFile, Uri uri) {
                    IMAGE_SOURCE = IMAGE_SOURCE_CAMERA;
                    uploadImageFile(imageFile, uploadType);
                }

                @Override
                public void failed(int code, List<String> deniedPermissions) {
                    // Only failure code 20001 shows a message; other failures are silent.
                    if (code == 20001) ACToast.showError(mActivity, getString(R.string.login_account_hint_text), Toast.LENGTH_SHORT);
                }
            });
            File targetPath = FileManager.getPrivateImageDirectory();
            imagePicker.openCamera(targetPath);
        }));
        dialog.addAction(new ACBottomSheetAction(albumTitle, (View v) -> {
            imagePicker.setOnPhotoCallbackListener(new ImagePicker.OnPhotoCallbackListener() {
                @Override
                public void compression(File imageFile, Uri uri) {
                    IMAGE_SOURCE = IMAGE_SOURCE_ALBUM;
                }

                @Override
                public void successful(File imageFile, Uri uri) {
                    //跳转相册预览页面
                    Bundle extras = new Bundle();
                    // The preview activity receives the uri, file and slot, and returns them with
                    // RESULT_OK under ALBUM_IMAGE_PREVIEW_REQUEST_CODE.
                    extras.putParcelable("photo_uri", uri);
                    extras.putSerializable("photo_file", imageFile);
                    extras.putInt("upload_type", uploadType); //识别哪个上传控件类型
                    startActivityForResult(PreviewAlbumPhotoActivity.class, ALBUM_IMAGE_PREVIEW_REQUEST_CODE, extras);
                }

                @Override
                public void failed(int code, List<String> deniedPermissions) {
                    if (code == 20001) ACToast.showError(mActivity, getString(R.string.login_account_hint_text), Toast.LENGTH_SHORT);
                }
            });
            File targetPath = FileManager.getPrivateImageDirectory();
            imagePicker.openAlbum(targetPath);
        }));
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == ALBUM_IMAGE_PREVIEW_REQUEST_CODE) {
                if(data.getExtras() != null) {
                    Uri imageUri = data.getExtras().getParcelable("photo_uri");
                    File imageFile = (File) data.getExtras().getSerializable("photo_file");
                    uploadImageFile(imageFile, data.getExtras().getInt("upload_type"));
                }
            } else if (imagePicker != null) {
                imagePicker.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Records the target slot before the asynchronous upload. The file is then compressed with
     * Luban into the private compress cache, leaving files under 100 KB untouched and keeping
     * alpha. If compression throws an IOException, the original file is uploaded.
     */
    public void uploadImageFile(File file, int uploadType) {
        super.uploadImageFile();
        UPLOAD_TYPE = uploadType;
        File targetDir = FileManager.getPrivateCacheCompressDirectory();
        try {
            file = Luban.with(mContext)
                    .ignoreBy(100)
                    .setTargetDir(targetDir.getAbsolutePath())
                    .setFocusAlpha(true)
                    .get(file.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        }
        mPresenter.uploadImageFile(file);
    }

    /**
     * Clears the compress cache whatever the outcome. Code 0 puts the returned URL into the slot
     * named by UPLOAD_TYPE and shows it with its delete button; any other code shows the server
     * description.
     */
    public void onUploadImageFileSuccess(ResponseBody<String> responseBody, File sourceFile) {
        internalDialog.dismiss(); //dialog style
        FileManager.clearCacheCompressDirectory();
        if(responseBody.getCode() == 0) {
            switch (UPLOAD_TYPE) {
                case UPLOAD_FACADE_TYPE:
                    facadePicUrl = responseBody.getData();
                    showUploadImage(facadePicUrl, mIvFacadePic, mBtnDeleteFacade);
                    break;
                case UPLOAD_MILIEU_TYPE:
                    milieuPicUrl = responseBody.getData();
                    showUploadImage(milieuPicUrl, mIvMilieuPic, mBtnDeleteMilieu);
                    break;
                default:
                    break;
            }
        } else {
            ACToast.showError(mActivity, responseBody.getDescription(), Toast.LENGTH_SHORT);
        }
    }

    public void onUploadImageFileError(String error) {
        showUploadImageErrorToast();
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        imagePicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 弹出创业店铺门店样例
     */
    private void showMilieuPicExample() {
        showPicExampleDialog(R.drawable.bg_bid_service_quote_price_working_hours, dialogMilieuPicExampleTitle, dialogMilieuPicExampleContent);
    }

    /**
     * 弹出创业店铺门脸样例
     */
    private void showFacadePicExample() {
        showPicExampleDialog(R.drawable.bg_activity_indicator, dialogFacePicExampleTitle, dialogFacePicExampleContent);
    }

    /**
     * 弹出样例图片
     * @param resId
     * @param title
     * @param content
     */
    private void showPicExampleDialog(int resId, String title, String content) {
        // Shows the example dialog on the activity's fragment manager, tagged with the dialog
        // class name.
        ApplyOpenShopExamplePicDialogFragment.newInstance(resId, title, content).show(getActivity().getSupportFragmentManager(), ApplyOpenShopExamplePicDialogFragment.class.getName());
    }

    /**
     * 服务方式
     */
    private void selectServModus() {
        // Splits the current text on the chip_text string so the dialog can preselect those
        // entries; empty text passes null, and the choice comes back through onSelectedServModus.
        List<String> litemItems = null;
        if (!TextUtils.isEmpty(mEtServModus.getText())) litemItems = Arrays.asList(mEtServModus.getText().toString().split(getString(R.string.chip_text)));
        ApplyOpenShopServModusDialogFragment fragment = ApplyOpenShopServModusDialogFragment.newInstance(litemItems);
        fragment.show(getActivity().getSupportFragmentManager(), ApplyOpenShopServModusDialogFragment.class.getName());
    }


    @Override
    public void onSelectedServModus(String modus) {
        mEtServModus.setText(modus);
    }

    /**
     * 打点功能
     */
    private void markShopCoordinates() {
        if (TextUtils.isEmpty(mEtShopCity.getText())) {
            mDialog.showAlert(getString(R.string.apply_open_shop_city_err_tip));
        } else if (TextUtils.isEmpty(mEtShopAddress.getText())) {
            mDialog.showAlert(getString(R.string.apply_open_shop_address_err_tip));
        } else {
            String keyWord = city.equals(posCity) && district.equals(posDistrict) && getEditTextContent(mEtShopAddress).equals(posAddress) ?
                    (!TextUtils.isEmpty(getEditTextContent(mEtShopLocation)) ? getEditTextContent(mEtShopLocation) : getEditTextContent(mEtShopAddress)) :
                    getEditTextContent(mEtShopAddress);
            Bundle extras = new Bundle();
            extras.putString("keyWord", keyWord);
            extras.putString("city", city);
            pushActivity(BidShopLocationActivity.class, extras);
        }
    }

    /**
     * 地区-省市区
     */
    private void selectShopCity() {
        addressPicker.setTitle(getString(R.string.apply_open_shop_address_picker_title));
        addressPicker.setOnAddressChooseListener((String province, String city, String district, String street) -> {
            StringBuilder builder = new StringBuilder();
            builder.append(province).append(space);
            ApplyOpenShopInfoFragment.province = province;
            if (!city.equals("市辖区")) {
                builder.append(city).append(space);
                ApplyOpenShopInfoFragment.city = city;
            } else ApplyOpenShopInfoFragment.city = province;
            if (!district.equals("县") && !district.equals("市辖区")) {
                builder.append(district).append(space);
                ApplyOpenShopInfoFragment.district = district;
            } else ApplyOpenShopInfoFragment.district = "";
            String target = builder.deleteCharAt(builder.toString().length() - 1).toString();
            mEtShopCity.setText(target);
        });
        addressPicker.show();
    }

    @Override
    public void onParseProvinceCityDistrictJsonDataComplete(ProvinceCityDistrict provinceCityDistrict) {
        addressPicker.setData(provinceCityDistrict.provinces);
        if (!TextUtils.isEmpty(getEditTextContent(mEtShopCity))) {
            String[] addressArray = getEditTextContent(mEtShopCity).split(space);
            if (addressArray.length > 2) addressPicker.initAddress(addressArray[0], addressArray[1], addressArray[2]);
            else if (addressArray.length > 1) addressPicker.initAddress(addressArray[0], addressArray[1], null);
        }
    }

    @Override
    public void onMarkMapLocation(String location, LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
        mEtShopLocation.setText(location);
        String[] addressArray = getEditTextContent(mEtShopCity).split(space);
        if (province.startsWith("北京") || province.startsWith("天津") || province.startsWith("上海") || province.startsWith("重庆")) {
            posProvince = addressArray[0];
            posCity = addressArray[0];
            posDistrict = addressArray[1];
        } else {
            posProvince = addressArray[0];
            posCity = addressArray[1];
            // With only two parts, there is no district.
            posDistrict = addressArray.length == 3 ? addressArray[2] : "";
        }
        posAddress = getEditTextContent(mEtShopAddress);
    }

    /**
     * Passes the current brands, split on chip_text, as "SelectedItems" so the activity can
     * preselect them, or null when empty; the result returns through
     * onProfRepCarBrandItemSelected.
     */
    private void selectProfBrand() {
        String[] brandItems = null;
        if (!TextUtils.isEmpty(getEditTextContent(mEtProfBrand)))
            brandItems = getEditTextContent(mEtProfBrand).split(getString(R.string.chip_text));
        Intent selectionIntent = new Intent(mContext, ApplyOpenShopProfRepairCarBrandActivity.class);
        selectionIntent.putExtra("SelectedItems", brandItems);
        pushActivity(selectionIntent);
    }

    @Override
    public void onProfRepCarBrandItemSelected(String items) {
        mEtProfBrand.setText(items);
    }

    /**
     * Same pattern as selectProfBrand; the chosen items return through onServiceItemSelected.
     */
    private void selectShopServItem() {
        String[] servItems = null;
        if (!TextUtils.isEmpty(getEditTextContent(mEtServItem)))
            servItems = getEditTextContent(mEtServItem).split(getString(R.string.chip_text));
        Intent selectionIntent = new Intent(mContext, ApplyOpenShopServiceItemActivity.class);
        selectionIntent.putExtra("SelectedItems", servItems);
        pushActivity(selectionIntent);
    }

    @Override
    public void onServiceItemSelected(String items) {
        mEtServItem.setText(items);
    }

    /**
     * 店铺级别
     */
    private void selectShopLevel() {
        OnItemSelectedListener<String> listener = (item, position) -> mEtShopLevel.setText(item);
        ApplyOpenShopLevelDialogFragment.newInstance(getEditTextContent(mEtShopLevel), listener).show(getFragmentManager(), ApplyOpenShopLevelDialogFragment.class.getName());
    }

    /**
     * 营业时间
     */
    private void selectShopHours() {
        DateTimePicker picker = new DateTimePicker();
        picker.setMode(DateTimePicker.Mode.TIME);
        picker.setPages(2);
        //开始时间
        picker.setStartTimeTitle(getString(R.string.apply_open_shop_hours_start_time));
        picker.setStartTimeSelection(8, 0);
        //结束时间
        picker.setEndTimeTitle(getString(R.string.apply_open_shop_hours_end_time));
        picker.setEndTimeSelection(18, 0);
        picker.show(getFragmentManager(), TAG);
        //开始时间
        picker.addOnStartTimeSelectedListener((DateTimePicker aPicker, int hour, int minute) -> {
            shopHoursBuilder = new StringBuilder();
            String minuteValue = String.format("%02d", minute);
            String colon = getString(R.string.apply_open_shop_hours_time_colon);
            shopHoursBuilder.append(String.format("%02d", hour) + colon + minuteValue);
            String joiner = getString(R.string.apply_open_shop_hours_time_joiner);
            shopHoursBuilder.append(joiner);
        });
        //结束时间
        picker.addOnEndTimeSelectedListener((DateTimePicker dialog, int hour, int minute) -> {
            String minuteValue = String.format("%02d", minute);
            String colon = getString(R.string.apply_open_shop_hours_time_colon);
            shopHoursBuilder.append(String.format("%02d", hour) + colon + minuteValue);
            mEtShopHours.setText("");
            mEtShopHours.setText(shopHoursBuilder.toString());
        });
    }

    @Override
    public boolean onBackPressed() {
        if(mImageViewer.getVisibility() == View.VISIBLE) {
            if(!isCancelByBack) {
                mImageViewer.cancel();
                isCancelByBack = true;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Clearing the picker makes initData build a new one and parse the region data again if
        // this cached instance is shown again.
        addressPicker = null;
        super.onDestroy();
    }

}
