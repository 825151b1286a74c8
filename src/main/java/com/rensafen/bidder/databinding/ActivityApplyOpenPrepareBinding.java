/*
 * Wraps the root of the activity_apply_open_prepare layout, which this binding exposes without any
 * child view references. inflate creates the tree and bind only checks the root and casts it, so
 * getRoot is the only access it offers.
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

public final class ActivityApplyOpenPrepareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityApplyOpenPrepareBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyOpenPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyOpenPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root; the parent, if given, supplies only
    // layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_apply_open_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyOpenPrepareBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the parameter, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout's root is a ConstraintLayout.
    return new ActivityApplyOpenPrepareBinding((ConstraintLayout) rootView);
  }
}
