/*
 * Binds the item_shop_comment_detail_image layout, a LinearLayout holding an image view and a
 * second view named vGap; bind finds both by id and refuses to build the holder if either is
 * absent.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ItemShopCommentDetailImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as a plain View, so callers can change only generic properties such as visibility or
   * size without a cast.
   */
  @NonNull
  public final View vGap;

  private ItemShopCommentDetailImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull View vGap) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.vGap = vGap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCommentDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCommentDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the explicit addView below is the only place the item joins its parent.
    View root = inflater.inflate(R.layout.item_shop_comment_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCommentDetailImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // Checked after iv_image, so when both are absent the reported id is iv_image.
      id = R.id.v_gap;
      View vGap = rootView.findViewById(id);
      if (vGap == null) {
        break missingId;
      }

      return new ItemShopCommentDetailImageBinding((LinearLayout) rootView, ivImage, vGap);
    }
    // getResourceName turns the stored integer id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
