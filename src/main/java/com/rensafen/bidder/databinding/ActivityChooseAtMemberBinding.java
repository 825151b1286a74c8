/*
 * Wraps the root of the activity_choose_at_member layout, which has no child views to look up, so
 * the binding only exposes the root ConstraintLayout. Callers get an instance by inflating the
 * layout through either inflate method, both of which end in bind, or by passing an already
 * inflated view straight to bind.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ActivityChooseAtMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityChooseAtMemberBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAtMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAtMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_at_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAtMemberBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
    return new ActivityChooseAtMemberBinding((ConstraintLayout) rootView);
  }
}
