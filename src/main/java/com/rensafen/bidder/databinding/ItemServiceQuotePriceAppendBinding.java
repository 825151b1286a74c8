/*
 * Binds the item_service_quote_price_append layout, a LinearLayout root holding one button, to a
 * typed field. The inflate overloads build the tree and pass its root to bind. bind requires that
 * button by ID before wrapping the root.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ItemServiceQuotePriceAppendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddMaterial;

  private ItemServiceQuotePriceAppendBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddMaterial) {
    this.rootView = rootView;
    this.btnAddMaterial = btnAddMaterial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceQuotePriceAppendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceQuotePriceAppendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives the root suitable layout params here. When attachToParent is true, addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_quote_price_append, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceQuotePriceAppendBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only be R.id.btn_add_material when the break is taken.
    missingId: {
      id = R.id.btn_add_material;
      Button btnAddMaterial = rootView.findViewById(id);
      if (btnAddMaterial == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast runs only after the button is found.
      return new ItemServiceQuotePriceAppendBinding((LinearLayout) rootView, btnAddMaterial);
    }
    // For example, a layout without btn_add_material produces the message followed by that ID's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
