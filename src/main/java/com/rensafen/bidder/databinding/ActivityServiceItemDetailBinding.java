/*
 * Binds the service-item detail layout, whose root is a ConstraintLayout, to four final fields.
 * Inflating through either inflate method ends in bind, which finds each child by ID in order and
 * throws a NullPointerException naming the first absent one. The view under nav_bar is wrapped by
 * NavigationbarBinding.bind, so the navBar field is a nested binding rather than a view.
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

public final class ActivityServiceItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llImageContainer;

  /**
   * A nested binding built from the view found under nav_bar; the bar's own views are reached
   * through it.
   */
  @NonNull
  public final NavigationbarBinding navBar;

  @NonNull
  public final TextView tvServeCategory;

  @NonNull
  public final TextView tvServeDesc;

  private ActivityServiceItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llImageContainer, @NonNull NavigationbarBinding navBar,
      @NonNull TextView tvServeCategory, @NonNull TextView tvServeDesc) {
    this.rootView = rootView;
    this.llImageContainer = llImageContainer;
    this.navBar = navBar;
    this.tvServeCategory = tvServeCategory;
    this.tvServeDesc = tvServeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated layout itself comes back for bind. A non-null parent
    // only supplies LayoutParams, and attaching happens below, where a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_service_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceItemDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // id keeps the last ID looked up, so a break leaves it naming the absent view. A return means
    // all four were found.
    missingId: {
      id = R.id.ll_image_container;
      LinearLayout llImageContainer = rootView.findViewById(id);
      if (llImageContainer == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      // Runs before the last two lookups, so a failure inside the nested bind shows up before an
      // absent tv_serve_category or tv_serve_desc would be reported.
      NavigationbarBinding binding_navBar = NavigationbarBinding.bind(navBar);

      id = R.id.tv_serve_category;
      TextView tvServeCategory = rootView.findViewById(id);
      if (tvServeCategory == null) {
        break missingId;
      }

      id = R.id.tv_serve_desc;
      TextView tvServeDesc = rootView.findViewById(id);
      if (tvServeDesc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityServiceItemDetailBinding((ConstraintLayout) rootView, llImageContainer,
          binding_navBar, tvServeCategory, tvServeDesc);
    }
    // The numeric ID becomes a package:id/entry name, for example one ending in id/nav_bar when
    // the bar was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
