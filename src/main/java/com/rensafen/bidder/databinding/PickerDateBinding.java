/*
 * Binds the picker_date layout, whose CoordinatorLayout root contains a DateTimeViewPager. The two
 * inflate overloads share one path that ends in bind. bind resolves the pager by id and only then
 * creates the holder, so vpDatePicker is non-null on every returned instance.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.widgets.picker.datetimepicker.viewpager.DateTimeViewPager;

public final class PickerDateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DateTimeViewPager vpDatePicker;

  private PickerDateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DateTimeViewPager vpDatePicker) {
    this.rootView = rootView;
    this.vpDatePicker = vpDatePicker;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but is told not to attach. Attaching is
    // decided by attachToParent, which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.picker_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When vp_date_picker is missing, the resource name of this id becomes part of the
      // NullPointerException message.
      id = R.id.vp_date_picker;
      DateTimeViewPager vpDatePicker = rootView.findViewById(id);
      if (vpDatePicker == null) {
        break missingId;
      }

      // The root has to be a CoordinatorLayout for this cast to succeed.
      return new PickerDateBinding((CoordinatorLayout) rootView, vpDatePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
