/*
 * Binds the item_home_serv_quote_price_detail layout, a LinearLayout root holding a RecyclerView
 * and seven text views, one of them an ACSpannableTextView. Callers get an instance from inflate
 * or bind; inflate builds the view tree and hands its root to bind, which fetches all eight
 * children by ID in a fixed order and stops at the first one absent. A returned binding therefore
 * has every field set and fixed for its lifetime, and getRoot gives back the same root view that
 * was bound.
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
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;

/**
 * A view binding for item_home_serv_quote_price_detail.xml
 */
public final class ItemHomeServQuotePriceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This binding sets no adapter or layout manager on the list; it only holds the reference.
   */
  @NonNull
  public final RecyclerView rvMaterialList;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemNo;

  /**
   * Declared as ACSpannableTextView rather than TextView, so bind casts the found view to that
   * class and fails with ClassCastException if the layout puts another view type under
   * R.id.tv_item_total_price.
   */
  @NonNull
  public final ACSpannableTextView tvItemTotalPrice;

  @NonNull
  public final TextView tvItemType;

  @NonNull
  public final TextView tvItemWorkingHours;

  @NonNull
  public final TextView tvItemWorkingHoursCost;

  @NonNull
  public final TextView tvItemWorkingHoursUnitPrice;

  private ItemHomeServQuotePriceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMaterialList, @NonNull TextView tvItemName,
      @NonNull TextView tvItemNo, @NonNull ACSpannableTextView tvItemTotalPrice,
      @NonNull TextView tvItemType, @NonNull TextView tvItemWorkingHours,
      @NonNull TextView tvItemWorkingHoursCost, @NonNull TextView tvItemWorkingHoursUnitPrice) {
    this.rootView = rootView;
    this.rvMaterialList = rvMaterialList;
    this.tvItemName = tvItemName;
    this.tvItemNo = tvItemNo;
    this.tvItemTotalPrice = tvItemTotalPrice;
    this.tvItemType = tvItemType;
    this.tvItemWorkingHours = tvItemWorkingHours;
    this.tvItemWorkingHoursCost = tvItemWorkingHoursCost;
    this.tvItemWorkingHoursUnitPrice = tvItemWorkingHoursUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeServQuotePriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeServQuotePriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is left to the addView below, which keeps
    // the inflated root as the value passed to bind.
    View root = inflater.inflate(R.layout.item_home_serv_quote_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeServQuotePriceDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id before calling findViewById, so on a break id names the first absent
    // view: with rv_material_list and tv_item_name found but tv_item_no missing, the block stops
    // at the third step and the exception reports tv_item_no.
    missingId: {
      id = R.id.rv_material_list;
      RecyclerView rvMaterialList = rootView.findViewById(id);
      if (rvMaterialList == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_no;
      TextView tvItemNo = rootView.findViewById(id);
      if (tvItemNo == null) {
        break missingId;
      }

      id = R.id.tv_item_total_price;
      ACSpannableTextView tvItemTotalPrice = rootView.findViewById(id);
      if (tvItemTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_type;
      TextView tvItemType = rootView.findViewById(id);
      if (tvItemType == null) {
        break missingId;
      }

      id = R.id.tv_item_working_hours;
      TextView tvItemWorkingHours = rootView.findViewById(id);
      if (tvItemWorkingHours == null) {
        break missingId;
      }

      id = R.id.tv_item_working_hours_cost;
      TextView tvItemWorkingHoursCost = rootView.findViewById(id);
      if (tvItemWorkingHoursCost == null) {
        break missingId;
      }

      id = R.id.tv_item_working_hours_unit_price;
      TextView tvItemWorkingHoursUnitPrice = rootView.findViewById(id);
      if (tvItemWorkingHoursUnitPrice == null) {
        break missingId;
      }

      return new ItemHomeServQuotePriceDetailBinding((LinearLayout) rootView, rvMaterialList,
          tvItemName, tvItemNo, tvItemTotalPrice, tvItemType, tvItemWorkingHours,
          tvItemWorkingHoursCost, tvItemWorkingHoursUnitPrice);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; this
    // runs only after a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
