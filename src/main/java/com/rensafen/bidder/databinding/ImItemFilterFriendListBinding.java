/*
 * Binds the im_item_filter_friend_list layout, whose LinearLayout root holds a RoundedImageView, a
 * TextView and a divider View. bind finds all three by ID in that order and passes them with the
 * cast root to the private constructor, while the inflate overloads reduce to bind after
 * inflating. A failed lookup ends in a NullPointerException naming the ID, so instances exist only
 * with every field set.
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
import com.rensafen.bidder.modules.chat.view.RoundedImageView;

public final class ImItemFilterFriendListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivFriendAvatar;

  @NonNull
  public final TextView tvFriendNameSingle;

  /**
   * Typed as a plain View, so any view class placed under v_friend_divider satisfies the lookup.
   */
  @NonNull
  public final View vFriendDivider;

  private ImItemFilterFriendListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivFriendAvatar, @NonNull TextView tvFriendNameSingle,
      @NonNull View vFriendDivider) {
    this.rootView = rootView;
    this.ivFriendAvatar = ivFriendAvatar;
    this.tvFriendNameSingle = tvFriendNameSingle;
    this.vFriendDivider = vFriendDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemFilterFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemFilterFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attachToParent is true, so the value returned is
    // the item root rather than the parent; addView then attaches it.
    View root = inflater.inflate(R.layout.im_item_filter_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemFilterFriendListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_friend_avatar;
      // The generic findViewById casts the result to RoundedImageView on assignment, so a view of
      // an unrelated class under this ID fails with ClassCastException rather than the
      // missing-view exception.
      RoundedImageView ivFriendAvatar = rootView.findViewById(id);
      if (ivFriendAvatar == null) {
        break missingId;
      }

      id = R.id.tv_friend_name_single;
      TextView tvFriendNameSingle = rootView.findViewById(id);
      if (tvFriendNameSingle == null) {
        break missingId;
      }

      id = R.id.v_friend_divider;
      View vFriendDivider = rootView.findViewById(id);
      if (vFriendDivider == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; the root must be a LinearLayout or the
      // cast throws.
      return new ImItemFilterFriendListBinding((LinearLayout) rootView, ivFriendAvatar,
          tvFriendNameSingle, vFriendDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
