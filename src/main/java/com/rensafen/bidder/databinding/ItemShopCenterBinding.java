/*
 * Holds typed references to the views of the item_shop_center layout, whose root is a LinearLayout
 * with four image views and five text views. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up every child by id in a fixed order and constructs the
 * holder only once all nine are found. The references sit in final fields, so callers read them
 * directly and fetch the top view through getRoot when placing it in a row or container.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ItemShopCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIndicator;

  @NonNull
  public final AppCompatImageView ivLinkman;

  @NonNull
  public final AppCompatImageView ivShopLogo;

  @NonNull
  public final AppCompatImageView ivTelphone;

  @NonNull
  public final AppCompatTextView tvApplyDate;

  @NonNull
  public final AppCompatTextView tvApplyStatus;

  @NonNull
  public final AppCompatTextView tvShopLinkman;

  @NonNull
  public final AppCompatTextView tvShopTelphone;

  @NonNull
  public final AppCompatTextView tvShopTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private ItemShopCenterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIndicator, @NonNull AppCompatImageView ivLinkman,
      @NonNull AppCompatImageView ivShopLogo, @NonNull AppCompatImageView ivTelphone,
      @NonNull AppCompatTextView tvApplyDate, @NonNull AppCompatTextView tvApplyStatus,
      @NonNull AppCompatTextView tvShopLinkman, @NonNull AppCompatTextView tvShopTelphone,
      @NonNull AppCompatTextView tvShopTitle) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.ivLinkman = ivLinkman;
    this.ivShopLogo = ivShopLogo;
    this.ivTelphone = ivTelphone;
    this.tvApplyDate = tvApplyDate;
    this.tvApplyStatus = tvApplyStatus;
    this.tvShopLinkman = tvShopLinkman;
    this.tvShopTelphone = tvShopTelphone;
    this.tvShopTitle = tvShopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so the root's layout params suit that parent's type, but
    // attach stays false and the add is done explicitly below; attachToParent true needs a
    // non-null parent for that addView.
    View root = inflater.inflate(R.layout.item_shop_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.iv_indicator;
      AppCompatImageView ivIndicator = rootView.findViewById(id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.iv_linkman;
      AppCompatImageView ivLinkman = rootView.findViewById(id);
      if (ivLinkman == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      AppCompatImageView ivShopLogo = rootView.findViewById(id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.iv_telphone;
      AppCompatImageView ivTelphone = rootView.findViewById(id);
      if (ivTelphone == null) {
        break missingId;
      }

      id = R.id.tv_apply_date;
      AppCompatTextView tvApplyDate = rootView.findViewById(id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_apply_status;
      AppCompatTextView tvApplyStatus = rootView.findViewById(id);
      if (tvApplyStatus == null) {
        break missingId;
      }

      id = R.id.tv_shop_linkman;
      AppCompatTextView tvShopLinkman = rootView.findViewById(id);
      if (tvShopLinkman == null) {
        break missingId;
      }

      id = R.id.tv_shop_telphone;
      AppCompatTextView tvShopTelphone = rootView.findViewById(id);
      if (tvShopTelphone == null) {
        break missingId;
      }

      id = R.id.tv_shop_title;
      AppCompatTextView tvShopTitle = rootView.findViewById(id);
      if (tvShopTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast assumes the layout's top element is
      // a LinearLayout and throws ClassCastException otherwise.
      return new ItemShopCenterBinding((LinearLayout) rootView, ivIndicator, ivLinkman, ivShopLogo,
          ivTelphone, tvApplyDate, tvApplyStatus, tvShopLinkman, tvShopTelphone, tvShopTitle);
    }
    // Only the first absent view in lookup order is reported: if iv_indicator exists but
    // iv_linkman does not, id still holds R.id.iv_linkman here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
