/*
 * Wraps the im_item_chat_send_text layout in an object whose final fields hold six required child
 * views plus the LinearLayout root. Inflation and binding are split: inflate creates the view
 * tree, and bind resolves the children and calls the private constructor. A missing child makes
 * bind throw a NullPointerException that names the resource, so callers never see a half-filled
 * binding.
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

/**
 * View Binding 对象
 *
 */
public final class ImItemChatSendTextBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the incoming view to LinearLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView businessHead;

  @NonNull
  public final LinearLayout llBusinessCard;

  @NonNull
  public final TextView tvChatMsgContent;

  @NonNull
  public final TextView tvChatSendTime;

  @NonNull
  public final TextView tvNickUser;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, and it passes each view after its null check.
   */
  private ImItemChatSendTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView businessHead, @NonNull LinearLayout llBusinessCard,
      @NonNull TextView tvChatMsgContent, @NonNull TextView tvChatSendTime,
      @NonNull TextView tvNickUser, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.businessHead = businessHead;
    this.llBusinessCard = llBusinessCard;
    this.tvChatMsgContent = tvChatMsgContent;
    this.tvChatSendTime = tvChatSendTime;
    this.tvNickUser = tvNickUser;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemChatSendTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemChatSendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done separately by addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.im_item_chat_send_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemChatSendTextBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // Assigning id before every lookup keeps it pointing at the view being searched, so a break
      // leaves the failing id behind for the message below.
      id = R.id.business_head;
      ImageView businessHead = rootView.findViewById(id);
      if (businessHead == null) {
        break missingId;
      }

      // Resource names are case-sensitive, so the mixed-case ids ll_businessCard, tv_nickUser and
      // tv_userName must match the layout exactly.
      id = R.id.ll_businessCard;
      LinearLayout llBusinessCard = rootView.findViewById(id);
      if (llBusinessCard == null) {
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

      id = R.id.tv_nickUser;
      TextView tvNickUser = rootView.findViewById(id);
      if (tvNickUser == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed; any null would have broken out of the block
      // before this point.
      return new ImItemChatSendTextBinding((LinearLayout) rootView, businessHead, llBusinessCard,
          tvChatMsgContent, tvChatSendTime, tvNickUser, tvUserName);
    }
    // getResourceName turns the failing id into its full package-qualified name for the message;
    // for example, a missing tv_userName is reported with a name ending in id/tv_userName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
