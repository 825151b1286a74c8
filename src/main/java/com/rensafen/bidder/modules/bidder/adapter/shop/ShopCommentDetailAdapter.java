/*
 * Lays out the details of one shop comment as a fixed sequence of rows: the commenter's info, the
 * comment text, one row per comment image, and finally the order the comment belongs to. The
 * comment model is passed once to the constructor, and every layout method derives positions from
 * the size of its image list, so images occupy positions 2 to size + 1 and the order row sits at
 * size + 2. onBindViewHolder fills each row type from that same model. Image taps are passed to an
 * optional listener along with the image's index in the list.
 */
package com.rensafen.bidder.modules.bidder.adapter.shop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.bidder.shop.CommentModel;
import com.rensafen.bidder.model.order.OrderFormItemModel;
import com.rensafen.bidder.model.order.OrderFormModel;
import com.rensafen.bidder.other.common.imageloader.ImageLoader;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.xingliuhua.xlhratingbar.XLHRatingBar;

public class ShopCommentDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and checked again in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final int TYPE_USER_INFO = 1;
    private final int TYPE_COMMENT_CONTENT = 2;
    private final int TYPE_COMMENT_IMAGE = 3;
    private final int TYPE_ORDER_INFO = 4;

    private Context context;
    /**
     * Joining pieces used to build the car model label and to cut the price; they are read once in
     * the constructor.
     */
    private String blank;
    private String barNumber;
    private String dot;
    private CommentModel data;
    private OnCommentImageClickListener onCommentImageClick;

    /**
     * The model is kept as given; getItemCount treats a null model as empty, but a non-null model
     * must have a non-null image list, because every layout method reads its size.
     */
    public ShopCommentDetailAdapter(Context context, CommentModel data) {
        this.context = context;
        this.data = data;
        blank = " ";
        barNumber = ResourcesUtils.getString(R.string.bar);
        dot = ResourcesUtils.getString(R.string.dot);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_USER_INFO;
        }
        if (position == 1) {
            return TYPE_COMMENT_CONTENT;
        }
        // Equals size + 2, the last position: with two images the count is 5, and positions 0 to 4
        // map to user info, content, image, image and order.
        if (position == 2 + data.getCommentImages().size() + 1 - 1) {
            return TYPE_ORDER_INFO;
        }
        return TYPE_COMMENT_IMAGE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_USER_INFO) {
            holder = new UserInfoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_comment_user_info, parent, false));
        } else if (viewType == TYPE_COMMENT_CONTENT) {
            holder = new ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_comment_content, parent, false));
        } else if (viewType == TYPE_ORDER_INFO) {
            holder = new OrderInfoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_comment_order_info, parent, false));
        } else {
            holder = new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_comment_detail_image, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's own view type, which RecyclerView records from getItemViewType,
        // so each cast below matches the holder created for that type.
        if (holder.getItemViewType() == TYPE_USER_INFO) {
            UserInfoViewHolder userInfoViewHolder = (UserInfoViewHolder) holder;
            // An empty avatar URL shows the default avatar directly; otherwise the URL is loaded
            // with a circle transform, also passing the default avatar resource.
            if (TextUtils.isEmpty(data.getUser().getThumbAvatar())) {
                userInfoViewHolder.ivAvatar.setImageResource(R.mipmap.ic_def_avatar_orig);
            } else {
                ImageLoader.withCircleTransform(context, data.getUser().getThumbAvatar(), userInfoViewHolder.ivAvatar, R.mipmap.ic_def_avatar_orig);
            }

            userInfoViewHolder.tvNickname.setText(data.getUser().getNickname());
            // The bar only displays the score; disabling it keeps the user from changing it.
            userInfoViewHolder.ratingBar.setRating((data.getTotalScore()));
            userInfoViewHolder.ratingBar.setEnabled(false);
            // Formats the score with one decimal place, so a score of 4 shows as 4.0.
            userInfoViewHolder.tvFavoriteScore.setText(String.format("%.1f", data.getTotalScore()));
            // Keeps the text before the first space, so a date and a time separated by a space
            // show only the date.
            userInfoViewHolder.tvCommentTime.setText(data.getCreateTime().split(" ")[0]);

            // The existing layout params are changed in place and set back so the top margin takes
            // effect.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) userInfoViewHolder.itemView.getLayoutParams();
            layoutParams.topMargin = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_20));
            userInfoViewHolder.itemView.setLayoutParams(layoutParams);
        } else if (holder.getItemViewType() == TYPE_COMMENT_CONTENT) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            // Empty comment text hides the view entirely instead of leaving a blank line.
            if (!TextUtils.isEmpty(data.getContent())) {
                contentViewHolder.tvContent.setText(data.getContent());
                contentViewHolder.tvContent.setVisibility(View.VISIBLE);
            } else {
                contentViewHolder.tvContent.setVisibility(View.GONE);
            }
        } else if (holder.getItemViewType() == TYPE_ORDER_INFO) {
            OrderInfoViewHolder orderInfoViewHolder = (OrderInfoViewHolder) holder;
            OrderFormModel orderForm = data.getOrderForm();
            // The label is the brand, a space, the bar string, a space, then the produce name.
            String carTag = orderForm.getCarBrand() + blank + barNumber + blank + orderForm.getCarBrandProduce();
            orderInfoViewHolder.tvCarModel.setText(carTag);
            // Order type "1" shows the bid label and "2" the fixed label; any other value does not
            // set the text here.
            if (orderForm.getOrderType().equals("1")) {
                orderInfoViewHolder.tvOrderType.setText(ResourcesUtils.getString(R.string.order_form_fmg_item_bid));
            } else if (orderForm.getOrderType().equals("2")) {
                orderInfoViewHolder.tvOrderType.setText(ResourcesUtils.getString(R.string.order_form_fmg_item_fixed));
            }
            StringBuilder servItem = new StringBuilder(ResourcesUtils.getString(R.string.shop_comment_tag_serv_item));
            // Each service category is followed by a 、 separator, e.g. A、B、; the trailing
            // separator is removed only when at least one item was appended, so an empty list
            // leaves just the prefix.
            for (OrderFormItemModel model : orderForm.getOrderFormItems()) {
                servItem.append(model.getServCategory()).append("、");
            }
            if (!orderForm.getOrderFormItems().isEmpty()) {
                servItem.deleteCharAt(servItem.toString().length() - 1);
            }
            orderInfoViewHolder.tvServItem.setText(servItem.toString());
            // split treats the dot string as a regular expression; only the first piece of the
            // total price is shown, after the spend prefix.
            orderInfoViewHolder.tvOrderPrice.setText(ResourcesUtils.getString(R.string.shop_comment_tag_spend) + orderForm.getTotalPrice().split(dot)[0]);
            // The extra top and bottom margins are applied only when the comment has images.
            if (data.getCommentImages() != null && !data.getCommentImages().isEmpty()) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) orderInfoViewHolder.itemView.getLayoutParams();
                lp.topMargin = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_15));
                lp.bottomMargin = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_20));
                orderInfoViewHolder.itemView.setLayoutParams(lp);
            }
        } else {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            if (data.getCommentImages() != null && !data.getCommentImages().isEmpty()) {
                // Images start at position 2, so the index is position minus 2 and runs from 0 to
                // size - 1; it is final so the click lambda can capture it.
                final int index = position - 2;
                CommentModel.CommentImage commentImage = data.getCommentImages().get(index);
                // The gap view is hidden on the last image, at position size + 1, and shown on the
                // others, which also resets recycled holders.
                if (2 + data.getCommentImages().size() - 1 == position) {
                    imageViewHolder.vGap.setVisibility(View.GONE);
                } else {
                    imageViewHolder.vGap.setVisibility(View.VISIBLE);
                }

                ImageLoader.with(context, commentImage.getOrigUrl(), imageViewHolder.ivImage);
                // The listener is read at click time, so one set after binding is still used; with
                // none set, taps do nothing.
                imageViewHolder.ivImage.setOnClickListener(v -> {
                    if (onCommentImageClick != null) {
                        onCommentImageClick.onClick(index);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Two fixed rows come before the images and the order row after them, so zero images give
        // 3 rows.
        return data == null ? 0 : 2 + data.getCommentImages().size() + 1;
    }

    /**
     * May be called at any time, including with null, which stops reporting taps.
     */
    public void setOnCommentImageClick(OnCommentImageClickListener onCommentImageClick) {
        this.onCommentImageClick = onCommentImageClick;
    }

    /**
     * Receives the tapped image's index within the comment's image list, not its adapter position.
     */
    public interface OnCommentImageClickListener {
        void onClick(int index);
    }

    /**
     * Each holder looks up its child views once, when it is created, so binding reuses them
     * without searching the view tree again.
     */
    static class UserInfoViewHolder extends RecyclerView.ViewHolder {

        ImageView ivAvatar;
        TextView tvNickname;
        TextView tvFavoriteScore;
        XLHRatingBar ratingBar;
        TextView tvCommentTime;

        public UserInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvNickname = itemView.findViewById(R.id.tv_nickname);
            tvFavoriteScore = itemView.findViewById(R.id.tv_favorite_score);
            ratingBar = itemView.findViewById(R.id.rating_bar);
            tvCommentTime = itemView.findViewById(R.id.tv_comment_time);
        }
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }


    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        View vGap;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            vGap = itemView.findViewById(R.id.v_gap);
        }
    }

    static class OrderInfoViewHolder extends RecyclerView.ViewHolder {
        TextView tvCarModel;
        TextView tvOrderType;
        TextView tvServItem;
        TextView tvOrderPrice;

        public OrderInfoViewHolder(@NonNull View itemView) {
            super(itemView);

            tvCarModel = itemView.findViewById(R.id.tv_car_model);
            tvOrderType = itemView.findViewById(R.id.tv_order_type);
            tvServItem = itemView.findViewById(R.id.tv_serv_item);
            tvOrderPrice = itemView.findViewById(R.id.tv_order_price);
        }
    }
}
