/*
 * Binds the item_service_detail_video layout to typed fields: two play containers, a cover image
 * and the root. The inflate overloads build the tree and pass its root to bind. bind finds three
 * children by ID and takes clVideoContainer by casting the root itself, so it is the same object
 * getRoot returns.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ItemServiceDetailVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPlayIconView;

  /**
   * A CardView despite the cl prefix. findViewById must find a CardView under cl_play_view in this
   * layout, or the assignment throws ClassCastException.
   */
  @NonNull
  public final CardView clPlayView;

  @NonNull
  public final ConstraintLayout clVideoContainer;

  @NonNull
  public final ImageView ivVideoCover;

  private ItemServiceDetailVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlayIconView, @NonNull CardView clPlayView,
      @NonNull ConstraintLayout clVideoContainer, @NonNull ImageView ivVideoCover) {
    this.rootView = rootView;
    this.clPlayIconView = clPlayIconView;
    this.clPlayView = clPlayView;
    this.clVideoContainer = clVideoContainer;
    this.ivVideoCover = ivVideoCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation only. Attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_service_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDetailVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the missing view. The two play
    // views are checked before the root cast, and the cover image after it.
    missingId: {
      id = R.id.cl_play_icon_view;
      ConstraintLayout clPlayIconView = rootView.findViewById(id);
      if (clPlayIconView == null) {
        break missingId;
      }

      id = R.id.cl_play_view;
      CardView clPlayView = rootView.findViewById(id);
      if (clPlayView == null) {
        break missingId;
      }

      // The root cast sits between lookups. A non-ConstraintLayout root throws ClassCastException
      // only after both play views have been found.
      ConstraintLayout clVideoContainer = (ConstraintLayout) rootView;

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      return new ItemServiceDetailVideoBinding((ConstraintLayout) rootView, clPlayIconView,
          clPlayView, clVideoContainer, ivVideoCover);
    }
    // For example, if both play views exist but iv_video_cover is absent, id is
    // R.id.iv_video_cover, and its resource name is appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
