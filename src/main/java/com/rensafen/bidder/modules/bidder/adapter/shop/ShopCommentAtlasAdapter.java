/*
 * Shows the images attached to one shop comment, one ImageView per CommentImage. The
 * ShopCommentImageLayout passed to the constructor decides two things: how each holder is sized
 * when it is created, and which URL is loaded when it is bound. In Grid mode the adapter loads
 * thumbnail URLs into square cells sized from the screen width. In any other mode it loads the
 * original URL and keeps the size set in the layout.
 */
package com.rensafen.bidder.modules.bidder.adapter.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.bidder.shop.CommentModel;
import com.rensafen.bidder.modules.bidder.enumerate.ShopCommentImageLayout;
import com.rensafen.bidder.other.common.imageloader.ImageLoader;
import com.rensafen.bidder.other.utils.DisplayUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;

import java.util.List;

/**
 * @class desc:   店铺评论图集适配器
 */
public class ShopCommentAtlasAdapter extends RecyclerView.Adapter<ShopCommentAtlasAdapter.ViewHolder> {

    private Context context;
    private List<CommentModel.CommentImage> dataSet;
    private ShopCommentImageLayout commentImageLayout;

    public ShopCommentAtlasAdapter(Context context, List<CommentModel.CommentImage> dataSet, ShopCommentImageLayout commentImageLayout){
        this.context = context;
        this.dataSet = dataSet;
        this.commentImageLayout = commentImageLayout;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_comment_atlas, parent, false);
        // The layout mode goes to the holder, so the cell size is fixed once at creation instead
        // of on every bind.
        return new ViewHolder(view, commentImageLayout);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        CommentModel.CommentImage image =  dataSet.get(position);

        // Grid cells are small, so they use the thumbnail URL; any other layout loads the full
        // original image.
        if(commentImageLayout == ShopCommentImageLayout.Grid){
            ImageLoader.with(context, image.getThumbUrl(), holder.ivPhoto);
        }else{
            ImageLoader.with(context, image.getOrigUrl(), holder.ivPhoto);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are created.
        return dataSet == null ? 0 : dataSet.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        ImageView ivPhoto;

        public ViewHolder(View view, ShopCommentImageLayout commentImageLayout){
            super(view);
            ivPhoto =  view.findViewById(R.id.iv_photo);

            if(commentImageLayout == ShopCommentImageLayout.Grid){
                int screenWidth = DisplayUtils.getScreenWidthPx();
                float horizontal_padding = ResourcesUtils.getDimension(R.dimen.shop_comment_horizontal_padding);
                ConstraintLayout.LayoutParams imageParams = (ConstraintLayout.LayoutParams)ivPhoto.getLayoutParams();
                float gridGap = ResourcesUtils.getDimension(R.dimen.shop_comment_grid_gap);
                int spanCount = ResourcesUtils.getInteger(R.integer.shop_comment_photo_grid_span_count);
                // The width is the screen width minus the padding and the gaps between columns,
                // shared across spanCount columns. For example, with a 1080px screen, 60px of
                // padding, 10px gaps and 3 columns: (1080 - 60 - 2*10) / 3 = 333.33, which rounds
                // to 333.
                imageParams.width = Math.round((screenWidth - horizontal_padding  - (spanCount - 1) * gridGap) / spanCount);
                // The height copies the width, so each grid photo is square.
                imageParams.height = imageParams.width;
                ivPhoto.setLayoutParams(imageParams);
            }
        }
    }
}
