/*
 * Binds the im_item_filter_group_list layout, a LinearLayout root holding a rounded avatar image,
 * a name TextView and a divider View. Inflation goes through bind, which resolves the three IDs in
 * order and builds the binding only if all are present; otherwise it throws a NullPointerException
 * whose message names the first absent ID.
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

public final class ImItemFilterGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the RoundedImageView type rather than a plain ImageView; bind assigns the lookup result
   * to this type, so the layout must place that class or a subclass under iv_group_avatar.
   */
  @NonNull
  public final RoundedImageView ivGroupAvatar;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final View vGroupDivider;

  private ImItemFilterGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivGroupAvatar, @NonNull TextView tvGroupName,
      @NonNull View vGroupDivider) {
    this.rootView = rootView;
    this.ivGroupAvatar = ivGroupAvatar;
    this.tvGroupName = tvGroupName;
    this.vGroupDivider = vGroupDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemFilterGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemFilterGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params to the inflated root; attaching is left to
    // the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.im_item_filter_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemFilterGroupListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so on a break the throw below names the failing view; with
    // iv_group_avatar and v_group_divider both absent, only iv_group_avatar is reported.
    missingId: {
      id = R.id.iv_group_avatar;
      RoundedImageView ivGroupAvatar = rootView.findViewById(id);
      if (ivGroupAvatar == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.v_group_divider;
      View vGroupDivider = rootView.findViewById(id);
      if (vGroupDivider == null) {
        break missingId;
      }

      return new ImItemFilterGroupListBinding((LinearLayout) rootView, ivGroupAvatar, tvGroupName,
          vGroupDivider);
    }
    // getResourceName yields a package:type/entry name, so the message reads like
    // ...:id/tv_group_name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
