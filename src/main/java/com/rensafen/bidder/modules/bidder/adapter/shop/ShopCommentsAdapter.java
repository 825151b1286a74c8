/*
 * Binds a shop's customer comments into a RecyclerView, one row per comment, from the list the
 * constructor or setDataSet takes out of a CommentDataModel. Each row shows the reviewer or an
 * anonymous label, the score as stars and as a number, the date, the text, a nested grid of
 * images, the order's car, type, service items and price, and either the shop's reply or a reply
 * prompt. Taps leave through two listener interfaces set by the host: one for the row and its
 * reply prompt, and one for an image in the grid. The image listener receives the shared
 * mPhotoUrls list, refilled for the tapped comment. setDataSet swaps the list without refreshing
 * the views, so the caller has to notify the adapter afterwards.
 */
package com.rensafen.bidder.modules.bidder.adapter.shop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.base.CommentDataModel;
import com.rensafen.bidder.model.bidder.shop.CommentModel;
import com.rensafen.bidder.model.order.OrderFormItemModel;
import com.rensafen.bidder.model.order.OrderFormModel;
import com.rensafen.bidder.modules.bidder.enumerate.ShopCommentImageLayout;
import com.rensafen.bidder.other.common.imageloader.ImageLoader;
import com.rensafen.bidder.other.extension.BaseViewHolder;
import com.rensafen.bidder.other.extension.GridSpacingItemDecoration;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.widgets.recyclerview.listener.RecyclerOnItemClickListener;
import com.xingliuhua.xlhratingbar.XLHRatingBar;

import java.util.ArrayList;
import java.util.List;

public class ShopCommentsAdapter extends RecyclerView.Adapter<ShopCommentsAdapter.ViewHolder> {

    // 评论数据
    private CommentDataModel commentData;
    // 评论数据集
    private List<CommentModel> comments;
    // 上下文
    private Context context;
    // 图集图片url
    private List<String> mPhotoUrls;
    /**
     * Single space placed between the car brand, barNumber and the produce text in the car line.
     */
    private String blank;
    private String barNumber;
    // 点
    private String dot;
    // 点击评论项回调监听
    private OnCommentItemClickListener onCommentItemClickListener;
    // 点击评论图片回调监听
    private OnCommentImageClickListener onCommentImageClickListener;

    /**
     * The list is kept only when both the model and its comments are non-null, so comments
     * otherwise stays null and getItemCount reports 0. mPhotoUrls is created here only for a
     * non-empty list; setDataSet creates it later if it is still missing.
     */
    public ShopCommentsAdapter(Context context, CommentDataModel commentData) {
        this.commentData = commentData;
        if (commentData != null && commentData.getComments() != null) {
            this.comments = this.commentData.getComments();
        }
        this.context = context;
        this.blank = " ";
        this.barNumber = ResourcesUtils.getString(R.string.bar);
        this.dot = ResourcesUtils.getString(R.string.dot);

        // 评论图集（图片）地址
        if (this.comments != null && !this.comments.isEmpty()) {
            mPhotoUrls = new ArrayList<>();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_comment, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // comments is non-null here, because getItemCount returns 0 while it is null and no row is
        // bound.
        final CommentModel model = comments.get(position);
        // With no user object, the row shows the default avatar and the anonymous label. With a
        // user, the avatar loads as a circle when a thumbnail URL exists, and the name is still
        // replaced by the anonymous label when the comment is flagged incognito.
        if (model.getUser() == null) {
            holder.ivAvatar.setImageResource(R.mipmap.ic_def_avatar_orig);
            holder.tvNickname.setText(ResourcesUtils.getString(R.string.shop_comment_act_item_incognito));
        } else {
            if (TextUtils.isEmpty(model.getUser().getThumbAvatar())) {
                holder.ivAvatar.setImageResource(R.mipmap.ic_def_avatar_orig);
            } else {
                ImageLoader.withCircleTransform(context, model.getUser().getThumbAvatar(), holder.ivAvatar, R.mipmap.ic_def_avatar_orig);
            }
            if (model.getIncognito()) {
                holder.tvNickname.setText(ResourcesUtils.getString(R.string.shop_comment_act_item_incognito));
            } else {
                holder.tvNickname.setText(model.getUser().getNickname());
            }
        }
        holder.ratingBar.setRating(model.getTotalScore());
        holder.ratingBar.setEnabled(false);
        // Shows the same score as the stars with one decimal, so 4.5 shows 4.5 and 4 shows 4.0;
        // String.format uses the default locale, so the decimal mark follows it.
        holder.tvFavoriteScore.setText(String.format("%.1f", model.getTotalScore()));
        // Keeps only the text before the first space, so a day followed by a space and a time
        // shows just the day part.
        holder.tvCommentTime.setText(model.getCreateTime().split(" ")[0]);

        // Empty or null text hides the view with GONE, so no blank line is left in the row.
        if (!TextUtils.isEmpty(model.getContent())) {
            holder.tvContent.setText(model.getContent());
            holder.tvContent.setVisibility(View.VISIBLE);
        } else {
            holder.tvContent.setVisibility(View.GONE);
        }

        if (model.getCommentImages() != null && !model.getCommentImages().isEmpty()) {
            // Span count and gap come from resources; the gap is rounded to whole pixels for the
            // spacing decoration.
            int gridSpanCount = ResourcesUtils.getInteger(R.integer.shop_comment_photo_grid_span_count);
            int gridGap = Math.round(ResourcesUtils.getDimension(R.dimen.shop_comment_grid_gap));
            // A new atlas adapter is created on every bind, so the grid shows the images of the
            // comment bound now, even when an earlier bind already set up the holder's layout
            // manager.
            final ShopCommentAtlasAdapter adapter = new ShopCommentAtlasAdapter(
                    context, model.getCommentImages(), ShopCommentImageLayout.Grid);
            // The holder is recycled, so the layout manager, spacing and tap listener are added
            // only on its first bind. Adding the decoration on every bind would stack the gaps, and
            // a listener on every bind would open the images of each comment the holder has shown.
            if (holder.rvGrid.getLayoutManager() == null) {
                holder.rvGrid.setLayoutManager(new GridLayoutManager(context, gridSpanCount));
                holder.rvGrid.addItemDecoration(
                        new GridSpacingItemDecoration(gridSpanCount, gridGap, gridGap, false));
                // On a tap, the shared mPhotoUrls is cleared and refilled with the original-size
                // URLs of the comment the holder shows, in grid order. That way the tapped position
                // indexes the same image in the list.
                holder.rvGrid.addOnItemTouchListener(new RecyclerOnItemClickListener(holder.rvGrid) {
                    @Override
                    public void onItemClick(View view, int position) {
                        mPhotoUrls.clear();
                        for (CommentModel.CommentImage commentImage : comments.get(holder.getAdapterPosition()).getCommentImages()) {
                            mPhotoUrls.add(commentImage.getOrigUrl());
                        }
                        if (onCommentImageClickListener != null) {
                            onCommentImageClickListener.onClick(holder.rvGrid, mPhotoUrls, position);
                        }
                    }
                });
            }
            holder.rvGrid.setAdapter(adapter);
            holder.rvGrid.setVisibility(View.VISIBLE);
            // Nested scrolling is turned off so the inner grid takes no part in the outer list's
            // scrolling.
            holder.rvGrid.setNestedScrollingEnabled(false);
        } else {
            // Without images the grid is only hidden; the adapter from an earlier bind stays
            // attached to it.
            holder.rvGrid.setVisibility(View.GONE);
        }

        OrderFormModel orderForm = model.getOrderForm();
        // The car line reads brand, space, barNumber, space, produce text.
        holder.tvCarModel.setText(
                orderForm.getCarBrand() + blank + barNumber + blank + orderForm.getCarBrandProduce());

        // Order type "1" and "2" each pick a label; any other value leaves the text as it was.
        if (orderForm.getOrderType().equals("1")) {
            holder.tvOrderType.setText(
                    ResourcesUtils.getString(R.string.order_form_fmg_item_bid));
        } else if (orderForm.getOrderType().equals("2")) {
            holder.tvOrderType.setText(
                    ResourcesUtils.getString(R.string.order_form_fmg_item_fixed));
        }

        // Builds the service-item label as the prefix followed by each item's category and a "、"
        // separator. For items A and B this gives prefix+"A、B、", and the trailing separator is
        // then removed to give prefix+"A、B".
        StringBuilder servItems = new StringBuilder();
        servItems.append(ResourcesUtils.getString(R.string.shop_comment_tag_serv_item));
        for (OrderFormItemModel orderFormItem : orderForm.getOrderFormItems()) {
            servItems.append(orderFormItem.getServCategory());
            servItems.append("、");
        }
        // For an empty item list nothing follows the prefix, so the prefix is shown unchanged
        // rather than losing its own last character.
        holder.tvServItem.setText(
                orderForm.getOrderFormItems().isEmpty() ? servItems.toString()
                        : servItems.deleteCharAt(servItems.toString().length() - 1).toString());
        // Keeps only the price text before the first match of dot, which split treats as a regular
        // expression, after the spend label.
        holder.tvOrderPrice.setText(
                ResourcesUtils.getString(R.string.shop_comment_tag_spend) + orderForm.getTotalPrice().split(dot)[0]);

        // The last row hides its divider with INVISIBLE, which keeps the divider's space in the
        // layout. Every other row shows it again, because a recycled holder may have been the last
        // row before.
        if (comments.size() - 1 == position) {
            holder.vDivideLine.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivideLine.setVisibility(View.VISIBLE);
        }

        // 评论回复提示文字与内容
        if (TextUtils.isEmpty(model.getReply())) {
            // With no reply, the write-reply prompt is shown and its click passes this model and
            // the bind position to onItemReplyWriteClick. With a reply, the prompt is hidden and
            // the reply follows a fixed label.
            holder.tvReplyContent.setVisibility(View.GONE);
            holder.vgReplyWrite.setVisibility(View.VISIBLE);
            holder.vgReplyWrite.setOnClickListener(view -> {
                if (onCommentItemClickListener != null) {
                    onCommentItemClickListener.onItemReplyWriteClick(model, position);
                }
            });
        } else {
            holder.vgReplyWrite.setVisibility(View.GONE);
            holder.tvReplyContent.setText(
                    ResourcesUtils.getString(R.string.shop_comment_act_item_reply2) + model.getReply());
            holder.tvReplyContent.setVisibility(View.VISIBLE);
        }

        // 条目
        holder.itemView.setClickable(true);
        // The row click is rebound on every bind so that it carries this comment and position. The
        // listener field is read at click time, so a listener set after binding still takes
        // effect.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCommentItemClickListener != null) {
                    onCommentItemClickListener.onItemClick(model, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    /**
     * Holds the row's views, each looked up once by id when the row is inflated, so binding needs
     * no lookups.
     */
    public static class ViewHolder extends BaseViewHolder {

        /** 头像 */
        ImageView ivAvatar;
        /** 昵称 */
        TextView tvNickname;
        /** 综合评分 */
        TextView tvFavoriteScore;
        /** 评分星级 */
        XLHRatingBar ratingBar;
        /** 评论时间 */
        TextView tvCommentTime;
        /** 评论内容 */
        TextView tvContent;

        /** 图集 */
        RecyclerView rvGrid;

        /** 车型型号 */
        TextView tvCarModel;
        /** 订单类型 */
        TextView tvOrderType;
        /** 服务项目 */
        TextView tvServItem;
        /** 订单消费 */
        TextView tvOrderPrice;

        /** 分割线 */
        View vDivideLine;

        /**
         * Reply prompt container, whose click reports onItemReplyWriteClick.
         */
        ViewGroup vgReplyWrite;
        AppCompatTextView tvReplyContent;

        // 内容区域容器 包括 评论项全部项
        LinearLayout llContent;
        LinearLayout llParentEmpty;
        LinearLayout llParentError;
        ConstraintLayout vEmpty;
        LinearLayout vError;
        AppCompatTextView tvErrorDesc;

        public ViewHolder(View view) {
            super(view);
            ivAvatar = view.findViewById(R.id.iv_avatar);
            tvNickname = view.findViewById(R.id.tv_nickname);
            tvFavoriteScore = view.findViewById(R.id.tv_favorite_score);
            ratingBar = view.findViewById(R.id.rating_bar);
            tvCommentTime = view.findViewById(R.id.tv_comment_time);
            tvContent = view.findViewById(R.id.tv_content);

            rvGrid = view.findViewById(R.id.rv_grid);

            tvCarModel = view.findViewById(R.id.tv_car_model);
            tvOrderType = view.findViewById(R.id.tv_order_type);
            tvServItem = view.findViewById(R.id.tv_serv_item);
            tvOrderPrice = view.findViewById(R.id.tv_order_price);

            vDivideLine = view.findViewById(R.id.v_divide_line);

            llContent = view.findViewById(R.id.v_content);
            llParentEmpty = view.findViewById(R.id.ll_empty);
            llParentError = view.findViewById(R.id.ll_error);
            vEmpty = view.findViewById(R.id.v_empty);
            vError = view.findViewById(R.id.v_error);
            tvErrorDesc = view.findViewById(R.id.view_error_tv_desc);
            vgReplyWrite = view.findViewById(R.id.cl_reply_write);
            tvReplyContent = view.findViewById(R.id.tv_reply_content);
        }
    }

    public void setOnCommentImageClickListener(OnCommentImageClickListener onCommentImageClickListener) {
        this.onCommentImageClickListener = onCommentImageClickListener;
    }

    public void setOnCommentItemClickListener(OnCommentItemClickListener onCommentItemClickListener) {
        this.onCommentItemClickListener = onCommentItemClickListener;
    }

    /**
     * Replaces the list without notifying the RecyclerView, so the caller must refresh it. A null
     * model keeps the previous list.
     */
    public void setDataSet(CommentDataModel commentData) {
        this.commentData = commentData;
        if (commentData != null) {
            this.comments = commentData.getComments();

            // 评论图集（图片）地址
            if (mPhotoUrls == null) {
                mPhotoUrls = new ArrayList<>();
            }
        }
    }

    /**
     * Row callbacks; position is the adapter position at the moment the row was bound.
     */
    public interface OnCommentItemClickListener {

        void onItemClick(CommentModel comment, int position);

        void onItemReplyWriteClick(CommentModel comment, int position);
    }

    /** 评论图片点击回调监听接口 */
    public interface OnCommentImageClickListener {

        /**
         * commentImages is the adapter's shared list, refilled on each tap, and position indexes
         * the tapped image in it.
         */
        void onClick(RecyclerView parent, final List<String> commentImages, int position);
    }
}
