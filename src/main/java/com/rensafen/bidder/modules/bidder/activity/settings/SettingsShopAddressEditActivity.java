/*
 * Edits the address of one bidding shop. initData reads the shop id from the Intent, starts
 * parsing region data for the AddressPicker and asks the presenter for the shop's current info;
 * the two replies may come back in either order, and each one sets the picker's starting selection
 * from what is there. The user picks a province, city and district, types an address, marks the
 * spot on a map screen and replaces the business licence photo, which is compressed and uploaded
 * before its URL is kept. Submitting checks the fields and sends the picked region, address and
 * photo URL to the presenter. The static province, city and district fields and the pos* snapshot
 * carry the picked and located address between the picker, the map and the submit step.
 */
package com.rensafen.bidder.modules.bidder.activity.settings;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.bidder.settings.SettingsShopAddressEditContract;
import com.rensafen.bidder.databinding.ActivitySettingsShopAddressEditBinding;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopCenterActivity;
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.modules.openshop.activity.BidShopLocationActivity;
import com.rensafen.bidder.modules.openshop.fragment.shop.ApplyOpenShopExamplePicDialogFragment;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.other.common.imageloader.ImageLoadTarget;
import com.rensafen.bidder.other.common.imageloader.ImageLoader;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.other.extension.components.NavigationBar;
import com.rensafen.bidder.other.libs.addresspicker.bean.ProvinceCityDistrict;
import com.rensafen.bidder.other.libs.addresspicker.picker.AddressPicker;
import com.rensafen.bidder.other.libs.imageviewer.ViewData;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.FileManager;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.presenter.bidder.settings.SettingsShopAddressEditPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;
import com.rensafen.bidder.widgets.dialog.ACBottomSheetAction;
import com.rensafen.bidder.widgets.dialog.ACBottomSheetDialog;
import com.rensafen.bidder.widgets.picker.ImagePicker;
import com.rensafen.bidder.widgets.toast.ACToast;
import com.rensafen.bidder.widgets.view.PhotoViewer;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

/**
 * Implements the contract's View callbacks, which the presenter calls back on with the results of
 * loading, uploading and saving.
 */
public class SettingsShopAddressEditActivity extends ProgressStateActivity<ActivitySettingsShopAddressEditBinding, SettingsShopAddressEditPresenter> implements SettingsShopAddressEditContract.View {

    //获取返回的相片来源
    int IMAGE_SOURCE;
    /**
     * IMAGE_SOURCE starts at 0 and is set to one of these two codes when a camera or album
     * callback fires.
     */
    int IMAGE_SOURCE_CAMERA = 200;
    int IMAGE_SOURCE_ALBUM = 300;

    ScrollView mScrollView;
    ACEditText mEtShopCity, mEtShopAddress, mEtShopLocation;
    AppCompatImageView mIvBusinessLicensePic;
    AppCompatButton mBtnDeleteBusinessLicensePic;
    Button mBtnNext;
    PhotoViewer mImageViewer;
    /**
     * Province names that are compared with the shop's province. On a match the picker's city
     * level is selected as 市辖区 and not as the stored city.
     */
    String[] municipality; // 获取直辖市数据
    String dialogBusinessLicensePicExampleTitle, dialogBusinessLicensePicExampleContent;
    protected ACAlertDialog internalDialog;

    protected ViewData mViewData;

    protected List<ViewData> mViewDataList;

    /**
     * Passed from the upload button through the picker callbacks into uploadImageFile, kept in
     * UPLOAD_TYPE and checked again when the upload succeeds.
     */
    private static final int UPLOAD_BUSINESS_LICENSE_TYPE = 10; // 营业执照
    /**
     * This request code and the map mark's are handled here, and all other results are forwarded
     * to the image picker.
     */
    private static final int ALBUM_IMAGE_PREVIEW_REQUEST_CODE = 100; // 图片预览
    private static final int MAP_LOCATION_REQUEST_CODE = 200; // 地图定位

    private AddressPicker addressPicker;
    /**
     * Static, so every instance of this activity shares them. They are written by showShopInfoToUI
     * and the picker listener, and read when marking the map, taking the map result and
     * submitting.
     */
    private static String province, city, district;
    /**
     * The city field's text is joined with this separator and split on it again in
     * onParseProvinceCityDistrictJsonDataComplete.
     */
    String space = " ";
    ImagePicker imagePicker;
    /**
     * Taken from the "BidShopId" extra, or 0 when the extra is absent.
     */
    private Long bidShopId;
    /**
     * Type of the upload in progress. It is set before the asynchronous upload and read in
     * onUploadImageFileSuccess, so a second upload started before the first returns overwrites it.
     */
    private int UPLOAD_TYPE;
    /**
     * Starts as the licence's original-photo URL, becomes the new URL after an upload and is null
     * after a delete. Submitting needs it non-empty.
     */
    private String businessLicensePicUrl;
    private BidShopModel mData;

    private String posProvince, posCity, posDistrict, posAddress;

    @Override
    protected ActivitySettingsShopAddressEditBinding viewBinding() {
        return ActivitySettingsShopAddressEditBinding.inflate(getLayoutInflater());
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
        mScrollView = mBinding.scrollView;
        mEtShopCity = mBinding.etShopCity;
        mEtShopAddress = mBinding.etShopAddress;
        mEtShopLocation = mBinding.etShopLocation;
        mIvBusinessLicensePic = mBinding.ivBusinessLicensePic;
        mBtnDeleteBusinessLicensePic = mBinding.btnDeleteBusinessLicense;
        mBtnNext = mBinding.btnNext;

        // 图片查看
        mImageViewer = findViewById(R.id.image_viewer);

        mBinding.etShopCity.setOnClickListener(this::onClick);
        mBinding.etShopLocation.setOnClickListener(this::onClick);
        mBinding.ivBusinessLicensePic.setOnClickListener(this::onClick);
        mBinding.btnNext.setOnClickListener(this::onClick);
        mBinding.btnBusinessLicenseExample.setOnClickListener(this::onClick);
        mBinding.ibtnUploadBusinessLicense.setOnClickListener(this::onClick);
        mBinding.btnDeleteBusinessLicense.setOnClickListener(this::onClick);

        // 直辖市
        municipality = getStringArray(R.array.municipality);

        mNavigationBar.setTitle(R.string.settings_shop_address_edit_act_title);
        mNavigationBar.setBackgroundColor(ResourcesUtils.getColor(R.color.colorMainBlue),
                NavigationBar.Style.dark);

        // With focus in touch mode off, taps on the city and location fields reach onClick and the
        // picker or map opens, with no keyboard.
        mEtShopCity.setFocusableInTouchMode(false);
        mEtShopLocation.setFocusableInTouchMode(false);
    }

    @Override
    protected void initData() {
        bidShopId = getIntent().getLongExtra("BidShopId", 0L);

        // The picker is built only once and the region JSON is parsed only once per instance. The
        // parse result arrives in onParseProvinceCityDistrictJsonDataComplete.
        if (addressPicker == null) {
            addressPicker = new AddressPicker(this);
            mPresenter.parseProvinceCityDistrictJsonData(mContext);
        }

        setProgressText(ResourcesUtils.getString(R.string.progress_text_requesting));
        // Concatenating with "" gives the decimal id, so 42 becomes "42". A missing extra sends
        // "0".
        mPresenter.requestShopQualificationInfo(bidShopId + ""); // 获取店铺信息
    }

    /**
     * 初始化图片缩放的 mViewData
     *
     * @param viewer      需传入一个 PhotoViewer
     */
    protected void initImageViewer(PhotoViewer viewer) {
        // Each call replaces the list with a new one holding a single fresh ViewData.
        mViewData = new ViewData();
        mViewDataList = new ArrayList<>(); // 创建添加照片的列表
        mViewDataList.add(mViewData); // 添加照片
    }

    private String getEditTextContent(ACEditText editText) {
        // Trimming makes text made only of spaces count as empty in the checks that use this.
        return editText.getText().toString().trim();
    }

    private void showShopInfoToUI(BidShopModel model) {
        province = model.getProvince();
        city = model.getCity();
        district = model.getDistrict();
        // The pos* fields are a snapshot of the address last located, loaded here or marked on the
        // map. markShopCoordinates compares the current pick and address with them.
        posProvince = province;
        posCity = city;
        posDistrict = district;
        posAddress = model.getAddress();
        // A province P, city C and district D show as "P C D". An empty district leaves a trailing
        // space, which getEditTextContent trims off.
        mEtShopCity.setText(province + space + city + space + district);
        mEtShopAddress.setText(model.getAddress());
        if (!TextUtils.isEmpty(model.getLocation())) {
            mEtShopLocation.setText(model.getLocation());
        }

        // Double.parseDouble throws NumberFormatException when either stored coordinate is not a
        // number.
        if (!TextUtils.isEmpty(model.getLongitude()) && !TextUtils.isEmpty(model.getLatitude())) {
            double lo = Double.parseDouble(model.getLongitude());
            double la = Double.parseDouble(model.getLatitude());
        }

        if (addressPicker != null) {
            String pickerCity = city;
            // Stops at the first municipality name equal to the province. With no match the stored
            // city is given to the picker unchanged.
            for (int i = 0; i < municipality.length; i++) {
                if (province.equals(municipality[i])) {
                    pickerCity = "市辖区";
                    break;
                }
            }
            addressPicker.initAddress(province, pickerCity, district);
        }

        // 营业执照
        ImageLoader.with(mContext, model.getBusinessLicense().getThumbPhoto(), mIvBusinessLicensePic);
        // The thumbnail is shown, but the original-photo URL is the one kept for preview and
        // submission.
        mIvBusinessLicensePic.setVisibility(View.VISIBLE);
        mBtnDeleteBusinessLicensePic.setVisibility(View.VISIBLE);
        businessLicensePicUrl = model.getBusinessLicense().getOrigPhoto();

        // 初始化预览图片
        initImageViewer(mImageViewer);

    }

    public void onClick(View view) {
        // Dispatches by view id. Any other view that has this listener does nothing.
        switch (view.getId()) {
            case R.id.et_shop_city:
                selectShopCity();
                break;
            case R.id.et_shop_location:
                markShopCoordinates();
                break;
            case R.id.iv_business_license_pic: { // 图片查看
                showBigImageView(mImageViewer, mIvBusinessLicensePic, businessLicensePicUrl);
                break;
            }
            case R.id.btn_business_license_example: { // 营业执照样例
                showBusinessLicensePicExample();
                break;
            }
            case R.id.btn_delete_business_license: {
                deleteBusinessLicensePic();
                break;
            }
            case R.id.ibtn_upload_business_license: { // 上传营业执照
                showBottomSheetDialogDialog(UPLOAD_BUSINESS_LICENSE_TYPE);
                break;
            }
            case R.id.btn_next:
                submitShopAddressInfo();
                break;
        }
    }

    private void selectShopCity() {
        // The listener is set again on each open. The lambda's parameters hide the static fields,
        // so the class name is needed to assign them.
        addressPicker.setOnAddressChooseListener((province, city, district, postcode) -> {
            StringBuilder sb = new StringBuilder();
            sb.append(province);
            sb.append(space);
            SettingsShopAddressEditActivity.province = province;
            // For 市辖区 the city is left out of the text and stored as the province. Picking P, 市辖区,
            // D with no postcode builds "P D " and stores city P.
            if (!city.equals("市辖区")) {
                sb.append(city);
                sb.append(space);
                SettingsShopAddressEditActivity.city = city;
            } else {
                SettingsShopAddressEditActivity.city = province;
            }
            // For 县 or 市辖区 the district is neither shown nor stored: it is cleared.
            if (!district.equals("县") && !district.equals("市辖区")) {
                sb.append(district);
                sb.append(space);
                SettingsShopAddressEditActivity.district = district;
            } else {
                SettingsShopAddressEditActivity.district = "";
            }
            if (!TextUtils.isEmpty(postcode)) {
                sb.append(postcode);
            }

            // Drops the last character, which is the trailing separator when no postcode was
            // added, so "P D " becomes "P D".
            sb.deleteCharAt(sb.toString().length() - 1);
            String currentCity = sb.toString();

            mEtShopCity.setText(currentCity);
        });
        addressPicker.show();
    }

    private void markShopCoordinates() {
        // Both the city and the address must be filled before the map opens. The first one missing
        // is reported in an alert and nothing else happens.
        if (TextUtils.isEmpty(mEtShopCity.getText())) {
            mDialog.showAlert(getString(R.string.apply_open_shop_city_err_tip)); // 请选择城市
            return;
        }

        if (TextUtils.isEmpty(mEtShopAddress.getText())) {
            mDialog.showAlert(getString(R.string.apply_open_shop_address_err_tip)); // 请填入门店地址
            return;
        }

        String keyWord;
        // The city, district and address must all match the snapshot for the last located text to
        // be reused as the search word. Editing any of them searches by the typed address instead,
        // and so does an empty location field.
        if (city.equals(posCity) && district.equals(posDistrict) && getEditTextContent(mEtShopAddress).equals(posAddress)) {
            if (!TextUtils.isEmpty(getEditTextContent(mEtShopLocation))) {
                keyWord = getEditTextContent(mEtShopLocation);
            } else {
                keyWord = getEditTextContent(mEtShopAddress);
            }
        } else {
            keyWord = getEditTextContent(mEtShopAddress);
        }
        // The marked place comes back to onActivityResult.
        Intent intent = new Intent(mContext, BidShopLocationActivity.class);
        intent.putExtra("keyWord", keyWord);
        // The city is sent with the keyword so that the map screen can scope its search.
        intent.putExtra("city", city);
        startActivityForResult(intent, MAP_LOCATION_REQUEST_CODE);
    }

    private void showBusinessLicensePicExample() {
        showPicExampleDialog(R.drawable.apply_yyzz,
                getString(R.string.apply_open_shop_dialog_business_license_pic_example_title), // 营业执照图片样例
                getString(R.string.apply_open_shop_dialog_business_license_pic_example_content));
    }

    /**
     * 显示图片样例
     *
     * @param picRes  图片资源
     * @param title   标题
     * @param content 内容
     */
    private void showPicExampleDialog(@DrawableRes int picRes, String title, String content) {
        ApplyOpenShopExamplePicDialogFragment.newInstance(picRes, title, content)
                .show(getSupportFragmentManager(), ApplyOpenShopExamplePicDialogFragment.class.getName());
    }

    protected void showBigImageView(PhotoViewer viewer, AppCompatImageView imageView, String path) {
        // 设置图片地址
        List dataList = new ArrayList();
        // A single-item list, so the start index size() - 1 is 0. The thumbnail's parent is passed
        // to the viewer as its container.
        dataList.add(path);

        // 显示指定图片，图片查看器
        viewer.display(this,
                dataList,
                (ViewGroup) imageView.getParent(),
                dataList.size() - 1);
    }

    /**
     * 删除营业执照图片
     */
    private void deleteBusinessLicensePic() {
        // Only the screen and the kept URL are cleared, after the user confirms. Nothing is sent
        // until submit, which then stops at checkUploadInput until a new photo is uploaded.
        mDialog.showAlertWithCancel(getString(R.string.apply_open_shop_delete_upload_pic_tip),
                (dialog, which) -> {
                    mIvBusinessLicensePic.setImageDrawable(null);
                    mIvBusinessLicensePic.setVisibility(View.GONE);
                    mBtnDeleteBusinessLicensePic.setVisibility(View.GONE);
                    businessLicensePicUrl = null;
                });
    }

    /**
     * 上传图片
     *
     * @param uploadType
     */
    private void showBottomSheetDialogDialog(int uploadType) {
        String cameraTitle = getString(R.string.apply_open_shop_upload_bottom_sheet_dialog_camera); // 拍照
        String albumTitle = getString(R.string.apply_open_shop_upload_bottom_sheet_dialog_album); // 从相册中选择

        ACBottomSheetDialog dialog = new ACBottomSheetDialog(mContext);
        // A new picker replaces the field each time the sheet opens, and onActivityResult forwards
        // results to this latest one.
        imagePicker = new ImagePicker(this);

        dialog.addAction(new ACBottomSheetAction(cameraTitle, view -> {
            // Only the camera path turns off the picker's own compression. Both paths still
            // compress in uploadImageFile.
            imagePicker.setCompressor(false);

            imagePicker.setOnPhotoCallbackListener(new ImagePicker.OnPhotoCallbackListener() {
                @Override
                public void successful(File imageFile, Uri imageUri) {
                    IMAGE_SOURCE = IMAGE_SOURCE_CAMERA;
                    uploadImageFile(imageFile, uploadType);
                }

                @Override
                public void failed(int resultCode, List<String> data) {
                    if (resultCode == ImagePicker.ON_PICTURE_CALLBACK_LISTENER_ERROR) {
                        ACToast.showError(SettingsShopAddressEditActivity.this, getString(R.string.load_image_fail), Toast.LENGTH_SHORT);
                    }
                }
            });
            File dir = FileManager.getPrivateImageDirectory();
            imagePicker.openCamera(dir);
        }));

        dialog.addAction(new ACBottomSheetAction(albumTitle, view -> {
            imagePicker.setOnPhotoCallbackListener(new ImagePicker.OnPhotoCallbackListener() {
                @Override
                public void successful(File imageFile, Uri imageUri) {
                    IMAGE_SOURCE = IMAGE_SOURCE_ALBUM;
                    uploadImageFile(imageFile, uploadType);
                }

                @Override
                public void failed(int resultCode, List<String> data) {
                    if (resultCode == ImagePicker.ON_PICTURE_CALLBACK_LISTENER_ERROR) {
                        ACToast.showError(SettingsShopAddressEditActivity.this, getString(R.string.load_image_fail), Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void compression(File imageFile, Uri imageUri) {
                    // Only records the album source. The upload starts from successful.
                    IMAGE_SOURCE = IMAGE_SOURCE_ALBUM;
                }
            });
            imagePicker.openAlbum(FileManager.getPrivateImageDirectory());
        }));

        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are dropped, including those meant for the image picker.
        if (resultCode == RESULT_OK) {
            if (requestCode == ALBUM_IMAGE_PREVIEW_REQUEST_CODE) {
                if (data != null && data.getExtras() != null) {
                    Uri selectedImage = data.getExtras().getParcelable("photo_uri");
                    File file = (File) data.getExtras().getSerializable("photo_file");
                    // getInt gives 0 when "upload_type" is absent. That upload still runs, but its
                    // success updates nothing on screen, because only type 10 is handled.
                    int t = data.getExtras().getInt("upload_type");

                    uploadImageFile(file, t);
                }
            } else if (requestCode == MAP_LOCATION_REQUEST_CODE) {
                // The marked city, district and address become the located snapshot.
                if (data != null && data.getExtras() != null) {
                    mEtShopLocation.setText(data.getStringExtra("location"));
                    // The city and district come from the static fields as they are now, and the
                    // address from the field with its spaces trimmed.
                    posCity = city;
                    posDistrict = district;
                    posAddress = getEditTextContent(mEtShopAddress);
                }
            } else if (imagePicker != null) {
                imagePicker.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    protected void uploadImageFile(File imageFile, int imageType) {
        // One progress dialog is created lazily and reused for every later upload.
        if (internalDialog == null) {
            internalDialog = new ACAlertDialog(mContext);
        }
        internalDialog.showDarkProgressBar(R.layout.dialog_upload_light);
        UPLOAD_TYPE = imageType;

        File file = imageFile;

        // Luban leaves images under the 100 KB threshold as they are, keeps the alpha channel and
        // writes into the private compress cache. If it throws IOException, file still points at
        // the original image, so that one is uploaded.
        try {
            // 压缩（按比例压缩）
            file = Luban.with(mContext)
                    .ignoreBy(100)
                    .setTargetDir(FileManager.getPrivateCacheCompressDirectory().getAbsolutePath())
                    .setFocusAlpha(true)
                    .get(imageFile.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        }

        mPresenter.uploadImageFile(file);
    }

    @Override
    public void onUploadImageFileSuccess(String imageUrl, File file) {
        internalDialog.dismiss();
        // The compressed copies are deleted only after a successful upload.
        FileManager.clearCacheCompressDirectory();

        // Only the business licence type updates the kept URL and the image. Any other type only
        // closes the dialog.
        if (UPLOAD_TYPE == UPLOAD_BUSINESS_LICENSE_TYPE) { // 营业执照
            businessLicensePicUrl = imageUrl;
            showUploadImage(imageUrl, mIvBusinessLicensePic, mBtnDeleteBusinessLicensePic);
        }
    }

    @Override
    public void onUploadImageFileError(Error errorMessage) {
        internalDialog.dismiss();
        showUploadImageErrorToast();
    }

    protected void showUploadImageErrorToast() {
        internalDialog.dismiss();
        ACToast.showError(this, getString(R.string.upload_error), Toast.LENGTH_SHORT);
    }

    protected void showUploadImage(String path, AppCompatImageView imageView, AppCompatButton button) {

        // Once the image is ready, it shows the success toast and closes the dialog, but only when
        // a delete button was given. The image and the button become visible only when a drawable
        // actually loaded.
        ImageLoader.with(mContext, path, imageView, new ImageLoadTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (button != null) {
                    ACToast.showSuccess(SettingsShopAddressEditActivity.this, getString(R.string.upload_success), Toast.LENGTH_SHORT);
                    internalDialog.dismiss();
                }

                if (resource != null) {
                    imageView.setVisibility(View.VISIBLE);
                    if (button != null) {
                        button.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void submitShopAddressInfo() {
        // Blocking clicks stops double submits. The button is clickable again after a failed check
        // or a failed request, and stays blocked after a success.
        mBtnNext.setClickable(false);
        String editTextInputTip = getString(R.string.apply_open_shop_form_check_null_input_prefix); // 请输入
        String chooseTip = getString(R.string.apply_open_shop_form_check_null_select_prefix); // 请选择
        String uploadTip = getString(R.string.apply_open_shop_form_check_null_upload_prefix); // 请上传

        // The text fields are checked first, so a missing licence photo is reported only when both
        // fields are filled.
        if (!checkEditTextInput(editTextInputTip, chooseTip)) {
            mBtnNext.setClickable(true);
            return;
        }
        if (!checkUploadInput(uploadTip)) {
            mBtnNext.setClickable(true);
            return;
        }

        setProgressText(ResourcesUtils.getString(R.string.progress_text_submiting));
        // The picked province, city and district and the typed address are sent. A picked 市辖区
        // city stands for its province.
        mPresenter.requestOperationShopModifyAddress(bidShopId, province, city.equals("市辖区") ? province : city,
                district, getEditTextContent(mEtShopAddress), businessLicensePicUrl);
    }

    private boolean checkEditTextInput(String inputTip, String chooseTip) {
        ACEditText[] editTexts = {mEtShopCity, mEtShopAddress}; // 错误提示信息转换成数组时对应的TextView
        // The error toast reuses the field's hint, and the city hint gets the city label added to
        // it.
        String shopCity = mEtShopCity.getHint().toString() + getString(R.string.apply_open_shop_info_shop_city_label);
        String shopAddress = mEtShopAddress.getHint().toString();
        String[] hintTips = {shopCity, shopAddress};

        // Stops at the first empty field, so the city is reported before the address.
        for (int i = 0; i < editTexts.length; i++) {

            if (TextUtils.isEmpty(editTexts[i].getText().toString().trim())) {
                ACToast.showError(this, hintTips[i], Toast.LENGTH_SHORT);
                return false;
            }
        }

        return true;
    }

    private boolean checkUploadInput(String uploadTip) {
        if (TextUtils.isEmpty(businessLicensePicUrl)) {
            ACToast.showError(this, uploadTip + getString(R.string.apply_open_shop_qualification_business_license_pic), Toast.LENGTH_SHORT); // 请上传营业执照图片
            return false;
        }
        return true;
    }

    @Override
    public void onRequestShopQualificationInfoSuccess(BidShopModel model) {
        mData = model;
        // The form becomes visible only once the shop info has loaded.
        mScrollView.setVisibility(View.VISIBLE);
        setProgressText(ResourcesUtils.getString(R.string.progress_text_submiting));

        showShopInfoToUI(model);
    }

    @Override
    public void onRequestShopQualificationInfoFailed() {

    }

    @Override
    public void onParseProvinceCityDistrictJsonDataComplete(ProvinceCityDistrict model) {
        addressPicker.setData(model.provinces);
        // Runs only when shop info already filled the city field. "A B C" gives initAddress(A, B,
        // C), or (A, 市辖区, C) when A is a municipality. Two words leave the district null.
        if (!TextUtils.isEmpty(getEditTextContent(mEtShopCity))) {
            String[] cities = getEditTextContent(mEtShopCity).split(space);
            String pickerCity = cities[1];
            for (int i = 0; i < municipality.length; i++) {
                if (cities[0].equals(municipality[i])) {
                    pickerCity = "市辖区";
                    break;
                }
            }
            if (cities.length > 2) {
                addressPicker.initAddress(cities[0], pickerCity, cities[2]);
            } else {
                addressPicker.initAddress(cities[0], pickerCity, null);
            }
        }
    }

    @Override
    public void onRequestOperationShopModifyAddressSuccess(BidShopModel model) {
        // A non-null id posts an RxBus event keyed "SettingsShopAddressEditActModifySuccess" that
        // carries the id, shows a toast and then pops back to the manage screen if it is in the
        // stack, and to MainActivity if not. A null id shows an alert that leads to
        // ShopCenterActivity.
        if (model.getId() != null) {
            RxEvent event = new RxEvent();
            event.putLong("SettingsShopAddressEditActModifySuccess", model.getId());
            RxBus.getDefault().post(event);

            ACToast.show(this, ResourcesUtils.getString(R.string.settings_shop_info_edit_act_modify_success), Toast.LENGTH_SHORT, new ACToast.OnCompleteListener() {
                @Override
                public void onComplete() {
                    if (ApplicationProxy.getInstance().containActivity(SettingsShopManageActivity.class)) {
                        popToActivity(SettingsShopManageActivity.class);
                    } else {
                        popToActivity(MainActivity.class);
                    }
                }
            });
        } else {
            String tip = ResourcesUtils.getString(R.string.dialog_tips);
            String msg = ResourcesUtils.getString(R.string.settings_shop_address_edit_act_review_msg);
            mDialog.showAlert(tip,
                    msg,
                    (dialog, which) -> {
                        // 前往商户中心
                        Intent intent = new Intent(mContext, ShopCenterActivity.class);
                        // The flag makes the shop center screen open in a new task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        pushActivity(intent);
                    });
        }
    }

    @Override
    public void onRequestOperationShopModifyAddressFailed() {
        mBtnNext.setClickable(true);
    }

    @Override
    public void onBackPressed() {
        // While the photo viewer is open, back closes the viewer and not the screen.
        if (mImageViewer.getVisibility() == View.VISIBLE) {
            mImageViewer.cancel();
            return;
        }
        super.onBackPressed();
    }

}
