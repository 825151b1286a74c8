/*
 * Wraps the reset password layout, whose root is the app's FragmentTranslateLayout and which
 * exposes no children. inflate loads the layout and, when asked, attaches it to parent. bind
 * rejects a null root and casts it to FragmentTranslateLayout.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.widgets.layout.FragmentTranslateLayout;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final FragmentTranslateLayout rootView;

  private ActivityResetPasswordBinding(@NonNull FragmentTranslateLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FragmentTranslateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachment is done by addView below, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // No child lookups run in this bind, so a null root is caught only by this explicit check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root view that is not a FragmentTranslateLayout makes this cast throw
    // ClassCastException.
    return new ActivityResetPasswordBinding((FragmentTranslateLayout) rootView);
  }
}
