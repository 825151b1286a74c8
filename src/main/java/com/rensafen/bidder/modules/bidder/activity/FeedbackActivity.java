/*
 * Lets the user write feedback, enter a contact phone and attach photos up to a resource-defined
 * limit, then hands everything to FeedbackPresenter. Photos come from the camera through
 * ImagePicker or from an album screen. Every source appends to two parallel lists: mPhotos feeds
 * the grid adapter, and mFileuploads holds the files sent on submit, so the same index must refer
 * to the same photo in both. The presenter reports a finished submission through
 * onRequestSubmitFeedbackSuccess, which shows an alert and then closes the screen.
 */
package com.rensafen.bidder.modules.bidder.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.bidder.FeedbackContract;
import com.rensafen.bidder.databinding.ActivityFeedbackBinding;
import com.rensafen.bidder.modules.bidder.adapter.FeedbackUploadPhotoAdapter;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.other.extension.GridSpacingItemDecoration;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.other.utils.FileManager;
import com.rensafen.bidder.other.utils.FileUtils;
import com.rensafen.bidder.other.utils.PhoneUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.StatusBar;
import com.rensafen.bidder.presenter.bidder.FeedbackPresenter;
import com.rensafen.bidder.widgets.dialog.ACBottomSheetAction;
import com.rensafen.bidder.widgets.dialog.ACBottomSheetDialog;
import com.rensafen.bidder.widgets.picker.ImagePicker;
import com.rensafen.bidder.widgets.toast.ACToast;
import com.rensafen.bidder.widgets.view.PhotoViewer;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FeedbackActivity extends ProgressStateActivity<ActivityFeedbackBinding, FeedbackPresenter> implements FeedbackContract.View, FeedbackUploadPhotoAdapter.OnItemClickListener {

    @Override
    protected void injectComponet() {
        // Dagger fills mDialog and mPresenter here, as done by FeedbackActivity_MembersInjector.
        getActivityComponet().inject(this);
    }

    /**
     * Count written into the word-count label before any typing; it stays 0.
     */
    private int initWordCount = 0;

    EditText mEtFeedback;

    TextView mTvWordCount;

    ACEditText mEtPhone;

    String title, wordCount;

    RecyclerView mRvGrid;

    Button mBtnSubmit;

    PhotoViewer mImageViewer;

    private ImagePicker imagePicker;

    private FeedbackUploadPhotoAdapter mAdapter;

    /**
     * Kept parallel to mFileuploads: every add and remove touches both lists at the same index,
     * which onDeletePhotoClick relies on.
     */
    private ArrayList<Uri> mPhotos = new ArrayList<>();
    private ArrayList<File> mFileuploads = new ArrayList<>();

    /**
     * Read from a resource in initView; it caps the album selection limit and is the bound checked
     * in onPhotoClick.
     */
    int maxUploadPhotoLength;

    private static final int REQUEST_WRITE_STORAGE_PERMIS_CODE = 1001;

    /**
     * 图片来源
     */
    int IMAGE_SOURCE;
    /**
     * 相机拍照获取的原图
     */
    int IMAGE_SOURCE_CAMERA = 30;

    private final int ALBUM_IMAGE_PREVIEW_REQUEST_CODE = 100; //相册预览界面


    /**
     * Taken from the "BidShopId" intent extra, and 0 when that extra is missing.
     */
    private Long bidderId;
    /**
     * Sent as 1 with each submission; nothing here changes it.
     */
    private Integer bidderType = 1;

    @Override
    protected BaseView.AnimationType loadingType() {
        return BaseView.AnimationType.PROGRESS;
    }

    @Override
    protected ActivityFeedbackBinding viewBinding() {
        return ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    public BaseView.ProgressStyle progressStyle() {
        return BaseView.ProgressStyle.ActivityIndicator;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mEtFeedback = mBinding.etFeedback;
        mTvWordCount = mBinding.tvWordCount;
        mEtPhone = mBinding.etPhone;
        mRvGrid = mBinding.rvGrid;
        mBtnSubmit = mBinding.btnSubmit;
        mImageViewer = findViewById(R.id.image_viewer);
        maxUploadPhotoLength = getInteger(R.integer.max_upload_photo_length);
        mNavigationBar.setTitle(R.string.feedback_act_title);
        mRvGrid.setNestedScrollingEnabled(false);
        mRvGrid.setHasFixedSize(true);
        setProgressText(ResourcesUtils.getString(R.string.progress_text_submiting));
        // Three-column grid; the decoration repeats the column count and the same 15 spacing
        // values given to the adapter.
        mRvGrid.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRvGrid.addItemDecoration(new GridSpacingItemDecoration(3, 15, 15, false));
        mAdapter = new FeedbackUploadPhotoAdapter(mContext, mPhotos, 15, 15);
        mRvGrid.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mEtPhone.setCursorVisible(true);
        mEtPhone.setFocusableInTouchMode(true);
        // throttleFirst lets only the first tap in each DURATION-second window through, so rapid
        // taps cannot send the feedback twice.
        addDisposable(RxView.clicks(mBtnSubmit).throttleFirst(DURATION, TimeUnit.SECONDS) .subscribe(o -> requestSubmitFeedback()));
        // Each text change rebuilds the label from the raw resource string, replacing the part
        // matched by code with the current length; typing "abc" shows 3.
        addDisposable(RxTextView.textChanges(mEtFeedback).subscribe(sequence -> mTvWordCount.setText(getString(R.string.feedback_act_content_word_count).replaceAll(code, String.valueOf(sequence.toString().length())))));
    }

    @Override
    protected void initData() {
        // Works on the label text set by the layout before any typing, so the count starts at 0.
        mTvWordCount.setText(mTvWordCount.getText().toString().replaceAll(code, String.valueOf(initWordCount)));
        mEtPhone.setText(AppManager.getInstance().getAccount());
        bidderId = getIntent().getLongExtra("BidShopId", 0);
    }

    @Override
    public void onPlaceholderClick(View view) {

        String cameraText = getString(R.string.bottom_sheet_dialog_camera);
        String albumText = getString(R.string.bottom_sheet_dialog_album);
        ACBottomSheetDialog dialog = new ACBottomSheetDialog(mContext);

        // A fresh picker is made each time the dialog opens; onActivityResult uses whichever
        // instance was created last.
        imagePicker = new ImagePicker(this);

        /** 拍照 */
        dialog.addAction(new ACBottomSheetAction(cameraText, view1 -> {
            // Camera photos are taken without compression and saved in the private image
            // directory.
            imagePicker.setCompressor(false);
            imagePicker.setOnPhotoCallbackListener(new ImagePicker.OnPhotoCallbackListener() {
                @Override
                public void successful(File file, Uri uri) {
                    IMAGE_SOURCE = IMAGE_SOURCE_CAMERA;
                    takePhotoCallback(file, uri);
                }
                @Override
                public void failed(int action, List<String> pictures) {
                    // Only this error action shows a toast; other failure actions pass silently.
                    if (action == ImagePicker.ON_PICTURE_CALLBACK_LISTENER_ERROR) {
                        ACToast.showError(FeedbackActivity.this, getString(R.string.load_image_fail), 0);
                    }
                }
            });
            File directory = FileManager.getPrivateImageDirectory();
            imagePicker.openCamera(directory);
        }));

        /** 相册 */
        dialog.addAction(new ACBottomSheetAction(albumText, view1 -> {
            if (PhoneUtils.hasPermissions(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // The album may pick only the slots still free: with a limit of 4 and 1 photo
                // attached, the selection limit becomes 3.
                ApplicationProxy.getInstance().getImagePicker().setSelectLimit(maxUploadPhotoLength - mPhotos.size());
                startActivityForResult(new Intent(this, ImageGridActivity.class), ALBUM_IMAGE_PREVIEW_REQUEST_CODE);
            } else {
                // Without write-storage permission the album is not opened; the permission is
                // requested under code 1001 instead.
                PhoneUtils.requestWritePermission(mContext, REQUEST_WRITE_STORAGE_PERMIS_CODE,null);
            }
        }));

        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Three result paths: RESULT_OK from the album screen compresses the returned photo,
        // RESULT_OK for any other request goes to the picker (the camera path), and code 1004 from
        // the album carries a list of picked images.
        if (resultCode == RESULT_OK) {
            if (requestCode == ALBUM_IMAGE_PREVIEW_REQUEST_CODE) {
                if (data != null && data.getExtras() != null) {
                    Uri uri = data.getExtras().getParcelable("photo_uri");
                    File file = (File) data.getExtras().getSerializable("photo_file");
                    imagePicker.compress(uri, file, false);
                }
            } else if (imagePicker != null) {
                imagePicker.onActivityResult(requestCode, resultCode, data);
            }
        } else if ((resultCode == 1004) && data != null && requestCode == ALBUM_IMAGE_PREVIEW_REQUEST_CODE) {
            // Each picked image adds its uri and its resolved file at the same position in both
            // lists, keeping them parallel.
            ArrayList<ImageItem> imageList = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            for (int i = 0; i < imageList.size(); i++) {
                Uri uri = imageList.get(i).uri;
                File file = new File(FileUtils.getFilePath(mContext, uri));
                mPhotos.add(uri);
                mFileuploads.add(file);
            }
            mAdapter.setDataSet(mPhotos);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPhotoClick(View view, int position) {
        // When the grid holds fewer children than the maximum, its last child is removed before
        // the grid is handed to the viewer.
        if (mRvGrid.getChildCount() < maxUploadPhotoLength) {
            mRvGrid.removeViewAt(mRvGrid.getChildCount() - 1);
        }

        mImageViewer.display(this, mPhotos, mRvGrid, position, R.color.black, StatusBar.Mode.DARK, R.color.white, StatusBar.Mode.LIGHT);
    }

    @Override
    public void onDeletePhotoClick(int position) {
        // Removing at the same index from both lists keeps each photo matched with its upload
        // file.
        mPhotos.remove(position);
        mFileuploads.remove(position);
        mAdapter.setDataSet(mPhotos);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Camera success path: appends the photo to both lists and refreshes the grid.
     */
    final void takePhotoCallback(File file, Uri uri) {
        mPhotos.add(uri);
        mFileuploads.add(file);
        mAdapter.setDataSet(mPhotos);
        mAdapter.notifyDataSetChanged();
    }

    private void requestSubmitFeedback() {
        // Content is checked before phone, so an empty content field is reported first, and
        // nothing is sent while either field is empty.
        if (TextUtils.isEmpty(mEtFeedback.getText().toString())) {
            ACToast.show(this, R.string.feedback_act_verify_content, 0);
            return;
        }
        if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
            ACToast.show(this, R.string.feedback_act_verify_phone, 0);
            return;
        }
        mPresenter.requestSubmitFeedback(
                mContext,
                mFileuploads,
                bidderType,
                bidderId,
                mEtFeedback.getText().toString(),
                mEtPhone.getText().toString());
    }

    /**
     * 提交成功回调
     */
    @Override
    public void onRequestSubmitFeedbackSuccess() {
        // Cached compressed images are cleared only when files were attached; dismissing the alert
        // then closes the screen.
        if(mFileuploads != null && !mFileuploads.isEmpty()) {
            FileManager.clearCacheCompressDirectory();
        }
        mDialog.showAlert(ResourcesUtils.getString(R.string.feedback_act_submit_success), (dialog, which) -> popActivity());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The photo viewer gets each key first; when it consumes one, the activity's default
        // handling is skipped.
        boolean processed = mImageViewer.onKeyDown(keyCode, event);
        if (processed) return true;
        return super.onKeyDown(keyCode, event);
    }
}
