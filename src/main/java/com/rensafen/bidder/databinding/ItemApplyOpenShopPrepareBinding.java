/*
 * Binds the item_apply_open_shop_prepare layout, a ConstraintLayout root holding twelve required
 * children, to final typed fields. Most children come in pairs suffixed 1 and 2. Both inflate
 * overloads inflate the layout and call bind. bind walks the twelve ids in a fixed order and only
 * then calls the private constructor. Any id absent from the tree aborts binding with an exception
 * naming the first one missed, so a returned binding always has every field set.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ItemApplyOpenShopPrepareBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout, so a tree whose root is
   * another class fails at the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The suffixed fields map one-to-one onto ids with matching suffixes, for example clContent1 to
   * cl_content_1 and llContent1 to ll_content1. Keep each field paired with its own id when
   * editing.
   */
  @NonNull
  public final ConstraintLayout clContent1;

  @NonNull
  public final ConstraintLayout clContent2;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout llContent2;

  @NonNull
  public final LinearLayout llImage1;

  @NonNull
  public final LinearLayout llImage2;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private ItemApplyOpenShopPrepareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent1, @NonNull ConstraintLayout clContent2,
      @NonNull ImageView ivPic1, @NonNull ImageView ivPic2, @NonNull LinearLayout llContent1,
      @NonNull LinearLayout llContent2, @NonNull LinearLayout llImage1,
      @NonNull LinearLayout llImage2, @NonNull TextView tvDescription1,
      @NonNull TextView tvDescription2, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.clContent1 = clContent1;
    this.clContent2 = clContent2;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.llContent1 = llContent1;
    this.llContent2 = llContent2;
    this.llImage1 = llImage1;
    this.llImage2 = llImage2;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyOpenShopPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyOpenShopPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here. Attachment is left to the flag check below, and a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_apply_open_shop_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyOpenShopPrepareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      // Twelve lookups, checked in this order. With iv_pic2 and tv_title1 both missing, the loop
      // breaks while id holds iv_pic2, so tv_title1 is never reported until iv_pic2 is restored.
      id = R.id.cl_content_1;
      ConstraintLayout clContent1 = rootView.findViewById(id);
      if (clContent1 == null) {
        break missingId;
      }

      id = R.id.cl_content_2;
      ConstraintLayout clContent2 = rootView.findViewById(id);
      if (clContent2 == null) {
        break missingId;
      }

      id = R.id.iv_pic1;
      ImageView ivPic1 = rootView.findViewById(id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_pic2;
      ImageView ivPic2 = rootView.findViewById(id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.ll_content1;
      LinearLayout llContent1 = rootView.findViewById(id);
      if (llContent1 == null) {
        break missingId;
      }

      id = R.id.ll_content2;
      LinearLayout llContent2 = rootView.findViewById(id);
      if (llContent2 == null) {
        break missingId;
      }

      id = R.id.ll_image1;
      LinearLayout llImage1 = rootView.findViewById(id);
      if (llImage1 == null) {
        break missingId;
      }

      id = R.id.ll_image2;
      LinearLayout llImage2 = rootView.findViewById(id);
      if (llImage2 == null) {
        break missingId;
      }

      id = R.id.tv_description1;
      TextView tvDescription1 = rootView.findViewById(id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tv_description2;
      TextView tvDescription2 = rootView.findViewById(id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The arguments follow the constructor's
      // parameter order, which must match the field pairing.
      return new ItemApplyOpenShopPrepareBinding((ConstraintLayout) rootView, clContent1,
          clContent2, ivPic1, ivPic2, llContent1, llContent2, llImage1, llImage2, tvDescription1,
          tvDescription2, tvTitle1, tvTitle2);
    }
    // Converts the numeric id to its package-qualified resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
