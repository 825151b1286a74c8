/*
 * Binds the refresh_adjust_car_footer layout, which has a LinearLayout root, and exposes a
 * ConstraintLayout no-more-data container, an ACRefreshActivityIndicatorView and a no-more-data
 * TextView. Both inflate overloads converge on bind, which resolves the three children in a fixed
 * order. The holder is created only when all three are present, and otherwise bind throws an
 * exception naming the first missing id.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.widgets.view.ACRefreshActivityIndicatorView;

public final class RefreshRensaFenFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout llNoMoreData;

  @NonNull
  public final ACRefreshActivityIndicatorView refreshNormalCircelView;

  @NonNull
  public final TextView tvNoMoreData;

  private RefreshRensaFenFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout llNoMoreData,
      @NonNull ACRefreshActivityIndicatorView refreshNormalCircelView,
      @NonNull TextView tvNoMoreData) {
    this.rootView = rootView;
    this.llNoMoreData = llNoMoreData;
    this.refreshNormalCircelView = refreshNormalCircelView;
    this.tvNoMoreData = tvNoMoreData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshRensaFenFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshRensaFenFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated here is refresh_adjust_car_footer. The parent is used only for layout
    // params, and attaching is done below when requested.
    View root = inflater.inflate(R.layout.refresh_adjust_car_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshRensaFenFooterBinding bind(@NonNull View rootView) {
    int id;
    // The order ll_no_more_data, refresh_normal_circel_view, tv_no_more_data decides which id is
    // reported. If both of the last two are missing, only refresh_normal_circel_view appears in
    // the message.
    missingId: {
      id = R.id.ll_no_more_data;
      ConstraintLayout llNoMoreData = rootView.findViewById(id);
      if (llNoMoreData == null) {
        break missingId;
      }

      id = R.id.refresh_normal_circel_view;
      ACRefreshActivityIndicatorView refreshNormalCircelView = rootView.findViewById(id);
      if (refreshNormalCircelView == null) {
        break missingId;
      }

      id = R.id.tv_no_more_data;
      TextView tvNoMoreData = rootView.findViewById(id);
      if (tvNoMoreData == null) {
        break missingId;
      }

      // The three found children and the LinearLayout-cast root go into the private constructor. A
      // root of another type throws ClassCastException after the lookups have succeeded.
      return new RefreshRensaFenFooterBinding((LinearLayout) rootView, llNoMoreData,
          refreshNormalCircelView, tvNoMoreData);
    }
    // getResourceName resolves the id recorded at the point of the break into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
