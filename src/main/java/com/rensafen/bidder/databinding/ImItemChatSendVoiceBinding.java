/*
 * Binds the im_item_chat_send_voice layout: it inflates or takes a view tree and stores six
 * required children in final fields beside the LinearLayout root. The inflate overloads hand the
 * tree to bind, which searches for the ids in order and reaches the private constructor only when
 * none is missing. The first id that cannot be found is reported in a NullPointerException, so no
 * partial binding is ever returned.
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

/**
 * View Binding 对象
 *
 */
public final class ImItemChatSendVoiceBinding implements ViewBinding {
  /**
   * Exposed by getRoot; bind casts the root without checking, so the layout must have a
   * LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * fl_voice is a FrameLayout here; since the lookup result is cast on assignment, this declared
   * type must match the view in the layout.
   */
  @NonNull
  public final FrameLayout flVoice;

  @NonNull
  public final RoundedImageView ivChatAvatar;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final TextView tvChatMsgContent;

  @NonNull
  public final TextView tvChatSendTime;

  @NonNull
  public final TextView tvVoiceLength;

  /**
   * Private; several parameters are TextViews, so the argument order in bind must match this order
   * exactly.
   */
  private ImItemChatSendVoiceBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flVoice,
      @NonNull RoundedImageView ivChatAvatar, @NonNull ImageView ivVoice,
      @NonNull TextView tvChatMsgContent, @NonNull TextView tvChatSendTime,
      @NonNull TextView tvVoiceLength) {
    this.rootView = rootView;
    this.flVoice = flVoice;
    this.ivChatAvatar = ivChatAvatar;
    this.ivVoice = ivVoice;
    this.tvChatMsgContent = tvChatMsgContent;
    this.tvChatSendTime = tvChatSendTime;
    this.tvVoiceLength = tvVoiceLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemChatSendVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemChatSendVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false and attachment happens through addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.im_item_chat_send_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemChatSendVoiceBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // id is set before each search so that, after a break, it names the view that was not found;
      // if fl_voice and iv_voice were both absent, fl_voice would be reported because it is
      // searched first.
      id = R.id.fl_voice;
      FrameLayout flVoice = rootView.findViewById(id);
      if (flVoice == null) {
        break missingId;
      }

      id = R.id.iv_chat_avatar;
      RoundedImageView ivChatAvatar = rootView.findViewById(id);
      if (ivChatAvatar == null) {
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

      // Only reached after all six searches have returned non-null views.
      return new ImItemChatSendVoiceBinding((LinearLayout) rootView, flVoice, ivChatAvatar, ivVoice,
          tvChatMsgContent, tvChatSendTime, tvVoiceLength);
    }
    // getResourceName supplies the package-qualified name of the failing id, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
