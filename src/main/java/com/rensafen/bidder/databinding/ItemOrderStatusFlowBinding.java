/*
 * Binds the item_order_status_flow layout: a LinearLayout root, two dividers typed as plain View,
 * an ImageView and two TextViews. inflate creates the tree and passes it to bind. bind checks the
 * five children in the order bottom_divide, iv_icon, top_divide, tv_text, tv_time, and builds the
 * binding only when all are present.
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

public final class ItemOrderStatusFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bottomDivide and topDivide are typed as View, so any widget class with those IDs is accepted.
   */
  @NonNull
  public final View bottomDivide;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View topDivide;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  private ItemOrderStatusFlowBinding(@NonNull LinearLayout rootView, @NonNull View bottomDivide,
      @NonNull ImageView ivIcon, @NonNull View topDivide, @NonNull TextView tvText,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottomDivide = bottomDivide;
    this.ivIcon = ivIcon;
    this.topDivide = topDivide;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderStatusFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderStatusFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with parent gives the root layout parameters matching parent without attaching
    // it; attachment happens below only when asked.
    View root = inflater.inflate(R.layout.item_order_status_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderStatusFlowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup, so the value left at a break identifies the missing
      // view.
      id = R.id.bottom_divide;
      // findViewById searches rootView and its descendants, returning the first match it meets.
      View bottomDivide = rootView.findViewById(id);
      if (bottomDivide == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.top_divide;
      View topDivide = rootView.findViewById(id);
      if (topDivide == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only after all five children are found.
      return new ItemOrderStatusFlowBinding((LinearLayout) rootView, bottomDivide, ivIcon,
          topDivide, tvText, tvTime);
    }
    // For example, if iv_icon is missing, bottom_divide passes and id stops at R.id.iv_icon. The
    // remaining lookups are skipped, and iv_icon's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
