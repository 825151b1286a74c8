/*
 * Binds the view_home_menu_category_distance layout, a LinearLayout root that contains one
 * RecyclerView. inflate builds the tree and passes the root to bind. bind finds the RecyclerView
 * by id, casts the root, and throws with the id's resource name if the list is absent.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ViewHomeMenuCategoryDistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMenuCategoryDistanceList;

  private ViewHomeMenuCategoryDistanceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMenuCategoryDistanceList) {
    this.rootView = rootView;
    this.rvMenuCategoryDistanceList = rvMenuCategoryDistanceList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMenuCategoryDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMenuCategoryDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params because attachToRoot is false. With attachToParent
    // true the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_menu_category_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMenuCategoryDistanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the failure path can name it. findViewById searches the
      // root and all of its descendants.
      id = R.id.rv_menu_category_distance_list;
      RecyclerView rvMenuCategoryDistanceList = rootView.findViewById(id);
      if (rvMenuCategoryDistanceList == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the list is found. So a root of another type that
      // does contain the list throws ClassCastException, not the missing-id error.
      return new ViewHomeMenuCategoryDistanceBinding((LinearLayout) rootView,
          rvMenuCategoryDistanceList);
    }
    // Reached only through break missingId, with id still naming rv_menu_category_distance_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
