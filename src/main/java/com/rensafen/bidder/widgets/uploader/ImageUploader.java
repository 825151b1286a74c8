/*
 * A compound view for picking one image: a placeholder button, a photo container holding an image
 * view, and a delete button, stacked in a ConstraintLayout and switched by visibility between an
 * empty state and a photo state. Once a listener is set, tapping the placeholder opens a bottom
 * sheet whose camera and album actions run an ImagePicker and report the chosen file and Uri
 * through OnImageChangeListener. The view does not show that result itself, so the host calls
 * setImage. The host also calls addListener with its activity and forwards onActivityResult so the
 * picker can finish. Deleting asks for confirmation, clears the stored data and returns to the
 * empty state.
 */
package com.rensafen.bidder.widgets.uploader;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.common.imageloader.ImageLoader;
import com.rensafen.bidder.other.utils.FileManager;
import com.rensafen.bidder.other.utils.LogUtils;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;
import com.rensafen.bidder.widgets.dialog.ACBottomSheetAction;
import com.rensafen.bidder.widgets.dialog.ACBottomSheetDialog;
import com.rensafen.bidder.widgets.picker.ImagePicker;
import com.rensafen.bidder.widgets.toast.ACToast;

import java.io.File;
import java.util.List;

/**
 * 图片上传
 * <p>
 * 有占位控件，显示图片控件，删除按钮
 */
public class ImageUploader extends ConstraintLayout {


    /**
     * Shown in the empty state; fills the whole view and opens the source picker.
     */
    AppCompatImageButton mIbtnPlaceholder;
    private AppCompatImageView mIvPhoto;
    /**
     * Container for the photo, hidden until setImage; its margins come from pictureRight and
     * pictureTop.
     */
    LinearLayout mPhotoLayout;
    AppCompatImageButton mIbtnDelete;
    /**
     * The value last passed to setImage, handed back through onClickImage; set to null on delete.
     */
    String mData;
    OnImageChangeListener mOnImageChangeListener;
    /**
     * Recreated on every placeholder tap when an activity is set; the bottom sheet actions use
     * whichever instance is current when they are tapped.
     */
    ImagePicker imagePicker;
    /**
     * Set by addListener; needed to create the picker and to show error toasts.
     */
    Activity mActivity;


    public interface OnImageChangeListener {

        /**
         * 点击占位控件
         */
        void onClickPlaceholder();

        /**
         * 选择图片
         *
         * @param path  图片文件
         * @param bitmap
         * @param imageSourceType
         */
        void onChooseImage(File path, Uri bitmap, ImageSourceType imageSourceType);

        /**
         * 点击图片
         *
         * @param imageView
         * @param data
         */
        void onClickImage(AppCompatImageView imageView, String data);

        /**
         * 删除图片
         *
         */
        void onDeleteImage();

    }

    public ImageUploader(Context context) {
        this(context, null);
    }

    public ImageUploader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageUploader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read from the XML; with no attrs every value falls back to its default of
        // 0.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ImageUploader);

        resolveAttrs(context, ta);

        // Recycled only after resolveAttrs has read every value it needs.
        ta.recycle();
    }

    private void resolveAttrs(Context context, TypedArray ta) {

        // A value of 0 for any of these means unset: resource ids skip setting an image,
        // dimensions skip the matching size or margin. getDimension returns pixels already
        // converted from the XML unit.
        int defaultResource = ta.getResourceId(R.styleable.ImageUploader_defaultResource, 0);
        int closeResource = ta.getResourceId(R.styleable.ImageUploader_closeResource, 0);
        float pictureWidth = ta.getDimension(R.styleable.ImageUploader_pictureWidth, 0);
        float pictureHeight = ta.getDimension(R.styleable.ImageUploader_pictureHeight, 0);
        float pictureRight = ta.getDimension(R.styleable.ImageUploader_pictureRight, 0);
        float closeTop = ta.getDimension(R.styleable.ImageUploader_closeTop, 0);
        float closeRight = ta.getDimension(R.styleable.ImageUploader_closeRight, 0);
        float pictureTop = ta.getDimension(R.styleable.ImageUploader_pictureTop, 0);

        // Sub-views must exist before listeners are attached to them.
        addSubView(defaultResource, closeResource, pictureWidth, pictureHeight, pictureRight, closeTop, closeRight, pictureTop);
        setSubViewClickListener();
    }


    /**
     * 添加子视图
     *
     * @param defaultResource 占位图
     * @param pictureHeight   删除按钮高度
     */
    private void addSubView(int defaultResource, int closeResource, float pictureWidth, float pictureHeight, float pictureRight, float closeTop, float closeRight, float pictureTop) {


        // Added first so it sits at the bottom of the stacking order, under the photo and the
        // delete button.
        mIbtnPlaceholder = new AppCompatImageButton(getContext());
        LayoutParams lpIbtnPlaceholder = new ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        lpIbtnPlaceholder.topToTop = LayoutParams.PARENT_ID;
        lpIbtnPlaceholder.startToStart = LayoutParams.PARENT_ID;
        mIbtnPlaceholder.setLayoutParams(lpIbtnPlaceholder);

        addView(mIbtnPlaceholder);

        if (defaultResource != 0) {
            // The placeholder image is set as the background, so it stretches to fill the button.
            mIbtnPlaceholder.setBackground(getResources().getDrawable(defaultResource));
        }


        mPhotoLayout = new LinearLayout(getContext());

        mPhotoLayout.setOrientation(LinearLayout.VERTICAL);
        LayoutParams lpPhotoLayout = new ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        lpPhotoLayout.topToTop = LayoutParams.PARENT_ID;
        lpPhotoLayout.startToStart = LayoutParams.PARENT_ID;



        // A margin is only applied when non-zero, leaving the default otherwise.
        if(pictureRight != 0){
            lpPhotoLayout.rightMargin = Math.round(pictureRight);
        }
        if(pictureTop != 0){
            lpPhotoLayout.topMargin = Math.round(pictureTop);
        }

        mPhotoLayout.setLayoutParams(lpPhotoLayout);
        // Starts hidden; setImage shows it and the delete confirmation hides it again.
        mPhotoLayout.setVisibility(GONE);


        mIvPhoto = new AppCompatImageView(getContext());
        mIvPhoto.setClickable(true);

        LinearLayout.LayoutParams lpIvPhoto = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        mIvPhoto.setLayoutParams(lpIvPhoto);
        // CENTER_CROP fills the whole area and crops overflow rather than letterboxing.
        mIvPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mIvPhoto.setClickable(true);


        mPhotoLayout.addView(mIvPhoto);

        addView(mPhotoLayout);


        // Added last, so it is drawn above the photo at the top end corner.
        mIbtnDelete = new AppCompatImageButton(getContext());
        LayoutParams lpDelete;
        // pictureWidth and pictureHeight size this delete button; if either is 0 it wraps its
        // image instead. Example: 24dp by 24dp at density 2.0 gives a fixed 48 by 48 px button.
        if (pictureWidth == 0  || pictureHeight == 0) {
            lpDelete = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
        } else {
            lpDelete = new ConstraintLayout.LayoutParams(Math.round(pictureWidth),
                    Math.round(pictureHeight));
        }
        if(closeTop != 0){
            lpDelete.topMargin = Math.round(closeTop);
        }

        if(closeRight != 0){
            lpDelete.rightMargin = Math.round(closeRight);
        }
        // Pinned to the top and end of the parent, with closeTop and closeRight applied as
        // margins.
        lpDelete.topToTop = LayoutParams.PARENT_ID;
        lpDelete.endToEnd = LayoutParams.PARENT_ID;
        mIbtnDelete.setLayoutParams(lpDelete);
        mIbtnDelete.setVisibility(GONE);

        if (closeResource != 0) {
            mIbtnDelete.setImageResource(closeResource);
        }

        addView(mIbtnDelete);

    }


    /**
     * Built on the first placeholder tap and reused afterwards.
     */
    private ACBottomSheetDialog mBottomSheetDialog;

    /**
     * 设置子视图点击监听
     */
    private void setSubViewClickListener() {

        mIbtnPlaceholder.setOnClickListener(view -> {

            // Without a listener the tap is ignored entirely, so no picker or bottom sheet appears
            // before addListener.
            if (mOnImageChangeListener == null) {
                return;
            }
            // The listener is notified before the bottom sheet opens.
            mOnImageChangeListener.onClickPlaceholder();


            if(mActivity != null){
                imagePicker = new ImagePicker(mActivity);
                // Each tap builds a fresh picker with compression turned off; the sheet's actions
                // read this field when tapped, so they use this instance.
                imagePicker.setCompressor(false);
            }

            // Actions are added only once; later taps just show the existing sheet.
            if (mBottomSheetDialog == null) {

                mBottomSheetDialog = new ACBottomSheetDialog(getContext());
                ACBottomSheetAction camera = new ACBottomSheetAction("拍照",new ACBottomSheetDialog.OnBottomSheetActionClickListener() {
                    @Override
                    public void onClick(View itemView) {
                        // The callback is installed just before opening the camera, replacing any
                        // set by an earlier action on the same picker.
                        imagePicker.setOnPhotoCallbackListener(new ImagePicker.OnPhotoCallbackListener() {
                            @Override
                            public void successful(File imageFile, Uri uri) {
                                if(mOnImageChangeListener != null){
                                    mOnImageChangeListener.onChooseImage(imageFile,uri,ImageSourceType.CAMERA);
                                }

                            }

                            @Override
                            public void failed(int errorCode, List<String> deniedPermissions) {
                                // Only the listener-error code shows a toast; other failures, such
                                // as denied permissions, are dropped here.
                                if(errorCode == ImagePicker.ON_PICTURE_CALLBACK_LISTENER_ERROR){
                                    ACToast.showError(mActivity,getContext().getResources().getString(R.string.load_image_fail),Toast.LENGTH_SHORT);
                                }
                            }
                        });
                        // Captured photos go to the private image directory given by FileManager.
                        File directory = FileManager.getPrivateImageDirectory();
                        imagePicker.openCamera(directory);
                    }
                });


                mBottomSheetDialog.addAction(camera);

                ACBottomSheetAction photo = new ACBottomSheetAction("从照片选择",new ACBottomSheetDialog.OnBottomSheetActionClickListener() {
                    @Override
                    public void onClick(View itemView) {
                        imagePicker.setOnPhotoCallbackListener(new ImagePicker.OnPhotoCallbackListener() {
                            @Override
                            public void successful(File imageFile, Uri uri) {
                                if(mOnImageChangeListener != null){
                                    mOnImageChangeListener.onChooseImage(imageFile,uri,ImageSourceType.ALBUM);
                                }
                            }

                            @Override
                            public void failed(int errorCode, List<String> deniedPermissions) {
                                if(errorCode == ImagePicker.ON_PICTURE_CALLBACK_LISTENER_ERROR){
                                    ACToast.showError(mActivity,getContext().getResources().getString(R.string.load_image_fail),Toast.LENGTH_SHORT);
                                }
                            }

                            @Override
                            public void compression(File imageFile,Uri bitmap) {
                                LogUtils.i("======");
                            }


                        });
                        File directory = FileManager.getPrivateImageDirectory();
                        imagePicker.openAlbum(directory);
                    }
                });
                mBottomSheetDialog.addAction(photo);

            }
            // Shown on every tap, whether the sheet was just built or reused.
            mBottomSheetDialog.show();


        });

        mIbtnDelete.setOnClickListener(view -> {
            // The confirmation dialog is created once and reused for later deletes.
            if (mAlertDialog == null) {
                mAlertDialog = new ACAlertDialog(getContext());
            }
            mAlertDialog.showAlertWithCancel("确定要删除图片吗？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // Confirmation clears the data and restores the empty state before telling the
                    // listener, so the listener sees the view already reset.
                    mData = null;

                    mIbtnPlaceholder.setVisibility(VISIBLE);
                    mPhotoLayout.setVisibility(GONE);
                    mIbtnDelete.setVisibility(GONE);
                    if(mOnImageChangeListener != null){
                        mOnImageChangeListener.onDeleteImage();
                    }
                }
            });

        });


        mIvPhoto.setOnClickListener(view -> {
            if(mOnImageChangeListener != null){
                // Passes the image view and the data last given to setImage, or null after a
                // delete.
                mOnImageChangeListener.onClickImage(mIvPhoto,mData);
            }
        });

    }

    /**
     * Created on the first delete tap.
     */
    private ACAlertDialog mAlertDialog;

    /**
     * Stores data, loads it into the image view through ImageLoader and switches to the photo
     * state; calling it again replaces the image. Choosing through the picker does not call this,
     * so the host does after onChooseImage.
     */
    public void setImage(String data) {
        mData = data;
        ImageLoader.with(getContext(), data, mIvPhoto);


        mPhotoLayout.setVisibility(VISIBLE);
        mIbtnDelete.setVisibility(VISIBLE);
        mIbtnPlaceholder.setVisibility(GONE);

    }

    /**
     * Forwarded from the host activity's onActivityResult; before the first placeholder tap there
     * is no picker and the result is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(imagePicker != null){
            imagePicker.onActivityResult(requestCode,resultCode,data);
        }
    }

    // ================== 外部调用 ================

    public void addListener(Activity activity, OnImageChangeListener listener) {
        // Stores the activity used to build pickers and show error toasts, and the listener that
        // enables placeholder taps; called before the user interacts.
        mActivity = activity;
        mOnImageChangeListener = listener;
    }
}
