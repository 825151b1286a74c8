/*
 * Inflates or adopts the im_item_chat_send_video layout and keeps six required children in typed
 * final fields next to the LinearLayout root. Both inflate overloads pass the inflated tree to
 * bind, which searches for each id in a fixed order and builds the binding only when every search
 * succeeds. When a view is absent, bind stops at the first one missing and throws with that view's
 * resource name.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
public final class ImItemChatSendVideoBinding implements ViewBinding {
  /**
   * Only available through getRoot; bind casts the view it receives to LinearLayout, so any other
   * root class fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMsg;

  @NonNull
  public final RoundedImageView ivChatAvatar;

  @NonNull
  public final RoundedImageView ivPicture;

  /**
   * A LinearLayout under message_item_video_play; the field type must match that view's class,
   * because the lookup result is cast on assignment.
   */
  @NonNull
  public final LinearLayout messageItemVideoPlay;

  @NonNull
  public final TextView tvChatSendTime;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private; the argument order in bind has to line up with these parameters, since swapping
   * ivChatAvatar and ivPicture would still compile.
   */
  private ImItemChatSendVideoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMsg,
      @NonNull RoundedImageView ivChatAvatar, @NonNull RoundedImageView ivPicture,
      @NonNull LinearLayout messageItemVideoPlay, @NonNull TextView tvChatSendTime,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.flMsg = flMsg;
    this.ivChatAvatar = ivChatAvatar;
    this.ivPicture = ivPicture;
    this.messageItemVideoPlay = messageItemVideoPlay;
    this.tvChatSendTime = tvChatSendTime;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemChatSendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so no parent layout params are applied, and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemChatSendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the addView call below, so the returned root is the layout's
    // own view; a true attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.im_item_chat_send_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemChatSendVideoBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // Writing id before each search keeps the most recent id in the variable, so breaking out of
      // the block leaves the failing id for the exception.
      id = R.id.fl_msg;
      FrameLayout flMsg = rootView.findViewById(id);
      if (flMsg == null) {
        break missingId;
      }

      id = R.id.iv_chat_avatar;
      RoundedImageView ivChatAvatar = rootView.findViewById(id);
      if (ivChatAvatar == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      RoundedImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.message_item_video_play;
      LinearLayout messageItemVideoPlay = rootView.findViewById(id);
      if (messageItemVideoPlay == null) {
        break missingId;
      }

      id = R.id.tv_chat_send_time;
      TextView tvChatSendTime = rootView.findViewById(id);
      if (tvChatSendTime == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // All six lookups succeeded by this point, which is why the constructor can take every view
      // as non-null.
      return new ImItemChatSendVideoBinding((LinearLayout) rootView, flMsg, ivChatAvatar,
          ivPicture, messageItemVideoPlay, tvChatSendTime, tvProgress);
    }
    // Resolves the numeric id to its package-qualified resource name so the message shows, for
    // example, a name ending in id/message_item_video_play instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
