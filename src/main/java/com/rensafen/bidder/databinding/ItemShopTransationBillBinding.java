/*
 * Binds a label-and-value row of a transaction bill: a LinearLayout root with two
 * AppCompatTextViews. Both inflate paths end in bind, which finds the label and then the value by
 * id and throws NullPointerException naming the first one that is absent.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ItemShopTransationBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvTransationLabel;

  @NonNull
  public final AppCompatTextView tvTransationValue;

  /**
   * Receives views already checked by bind; nothing here guards against null.
   */
  private ItemShopTransationBillBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvTransationLabel,
      @NonNull AppCompatTextView tvTransationValue) {
    this.rootView = rootView;
    this.tvTransationLabel = tvTransationLabel;
    this.tvTransationValue = tvTransationValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopTransationBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached; the caller adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopTransationBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row root rather than the parent because attach is false; the parent, when given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_shop_transation_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopTransationBillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A missing label stops the lookups before the value is tried, so only the label id is
    // reported.
    missingId: {
      id = R.id.tv_transation_label;
      AppCompatTextView tvTransationLabel = rootView.findViewById(id);
      if (tvTransationLabel == null) {
        break missingId;
      }

      id = R.id.tv_transation_value;
      AppCompatTextView tvTransationValue = rootView.findViewById(id);
      if (tvTransationValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemShopTransationBillBinding((LinearLayout) rootView, tvTransationLabel,
          tvTransationValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
