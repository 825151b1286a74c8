/*
 * Binds the activity_navication_map_route_plan layout, a ConstraintLayout root with a back image
 * button, a map view and a top navigation RelativeLayout. bind checks these three ids in turn and
 * throws on the first absent one; the inflate overloads reach it after inflating the layout.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.rensafen.bidder.R;

/**
 * Holds the views of R.layout.activity_navication_map_route_plan.
 */
public final class ActivityNavicationMapRoutePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibtnBack;

  /**
   * The map view found under id map; this binding only hands it out and forwards no lifecycle
   * calls to it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RelativeLayout rlTopNav;

  private ActivityNavicationMapRoutePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibtnBack, @NonNull MapView map, @NonNull RelativeLayout rlTopNav) {
    this.rootView = rootView;
    this.ibtnBack = ibtnBack;
    this.map = map;
    this.rlTopNav = rlTopNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavicationMapRoutePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a parent's layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavicationMapRoutePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_navication_map_route_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavicationMapRoutePlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ibtn_back;
      ImageButton ibtnBack = rootView.findViewById(id);
      if (ibtnBack == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      // Checked last, so when both map and rl_top_nav are missing the message names map, the first
      // absent id.
      id = R.id.rl_top_nav;
      RelativeLayout rlTopNav = rootView.findViewById(id);
      if (rlTopNav == null) {
        break missingId;
      }

      return new ActivityNavicationMapRoutePlanBinding((ConstraintLayout) rootView, ibtnBack, map,
          rlTopNav);
    }
    // id still holds the lookup that failed, and getResourceName gives its package-qualified name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
