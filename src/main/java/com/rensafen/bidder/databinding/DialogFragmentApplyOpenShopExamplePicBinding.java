/*
 * Binds a LinearLayout-rooted layout with a close image button, an image, a LinearLayout body and
 * two text views to typed, non-null fields. inflate builds the tree and passes it to bind. bind
 * finds the five children in a fixed order and returns the binding only when all five exist;
 * otherwise it throws a NullPointerException naming the first id not found. The root is held
 * privately and returned from getRoot.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class DialogFragmentApplyOpenShopExamplePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton ibtnClose;

  @NonNull
  public final AppCompatImageView ivPic;

  /**
   * Unlike the root, this LinearLayout is found by R.id.ll_body, so it is a separate view from
   * getRoot().
   */
  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogFragmentApplyOpenShopExamplePicBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton ibtnClose, @NonNull AppCompatImageView ivPic,
      @NonNull LinearLayout llBody, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ibtnClose = ibtnClose;
    this.ivPic = ivPic;
    this.llBody = llBody;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentApplyOpenShopExamplePicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentApplyOpenShopExamplePicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; attaching is done by
    // addView only when requested.
    View root = inflater.inflate(R.layout.dialog_fragment_apply_open_shop_example_pic, parent, false);
    // When attachToParent is true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentApplyOpenShopExamplePicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, ibtn_close first and tv_title last; the id variable is updated
    // before each search, so breaking out reports the earliest missing view. If iv_pic and
    // tv_title are both absent, only iv_pic is named.
    missingId: {
      id = R.id.ibtn_close;
      // findViewById searches rootView and its descendants and returns the first match; if the
      // match has a different class, the assignment throws ClassCastException instead of reaching
      // the null check.
      AppCompatImageButton ibtnClose = rootView.findViewById(id);
      if (ibtnClose == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      AppCompatImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = rootView.findViewById(id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a missing child is reported
      // before a wrong root type.
      return new DialogFragmentApplyOpenShopExamplePicBinding((LinearLayout) rootView, ibtnClose,
          ivPic, llBody, tvContent, tvTitle);
    }
    // Runs only after a break; the resource name makes the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
