/*
 * Binds the activity_bidder_quote_price_shops layout to typed fields: a button, a LinearLayout, a
 * RecyclerView and a FrameLayout under a ConstraintLayout root. inflate builds the tree and passes
 * its root to bind. bind finds the four children in a fixed order and builds the binding only if
 * all of them exist; otherwise it throws, naming the first missing ID.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ActivityBidderQuotePriceShopsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOpenShop;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FrameLayout viewContent;

  private ActivityBidderQuotePriceShopsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOpenShop, @NonNull LinearLayout llEmptyView, @NonNull RecyclerView rvList,
      @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.btnOpenShop = btnOpenShop;
    this.llEmptyView = llEmptyView;
    this.rvList = rvList;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBidderQuotePriceShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidderQuotePriceShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated root for bind. When
    // attachToParent is true, the root is added to the parent below, which then must be non-null.
    View root = inflater.inflate(R.layout.activity_bidder_quote_price_shops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBidderQuotePriceShopsBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is btn_open_shop, ll_empty_view, rv_list, then view_content. A break leaves
    // id set to the view that failed, so only that first absent ID is reported.
    missingId: {
      id = R.id.btn_open_shop;
      Button btnOpenShop = rootView.findViewById(id);
      if (btnOpenShop == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = rootView.findViewById(id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityBidderQuotePriceShopsBinding((ConstraintLayout) rootView, btnOpenShop,
          llEmptyView, rvList, viewContent);
    }
    // Converts the ID that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
