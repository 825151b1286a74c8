/*
 * Binds the item_loc_city layout, a ConstraintLayout root containing a TextView found under
 * R.id.tv_city. bind performs a single lookup; clLocCityListItem is not looked up but taken from
 * the root itself.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

/**
 * A view binding for item_loc_city.xml
 */
public final class ItemLocCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so the root is reachable through this public field as
   * well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout clLocCityListItem;

  @NonNull
  public final TextView tvCity;

  private ItemLocCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLocCityListItem, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.clLocCityListItem = clLocCityListItem;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loc_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocCityBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even if tv_city exists; id is still unassigned here, which is allowed because no break
      // comes before the assignment below.
      ConstraintLayout clLocCityListItem = (ConstraintLayout) rootView;

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      return new ItemLocCityBinding((ConstraintLayout) rootView, clLocCityListItem, tvCity);
    }
    // Reached only when tv_city is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
