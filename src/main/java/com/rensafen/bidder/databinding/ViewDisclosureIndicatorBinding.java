/*
 * Wraps the view_disclosure_indicator layout, whose root is a single AppCompatImageView, in a
 * typed holder. The inflate overloads inflate the layout and hand the result to bind. bind casts
 * the root and stores it both as the root and as ivDisclosureIndicator.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ViewDisclosureIndicatorBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivDisclosureIndicator;

  private ViewDisclosureIndicatorBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivDisclosureIndicator) {
    this.rootView = rootView;
    this.ivDisclosureIndicator = ivDisclosureIndicator;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDisclosureIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDisclosureIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, so a given parent only shapes the root's layout
    // params. The view is then added by hand, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_disclosure_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDisclosureIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatImageView. No child lookup is done,
    // because the image view is the root itself.
    AppCompatImageView ivDisclosureIndicator = (AppCompatImageView) rootView;

    return new ViewDisclosureIndicatorBinding((AppCompatImageView) rootView,
        ivDisclosureIndicator);
  }
}
