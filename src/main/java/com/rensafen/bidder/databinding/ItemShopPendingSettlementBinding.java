/*
 * Binds a pending settlement row: a LinearLayout root with five text views for the time, amount,
 * car, category and type of an order. Callers inflate the layout or pass an existing view to bind.
 * bind finds each text view by id in a fixed order and builds the binding only when all five
 * exist. A failed lookup aborts with a NullPointerException naming the first missing id, so the
 * fields of a returned binding are non-null.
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

public final class ItemShopPendingSettlementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderCar;

  @NonNull
  public final TextView tvOrderCategory;

  @NonNull
  public final TextView tvOrderType;

  /**
   * Private and unchecked; bind passes only views it has already tested against null.
   */
  private ItemShopPendingSettlementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCompleteTime, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderCar, @NonNull TextView tvOrderCategory,
      @NonNull TextView tvOrderType) {
    this.rootView = rootView;
    this.tvCompleteTime = tvCompleteTime;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderCar = tvOrderCar;
    this.tvOrderCategory = tvOrderCategory;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopPendingSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent; adding it to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopPendingSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attach stays false so the call returns the row
    // root, and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_shop_pending_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopPendingSettlementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run complete time, amount, car, category, then type; with both tv_order_car and
    // tv_order_type absent, only tv_order_car is reported.
    missingId: {
      id = R.id.tv_complete_time;
      TextView tvCompleteTime = rootView.findViewById(id);
      if (tvCompleteTime == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = rootView.findViewById(id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_car;
      TextView tvOrderCar = rootView.findViewById(id);
      if (tvOrderCar == null) {
        break missingId;
      }

      id = R.id.tv_order_category;
      TextView tvOrderCategory = rootView.findViewById(id);
      if (tvOrderCategory == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemShopPendingSettlementBinding((LinearLayout) rootView, tvCompleteTime,
          tvOrderAmount, tvOrderCar, tvOrderCategory, tvOrderType);
    }
    // getResourceName gives the package-qualified name of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
