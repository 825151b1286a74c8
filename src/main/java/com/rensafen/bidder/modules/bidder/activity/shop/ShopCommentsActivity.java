/*
 * Shows a shop's comments as a paged list. initData reads the BidShopId extra and asks the
 * presenter for page 1, and onLoadMore asks for the following pages. The presenter answers through
 * onRequestShopCommentListSuccess, which keeps one growing comment list in mCommentModels and
 * hands it to the adapter inside the latest CommentDataModel. Taps on comments, reply buttons and
 * images open the detail screen, the reply screen or the PhotoViewer overlay. When a reply
 * succeeds, onReplyCommentSucceccNotification patches that comment in place instead of reloading.
 */
package com.rensafen.bidder.modules.bidder.activity.shop;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.bidder.shop.ShopCommentContract;
import com.rensafen.bidder.databinding.ActivityShopCommentBinding;
import com.rensafen.bidder.model.base.CommentDataModel;
import com.rensafen.bidder.model.bidder.shop.CommentModel;
import com.rensafen.bidder.modules.bidder.adapter.shop.ShopCommentsAdapter;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.StatusBar;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.presenter.bidder.shop.ShopCommentPresenter;
import com.rensafen.bidder.widgets.view.PhotoViewer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class ShopCommentsActivity extends ProgressStateActivity<ActivityShopCommentBinding, ShopCommentPresenter> implements ShopCommentContract.View {

    RecyclerView mRvList;
    PhotoViewer mImageViewer;

    @NonNull @Override protected ActivityShopCommentBinding viewBinding() {
        return ActivityShopCommentBinding.inflate(getLayoutInflater());
    }

    @Override protected void injectComponet() {
        getActivityComponet().inject(this);
    }

    @Override protected BaseView.AnimationType loadingType() {
        return BaseView.AnimationType.PROGRESS_LOADMORE;
    }

    @Override public BaseView.ProgressStyle progressStyle() {
        return BaseView.ProgressStyle.Circle_RensaFen;
    }

    @Nullable @Override protected Drawable emptyDrawable() {
        return ResourcesUtils.getDrawable(R.mipmap.ic_ept_comment);
    }

    @NonNull @Override protected String emptyText() {
        return ResourcesUtils.getString(R.string.shop_comment_empty_text);
    }

    private ShopCommentsAdapter mAdapter;

    private CommentDataModel allCommentData;
    private Long bidShopId;

    private List<CommentModel> mCommentModels;

    /**
     * Sent unchanged with every page request, because nothing in this class changes it.
     */
    private int filter = 1;
    /**
     * Page numbers start at 1, and page 1 is the case in which the success callback replaces the
     * list rather than appending to it.
     */
    private int currentPage = 1;

    @Override protected void initView(Bundle savedInstanceState) {
        mRvList = findViewById(R.id.rv_list);
        mImageViewer = findViewById(R.id.image_viewer);
        mNavigationBar.setTitle(R.string.shop_comment_act_title);
        mNavigationBar.showShadow(true);

        mRvList.setBackgroundColor(ResourcesUtils.getColor(R.color.white));
        // Forces the list to wrap its content, whatever height the layout file gives it.
        ViewGroup.LayoutParams layoutParams = mRvList.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mRvList.setLayoutParams(layoutParams);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        // allCommentData is only assigned in onRequestShopCommentListSuccess, so unless a response
        // has already arrived the adapter starts without data and gets it later through
        // setDataSet.
        mAdapter = new ShopCommentsAdapter(mContext, allCommentData);
        mRvList.setAdapter(mAdapter);

        mAdapter.setOnCommentImageClickListener((commentView, dataSet, position) -> {
            // Hands PhotoViewer the tapped view, the comment's image set and the tapped index,
            // together with two colour and status-bar-mode pairs.
            mImageViewer.display(ShopCommentsActivity.this,
                    dataSet,
                    commentView,
                    position,
                    R.color.black,
                    StatusBar.Mode.DARK,
                    R.color.white,
                    StatusBar.Mode.LIGHT);
        });

        mAdapter.setOnCommentItemClickListener(new ShopCommentsAdapter.OnCommentItemClickListener() {
            @Override
            public void onItemClick(CommentModel data, int position) {
                Intent intent = new Intent(mContext, ShopCommentDetailActivity.class);
                // The whole comment goes through ParcelUtils under this key, which the detail
                // activity must read with the same name.
                intent.putExtra("ShopCommentDetailActCommentModel", ParcelUtils.wrap(data));
                pushActivity(intent);
            }

            @Override
            public void onItemReplyWriteClick(CommentModel data, int position) {
                Intent intent = new Intent(mContext, ShopCommentReplyActivity.class);
                // The reply screen gets only the comment id, under the key CommentId.
                intent.putExtra("CommentId", data.getId());
                pushActivity(intent);
            }
        });
    }

    @Override protected void initData() {
        // If the extra is absent, 0 is used and the request is still sent.
        bidShopId = getIntent().getLongExtra("BidShopId", 0L);
        mPresenter.requestShopCommentList(bidShopId, currentPage, filter);
    }

    @Override protected void onLoadMore(RefreshLayout refreshLayout) {
        // Stops at the last page. For example, with 3 total pages the page number goes 1 to 2 to
        // 3, and after that no further request is sent.
        if (currentPage < allCommentData.getTotalPages()) {
            currentPage++;
            mPresenter.requestShopCommentList(bidShopId, currentPage, filter);
        }
    }

    @Override
    public void onRequestShopCommentListSuccess(@NonNull CommentDataModel commentManyListModel) {
        allCommentData = commentManyListModel;
        // A later response carries only its own page, so its comments are appended to
        // mCommentModels and written back into the new model. With 10 comments per page, the
        // page-2 model ends up holding all 20.
        if (currentPage == 1) {
            mCommentModels = commentManyListModel.getComments();
        } else {
            mCommentModels.addAll(commentManyListModel.getComments());
            allCommentData.setComments(mCommentModels);
        }
        mAdapter.setDataSet(allCommentData);
        mAdapter.notifyDataSetChanged();
    }

    @Override public void onReplyCommentSucceccNotification(@NonNull Long commentId, @NonNull String reply) {
        // The labelled break stops at the first comment whose id equals commentId, so only that
        // one gets the new reply text. The whole list is then re-sent to the adapter and redrawn.
        loop:
        for (CommentModel commentModel : mCommentModels) {
            if (commentModel.getId().equals(commentId)) {
                commentModel.setReply(reply);
                break loop;
            }
        }
        allCommentData.setComments(mCommentModels);
        mAdapter.setDataSet(allCommentData);
        mAdapter.notifyDataSetChanged();
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key events go to the image viewer first, and the activity's own handling runs only when
        // the viewer does not consume them.
        boolean processed = mImageViewer.onKeyDown(keyCode, event);
        if (processed) {
            return processed;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
