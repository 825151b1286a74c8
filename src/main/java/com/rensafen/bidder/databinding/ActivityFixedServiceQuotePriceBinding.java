/*
 * Binds the activity_fixed_service_quote_price layout under a ConstraintLayout root. It exposes a
 * FrameLayout, a RecyclerView and two nested bindings, one for the included settlement bar view
 * and one for the nav_bar view. bind finds the four children by ID in order and wraps the two
 * included views in their own binding classes. If any lookup returns null, it throws naming the
 * first missing ID.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ActivityFixedServiceQuotePriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * A binding for the included view found under
   * layout_view_fixed_service_quote_price_settlement_bar, so that view's children are reached
   * through this object.
   */
  @NonNull
  public final ViewFixedServiceQuotePriceSettlementBarBinding layoutViewFixedServiceQuotePriceSettlementBar;

  @NonNull
  public final NavigationbarBinding navBar;

  @NonNull
  public final RecyclerView rvHorizontal;

  private ActivityFixedServiceQuotePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer,
      @NonNull ViewFixedServiceQuotePriceSettlementBarBinding layoutViewFixedServiceQuotePriceSettlementBar,
      @NonNull NavigationbarBinding navBar, @NonNull RecyclerView rvHorizontal) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.layoutViewFixedServiceQuotePriceSettlementBar = layoutViewFixedServiceQuotePriceSettlementBar;
    this.navBar = navBar;
    this.rvHorizontal = rvHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedServiceQuotePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedServiceQuotePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.activity_fixed_service_quote_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedServiceQuotePriceBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return, and the code after it then reports whichever
    // ID was assigned last.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.layout_view_fixed_service_quote_price_settlement_bar;
      View layoutViewFixedServiceQuotePriceSettlementBar = rootView.findViewById(id);
      if (layoutViewFixedServiceQuotePriceSettlementBar == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so a missing settlement bar stops the lookups
      // before nav_bar or rv_horizontal are tried.
      ViewFixedServiceQuotePriceSettlementBarBinding binding_layoutViewFixedServiceQuotePriceSettlementBar = ViewFixedServiceQuotePriceSettlementBarBinding.bind(layoutViewFixedServiceQuotePriceSettlementBar);

      id = R.id.nav_bar;
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      NavigationbarBinding binding_navBar = NavigationbarBinding.bind(navBar);

      id = R.id.rv_horizontal;
      RecyclerView rvHorizontal = rootView.findViewById(id);
      if (rvHorizontal == null) {
        break missingId;
      }

      return new ActivityFixedServiceQuotePriceBinding((ConstraintLayout) rootView, flContainer,
          binding_layoutViewFixedServiceQuotePriceSettlementBar, binding_navBar, rvHorizontal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with no rv_horizontal view the message ends with id/rv_horizontal.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
