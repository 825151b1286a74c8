/*
 * Wraps one inflated item_loc_city_rec layout: a root LinearLayout, a RecyclerView and a TextView,
 * each found by ID. Both inflate overloads end in bind. bind checks every required child and only
 * then builds the instance through the private constructor, so each public field is non-null once
 * an object exists.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ItemLocCityRecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final TextView tvPosRecCity;

  private ItemLocCityRecBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView gridView,
      @NonNull TextView tvPosRecCity) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.tvPosRecCity = tvPosRecCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocCityRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocCityRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater take layout parameters from parent without attaching the
    // view; attaching is done below, and only when asked.
    View root = inflater.inflate(R.layout.item_loc_city_rec, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocCityRecBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.grid_view;
      RecyclerView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.tv_pos_rec_city;
      TextView tvPosRecCity = rootView.findViewById(id);
      if (tvPosRecCity == null) {
        break missingId;
      }

      return new ItemLocCityRecBinding((LinearLayout) rootView, gridView, tvPosRecCity);
    }
    // Reached only through a break. For example, if grid_view exists but tv_pos_rec_city does not,
    // id holds R.id.tv_pos_rec_city and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
