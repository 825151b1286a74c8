/*
 * Wraps the view tree of the im_item_chat_receive_image layout in an object whose public final
 * fields hold five of its child views. Each inflate overload builds the tree and hands its root to
 * bind. A caller that already has a root can call bind directly. bind resolves every id before the
 * private constructor runs, so an instance exists only once all five views are found; otherwise it
 * throws a NullPointerException naming the first absent id.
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

public final class ImItemChatReceiveImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final RoundedImageView ivChatAvatar;

  @NonNull
  public final RoundedImageView ivPicture;

  @NonNull
  public final TextView tvChatReceiveDisplayName;

  @NonNull
  public final TextView tvChatSendTime;

  private ImItemChatReceiveImageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flImage, @NonNull RoundedImageView ivChatAvatar,
      @NonNull RoundedImageView ivPicture, @NonNull TextView tvChatReceiveDisplayName,
      @NonNull TextView tvChatSendTime) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ivChatAvatar = ivChatAvatar;
    this.ivPicture = ivPicture;
    this.tvChatReceiveDisplayName = tvChatReceiveDisplayName;
    this.tvChatSendTime = tvChatSendTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemChatReceiveImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemChatReceiveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // and that root is the view bind must receive. Any attaching happens in the next step.
    View root = inflater.inflate(R.layout.im_item_chat_receive_image, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemChatReceiveImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_image;
      FrameLayout flImage = rootView.findViewById(id);
      if (flImage == null) {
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

      return new ImItemChatReceiveImageBinding((LinearLayout) rootView, flImage, ivChatAvatar,
          ivPicture, tvChatReceiveDisplayName, tvChatSendTime);
    }
    // If fl_image and iv_chat_avatar are found but iv_picture is not, the block is left with id
    // still set to R.id.iv_picture. getResourceName turns that id into the package:type/entry name
    // used in the message, and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
