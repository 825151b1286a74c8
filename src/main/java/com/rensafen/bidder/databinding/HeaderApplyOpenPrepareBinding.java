/*
 * Turns the header_apply_open_prepare layout into an object that holds its ConstraintLayout root
 * and the TextView found by the tv_info_title ID. inflate builds the tree and passes its root to
 * bind, which returns the binding or throws if that TextView is missing.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

/**
 * 申请开通准备
 */
public final class HeaderApplyOpenPrepareBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout, because bind casts to it without a check.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInfoTitle;

  private HeaderApplyOpenPrepareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderApplyOpenPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderApplyOpenPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned. Attaching, if requested, is done afterward.
    View root = inflater.inflate(R.layout.header_apply_open_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderApplyOpenPrepareBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a null result skips straight to the throw with id holding tv_info_title.
    missingId: {
      id = R.id.tv_info_title;
      TextView tvInfoTitle = rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      // The cast happens only after the TextView is found, so a missing view is reported before a
      // wrong root type.
      return new HeaderApplyOpenPrepareBinding((ConstraintLayout) rootView, tvInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
