/*
 * Gives typed access to the view_state_lcation layout: inflate builds it and bind collects an icon
 * found under the view_error_iv_icon id, the root as viewLocation, and a description text. A child
 * missing from the tree ends the labeled block and turns into a NullPointerException carrying that
 * id's resource name.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ViewStateLcationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView viewErrorIvIcon;

  /**
   * Holds the root itself, the same object as rootView.
   */
  @NonNull
  public final LinearLayout viewLocation;

  @NonNull
  public final AppCompatTextView viewLocationTvDesc;

  private ViewStateLcationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView viewErrorIvIcon, @NonNull LinearLayout viewLocation,
      @NonNull AppCompatTextView viewLocationTvDesc) {
    this.rootView = rootView;
    this.viewErrorIvIcon = viewErrorIvIcon;
    this.viewLocation = viewLocation;
    this.viewLocationTvDesc = viewLocationTvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStateLcationBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, so no layout params from a parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStateLcationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_state_lcation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStateLcationBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.view_error_iv_icon;
      AppCompatImageView viewErrorIvIcon = rootView.findViewById(id);
      if (viewErrorIvIcon == null) {
        break missingId;
      }

      // The cast sits between the two lookups: a missing icon is reported as a missing view first,
      // while a root of the wrong type with the icon present throws ClassCastException before the
      // description is checked.
      LinearLayout viewLocation = (LinearLayout) rootView;

      id = R.id.view_location_tv_desc;
      AppCompatTextView viewLocationTvDesc = rootView.findViewById(id);
      if (viewLocationTvDesc == null) {
        break missingId;
      }

      return new ViewStateLcationBinding((LinearLayout) rootView, viewErrorIvIcon, viewLocation,
          viewLocationTvDesc);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
