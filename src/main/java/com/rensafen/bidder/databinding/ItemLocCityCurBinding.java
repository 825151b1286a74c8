/*
 * Binds the item_loc_city_cur layout, a LinearLayout root holding a Button and a TextView. Either
 * inflate overload ends in bind, which finds btn_loc_option and then tv_pos_cur_city and returns a
 * binding only when both exist, otherwise throwing with the missing ID's resource name.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

/**
 * A view binding for item_loc_city_cur.xml
 */
public final class ItemLocCityCurBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLocOption;

  @NonNull
  public final TextView tvPosCurCity;

  private ItemLocCityCurBinding(@NonNull LinearLayout rootView, @NonNull Button btnLocOption,
      @NonNull TextView tvPosCurCity) {
    this.rootView = rootView;
    this.btnLocOption = btnLocOption;
    this.tvPosCurCity = tvPosCurCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocCityCurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent for layout params without attaching; the later addView attaches the root
   * when requested, which requires parent to be non-null.
   */
  @NonNull
  public static ItemLocCityCurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loc_city_cur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocCityCurBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The button is looked up first, so if both IDs are absent the exception names
      // btn_loc_option, not tv_pos_cur_city.
      id = R.id.btn_loc_option;
      Button btnLocOption = rootView.findViewById(id);
      if (btnLocOption == null) {
        break missingId;
      }

      id = R.id.tv_pos_cur_city;
      TextView tvPosCurCity = rootView.findViewById(id);
      if (tvPosCurCity == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ItemLocCityCurBinding((LinearLayout) rootView, btnLocOption, tvPosCurCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
