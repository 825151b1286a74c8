/*
 * Binds the view_avloading_indicator layout, whose root is itself an AVLoadingIndicatorView. The
 * inflate overloads end in bind, which makes no id lookup: viewAvi and the root are the same
 * object after one cast.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ViewAvloadingIndicatorBinding implements ViewBinding {
  @NonNull
  private final AVLoadingIndicatorView rootView;

  @NonNull
  public final AVLoadingIndicatorView viewAvi;

  private ViewAvloadingIndicatorBinding(@NonNull AVLoadingIndicatorView rootView,
      @NonNull AVLoadingIndicatorView viewAvi) {
    this.rootView = rootView;
    this.viewAvi = viewAvi;
  }

  @Override
  @NonNull
  public AVLoadingIndicatorView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvloadingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvloadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The indicator is inflated detached, using the parent only for layout params, and is added to
    // the parent when attachToParent is true. That case requires a non-null parent.
    View root = inflater.inflate(R.layout.view_avloading_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvloadingIndicatorBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    AVLoadingIndicatorView viewAvi = (AVLoadingIndicatorView) rootView;

    return new ViewAvloadingIndicatorBinding((AVLoadingIndicatorView) rootView, viewAvi);
  }
}
