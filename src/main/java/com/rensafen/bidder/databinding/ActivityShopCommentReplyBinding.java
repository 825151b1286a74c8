/*
 * Binds the comment-reply layout, a LinearLayoutCompat root with a reply text field and a submit
 * button, to typed fields. inflate builds the view tree and hands it to bind. bind looks up both
 * views in order and either returns a binding or throws, naming the first view it could not find.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ActivityShopCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatEditText etReplyContent;

  private ActivityShopCommentReplyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnSubmit, @NonNull AppCompatEditText etReplyContent) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etReplyContent = etReplyContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. Adding happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCommentReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The submit button is checked first, so if both views are missing the message names
      // btn_submit.
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_reply_content;
      AppCompatEditText etReplyContent = rootView.findViewById(id);
      if (etReplyContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type raises
      // ClassCastException here.
      return new ActivityShopCommentReplyBinding((LinearLayoutCompat) rootView, btnSubmit,
          etReplyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
