/*
 * Holds the eleven child views of the im_item_chat_receive_file layout under a LinearLayout root.
 * They are typed as an ImageButton, a RoundedImageView, an ImageView, a LinearLayout, a
 * RelativeLayout and six text views. The inflate overloads inflate the layout, attach it to a
 * parent on request and hand the root to bind. bind looks up each ID in field order, breaking to a
 * shared error path on the first null, and constructs the holder only when all eleven are found,
 * so every public field is non-null afterwards.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.chat.view.RoundedImageView;

public final class ImItemChatReceiveFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly as the ID ItemChatSendFailure is spelled, capital first letter included, unlike
   * the other fields.
   */
  @NonNull
  public final ImageButton ItemChatSendFailure;

  /**
   * Typed as RoundedImageView, so the view with ID iv_chat_avatar must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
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
  public final TextView tvChatReceiveDisplayName;

  @NonNull
  public final TextView tvChatSendTime;

  @NonNull
  public final TextView tvFileLoad;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSendFileSize;

  /**
   * Twelve parameters, the root plus eleven children, in the same order bind passes them. Several
   * share the TextView type, so a misordered call compiles but swaps widgets.
   */
  private ImItemChatReceiveFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ItemChatSendFailure, @NonNull RoundedImageView ivChatAvatar,
      @NonNull ImageView ivDocument, @NonNull LinearLayout llSendFile,
      @NonNull RelativeLayout rlSendFile, @NonNull TextView tvChatMsgContent,
      @NonNull TextView tvChatReceiveDisplayName, @NonNull TextView tvChatSendTime,
      @NonNull TextView tvFileLoad, @NonNull TextView tvProgress,
      @NonNull TextView tvSendFileSize) {
    this.rootView = rootView;
    this.ItemChatSendFailure = ItemChatSendFailure;
    this.ivChatAvatar = ivChatAvatar;
    this.ivDocument = ivDocument;
    this.llSendFile = llSendFile;
    this.rlSendFile = rlSendFile;
    this.tvChatMsgContent = tvChatMsgContent;
    this.tvChatReceiveDisplayName = tvChatReceiveDisplayName;
    this.tvChatSendTime = tvChatSendTime;
    this.tvFileLoad = tvFileLoad;
    this.tvProgress = tvProgress;
    this.tvSendFileSize = tvSendFileSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemChatReceiveFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemChatReceiveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_item_chat_receive_file, parent, false);
    // The parent is used only here, so attachToParent false accepts a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemChatReceiveFileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // First of eleven checks; their order decides which ID is reported when a layout lacks
      // several.
      ImageButton ItemChatSendFailure = rootView.findViewById(R.id.ItemChatSendFailure);
      if (ItemChatSendFailure == null) {
        id = R.id.ItemChatSendFailure;
        break missingId;
      }

      RoundedImageView ivChatAvatar = rootView.findViewById(R.id.iv_chat_avatar);
      if (ivChatAvatar == null) {
        id = R.id.iv_chat_avatar;
        break missingId;
      }

      ImageView ivDocument = rootView.findViewById(R.id.iv_document);
      if (ivDocument == null) {
        id = R.id.iv_document;
        break missingId;
      }

      LinearLayout llSendFile = rootView.findViewById(R.id.ll_send_file);
      if (llSendFile == null) {
        id = R.id.ll_send_file;
        break missingId;
      }

      RelativeLayout rlSendFile = rootView.findViewById(R.id.rl_send_file);
      if (rlSendFile == null) {
        id = R.id.rl_send_file;
        break missingId;
      }

      TextView tvChatMsgContent = rootView.findViewById(R.id.tv_chat_msg_content);
      if (tvChatMsgContent == null) {
        id = R.id.tv_chat_msg_content;
        break missingId;
      }

      TextView tvChatReceiveDisplayName = rootView.findViewById(R.id.tv_chat_receive_display_name);
      if (tvChatReceiveDisplayName == null) {
        id = R.id.tv_chat_receive_display_name;
        break missingId;
      }

      // Uses the same R.id.tv_chat_send_time constant as the group-change holder, since R.id holds
      // one int per ID name. Each binding searches only its own root, so each gets its own view.
      TextView tvChatSendTime = rootView.findViewById(R.id.tv_chat_send_time);
      if (tvChatSendTime == null) {
        id = R.id.tv_chat_send_time;
        break missingId;
      }

      TextView tvFileLoad = rootView.findViewById(R.id.tv_file_load);
      if (tvFileLoad == null) {
        id = R.id.tv_file_load;
        break missingId;
      }

      TextView tvProgress = rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        id = R.id.tv_progress;
        break missingId;
      }

      // Final lookup: with every earlier ID present and only tv_send_file_size absent, id is set
      // here after ten successful lookups, and control jumps to the exception.
      TextView tvSendFileSize = rootView.findViewById(R.id.tv_send_file_size);
      if (tvSendFileSize == null) {
        id = R.id.tv_send_file_size;
        break missingId;
      }

      // Built only after all eleven lookups returned non-null, which is what lets the fields carry
      // @NonNull. The LinearLayout cast throws ClassCastException for a root of another type.
      return new ImItemChatReceiveFileBinding((LinearLayout) rootView, ItemChatSendFailure,
          ivChatAvatar, ivDocument, llSendFile, rlSendFile, tvChatMsgContent,
          tvChatReceiveDisplayName, tvChatSendTime, tvFileLoad, tvProgress, tvSendFileSize);
    }
    // For example, a layout lacking tv_progress yields a message ending in id/tv_progress, because
    // getResourceName returns the package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
