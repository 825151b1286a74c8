/*
 * Wraps the picker_address layout, which has a LinearLayout root, and exposes its close icon,
 * sliding tab strip, title text and ViewPager as final fields. Both inflate overloads end in bind,
 * and bind can also be called on a view that is already inflated. bind looks up each child by id
 * in a fixed order and builds the holder only when all four are found, so a constructed instance
 * has no null child fields.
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
import androidx.viewpager.widget.ViewPager;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.libs.addresspicker.widget.SlidingTabLayout;

public final class PickerAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SlidingTabLayout stCity;

  @NonNull
  public final TextView tvPickerTitle;

  @NonNull
  public final ViewPager vpAddress;

  private PickerAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull SlidingTabLayout stCity, @NonNull TextView tvPickerTitle,
      @NonNull ViewPager vpAddress) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.stCity = stCity;
    this.tvPickerTitle = tvPickerTitle;
    this.vpAddress = vpAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching is
    // done by hand below. A true attachToParent with a null parent therefore throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.picker_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // is missing. For example, if iv_close is found but st_city is not, the exception names
    // st_city and the last two ids are never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.st_city;
      SlidingTabLayout stCity = rootView.findViewById(id);
      if (stCity == null) {
        break missingId;
      }

      id = R.id.tv_picker_title;
      TextView tvPickerTitle = rootView.findViewById(id);
      if (tvPickerTitle == null) {
        break missingId;
      }

      id = R.id.vp_address;
      ViewPager vpAddress = rootView.findViewById(id);
      if (vpAddress == null) {
        break missingId;
      }

      return new PickerAddressBinding((LinearLayout) rootView, ivClose, stCity, tvPickerTitle,
          vpAddress);
    }
    // getResourceName returns the full package:type/entry name of the id that was not found, and
    // that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
