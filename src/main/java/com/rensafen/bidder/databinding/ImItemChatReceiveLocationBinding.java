/*
 * Wraps the view tree of the im_item_chat_receive_location layout so its eight required child
 * views can be reached as typed public final fields. inflate builds the tree from the layout and
 * passes the root to bind. bind finds each child by id and stops at the first one that is absent.
 * Only when all are found does it call the private constructor, so every field of a built instance
 * is non-null. The root itself must be a LinearLayout, because bind casts it.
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
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.chat.view.RoundedImageView;

public final class ImItemChatReceiveLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flMsg;

  @NonNull
  public final RoundedImageView ivChatAvatar;

  @NonNull
  public final ImageView ivLocationPin;

  @NonNull
  public final RoundedImageView ivPicture;

  @NonNull
  public final TextView tvChatReceiveDisplayName;

  @NonNull
  public final TextView tvChatSendTime;

  @NonNull
  public final TextView tvStreet;

  @NonNull
  public final TextView tvTitle;

  private ImItemChatReceiveLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flMsg, @NonNull RoundedImageView ivChatAvatar,
      @NonNull ImageView ivLocationPin, @NonNull RoundedImageView ivPicture,
      @NonNull TextView tvChatReceiveDisplayName, @NonNull TextView tvChatSendTime,
      @NonNull TextView tvStreet, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flMsg = flMsg;
    this.ivChatAvatar = ivChatAvatar;
    this.ivLocationPin = ivLocationPin;
    this.ivPicture = ivPicture;
    this.tvChatReceiveDisplayName = tvChatReceiveDisplayName;
    this.tvChatSendTime = tvChatSendTime;
    this.tvStreet = tvStreet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemChatReceiveLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflated root gets no layout params
    // from a parent until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemChatReceiveLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params here. Passing false keeps the returned
    // view the layout root instead of the parent.
    View root = inflater.inflate(R.layout.im_item_chat_receive_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemChatReceiveLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_msg;
      // findViewById searches the root and its descendants. If two views share an id, the first
      // one found in that search is the one bound.
      LinearLayout flMsg = rootView.findViewById(id);
      if (flMsg == null) {
        break missingId;
      }

      id = R.id.iv_chat_avatar;
      RoundedImageView ivChatAvatar = rootView.findViewById(id);
      if (ivChatAvatar == null) {
        break missingId;
      }

      id = R.id.iv_location_pin;
      ImageView ivLocationPin = rootView.findViewById(id);
      if (ivLocationPin == null) {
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

      id = R.id.tv_street;
      TextView tvStreet = rootView.findViewById(id);
      if (tvStreet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of another type fails this cast with a ClassCastException rather than the
      // missing-view error below.
      return new ImItemChatReceiveLocationBinding((LinearLayout) rootView, flMsg, ivChatAvatar,
          ivLocationPin, ivPicture, tvChatReceiveDisplayName, tvChatSendTime, tvStreet, tvTitle);
    }
    // Suppose fl_msg through tv_chat_send_time are found but tv_street is absent. Then id still
    // holds R.id.tv_street, tv_title is never looked up, and the message carries the
    // package:type/entry name that getResourceName returns for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
