/*
 * Binds the views of the item_recyclerview layout to typed public fields, so a caller reaches them
 * without searching again. Both inflate overloads build the view tree from that layout and hand
 * its root to bind. bind looks up each required child by ID and stops at the first one that is
 * absent. If all are found, it builds an instance through the private constructor. The root itself
 * must be a ConstraintLayout, and it is held twice: once as rootView, which getRoot returns, and
 * once as clItemRecyclerview.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ItemRecyclerviewBinding implements ViewBinding {
  /**
   * Same object as clItemRecyclerview, because bind casts the one root view into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout's root rather than a child, since bind takes it by casting rootView instead of
   * looking it up by ID.
   */
  @NonNull
  public final ConstraintLayout clItemRecyclerview;

  @NonNull
  public final ImageView ivAccessory;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout llText;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View vItemDivide;

  private ItemRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRecyclerview, @NonNull ImageView ivAccessory,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout llText, @NonNull TextView tvDetail,
      @NonNull TextView tvSubtitle, @NonNull TextView tvText, @NonNull View vItemDivide) {
    this.rootView = rootView;
    this.clItemRecyclerview = clItemRecyclerview;
    this.ivAccessory = ivAccessory;
    this.ivIcon = ivIcon;
    this.llText = llText;
    this.tvDetail = tvDetail;
    this.tvSubtitle = tvSubtitle;
    this.tvText = tvText;
    this.vItemDivide = vItemDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit the
    // parent's type, while any adding is done just below. When attachToParent is true, parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a null check breaks out of this block, id still
    // names the view that was missing. Lookups run in this order, and only the first missing view
    // is reported.
    missingId: {
      // Taken by cast, not lookup. If the root is not a ConstraintLayout, a ClassCastException
      // ends bind before any child is checked.
      ConstraintLayout clItemRecyclerview = (ConstraintLayout) rootView;

      id = R.id.iv_accessory;
      ImageView ivAccessory = rootView.findViewById(id);
      if (ivAccessory == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_text;
      RelativeLayout llText = rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.v_item_divide;
      View vItemDivide = rootView.findViewById(id);
      if (vItemDivide == null) {
        break missingId;
      }

      return new ItemRecyclerviewBinding((ConstraintLayout) rootView, clItemRecyclerview,
          ivAccessory, ivIcon, llText, tvDetail, tvSubtitle, tvText, vItemDivide);
    }
    // For example, if iv_accessory is found but iv_icon is not, id equals R.id.iv_icon here. The
    // message then carries that ID's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
