/*
 * Shows one comment, passed as a wrapped CommentModel, in a list built by
 * ShopCommentDetailAdapter. Tapped comment images open full screen in PhotoViewer. initData
 * gathers the original URLs of the comment's images in their list order, and the adapter's click
 * position is used as the start index into that list. The back key goes to the viewer first; when
 * it consumes the key, the status bar is set back to white in light mode.
 */
package com.rensafen.bidder.modules.bidder.activity.shop;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.databinding.ActivityShopCommentDetailBinding;
import com.rensafen.bidder.model.bidder.shop.CommentModel;
import com.rensafen.bidder.modules.bidder.adapter.shop.ShopCommentDetailAdapter;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.StatusBar;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.widgets.view.PhotoViewer;

import java.util.ArrayList;
import java.util.List;

public class ShopCommentDetailActivity extends BaseActivity<ActivityShopCommentDetailBinding> {

    RecyclerView mRvList;//列表
    PhotoViewer mImageViewer;

    private CommentModel mCommentModel;
    private ShopCommentDetailAdapter mAdapter;
    private List<String> mPhotoUrls;

    String barNumber, dot;
    String title;

    @Override
    protected ActivityShopCommentDetailBinding viewBinding() {
        return ActivityShopCommentDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRvList = mBinding.rvList;

        mImageViewer = findViewById(R.id.image_viewer);

        barNumber = getString(R.string.bar);
        dot = getString(R.string.dot);

        // White status bar in light mode, the same state onKeyDown restores after the viewer
        // closes.
        setStatusBarDrawable(R.color.white, StatusBar.Mode.LIGHT);

        mNavigationBar.setTitle(getString(R.string.shop_comment_detail_title));
        mNavigationBar.showShadow(true);

        mImageViewer.setBackgroundColor(ResourcesUtils.getColor(R.color.black));
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            // The comment extra must be present; the code below reads it without a null check.
            mCommentModel = ParcelUtils.unwrap(getIntent().getParcelableExtra(
                    "ShopCommentDetailActCommentModel"));
            mPhotoUrls = new ArrayList<>();
            // Null or empty image lists leave mPhotoUrls empty; otherwise URLs keep the order of
            // getCommentImages.
            if (mCommentModel.getCommentImages() != null && !mCommentModel.getCommentImages().isEmpty()) {
                for (int i = 0; i < mCommentModel.getCommentImages().size(); i++) {
                    mPhotoUrls.add(mCommentModel.getCommentImages().get(i).getOrigUrl());
                }
            }

            mRvList.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new ShopCommentDetailAdapter(mContext, mCommentModel);
            mRvList.setAdapter(mAdapter);

            // The click position goes straight to the viewer as the start image, so adapter
            // positions must follow the order of mPhotoUrls.
            mAdapter.setOnCommentImageClick((position) -> mImageViewer.display(ShopCommentDetailActivity.this, mPhotoUrls, mRvList, PhotoViewer.DragMode.SIMPLE, false, position, R.color.black, StatusBar.Mode.DARK, R.color.white, StatusBar.Mode.LIGHT));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true when the viewer consumes the key; only then is the status bar reset and the
        // key not passed on.
        if (mImageViewer.onKeyDown(keyCode, event)) {
            StatusBar.setColor(this, ResourcesUtils.getColor(R.color.white), StatusBar.Mode.LIGHT);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
