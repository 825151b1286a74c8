/*
 * Binds view_progress_kit: a FrameLayout root, also exposed as viewLoading, with a ProgressKitView
 * child under pk_loading. bind looks up pk_loading first and only then casts the root. So a
 * missing child is reported by name before the root type is checked.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.widgets.progress.ProgressKitView;

public final class ViewProgressKitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressKitView pkLoading;

  @NonNull
  public final FrameLayout viewLoading;

  private ViewProgressKitBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressKitView pkLoading, @NonNull FrameLayout viewLoading) {
    this.rootView = rootView;
    this.pkLoading = pkLoading;
    // viewLoading is the same FrameLayout object that getRoot returns.
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressKitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The addView below requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_progress_kit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressKitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pk_loading;
      ProgressKitView pkLoading = rootView.findViewById(id);
      if (pkLoading == null) {
        break missingId;
      }

      // Reached only once pk_loading exists. A root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout viewLoading = (FrameLayout) rootView;

      return new ViewProgressKitBinding((FrameLayout) rootView, pkLoading, viewLoading);
    }
    // id can only be R.id.pk_loading at this point, so its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
