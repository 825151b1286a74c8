/*
 * Binds a layout whose root is a SpinKitView, exposing that root as both getRoot() and progress.
 * inflate builds the view and calls bind, which only checks for null and casts.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class DialogFadingCircleIndeterminateBinding implements ViewBinding {
  @NonNull
  private final SpinKitView rootView;

  @NonNull
  public final SpinKitView progress;

  private DialogFadingCircleIndeterminateBinding(@NonNull SpinKitView rootView,
      @NonNull SpinKitView progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public SpinKitView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFadingCircleIndeterminateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFadingCircleIndeterminateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root receive parent-typed layout params
    // before it is optionally added.
    View root = inflater.inflate(R.layout.dialog_fading_circle_indeterminate, parent, false);
    // The attach step needs a non-null parent; inflate(inflater) avoids it by passing null and
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFadingCircleIndeterminateBinding bind(@NonNull View rootView) {
    // Null check stands in for the missing-id checks other bindings use, since no children are
    // looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up pointing at the same SpinKitView instance; a root of another type raises
    // ClassCastException.
    SpinKitView progress = (SpinKitView) rootView;

    return new DialogFadingCircleIndeterminateBinding((SpinKitView) rootView, progress);
  }
}
