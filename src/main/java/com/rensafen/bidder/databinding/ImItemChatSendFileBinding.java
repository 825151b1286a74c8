/*
 * Turns the im_item_chat_send_file layout into an object with nine required child views as public
 * final fields and its LinearLayout root behind getRoot. Inflating creates the tree and passes its
 * root to bind, and bind alone decides whether an instance is built. It finds each child by id in
 * a fixed order and calls the private constructor only when none came back null. The first id that
 * finds nothing ends the binding with a NullPointerException naming that id.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.chat.view.RoundedImageView;

public final class ImItemChatSendFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivChatAvatar;

  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final LinearLayout llSendFile;

  @NonNull
  public final RelativeLayout rlSendFile;

  @NonNull
  public final TextView tvChatMsgContent;

  @NonNull
  public final TextView tvChatSendTime;

  @NonNull
  public final TextView tvFileAlreadySend;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSendFileSize;

  /**
   * Only bind calls this, after checking every argument, so the fields need no null checks later.
   */
  private ImItemChatSendFileBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivChatAvatar, @NonNull ImageView ivDocument,
      @NonNull LinearLayout llSendFile, @NonNull RelativeLayout rlSendFile,
      @NonNull TextView tvChatMsgContent, @NonNull TextView tvChatSendTime,
      @NonNull TextView tvFileAlreadySend, @NonNull TextView tvProgress,
      @NonNull TextView tvSendFileSize) {
    this.rootView = rootView;
    this.ivChatAvatar = ivChatAvatar;
    this.ivDocument = ivDocument;
    this.llSendFile = llSendFile;
    this.rlSendFile = rlSendFile;
    this.tvChatMsgContent = tvChatMsgContent;
    this.tvChatSendTime = tvChatSendTime;
    this.tvFileAlreadySend = tvFileAlreadySend;
    this.tvProgress = tvProgress;
    this.tvSendFileSize = tvSendFileSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemChatSendFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemChatSendFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the layout root rather than the parent, and
    // bind requires that root. Attaching is the separate step below.
    View root = inflater.inflate(R.layout.im_item_chat_send_file, parent, false);
    // Calls addView on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemChatSendFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups search the root and its descendants and stop at the first absent id, so later
      // missing views are not reported in the same error.
      id = R.id.iv_chat_avatar;
      RoundedImageView ivChatAvatar = rootView.findViewById(id);
      if (ivChatAvatar == null) {
        break missingId;
      }

      id = R.id.iv_document;
      ImageView ivDocument = rootView.findViewById(id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.ll_send_file;
      LinearLayout llSendFile = rootView.findViewById(id);
      if (llSendFile == null) {
        break missingId;
      }

      id = R.id.rl_send_file;
      RelativeLayout rlSendFile = rootView.findViewById(id);
      if (rlSendFile == null) {
        break missingId;
      }

      id = R.id.tv_chat_msg_content;
      TextView tvChatMsgContent = rootView.findViewById(id);
      if (tvChatMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_chat_send_time;
      TextView tvChatSendTime = rootView.findViewById(id);
      if (tvChatSendTime == null) {
        break missingId;
      }

      id = R.id.tv_file_already_send;
      TextView tvFileAlreadySend = rootView.findViewById(id);
      if (tvFileAlreadySend == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_send_file_size;
      TextView tvSendFileSize = rootView.findViewById(id);
      if (tvSendFileSize == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top view is not a LinearLayout
      // throws ClassCastException here.
      return new ImItemChatSendFileBinding((LinearLayout) rootView, ivChatAvatar, ivDocument,
          llSendFile, rlSendFile, tvChatMsgContent, tvChatSendTime, tvFileAlreadySend, tvProgress,
          tvSendFileSize);
    }
    // For a tree lacking only tv_send_file_size, all earlier lookups succeed and id stays
    // R.id.tv_send_file_size. getResourceName then yields its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
