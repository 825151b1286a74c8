/*
 * Binds the item_home_serv_quote_price_detail_material layout, a LinearLayout root with five
 * required TextViews. inflate creates the views and passes the root to bind, which resolves the
 * children by ID one after another; the first ID not found ends the search and is reported in a
 * NullPointerException, otherwise a binding holding all five is returned.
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

/**
 * A view binding for item_home_serv_quote_price_detail_material.xml
 */
public final class ItemHomeServQuotePriceDetailMaterialBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemMaterialCost;

  @NonNull
  public final TextView tvItemMaterialName;

  @NonNull
  public final TextView tvItemMaterialNum;

  @NonNull
  public final TextView tvItemMaterialPurchaseChannels;

  @NonNull
  public final TextView tvItemMaterialUnitPrice;

  private ItemHomeServQuotePriceDetailMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemMaterialCost, @NonNull TextView tvItemMaterialName,
      @NonNull TextView tvItemMaterialNum, @NonNull TextView tvItemMaterialPurchaseChannels,
      @NonNull TextView tvItemMaterialUnitPrice) {
    this.rootView = rootView;
    this.tvItemMaterialCost = tvItemMaterialCost;
    this.tvItemMaterialName = tvItemMaterialName;
    this.tvItemMaterialNum = tvItemMaterialNum;
    this.tvItemMaterialPurchaseChannels = tvItemMaterialPurchaseChannels;
    this.tvItemMaterialUnitPrice = tvItemMaterialUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeServQuotePriceDetailMaterialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a null parent the inflated root gets no parent-derived layout params; with attachToParent
   * true the parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemHomeServQuotePriceDetailMaterialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_serv_quote_price_detail_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeServQuotePriceDetailMaterialBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in the order cost, name, num, purchase channels, unit price; findViewById
    // searches the root and its descendants, so these views may sit at any depth. If only
    // tv_item_material_num is absent, the first two succeed and the exception names
    // tv_item_material_num.
    missingId: {
      id = R.id.tv_item_material_cost;
      TextView tvItemMaterialCost = rootView.findViewById(id);
      if (tvItemMaterialCost == null) {
        break missingId;
      }

      id = R.id.tv_item_material_name;
      TextView tvItemMaterialName = rootView.findViewById(id);
      if (tvItemMaterialName == null) {
        break missingId;
      }

      id = R.id.tv_item_material_num;
      TextView tvItemMaterialNum = rootView.findViewById(id);
      if (tvItemMaterialNum == null) {
        break missingId;
      }

      id = R.id.tv_item_material_purchase_channels;
      TextView tvItemMaterialPurchaseChannels = rootView.findViewById(id);
      if (tvItemMaterialPurchaseChannels == null) {
        break missingId;
      }

      id = R.id.tv_item_material_unit_price;
      TextView tvItemMaterialUnitPrice = rootView.findViewById(id);
      if (tvItemMaterialUnitPrice == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast to LinearLayout fails if
      // the root has another type.
      return new ItemHomeServQuotePriceDetailMaterialBinding((LinearLayout) rootView,
          tvItemMaterialCost, tvItemMaterialName, tvItemMaterialNum, tvItemMaterialPurchaseChannels,
          tvItemMaterialUnitPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
