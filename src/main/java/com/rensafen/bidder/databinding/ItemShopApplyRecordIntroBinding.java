/*
 * Provides typed views for the apply record intro layout: inflate loads
 * item_shop_apply_record_intro, optionally adds it to the parent, and passes the root to bind.
 * bind looks up a shop image and shop level and title text views. It then either builds the
 * binding with the ConstraintLayout root or throws a NullPointerException naming the first id it
 * failed to find.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ItemShopApplyRecordIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivShop;

  @NonNull
  public final AppCompatTextView tvShopLevel;

  @NonNull
  public final AppCompatTextView tvShopTitle;

  private ItemShopApplyRecordIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivShop, @NonNull AppCompatTextView tvShopLevel,
      @NonNull AppCompatTextView tvShopTitle) {
    this.rootView = rootView;
    this.ivShop = ivShop;
    this.tvShopLevel = tvShopLevel;
    this.tvShopTitle = tvShopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopApplyRecordIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopApplyRecordIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it supply layout params for the root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_shop_apply_record_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopApplyRecordIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null, so if both text views are missing only tv_shop_level is
      // reported.
      id = R.id.iv_shop;
      AppCompatImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.tv_shop_level;
      AppCompatTextView tvShopLevel = rootView.findViewById(id);
      if (tvShopLevel == null) {
        break missingId;
      }

      id = R.id.tv_shop_title;
      AppCompatTextView tvShopTitle = rootView.findViewById(id);
      if (tvShopTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout.
      return new ItemShopApplyRecordIntroBinding((ConstraintLayout) rootView, ivShop, tvShopLevel,
          tvShopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
