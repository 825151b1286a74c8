/*
 * Binds the item_service_detail_act_service_content_total_amount layout to typed fields for a
 * total-amount row: a container, an ACSpannableTextView, a TextView and a spacer view. The inflate
 * overloads build the tree and pass its root to bind. bind looks up all four children by ID, each
 * one required. Only after every lookup succeeds does it cast the root to LinearLayout and
 * construct the instance. The root and llServiceItemTotalAmount come from separate sources, the
 * root passed in and a child found by ID.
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
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;

public final class ItemServiceDetailActServiceContentTotalAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own ID, ll_service_item_total_amount, unlike the root, which is only cast.
   */
  @NonNull
  public final LinearLayout llServiceItemTotalAmount;

  @NonNull
  public final ACSpannableTextView tvServiceItemTotalAmount;

  @NonNull
  public final TextView tvServiceItemTotalItem;

  @NonNull
  public final View vServiceItemBottomMargin;

  /**
   * Private, so instances come only from bind, after every child has been confirmed non-null.
   */
  private ItemServiceDetailActServiceContentTotalAmountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llServiceItemTotalAmount,
      @NonNull ACSpannableTextView tvServiceItemTotalAmount,
      @NonNull TextView tvServiceItemTotalItem, @NonNull View vServiceItemBottomMargin) {
    this.rootView = rootView;
    this.llServiceItemTotalAmount = llServiceItemTotalAmount;
    this.tvServiceItemTotalAmount = tvServiceItemTotalAmount;
    this.tvServiceItemTotalItem = tvServiceItemTotalItem;
    this.vServiceItemBottomMargin = vServiceItemBottomMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDetailActServiceContentTotalAmountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDetailActServiceContentTotalAmountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater size the root's layout params to fit it. Adding happens only below,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.item_service_detail_act_service_content_total_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDetailActServiceContentTotalAmountBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break leaves id naming the first absent
    // view. The order is the container, then the amount text, the item text and the spacer.
    missingId: {
      id = R.id.ll_service_item_total_amount;
      LinearLayout llServiceItemTotalAmount = rootView.findViewById(id);
      if (llServiceItemTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_service_item_total_amount;
      // The generic findViewById casts on assignment. A view with this ID but of another class
      // throws ClassCastException instead of reaching the missing-ID path.
      ACSpannableTextView tvServiceItemTotalAmount = rootView.findViewById(id);
      if (tvServiceItemTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_service_item_total_item;
      TextView tvServiceItemTotalItem = rootView.findViewById(id);
      if (tvServiceItemTotalItem == null) {
        break missingId;
      }

      id = R.id.v_service_item_bottom_margin;
      View vServiceItemBottomMargin = rootView.findViewById(id);
      if (vServiceItemBottomMargin == null) {
        break missingId;
      }

      // The LinearLayout cast on the root is the last check. A root of another type fails here,
      // only after all four children have been found.
      return new ItemServiceDetailActServiceContentTotalAmountBinding((LinearLayout) rootView,
          llServiceItemTotalAmount, tvServiceItemTotalAmount, tvServiceItemTotalItem,
          vServiceItemBottomMargin);
    }
    // For example, if the two earlier views exist but tv_service_item_total_item does not, id is
    // R.id.tv_service_item_total_item, and its resource name is appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
