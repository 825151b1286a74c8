/*
 * Holds the view_divide layout as a single plain View, exposed both as the root and as vDivide.
 * inflate produces the view, and bind wraps any root without a type check.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ViewDivideBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View vDivide;

  private ViewDivideBinding(@NonNull View rootView, @NonNull View vDivide) {
    this.rootView = rootView;
    // vDivide and rootView refer to the same View.
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDivideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDivideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only sets the root's layout params. When attachToParent
    // is true the view is added to parent here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_divide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDivideBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bind accepts any non-null root.
    View vDivide = rootView;

    return new ViewDivideBinding(rootView, vDivide);
  }
}
