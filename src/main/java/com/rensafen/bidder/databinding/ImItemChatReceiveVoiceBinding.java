/*
 * Exposes the eight required child views of the im_item_chat_receive_voice layout, plus its
 * LinearLayout root, through one object with public final fields. The inflate overloads create the
 * tree and forward its root to bind, and bind can also wrap a tree that was inflated elsewhere.
 * Every child is resolved by id before the private constructor is called, so a returned instance
 * never holds a null view. A missing view is reported by its resource name in a
 * NullPointerException.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.chat.view.RoundedImageView;

public final class ImItemChatReceiveVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flReceiveVoice;

  @NonNull
  public final RoundedImageView ivChatAvatar;

  @NonNull
  public final ImageView ivReadStatus;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final TextView tvChatMsgContent;

  @NonNull
  public final TextView tvChatReceiveDisplayName;

  @NonNull
  public final TextView tvChatSendTime;

  @NonNull
  public final TextView tvVoiceLength;

  private ImItemChatReceiveVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flReceiveVoice, @NonNull RoundedImageView ivChatAvatar,
      @NonNull ImageView ivReadStatus, @NonNull ImageView ivVoice,
      @NonNull TextView tvChatMsgContent, @NonNull TextView tvChatReceiveDisplayName,
      @NonNull TextView tvChatSendTime, @NonNull TextView tvVoiceLength) {
    this.rootView = rootView;
    this.flReceiveVoice = flReceiveVoice;
    this.ivChatAvatar = ivChatAvatar;
    this.ivReadStatus = ivReadStatus;
    this.ivVoice = ivVoice;
    this.tvChatMsgContent = tvChatMsgContent;
    this.tvChatReceiveDisplayName = tvChatReceiveDisplayName;
    this.tvChatSendTime = tvChatSendTime;
    this.tvVoiceLength = tvVoiceLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ImItemChatReceiveVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemChatReceiveVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of the parent. The parent, if
    // any, only provides layout params.
    View root = inflater.inflate(R.layout.im_item_chat_receive_voice, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemChatReceiveVoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If the tree holds duplicate ids, findViewById returns the first match it meets, so that
      // view is the one bound.
      id = R.id.fl_receive_voice;
      FrameLayout flReceiveVoice = rootView.findViewById(id);
      if (flReceiveVoice == null) {
        break missingId;
      }

      id = R.id.iv_chat_avatar;
      RoundedImageView ivChatAvatar = rootView.findViewById(id);
      if (ivChatAvatar == null) {
        break missingId;
      }

      id = R.id.iv_read_status;
      ImageView ivReadStatus = rootView.findViewById(id);
      if (ivReadStatus == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.tv_chat_msg_content;
      TextView tvChatMsgContent = rootView.findViewById(id);
      if (tvChatMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_chat_receive_display_name;
      TextView tvChatReceiveDisplayName = rootView.findViewById(id);
      if (tvChatReceiveDisplayName == null) {
        break missingId;
      }

      id = R.id.tv_chat_send_time;
      TextView tvChatSendTime = rootView.findViewById(id);
      if (tvChatSendTime == null) {
        break missingId;
      }

      id = R.id.tv_voice_length;
      TextView tvVoiceLength = rootView.findViewById(id);
      if (tvVoiceLength == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast needs the layout's top view to be a
      // LinearLayout.
      return new ImItemChatReceiveVoiceBinding((LinearLayout) rootView, flReceiveVoice, ivChatAvatar,
          ivReadStatus, ivVoice, tvChatMsgContent, tvChatReceiveDisplayName, tvChatSendTime,
          tvVoiceLength);
    }
    // If iv_read_status and iv_voice are both missing, the block is left at iv_read_status. Only
    // that id is named, and iv_voice is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
