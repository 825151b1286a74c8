/*
 * Binds the activity_media_player layout, a LinearLayout root holding a ConstraintLayout section,
 * a back image button and two ExoPlayer UI views: a PlayerView and a separate PlayerControlView.
 * bind checks the four ids in order and returns only when every one is found, so callers can use
 * each field without null checks.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityMediaPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageButton ibtnBack;

  /**
   * A PlayerControlView found under its own id, separate from the PlayerView below.
   */
  @NonNull
  public final PlayerControlView playerControl;

  @NonNull
  public final PlayerView playerView;

  /**
   * Private; only bind constructs it, after all four lookups succeed.
   */
  private ActivityMediaPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ImageButton ibtnBack,
      @NonNull PlayerControlView playerControl, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ibtnBack = ibtnBack;
    this.playerControl = playerControl;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; any attaching is done by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_media_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_layout;
      ConstraintLayout clLayout = rootView.findViewById(id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.ibtn_back;
      ImageButton ibtnBack = rootView.findViewById(id);
      if (ibtnBack == null) {
        break missingId;
      }

      // findViewById's result is cast to the declared type, so a view with this id of an unrelated
      // class fails with ClassCastException rather than with the missing-id error.
      id = R.id.player_control;
      PlayerControlView playerControl = rootView.findViewById(id);
      if (playerControl == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      return new ActivityMediaPlayerBinding((LinearLayout) rootView, clLayout, ibtnBack,
          playerControl, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
