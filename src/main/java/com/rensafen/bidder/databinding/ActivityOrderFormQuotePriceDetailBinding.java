/*
 * Wraps the views of the order quote price detail layout in typed fields so callers reach them
 * without their own lookups. Either inflate overload loads the layout and hands the root to bind.
 * bind looks up each required child by id in a fixed order and builds the instance only if all of
 * them are found. The included navigation bar is wrapped in its own NavigationbarBinding, reached
 * through navBar. Every field is final and set once in the private constructor, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;

public final class ActivityOrderFormQuotePriceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSettlementBar;

  @NonNull
  public final NavigationbarBinding navBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ACSpannableTextView tvDiscountTotalPrice;

  @NonNull
  public final ACSpannableTextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceLabel;

  @NonNull
  public final FrameLayout viewContent;

  private ActivityOrderFormQuotePriceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSettlementBar, @NonNull NavigationbarBinding navBar,
      @NonNull RecyclerView rvList, @NonNull ACSpannableTextView tvDiscountTotalPrice,
      @NonNull ACSpannableTextView tvTotalPrice, @NonNull TextView tvTotalPriceLabel,
      @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.llSettlementBar = llSettlementBar;
    this.navBar = navBar;
    this.rvList = rvList;
    this.tvDiscountTotalPrice = tvDiscountTotalPrice;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceLabel = tvTotalPriceLabel;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderFormQuotePriceDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderFormQuotePriceDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params here and the
    // addView below does the attach. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_form_quote_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderFormQuotePriceDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so on a break id names the view that was missing. For
    // example, if ll_settlement_bar is found but nav_bar is not, the block exits with id equal to
    // R.id.nav_bar and the later lookups never run.
    missingId: {
      id = R.id.ll_settlement_bar;
      LinearLayout llSettlementBar = rootView.findViewById(id);
      if (llSettlementBar == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      NavigationbarBinding binding_navBar = NavigationbarBinding.bind(navBar);

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_discount_total_price;
      ACSpannableTextView tvDiscountTotalPrice = rootView.findViewById(id);
      if (tvDiscountTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      ACSpannableTextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_label;
      TextView tvTotalPriceLabel = rootView.findViewById(id);
      if (tvTotalPriceLabel == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityOrderFormQuotePriceDetailBinding((ConstraintLayout) rootView,
          llSettlementBar, binding_navBar, rvList, tvDiscountTotalPrice, tvTotalPrice,
          tvTotalPriceLabel, viewContent);
    }
    // getResourceName turns the int id into a readable name of the form package:id/nav_bar for the
    // message, and it throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
