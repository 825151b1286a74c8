/*
 * Binds the item_apply_open_shop_multi_select layout, a RelativeLayout root with eight required
 * children, to final typed fields. inflate builds the tree, optionally adds it to a parent, and
 * passes it to bind. bind checks every child in a fixed order before the private constructor runs.
 * A binding therefore exists only for a tree that contains all eight ids, and fails otherwise with
 * an exception naming the first gap.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ItemApplyOpenShopMultiSelectBinding implements ViewBinding {
  /**
   * Set from the view handed to bind, cast to RelativeLayout, so the layout root must keep that
   * type for bind to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbCarBrand;

  @NonNull
  public final AppCompatCheckBox cbItem;

  @NonNull
  public final ImageView ivCarIcon;

  @NonNull
  public final RelativeLayout rlCarBrand;

  @NonNull
  public final RelativeLayout rlServiceItem;

  @NonNull
  public final AppCompatTextView tvCarBrand;

  @NonNull
  public final AppCompatTextView tvServiceItem;

  @NonNull
  public final View vDivideLine;

  private ItemApplyOpenShopMultiSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbCarBrand, @NonNull AppCompatCheckBox cbItem,
      @NonNull ImageView ivCarIcon, @NonNull RelativeLayout rlCarBrand,
      @NonNull RelativeLayout rlServiceItem, @NonNull AppCompatTextView tvCarBrand,
      @NonNull AppCompatTextView tvServiceItem, @NonNull View vDivideLine) {
    this.rootView = rootView;
    this.cbCarBrand = cbCarBrand;
    this.cbItem = cbItem;
    this.ivCarIcon = ivCarIcon;
    this.rlCarBrand = rlCarBrand;
    this.rlServiceItem = rlServiceItem;
    this.tvCarBrand = tvCarBrand;
    this.tvServiceItem = tvServiceItem;
    this.vDivideLine = vDivideLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyOpenShopMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is unattached and carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyOpenShopMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the check below so that addView happens once. Passing
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_apply_open_shop_multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyOpenShopMultiSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      // The eight lookups run in declaration order. If, say, iv_car_icon and tv_service_item are
      // both absent, the loop breaks with id still set to iv_car_icon, and that is the only name
      // reported.
      id = R.id.cb_car_brand;
      AppCompatCheckBox cbCarBrand = rootView.findViewById(id);
      if (cbCarBrand == null) {
        break missingId;
      }

      id = R.id.cb_item;
      AppCompatCheckBox cbItem = rootView.findViewById(id);
      if (cbItem == null) {
        break missingId;
      }

      id = R.id.iv_car_icon;
      ImageView ivCarIcon = rootView.findViewById(id);
      if (ivCarIcon == null) {
        break missingId;
      }

      id = R.id.rl_car_brand;
      RelativeLayout rlCarBrand = rootView.findViewById(id);
      if (rlCarBrand == null) {
        break missingId;
      }

      id = R.id.rl_service_item;
      RelativeLayout rlServiceItem = rootView.findViewById(id);
      if (rlServiceItem == null) {
        break missingId;
      }

      id = R.id.tv_car_brand;
      AppCompatTextView tvCarBrand = rootView.findViewById(id);
      if (tvCarBrand == null) {
        break missingId;
      }

      id = R.id.tv_service_item;
      AppCompatTextView tvServiceItem = rootView.findViewById(id);
      if (tvServiceItem == null) {
        break missingId;
      }

      id = R.id.v_divide_line;
      View vDivideLine = rootView.findViewById(id);
      if (vDivideLine == null) {
        break missingId;
      }

      // Only reached when every lookup above returned a view, so no @NonNull field is ever
      // assigned null.
      return new ItemApplyOpenShopMultiSelectBinding((RelativeLayout) rootView, cbCarBrand, cbItem,
          ivCarIcon, rlCarBrand, rlServiceItem, tvCarBrand, tvServiceItem, vDivideLine);
    }
    // Resolves the numeric id to its package-qualified resource name for the message. The name
    // ends in id/ followed by the entry, for example id/cb_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
