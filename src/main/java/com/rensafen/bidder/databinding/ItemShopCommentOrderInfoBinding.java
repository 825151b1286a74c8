/*
 * Binds the item_shop_comment_order_info layout, a ConstraintLayout with four required text views.
 * The inflate overloads create the tree and delegate to bind. bind looks each view up by id in
 * field order and builds the holder only when none is absent; otherwise it raises a
 * NullPointerException naming the first absent id.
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

public final class ItemShopCommentOrderInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvServItem;

  private ItemShopCommentOrderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCarModel, @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderType,
      @NonNull TextView tvServItem) {
    this.rootView = rootView;
    this.tvCarModel = tvCarModel;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderType = tvOrderType;
    this.tvServItem = tvServItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCommentOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container-specific layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCommentOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflated root receives layout params matching it, but attaching
    // stays manual under the flag.
    View root = inflater.inflate(R.layout.item_shop_comment_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCommentOrderInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.tv_car_model;
      TextView tvCarModel = rootView.findViewById(id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_serv_item;
      TextView tvServItem = rootView.findViewById(id);
      if (tvServItem == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout and throws ClassCastException if it is
      // another type.
      return new ItemShopCommentOrderInfoBinding((ConstraintLayout) rootView, tvCarModel,
          tvOrderPrice, tvOrderType, tvServItem);
    }
    // If tv_order_price and tv_serv_item are both absent, id was last set to R.id.tv_order_price
    // before the break, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
