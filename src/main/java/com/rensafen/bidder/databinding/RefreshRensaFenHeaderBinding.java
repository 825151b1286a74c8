/*
 * Binds the refresh_adjust_car_header layout, whose LinearLayout root holds a single
 * ACRefreshActivityIndicatorView. The inflate overloads create the view, add it to the parent only
 * when asked, and pass it to bind. bind confirms the indicator exists before it builds the holder.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.widgets.view.ACRefreshActivityIndicatorView;

public final class RefreshRensaFenHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ACRefreshActivityIndicatorView refreshNormalCircelView;

  private RefreshRensaFenHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ACRefreshActivityIndicatorView refreshNormalCircelView) {
    this.rootView = rootView;
    this.refreshNormalCircelView = refreshNormalCircelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshRensaFenHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshRensaFenHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached, with the parent used for layout params. A true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.refresh_adjust_car_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshRensaFenHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the same id the footer binding uses for its indicator, but the lookup is scoped to
      // this root view only.
      id = R.id.refresh_normal_circel_view;
      ACRefreshActivityIndicatorView refreshNormalCircelView = rootView.findViewById(id);
      if (refreshNormalCircelView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new RefreshRensaFenHeaderBinding((LinearLayout) rootView, refreshNormalCircelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
