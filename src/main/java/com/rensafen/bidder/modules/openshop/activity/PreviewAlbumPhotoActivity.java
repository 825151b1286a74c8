/*
 * initView turns the navigation bar's right button into a white confirm button, and initData shows
 * the "photo_uri" extra in a zoomable PhotoView. Confirm copies every extra of the starting intent
 * into the result, so the caller gets back exactly what it sent and can tell which photo and
 * upload kind the user accepted. Cancelling with Back sets no result.
 */
package com.rensafen.bidder.modules.openshop.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.databinding.ActivityPreviewAlbumPhotoBinding;
import com.rensafen.bidder.other.extension.components.NavigationBar;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Shows a photo picked from the album before it is uploaded. Confirm returns the extras it was
 * started with ("photo_uri", "photo_file", "upload_type") with RESULT_OK.
 */
public class PreviewAlbumPhotoActivity extends BaseActivity<ActivityPreviewAlbumPhotoBinding> {

    PhotoView mPhotoView;

    @Override
    protected ActivityPreviewAlbumPhotoBinding viewBinding() {
        return ActivityPreviewAlbumPhotoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPhotoView = mBinding.ivAlbumPhoto;

        mNavigationBar.setBackgroundColor(ResourcesUtils.getColor(R.color.colorMainBlue), NavigationBar.Style.dark);
        Button rightButton = mNavigationBar.getRightButton();
        rightButton.setText(ResourcesUtils.getString(R.string.button_confirm_text));
        rightButton.setTextColor(ResourcesUtils.getColor(R.color.white));
        rightButton.setOnClickListener(v -> {
            Intent data = new Intent();
            // The starting intent is expected to carry extras; they are copied whole, so any extra
            // key the caller adds is returned too.
            data.putExtras(getIntent().getExtras());
            setResult(RESULT_OK, data);
            popActivity();
        });
    }

    @Override
    protected void initData() {
        // The URI is shown as it is; no file is read or copied here, so the caller must keep it
        // readable until this screen closes.
        Uri photoUri = getIntent().getParcelableExtra("photo_uri");
        mPhotoView.setImageURI(photoUri);
    }
}
