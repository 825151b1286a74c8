/*
 * Gives typed access to the three required children of the order quote price detail description
 * layout, whose root is a LinearLayout. inflate loads the layout and defers to bind. bind finds
 * scroll_view, tv_empty_text and tv_order_item_desc in that order. If any is missing, it throws a
 * NullPointerException naming the first absent one.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ActivityOrderFormQuotePriceDetailDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvOrderItemDesc;

  private ActivityOrderFormQuotePriceDetailDescBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView scrollView, @NonNull TextView tvEmptyText,
      @NonNull TextView tvOrderItemDesc) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvEmptyText = tvEmptyText;
    this.tvOrderItemDesc = tvOrderItemDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderFormQuotePriceDetailDescBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderFormQuotePriceDetailDescBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, so parent only shapes the root's layout params.
    // Attaching happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_form_quote_price_detail_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderFormQuotePriceDetailDescBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A view missing from the layout ends the block early with id still set to it. For example, a
    // missing tv_empty_text leaves id as R.id.tv_empty_text and skips the tv_order_item_desc
    // lookup.
    missingId: {
      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = rootView.findViewById(id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_order_item_desc;
      TextView tvOrderItemDesc = rootView.findViewById(id);
      if (tvOrderItemDesc == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the root view to be a
      // LinearLayout.
      return new ActivityOrderFormQuotePriceDetailDescBinding((LinearLayout) rootView, scrollView,
          tvEmptyText, tvOrderItemDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
