/*
 * Shows a grid of image URIs with an add cell, asks for confirmation before deleting an image, and
 * lets the user capture a photo or pick one from the album. The constructor reads styled
 * attributes, sets up a GridLayoutManager with spacing decoration, and builds a
 * MultipleImageUploaderAdapter. The adapter shares mDataSet by reference and reports cell taps
 * back through OnItemClickListener. The host must call addListener before a cell is tapped and
 * must forward its onActivityResult. A chosen image only goes to the OnImageChangeListener and is
 * not added here, so the host pushes the updated list back with setImageSet.
 */
package com.rensafen.bidder.widgets.uploader;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.utils.FileManager;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;
import com.rensafen.bidder.widgets.dialog.ACBottomSheetAction;
import com.rensafen.bidder.widgets.dialog.ACBottomSheetDialog;
import com.rensafen.bidder.widgets.picker.ImagePicker;
import com.rensafen.bidder.widgets.toast.ACToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MultipleImageUploader extends RecyclerView implements MultipleImageUploaderAdapter.OnItemClickListener {
    /**
     * Supplied by addListener; an ImagePicker is created only while this is set.
     */
    Activity mActivity;

    // View
    private MultipleImageUploaderAdapter mAdapter;
    /**
     * Created on the first delete request and reused for later ones.
     */
    private ACAlertDialog mAlertDialog;
    /**
     * Built with its two actions on the first placeholder tap and then reused; the actions read
     * imagePicker when clicked, so they drive whichever picker was created most recently.
     */
    private ACBottomSheetDialog mBottomSheetDialog;

    // Image
    private List<Uri> mDataSet;
    /**
     * Read from the styled attribute and also handed to the adapter, which uses it to cap the cell
     * count; it is 0 when the attribute is absent.
     */
    private int maxUploadCount;

    // Select image
    ImagePicker imagePicker;

    // Listener
    OnImageChangeListener mOnImageChangeListener;

    // Flag
    private boolean isShowImagePicker;

    public MultipleImageUploader(Context context) {
        this(context, null);
    }

    public MultipleImageUploader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleImageUploader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Load attr values
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ImageUploader);
        resolveAttrs(context, array);
        array.recycle();
    }

    // Indices are positions within R.styleable.ImageUploader
    private void resolveAttrs(Context context, TypedArray array) {

        // Placeholder
        int placeholder = array.getResourceId(10, 0);

        // Delete drawable
        int drawableDelete = array.getResourceId(0, 0);
        float drawableDeleteWidth = array.getDimension(6, 0);
        float drawableDeleteHeight = array.getDimension(1, 0);
        float drawableDeletePaddingLeft = array.getDimension(3, 0);
        float drawableDeletePaddingTop = array.getDimension(5, 0);
        float drawableDeletePaddingRight = array.getDimension(4, 0);
        float drawableDeletePaddingBottom = array.getDimension(2, 0);

        // Margin
        float verticalSpacing = array.getDimension(9, 0);
        float horizontalSpacing = array.getDimension(8, 0);

        // Other
        int spanCount = array.getInteger(11, 0);
        maxUploadCount = array.getInteger(7, 0);


        // spanCount comes straight from the attribute and GridItemDecoration divides by it, so the
        // layout must set it to at least 1.
        init(context, spanCount, verticalSpacing, horizontalSpacing);
        setAdapter(placeholder, drawableDelete, drawableDeleteWidth, drawableDeleteHeight, drawableDeletePaddingLeft, drawableDeletePaddingTop, drawableDeletePaddingRight, drawableDeletePaddingBottom, maxUploadCount);
    }

    private void init(Context context, int spanCount, float verticalSpacing, float horizontalSpacing) {

        // Init view
        setNestedScrollingEnabled(false);
        setHasFixedSize(true);
        setLayoutManager(new GridLayoutManager(context, spanCount));
        // Spacing dimensions are rounded to whole pixels because item offsets are integers.
        addItemDecoration(new GridItemDecoration(spanCount, Math.round(horizontalSpacing), Math.round(verticalSpacing)));
    }

    private void setAdapter(int placeholder, int drawableDelete, float drawableDeleteWidth, float drawableDeleteHeight, float drawableDeletePaddingLeft, float drawableDeletePaddingTop, float drawableDeletePaddingRight, float drawableDeletePaddingBottom, int maxCount) {
        mAdapter = new MultipleImageUploaderAdapter(placeholder, drawableDelete, drawableDeleteWidth, drawableDeleteHeight, drawableDeletePaddingLeft, drawableDeletePaddingTop, drawableDeletePaddingRight, drawableDeletePaddingBottom, maxCount);
        setAdapter(mAdapter);

        // Routing adapter clicks to this view is what connects cell taps to the delete dialog, the
        // listener and the bottom sheet.
        mAdapter.addItemClickListener(this);
    }

    public void setImageSet(List<String> imageSet) {
        // Null or empty input is ignored, so it cannot be used to clear images already shown.
        if (imageSet != null && !imageSet.isEmpty()) {
            if (mDataSet == null) {
                mDataSet = new ArrayList<>();
            } else {
                // Clearing instead of replacing keeps the same list instance that the adapter
                // already holds.
                mDataSet.clear();
            }
            for (int i = 0; i < imageSet.size(); i++) {
                mDataSet.add(Uri.parse(imageSet.get(i)));
            }
            // The adapter keeps this reference, so removals in onDeletePhotoClick change its data
            // directly; notifyDataSetChanged then rebinds every cell.
            mAdapter.setDataSet(mDataSet);
            mAdapter.notifyDataSetChanged();
        }
    }

    //////////////////////////////////
    ///          OnClick           ///
    //////////////////////////////////

    @Override
    public void onDeletePhotoClick(final int position) {
        if (mAlertDialog == null) {
            mAlertDialog = new ACAlertDialog(getContext());
        }
        // The removal runs inside the dialog's click listener, not at the moment the delete button
        // is tapped.
        mAlertDialog.showAlertWithCancel("确定要删除图片吗？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // position was captured when the cell was bound, and every change rebinds all
                // cells, so it matches the current index. Example: with A, B, C, deleting position
                // 1 leaves A, C, which rebind to positions 0 and 1.
                mDataSet.remove(position);

                mAdapter.setDataSet(mDataSet);
                mAdapter.notifyDataSetChanged();

                if (mOnImageChangeListener != null) {
                    // The listener receives the index the image had before removal; the list has
                    // already shrunk by then.
                    mOnImageChangeListener.onDeleteImage(position);
                }
            }
        });
    }

    @Override
    public void onPhotoClick(AppCompatImageView photo, int position) {
        if (mOnImageChangeListener != null) {
            // Photo taps are only reported to the listener; nothing changes here.
            mOnImageChangeListener.onClickImage(photo, position);
        }
    }

    @Override
    public void onPlaceholderClick() {
        // The listener is called without a null check, which is why addListener must come first.
        mOnImageChangeListener.onClickPlaceholder();

        if (null != mActivity) {
            // A fresh picker replaces the previous one on each tap; without an Activity, the field
            // keeps whatever picker it held before.
            imagePicker = new ImagePicker(mActivity);
            imagePicker.setCompressor(false);
        }

        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new ACBottomSheetDialog(getContext());

            // 拍照
            ACBottomSheetAction actionCamera = new ACBottomSheetAction("拍照", new ACBottomSheetDialog.OnBottomSheetActionClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback is set on the current picker at click time, since the picker
                    // may have been replaced after the sheet was built.
                    imagePicker.setOnPhotoCallbackListener(new ImagePicker.OnPhotoCallbackListener() {
                        @Override
                        public void successful(File file, Uri fileUri) {
                            if (mOnImageChangeListener != null) {
                                // The result only goes to the listener, tagged CAMERA; the host
                                // has to add it to the shown list itself.
                                mOnImageChangeListener.onChooseImage(file, fileUri, ImageSourceType.CAMERA);
                            }
                        }

                        @Override
                        public void compression(File outputFile, Uri outputUri) {

                        }

                        @Override
                        public void failed(int errCode, List<String> missPermissions) {
                            // Only this error code produces a toast; any other code, including one
                            // that reports missing permissions, ends here with no feedback.
                            if (errCode == ImagePicker.ON_PICTURE_CALLBACK_LISTENER_ERROR) {
                                ACToast.showError(mActivity, getContext().getResources().getString(R.string.load_image_fail), 0);
                            }
                        }
                    });
                    // The capture target is the private image directory supplied by FileManager.
                    File path = FileManager.getPrivateImageDirectory();
                    imagePicker.openCamera(path);
                }
            });


            mBottomSheetDialog.addAction(actionCamera);

            // 从照片选择
            ACBottomSheetAction actionPhotos = new ACBottomSheetAction("从照片选择", v -> {
                imagePicker.setOnPhotoCallbackListener(new ImagePicker.OnPhotoCallbackListener() {
                    @Override
                    public void successful(File file, Uri fileUri) {
                        if (mOnImageChangeListener != null) {
                            // Same flow as the camera action, but the result is tagged ALBUM.
                            mOnImageChangeListener.onChooseImage(file, fileUri, ImageSourceType.ALBUM);
                        }
                    }

                    @Override
                    public void compression(File outputFile, Uri outputUri) {

                    }

                    @Override
                    public void failed(int errCode, List<String> missPermissions) {
                        if (errCode == ImagePicker.ON_PICTURE_CALLBACK_LISTENER_ERROR) {
                            ACToast.showError(mActivity, getContext().getResources().getString(R.string.load_image_fail), 0);
                        }
                    }
                });

                File path = FileManager.getPrivateImageDirectory();
                imagePicker.openAlbum(path);
            });
            mBottomSheetDialog.addAction(actionPhotos);

        }
        // Shown on every placeholder tap, whether the sheet was just built or reused.
        mBottomSheetDialog.show();
    }

    /**
     * Call this before the first placeholder tap; the activity is needed to create the
     * ImagePicker, and the listener is invoked there unconditionally.
     */
    public void addListener(Activity activity, OnImageChangeListener onImageChangeListener) {
        mActivity = activity;
        mOnImageChangeListener = onImageChangeListener;
    }

    /**
     * The host activity must forward its results here so the picker can deliver camera and album
     * results; only the picker from the latest placeholder tap receives them.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (imagePicker != null) {
            imagePicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    public int getMaxUploadCount() {
        return maxUploadCount;
    }

    //////////////////////////////////
    ///          Inner class       ///
    //////////////////////////////////

    private static class GridItemDecoration extends ItemDecoration {
        private int spanCount;

        private int horizontalSpacing;
        private int verticalSpacing;

        public GridItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
            this.spanCount = spanCount;
            this.horizontalSpacing = horizontalSpacing;
            this.verticalSpacing = verticalSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {

            int position = parent.getChildAdapterPosition(view);
            int column = position % spanCount;

            // Splits each gap between neighbouring cells so every cell loses the same width.
            // Example: spanCount 3 and spacing 30 give left/right offsets of 0/20, 10/10 and 20/0
            // for columns 0, 1 and 2. Each cell gives up 20, each inner gap sums to 30, and the
            // outer edges get none.
            outRect.left = horizontalSpacing * column / spanCount;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;

            // Cells in the first row get no top offset, so vertical spacing appears only between
            // rows.
            if (position >= spanCount) {
                outRect.top = verticalSpacing;
            }
        }
    }

    //////////////////////////////////
    ///          Listener          ///
    //////////////////////////////////
    public interface OnImageChangeListener {
        /**
         * Called on every placeholder tap, before the picker and bottom sheet are prepared.
         */
        void onClickPlaceholder();

        void onClickImage(AppCompatImageView imageView, int position);

        void onDeleteImage(int position);

        /**
         * Reported after a successful camera capture or album pick; sourceType tells which action
         * produced the file.
         */
        void onChooseImage(File file, Uri fileUri, ImageSourceType sourceType);
    }
}
