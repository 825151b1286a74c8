/*
 * Turns the shop row layout into typed view references: inflate loads the layout, optionally adds
 * it to the given parent, and passes the root to bind. bind looks up a logo image and three text
 * views for auction time, shop level and shop title. It stops at the first one that is absent and
 * throws a NullPointerException with its resource name; otherwise all four go, with the root, into
 * the private constructor.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ItemServiceQuotePriceShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final TextView tvAuctionTime;

  @NonNull
  public final TextView tvShopLevel;

  @NonNull
  public final TextView tvShopTitle;

  private ItemServiceQuotePriceShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShopLogo, @NonNull TextView tvAuctionTime,
      @NonNull TextView tvShopLevel, @NonNull TextView tvShopTitle) {
    this.rootView = rootView;
    this.ivShopLogo = ivShopLogo;
    this.tvAuctionTime = tvAuctionTime;
    this.tvShopLevel = tvShopLevel;
    this.tvShopTitle = tvShopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceQuotePriceShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceQuotePriceShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout params for the root,
    // while addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.item_service_quote_price_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceQuotePriceShopBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below with id set to that lookup.
    missingId: {
      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = rootView.findViewById(id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.tv_auction_time;
      TextView tvAuctionTime = rootView.findViewById(id);
      if (tvAuctionTime == null) {
        break missingId;
      }

      id = R.id.tv_shop_level;
      TextView tvShopLevel = rootView.findViewById(id);
      if (tvShopLevel == null) {
        break missingId;
      }

      id = R.id.tv_shop_title;
      TextView tvShopTitle = rootView.findViewById(id);
      if (tvShopTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ItemServiceQuotePriceShopBinding((ConstraintLayout) rootView, ivShopLogo,
          tvAuctionTime, tvShopLevel, tvShopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
