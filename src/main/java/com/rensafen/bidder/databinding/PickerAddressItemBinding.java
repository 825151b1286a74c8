/*
 * Holds one row of the address list, built from the picker_address_item layout: a LinearLayout
 * root with a choose icon and an address TextView. The inflate overloads inflate the row without
 * attaching it, add it to the parent only on request, and then hand it to bind. bind is the single
 * place where the child views are resolved.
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

public final class PickerAddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView tvAddress;

  private PickerAddressItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoose,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the row take layout params from the parent without being
    // attached twice. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.picker_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerAddressItemBinding bind(@NonNull View rootView) {
    int id;
    // iv_choose is checked before tv_address, so when both are missing the exception names only
    // iv_choose.
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // The root is cast without a check, so a view whose root is not a LinearLayout fails here
      // with ClassCastException, even after both children were found.
      return new PickerAddressItemBinding((LinearLayout) rootView, ivChoose, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
