/*
 * Wraps the view_imageviewer layout, whose root is the project's PhotoViewer. bind casts that root
 * and exposes it both through getRoot and as imageViewer, with no child lookups.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.widgets.view.PhotoViewer;

public final class ViewImageviewerBinding implements ViewBinding {
  @NonNull
  private final PhotoViewer rootView;

  @NonNull
  public final PhotoViewer imageViewer;

  private ViewImageviewerBinding(@NonNull PhotoViewer rootView,
      @NonNull PhotoViewer imageViewer) {
    this.rootView = rootView;
    // imageViewer and rootView are the same PhotoViewer instance.
    this.imageViewer = imageViewer;
  }

  @Override
  @NonNull
  public PhotoViewer getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only gives layout params. A true attachToParent
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_imageviewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageviewerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a PhotoViewer.
    PhotoViewer imageViewer = (PhotoViewer) rootView;

    return new ViewImageviewerBinding((PhotoViewer) rootView, imageViewer);
  }
}
