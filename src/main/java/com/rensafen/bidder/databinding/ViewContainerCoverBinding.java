/*
 * Binds the view_container_cover layout, whose root is a FrameLayout, to a typed holder. The two
 * inflate overloads inflate the layout and pass its root to bind. A root that already exists can
 * also go straight to bind. Either way, getRoot returns that same FrameLayout.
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

public final class ViewContainerCoverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainerCover;

  private ViewContainerCoverBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainerCover) {
    this.rootView = rootView;
    // flContainerCover is the same object as rootView, so the field and getRoot() both reach the
    // single FrameLayout.
    this.flContainerCover = flContainerCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContainerCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContainerCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params. The view is added
    // by hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_container_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContainerCoverBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout flContainerCover = (FrameLayout) rootView;

    return new ViewContainerCoverBinding((FrameLayout) rootView, flContainerCover);
  }
}
