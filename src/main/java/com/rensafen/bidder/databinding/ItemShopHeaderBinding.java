/*
 * Wraps one inflated shop header layout and exposes its nine child views as final fields, so
 * callers reach them without repeated lookups. Callers either inflate the layout through one of
 * the two inflate methods or hand an existing view to bind. Both paths end in bind, which looks up
 * every child by id and builds the instance only when all of them are found. The root must be a
 * LinearLayout, and any absent child makes bind throw, so a returned binding holds every view.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;

public final class ItemShopHeaderBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final RelativeLayout rlIncome;

  @NonNull
  public final RelativeLayout rlOrderCount;

  @NonNull
  public final ACSpannableTextView tvIncome;

  @NonNull
  public final ACSpannableTextView tvOrderCount;

  @NonNull
  public final TextView tvShopLevel;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final View vMiddleLine;

  /**
   * Private, so instances come only from bind after every lookup succeeded; no argument is checked
   * here.
   */
  private ItemShopHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShopLogo,
      @NonNull LinearLayout llProfile, @NonNull RelativeLayout rlIncome,
      @NonNull RelativeLayout rlOrderCount, @NonNull ACSpannableTextView tvIncome,
      @NonNull ACSpannableTextView tvOrderCount, @NonNull TextView tvShopLevel,
      @NonNull TextView tvShopTitle, @NonNull View vMiddleLine) {
    this.rootView = rootView;
    this.ivShopLogo = ivShopLogo;
    this.llProfile = llProfile;
    this.rlIncome = rlIncome;
    this.rlOrderCount = rlOrderCount;
    this.tvIncome = tvIncome;
    this.tvOrderCount = tvOrderCount;
    this.tvShopLevel = tvShopLevel;
    this.tvShopTitle = tvShopTitle;
    this.vMiddleLine = vMiddleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root view is left detached and the layout attributes on its
    // root element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, so the parent only supplies
    // layout params and the call returns the new root rather than the parent; bind needs that
    // root, and the view is added by hand below.
    View root = inflater.inflate(R.layout.item_shop_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because parent is used here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first miss: if both tv_income and tv_shop_title
    // were absent, the error would name tv_income only.
    missingId: {
      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = rootView.findViewById(id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      LinearLayout llProfile = rootView.findViewById(id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.rl_income;
      RelativeLayout rlIncome = rootView.findViewById(id);
      if (rlIncome == null) {
        break missingId;
      }

      id = R.id.rl_order_count;
      RelativeLayout rlOrderCount = rootView.findViewById(id);
      if (rlOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_income;
      ACSpannableTextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      ACSpannableTextView tvOrderCount = rootView.findViewById(id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_shop_level;
      TextView tvShopLevel = rootView.findViewById(id);
      if (tvShopLevel == null) {
        break missingId;
      }

      id = R.id.tv_shop_title;
      TextView tvShopTitle = rootView.findViewById(id);
      if (tvShopTitle == null) {
        break missingId;
      }

      id = R.id.v_middle_line;
      View vMiddleLine = rootView.findViewById(id);
      if (vMiddleLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemShopHeaderBinding((LinearLayout) rootView, ivShopLogo, llProfile, rlIncome,
          rlOrderCount, tvIncome, tvOrderCount, tvShopLevel, tvShopTitle, vMiddleLine);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
