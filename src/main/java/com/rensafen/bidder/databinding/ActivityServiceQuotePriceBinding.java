/*
 * Inflates or wraps the activity_service_quote_price layout and keeps typed references to its
 * views, so callers use fields instead of repeated lookups. Both inflate overloads end in bind,
 * and bind is the only place an instance is built. bind resolves each view ID below the root. It
 * throws a NullPointerException naming the first absent ID, or else passes every view to the
 * private constructor. The fields never change afterwards, and getRoot returns the
 * ConstraintLayout at the top of the tree.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;

public final class ActivityServiceQuotePriceBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageButton ibtnExpand;

  @NonNull
  public final LinearLayout llSettlementLayout;

  /**
   * Holds a nested binding built from the view found under nav_bar, not the raw view itself.
   */
  @NonNull
  public final NavigationbarBinding navBar;

  @NonNull
  public final RecyclerView rvHorizontal;

  @NonNull
  public final ACSpannableTextView tvMaterielTotalPrice;

  @NonNull
  public final TextView tvMaterielTotalPriceLabel;

  @NonNull
  public final ACSpannableTextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceLabel;

  @NonNull
  public final ACSpannableTextView tvWorkingHoursTotalPrice;

  @NonNull
  public final TextView tvWorkingHoursTotalPriceLabel;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument was
   * found.
   */
  private ActivityServiceQuotePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull FrameLayout flContainer, @NonNull ImageButton ibtnExpand,
      @NonNull LinearLayout llSettlementLayout, @NonNull NavigationbarBinding navBar,
      @NonNull RecyclerView rvHorizontal, @NonNull ACSpannableTextView tvMaterielTotalPrice,
      @NonNull TextView tvMaterielTotalPriceLabel, @NonNull ACSpannableTextView tvTotalPrice,
      @NonNull TextView tvTotalPriceLabel, @NonNull ACSpannableTextView tvWorkingHoursTotalPrice,
      @NonNull TextView tvWorkingHoursTotalPriceLabel) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.flContainer = flContainer;
    this.ibtnExpand = ibtnExpand;
    this.llSettlementLayout = llSettlementLayout;
    this.navBar = navBar;
    this.rvHorizontal = rvHorizontal;
    this.tvMaterielTotalPrice = tvMaterielTotalPrice;
    this.tvMaterielTotalPriceLabel = tvMaterielTotalPriceLabel;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceLabel = tvTotalPriceLabel;
    this.tvWorkingHoursTotalPrice = tvWorkingHoursTotalPrice;
    this.tvWorkingHoursTotalPriceLabel = tvWorkingHoursTotalPriceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceQuotePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive layout params from, so the root's layout_
    // attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceQuotePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The parent only supplies layout params here, and attaching is done
    // by hand below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_service_quote_price, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceQuotePriceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends in an exception.
    int id;
    // The labeled block lets each failed lookup break out while id still holds the ID that failed;
    // only a complete pass reaches the return inside it.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ibtn_expand;
      ImageButton ibtnExpand = rootView.findViewById(id);
      if (ibtnExpand == null) {
        break missingId;
      }

      id = R.id.ll_settlement_layout;
      LinearLayout llSettlementLayout = rootView.findViewById(id);
      if (llSettlementLayout == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      // The nested binding is built only after the nav_bar presence check, so a missing include is
      // reported by its own ID before NavigationbarBinding.bind receives it.
      NavigationbarBinding binding_navBar = NavigationbarBinding.bind(navBar);

      id = R.id.rv_horizontal;
      RecyclerView rvHorizontal = rootView.findViewById(id);
      if (rvHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_materiel_total_price;
      ACSpannableTextView tvMaterielTotalPrice = rootView.findViewById(id);
      if (tvMaterielTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_materiel_total_price_label;
      TextView tvMaterielTotalPriceLabel = rootView.findViewById(id);
      if (tvMaterielTotalPriceLabel == null) {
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

      id = R.id.tv_working_hours_total_price;
      ACSpannableTextView tvWorkingHoursTotalPrice = rootView.findViewById(id);
      if (tvWorkingHoursTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_working_hours_total_price_label;
      TextView tvWorkingHoursTotalPriceLabel = rootView.findViewById(id);
      if (tvWorkingHoursTotalPriceLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityServiceQuotePriceBinding((ConstraintLayout) rootView, btnNext, flContainer,
          ibtnExpand, llSettlementLayout, binding_navBar, rvHorizontal, tvMaterielTotalPrice,
          tvMaterielTotalPriceLabel, tvTotalPrice, tvTotalPriceLabel, tvWorkingHoursTotalPrice,
          tvWorkingHoursTotalPriceLabel);
    }
    // Turns the int ID into its full resource name, so a missing fl_container gives a message
    // ending in :id/fl_container. Lookups run in alphabetical order of ID name, and only the first
    // missing view is named even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
