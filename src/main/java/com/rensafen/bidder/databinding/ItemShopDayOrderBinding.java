/*
 * Binds the item_shop_day_order layout, a LinearLayout carrying seven text views, two typed as
 * AppCompatTextView and five as plain TextView. The inflate overloads create the tree and delegate
 * to bind. bind looks the seven up in field order and builds the holder only once all are found;
 * the first absent one stops the lookups and is named in a NullPointerException. Callers read the
 * public fields directly and attach the item through getRoot.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ItemShopDayOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppointment;

  /**
   * Declared as AppCompatTextView, so the layout element under tv_category must be that class or a
   * subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final TextView tvOrderCar;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final AppCompatTextView tvPayType;

  @NonNull
  public final TextView tvServModusHome;

  @NonNull
  public final TextView tvServModusShop;

  private ItemShopDayOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAppointment, @NonNull AppCompatTextView tvCategory,
      @NonNull TextView tvOrderCar, @NonNull TextView tvOrderType,
      @NonNull AppCompatTextView tvPayType, @NonNull TextView tvServModusHome,
      @NonNull TextView tvServModusShop) {
    this.rootView = rootView;
    this.tvAppointment = tvAppointment;
    this.tvCategory = tvCategory;
    this.tvOrderCar = tvOrderCar;
    this.tvOrderType = tvOrderType;
    this.tvPayType = tvPayType;
    this.tvServModusHome = tvServModusHome;
    this.tvServModusShop = tvServModusShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopDayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that adding is controlled solely by attachToParent below; passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_shop_day_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopDayOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.tv_appointment;
      TextView tvAppointment = rootView.findViewById(id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_order_car;
      TextView tvOrderCar = rootView.findViewById(id);
      if (tvOrderCar == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      AppCompatTextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_serv_modus_home;
      TextView tvServModusHome = rootView.findViewById(id);
      if (tvServModusHome == null) {
        break missingId;
      }

      id = R.id.tv_serv_modus_shop;
      TextView tvServModusShop = rootView.findViewById(id);
      if (tvServModusShop == null) {
        break missingId;
      }

      // The constructor receives only checked, non-null views; the root cast requires a
      // LinearLayout.
      return new ItemShopDayOrderBinding((LinearLayout) rootView, tvAppointment, tvCategory,
          tvOrderCar, tvOrderType, tvPayType, tvServModusHome, tvServModusShop);
    }
    // For instance, with tv_pay_type absent, the lookups for tv_appointment through tv_order_type
    // pass, id ends as R.id.tv_pay_type, and the two later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
