/*
 * Holds typed references to the album photo preview screen: a PhotoView from the chrisbanes
 * PhotoView library and the navigation bar included in the layout. bind finds iv_album_photo and
 * then the navigation view, and wraps the latter with NavigationbarBinding.bind before building
 * the instance. A missing id ends in a NullPointerException carrying that id's resource name.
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
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityPreviewAlbumPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView ivAlbumPhoto;

  /**
   * Exposes the included navigation layout through its own binding rather than as a raw view.
   */
  @NonNull
  public final NavigationbarBinding navigation;

  private ActivityPreviewAlbumPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView ivAlbumPhoto, @NonNull NavigationbarBinding navigation) {
    this.rootView = rootView;
    this.ivAlbumPhoto = ivAlbumPhoto;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preview_album_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewAlbumPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_album_photo;
      PhotoView ivAlbumPhoto = rootView.findViewById(id);
      if (ivAlbumPhoto == null) {
        break missingId;
      }

      // Looked up only after the photo view, so if both are absent the error reports
      // iv_album_photo.
      id = R.id.navigation;
      View navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }
      // The wrapping happens before the constructor call, so the finished binding holds the child
      // binding, not the plain view.
      NavigationbarBinding binding_navigation = NavigationbarBinding.bind(navigation);

      return new ActivityPreviewAlbumPhotoBinding((ConstraintLayout) rootView, ivAlbumPhoto,
          binding_navigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
