/*
 * Binds view_progress_images: a FrameLayout root, exposed both through getRoot and as
 * imageLoading, that contains a ProgressImageView found by iv_loading. inflate creates the tree
 * and calls bind. bind casts the root first, then looks up the image view and throws with its
 * resource name if it is absent.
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
import com.rensafen.bidder.widgets.progress.ProgressImageView;

public final class ViewProgressImagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout imageLoading;

  @NonNull
  public final ProgressImageView ivLoading;

  private ViewProgressImagesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout imageLoading, @NonNull ProgressImageView ivLoading) {
    this.rootView = rootView;
    this.imageLoading = imageLoading;
    // imageLoading and rootView are the same FrameLayout. ivLoading is the only view that comes
    // from a lookup.
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only provides layout params. The manual addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_progress_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressImagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when iv_loading is also missing.
      FrameLayout imageLoading = (FrameLayout) rootView;

      id = R.id.iv_loading;
      ProgressImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      return new ViewProgressImagesBinding((FrameLayout) rootView, imageLoading, ivLoading);
    }
    // Only reachable when iv_loading was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
