/*
 * Gives typed access to the shop edit settings row, whose root is a RelativeLayout: inflate loads
 * item_settings_shop_edit, optionally adds it to the parent, and passes the root to bind. bind
 * resolves an arrow image, a detail text view and a label text view by id, throwing a
 * NullPointerException with the resource name of the first one it cannot find.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ItemSettingsShopEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrowMore;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvLabel;

  private ItemSettingsShopEditBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivArrowMore, @NonNull AppCompatTextView tvDetail,
      @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.ivArrowMore = ivArrowMore;
    this.tvDetail = tvDetail;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsShopEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsShopEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it provide layout params; attachToParent true
    // with a null parent would fail on addView below.
    View root = inflater.inflate(R.layout.item_settings_shop_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsShopEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_arrow_more;
      AppCompatImageView ivArrowMore = rootView.findViewById(id);
      if (ivArrowMore == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      AppCompatTextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, the type getRoot
      // returns.
      return new ItemSettingsShopEditBinding((RelativeLayout) rootView, ivArrowMore, tvDetail,
          tvLabel);
    }
    // id is the lookup that broke out of the block, e.g. tv_label when the first two views were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
