/*
 * Wraps the im_item_chat_group_change layout with a LinearLayout root and two text views,
 * tv_chat_send_time and tv_group_content. inflate inflates the layout, optionally adds it to a
 * parent and passes the root to bind. bind resolves the two IDs in order and throws
 * NullPointerException naming the first missing one.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ImItemChatGroupChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChatSendTime;

  @NonNull
  public final TextView tvGroupContent;

  private ImItemChatGroupChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChatSendTime, @NonNull TextView tvGroupContent) {
    this.rootView = rootView;
    this.tvChatSendTime = tvChatSendTime;
    this.tvGroupContent = tvGroupContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static ImItemChatGroupChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemChatGroupChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_item_chat_group_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemChatGroupChangeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Checked before tv_group_content, so if both are missing, only tv_chat_send_time is
      // reported.
      TextView tvChatSendTime = rootView.findViewById(R.id.tv_chat_send_time);
      if (tvChatSendTime == null) {
        id = R.id.tv_chat_send_time;
        break missingId;
      }

      TextView tvGroupContent = rootView.findViewById(R.id.tv_group_content);
      if (tvGroupContent == null) {
        id = R.id.tv_group_content;
        break missingId;
      }

      // Both text views are non-null here; the root cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ImItemChatGroupChangeBinding((LinearLayout) rootView, tvChatSendTime,
          tvGroupContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
