/*
 * Binds the item_loc_city_recent_grid layout, whose root LinearLayout is held twice: as the
 * private root and as the public llLocCityGridItem, which point to the same object. inflate builds
 * the view tree and hands it to bind, which needs one child TextView before it constructs the
 * binding.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ItemLocCityRecentGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLocCityGridItem;

  @NonNull
  public final TextView tvCity;

  private ItemLocCityRecentGridBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLocCityGridItem, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.llLocCityGridItem = llLocCityGridItem;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocCityRecentGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no parent-derived layout parameters, and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocCityRecentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loc_city_recent_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocCityRecentGridBinding bind(@NonNull View rootView) {
    // The root is cast here, before any lookup. A root that is not a LinearLayout therefore fails
    // with ClassCastException even when tv_city is present.
    LinearLayout llLocCityGridItem = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      return new ItemLocCityRecentGridBinding((LinearLayout) rootView, llLocCityGridItem, tvCity);
    }
    // Only tv_city is looked up, so a failed bind names that ID in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
