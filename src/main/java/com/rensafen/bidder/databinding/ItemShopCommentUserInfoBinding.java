/*
 * Binds the item_shop_comment_user_info layout, a ConstraintLayout with an avatar image, an
 * XLHRatingBar and three text views. bind resolves the five children by id in a fixed order and
 * constructs the holder only when every lookup returned a view, so callers can read the public
 * fields without null checks. The inflate overloads create the tree and route through the same
 * bind.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.xingliuhua.xlhratingbar.XLHRatingBar;

public final class ItemShopCommentUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Typed as the library's rating bar class, so findViewById in bind yields that type directly; a
   * layout element of another class would fail the implicit cast there.
   */
  @NonNull
  public final XLHRatingBar ratingBar;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvFavoriteScore;

  @NonNull
  public final TextView tvNickname;

  private ItemShopCommentUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull XLHRatingBar ratingBar,
      @NonNull TextView tvCommentTime, @NonNull TextView tvFavoriteScore,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ratingBar = ratingBar;
    this.tvCommentTime = tvCommentTime;
    this.tvFavoriteScore = tvFavoriteScore;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCommentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCommentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only gives the root fitting layout params,
    // and the addView below runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_comment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCommentUserInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      XLHRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_favorite_score;
      TextView tvFavoriteScore = rootView.findViewById(id);
      if (tvFavoriteScore == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // Root cast to ConstraintLayout; the five references are stored as found.
      return new ItemShopCommentUserInfoBinding((ConstraintLayout) rootView, ivAvatar, ratingBar,
          tvCommentTime, tvFavoriteScore, tvNickname);
    }
    // When, for example, only tv_nickname is absent, the four earlier lookups pass, id holds
    // R.id.tv_nickname and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
