/*
 * Wraps the CoordinatorLayout root of the activity_bank_open_account layout and binds no child
 * views. inflate builds the tree and bind checks the root for null and casts it, so getRoot is
 * this binding's only access.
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

public final class ActivityBankOpenAccountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityBankOpenAccountBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankOpenAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned rather than the parent because attachToRoot is false, and
    // attachToParent then adds it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bank_open_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankOpenAccountBinding bind(@NonNull View rootView) {
    // Rejects a null root before the cast, so the failure names rootView instead of surfacing
    // later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout root is not a CoordinatorLayout.
    return new ActivityBankOpenAccountBinding((CoordinatorLayout) rootView);
  }
}
