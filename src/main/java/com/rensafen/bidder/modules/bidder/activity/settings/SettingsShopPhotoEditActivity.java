/*
 * Lets the user change a shop's facade photo, held in a single ImageUploader, and its environment
 * photos, held in a MultipleImageUploader. Both start from the photos loaded by shop id. Chosen
 * images are compressed and uploaded through the presenter, and the returned URLs are collected in
 * mFacadeUrls and mMilieuUrls. UPLOAD_TYPE records which group a pending picker result or upload
 * belongs to. Submitting checks that both lists are non-empty, then sends the first facade URL
 * with the environment list; on success it posts a reload event and navigates back. The URL lists
 * are created only by the initial load callback, so the upload and delete callbacks rely on it
 * having arrived.
 */
package com.rensafen.bidder.modules.bidder.activity.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.bidder.settings.SettingsShopPhotoEditContract;
import com.rensafen.bidder.databinding.ActivitySettingsShopPhotoEditBinding;
import com.rensafen.bidder.model.bidder.shop.BidShopMilieuPic;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.modules.openshop.activity.PreviewAlbumPhotoActivity;
import com.rensafen.bidder.modules.openshop.fragment.shop.ApplyOpenShopExamplePicDialogFragment;
import com.rensafen.bidder.other.extension.components.NavigationBar;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.FileManager;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.presenter.bidder.settings.SettingsShopPhotoEditPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;
import com.rensafen.bidder.widgets.toast.ACToast;
import com.rensafen.bidder.widgets.uploader.ImageSourceType;
import com.rensafen.bidder.widgets.uploader.ImageUploader;
import com.rensafen.bidder.widgets.uploader.MultipleImageUploader;
import com.rensafen.bidder.widgets.view.PhotoViewer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

public class SettingsShopPhotoEditActivity
        extends ProgressStateActivity<ActivitySettingsShopPhotoEditBinding, SettingsShopPhotoEditPresenter>
        implements SettingsShopPhotoEditContract.View {

    /**
     * Request code used only for the preview screen's result. Any other code reaching
     * onActivityResult is passed to one of the uploaders.
     */
    private final static int ALBUM_IMAGE_PREVIEW_REQUEST_CODE = 100;

    NestedScrollView mScrollView;

    MultipleImageUploader mMultipleImageUploader;

    ImageUploader mImageUploader;

    PhotoViewer mImageViewer;
    String dialogFacePicExampleTitle, dialogFacePicExampleContent, dialogMilieuPicExampleTitle, dialogMilieuPicExampleContent;

    protected ACAlertDialog internalDialog;

    /**
     * Values for UPLOAD_TYPE. TYPE_FACADE selects the single uploader and mFacadeUrls. Every other
     * value, TYPE_MILIEU included, takes the environment-photo branches.
     */
    private final int TYPE_FACADE = 0x01;
    private final int TYPE_MILIEU = 0x03;

    /**
     * Set when a placeholder is tapped or an upload starts, and read later in onActivityResult and
     * onRequestUploadImageSuccess. It must still name the group of the image in flight when the
     * upload answer arrives.
     */
    private int UPLOAD_TYPE;

    /**
     * Uploaded URLs in display order; mFacadeUrls holds at most one entry. Both lists stay null
     * until onRequestGetFacadeWithMilieuPhotosSuccess creates them.
     */
    private List<String> mFacadeUrls;
    private List<String> mMilieuUrls;

    private Long bidShopId;

    private BidShopModel mData;

    @Override
    protected ActivitySettingsShopPhotoEditBinding viewBinding() {
        return ActivitySettingsShopPhotoEditBinding.inflate(getLayoutInflater());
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
        mMultipleImageUploader = mBinding.multipleImageUploader;
        mImageUploader = mBinding.imageUploader;
        mImageViewer = findViewById(R.id.image_viewer);

        mBinding.btnFacadeExample.setOnClickListener(this::onClick);
        mBinding.btnMilieuExample.setOnClickListener(this::onClick);
        mBinding.btnNext.setOnClickListener(this::onClick);

        mNavigationBar.setTitle(R.string.settings_shop_photo_edit_act_title);
        mNavigationBar.setBackgroundColor(ResourcesUtils.getColor(R.color.colorMainBlue), NavigationBar.Style.dark);

        addMultipleImageUploaderListener();
        addImageUploaderListener();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing extra gives shop id 0, which is still sent to the presenter.
        bidShopId = intent.getLongExtra("BidShopId", 0L);
        setProgressText(ResourcesUtils.getString(R.string.progress_text_requesting));
        mPresenter.requestGetFacadeWithMilieuPhotos(bidShopId);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_facade_example) {
            showFacadePicExample();
        } else if (id == R.id.btn_milieu_example) {
            showMilieuPicExample();
        } else if (id == R.id.btn_next) {
            submitModify();
        }
    }

    /**
     * 添加多图选择器的监听回调
     */
    private void addMultipleImageUploaderListener() {
        mMultipleImageUploader.addListener(this, new MultipleImageUploader.OnImageChangeListener() {

            @Override
            public void onClickPlaceholder() {
                // Recorded before the picker opens so that the later activity result reaches
                // mMultipleImageUploader.
                UPLOAD_TYPE = TYPE_MILIEU;
            }

            @Override
            public void onDeleteImage(int index) {
                // Removes by position, keeping mMilieuUrls aligned with the uploader's image
                // order. The int overload of List.remove is chosen here, not remove(Object).
                mMilieuUrls.remove(index);
            }

            @Override
            public void onChooseImage(File imageFile, Uri imageUri, ImageSourceType sourceType) {

                uploadImage(TYPE_MILIEU, imageFile);
            }

            @Override
            public void onClickImage(AppCompatImageView view, int position) {
                // When the list is below the uploader's maximum, the last child view is removed
                // before the viewer opens. With a maximum of 9 and 3 URLs, the last child is
                // dropped; at the maximum nothing is removed.
                if (mMilieuUrls.size() < mMultipleImageUploader.getMaxUploadCount())
                    mMultipleImageUploader.removeViewAt(mMultipleImageUploader.getChildCount()-1);
                showBigImageView(mMultipleImageUploader, mMilieuUrls, position);
            }
        });
    }

    private void addImageUploaderListener() {
        mImageUploader.addListener(this, new ImageUploader.OnImageChangeListener() {

            @Override
            public void onClickPlaceholder() {
                // Marks the facade group so that a following activity result goes to
                // mImageUploader.
                UPLOAD_TYPE = TYPE_FACADE;
            }

            @Override
            public void onDeleteImage() {
                // The list is cleared rather than discarded, and submitModify then rejects it as
                // empty until a new facade is uploaded.
                mFacadeUrls.clear();
            }

            @Override
            public void onChooseImage(File imageFile, Uri imageUri, ImageSourceType sourceType) {
                uploadImage(TYPE_FACADE, imageFile);
            }

            @Override
            public void onClickImage(AppCompatImageView view, String src) {
                // The facade has a single image, so the viewer opens at index 0 with the image
                // view's parent as its container.
                showBigImageView((ViewGroup) view.getParent(), mFacadeUrls, 0);
            }
        });
    }

    private void showFacadePicExample() {
        String facadePicTitle = getString(R.string.apply_open_shop_dialog_face_pic_example_title);
        String facadePicDescription = getString(R.string.apply_open_shop_info_orig_facade_hint);
        showPicExampleDialog(R.drawable.apply_shop_face, facadePicTitle, facadePicDescription);
    }

    private void showPicExampleDialog(int resId, String title, String description) {
        ApplyOpenShopExamplePicDialogFragment dialogFragment =
                ApplyOpenShopExamplePicDialogFragment.newInstance(resId, title, description);
        dialogFragment.show(getSupportFragmentManager(), ApplyOpenShopExamplePicDialogFragment.class.getName());
    }

    private void showMilieuPicExample() {
        String milieuPicTitle = getString(R.string.apply_open_shop_dialog_milieu_pic_example_title);
        String milieuPicDescription = getString(R.string.apply_open_shop_info_orig_milieu_hint);
        showPicExampleDialog(R.drawable.apply_shop_inner, milieuPicTitle, milieuPicDescription);
    }

    private void uploadImage(final int Type, File imageFile) {
        // Set again here because uploads returning from the preview screen never pass through a
        // placeholder click.
        UPLOAD_TYPE = Type;

        // compress image
        try {
            // Luban leaves files under 100 KB uncompressed, writes compressed copies to the
            // private compress directory and keeps alpha. If compression throws, the original file
            // is uploaded unchanged.
            imageFile = Luban.with(mContext)
                    .ignoreBy(100)
                    .setTargetDir(FileManager.getPrivateCacheCompressDirectory().getAbsolutePath()).setFocusAlpha(true)
                    .get(imageFile.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A new dialog is created for each upload and kept in internalDialog so that the success
        // or failure callback can dismiss it.
        internalDialog = new ACAlertDialog(mContext);
        internalDialog.showDarkProgressBar(R.layout.dialog_upload_light);

        // request upload
        mPresenter.requestUploadImage(imageFile);
    }

    /**
     * 进入相册照片预览页
     */
    private void startPreviewAlbumPhotoActivity(File photoFile, Uri photoUri, int type) {
        Intent intent = new Intent(mContext, PreviewAlbumPhotoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("photo_uri", photoUri);
        bundle.putSerializable("photo_file", photoFile);
        bundle.putInt("upload_type", type);
        intent.putExtras(bundle);
        startActivityForResult(intent, ALBUM_IMAGE_PREVIEW_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == ALBUM_IMAGE_PREVIEW_REQUEST_CODE) {
                if (data != null && data.getExtras() != null) {
                    Uri photoUri = data.getExtras().getParcelable("photo_uri");
                    File photoFile = (File) data.getExtras().getSerializable("photo_file");
                    // A missing upload_type gives 0, which matches neither constant. UPLOAD_TYPE
                    // then becomes 0, and a successful upload takes the environment branch.
                    int type = data.getIntExtra("upload_type", 0);
                    uploadImage(type, photoFile);
                }
            } else {
                // Any other request code is handed to an uploader, and UPLOAD_TYPE decides which
                // one parses it.
                if (UPLOAD_TYPE == TYPE_FACADE) {
                    mImageUploader.onActivityResult(requestCode, resultCode, data);
                } else {
                    mMultipleImageUploader.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    protected void showBigImageView(ViewGroup parentView, List<String> source, int position) {
        mImageViewer.display(this, source, parentView, position);
    }

    /**
     * 申请确认提交操作
     */
    private void submitModify() {
        // The facade is checked first, so when both lists are empty only the facade hint is shown.
        if (mFacadeUrls == null || mFacadeUrls.isEmpty()) {
            String hintResource = ResourcesUtils.getString(R.string.settings_shop_photo_edit_act_facade_null);
            ACToast.show(this, hintResource, Toast.LENGTH_SHORT);
            return;
        }

        if (mMilieuUrls == null || mMilieuUrls.isEmpty()) {
            String hintResource = ResourcesUtils.getString(R.string.settings_shop_photo_edit_act_milieu_null);
            ACToast.show(this, hintResource, Toast.LENGTH_SHORT);
            return;
        }

        // Each environment URL is wrapped in a BidShopMilieuPic with only its orig value set, in
        // list order.
        List<BidShopMilieuPic> list = new ArrayList<>();
        for (String pic : mMilieuUrls) {
            BidShopMilieuPic model = new BidShopMilieuPic();
            model.setOrigMilieu(pic);
            list.add(model);
        }

        setProgressText(ResourcesUtils.getString(R.string.progress_text_submiting));
        // Only the first facade URL is sent, which is the single entry that list can hold.
        mPresenter.requestImagesUpload(bidShopId, mFacadeUrls.get(0), list);
    }

    @Override
    public void onRequestUploadImageSuccess(String result) {
        internalDialog.dismiss();

        // The compressed copies are no longer needed once the server has returned the URL.
        FileManager.clearCacheCompressDirectory();

        // 成功
        if (UPLOAD_TYPE == TYPE_FACADE) {
            // A facade upload replaces the previous picture: the list is cleared so it keeps a
            // single URL.
            mFacadeUrls.clear();
            mFacadeUrls.add(result);

            mImageUploader.setImage(result);
        } else {
            // An environment upload is appended, and the whole set is pushed back to the uploader
            // so the view and the list stay in the same order.
            mMilieuUrls.add(result);

            mMultipleImageUploader.setImageSet(mMilieuUrls);
        }
    }

    @Override
    public void onRequestUploadImageFailed(String result) {
        // The dialog is dismissed before the server message is shown, and both URL lists are left
        // as they were.
        internalDialog.dismiss();

        ACToast.show(this, result, Toast.LENGTH_SHORT);
    }

    @Override
    public void onRequestGetFacadeWithMilieuPhotosSuccess(BidShopModel model) {
        mScrollView.setVisibility(View.VISIBLE);
        // Each list is built only while still null, so a repeated load does not overwrite photos
        // the user has already changed.
        if (mFacadeUrls == null) {
            mFacadeUrls = new ArrayList<>();
            mFacadeUrls.add(model.getOrigFacade());
            mImageUploader.setImage(model.getOrigFacade());
        }

        if (mMilieuUrls == null) {
            mMilieuUrls = new ArrayList<>();
            // Only the orig value of each environment picture is kept, in the order the model
            // returns them.
            for (int i = 0; i < model.getMilieuPics().size(); i ++) {
                BidShopMilieuPic pic = model.getMilieuPics().get(i);
                mMilieuUrls.add(pic.getOrigMilieu());
            }
            mMultipleImageUploader.setImageSet(mMilieuUrls);
        }
    }

    @Override
    public void onRequestImagesUploadSuccess() {
        // The event carries the shop id under SettingsShopReloadData so that any RxBus subscriber
        // can reload that shop.
        RxEvent event = new RxEvent();
        event.putLong("SettingsShopReloadData", bidShopId);
        RxBus.getDefault().post(event);

        String hintResource = ResourcesUtils.getString(R.string.settings_shop_info_edit_act_modify_success);
        ACToast.show(this, hintResource, Toast.LENGTH_SHORT, new ACToast.OnCompleteListener() {
            @Override
            public void onComplete() {
                // Navigation waits until the toast completes. It returns to the shop list if that
                // screen is still open, otherwise to MainActivity.
                if (ApplicationProxy.getInstance().containActivity(SettingsShopManageActivity.class)) {
                    popToActivity(SettingsShopManageActivity.class);
                } else {
                    popToActivity(MainActivity.class);
                }
            }
        });
    }

}
