/*
 * Wraps the activity_service_quote_price_check layout in typed references to its buttons,
 * checkboxes, text fields, layouts and price views. Two of the fields are nested bindings for
 * included layouts. Callers get an instance from either inflate overload or by passing an existing
 * root to bind, and every path goes through bind. bind checks each ID before anything is
 * constructed, so a returned binding never holds a null view. References are fixed at
 * construction, and the root is exposed as a ConstraintLayout through getRoot.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;

public final class ActivityServiceQuotePriceCheckBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot; bind casts the root to ConstraintLayout before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnQuotePriceDetail;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbDiscount;

  @NonNull
  public final CheckBox cbDiscountAmount;

  @NonNull
  public final EditText etDiscount;

  @NonNull
  public final EditText etItemDesc;

  /**
   * A nested binding created from the view found under layout_view_container_cover, so callers
   * reach that include's children through it rather than through a plain View.
   */
  @NonNull
  public final ViewContainerCoverBinding layoutViewContainerCover;

  @NonNull
  public final LinearLayout llDiscountLayout;

  @NonNull
  public final LinearLayout llInputDiscountLayout;

  @NonNull
  public final LinearLayout llSettlementLayout;

  /**
   * Also a nested binding, built from the view under nav_bar right after its presence check.
   */
  @NonNull
  public final NavigationbarBinding navBar;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final ACSpannableTextView tvDiscountTotalPrice;

  @NonNull
  public final TextView tvDiscountUnit;

  @NonNull
  public final ACSpannableTextView tvMaterialTotal;

  @NonNull
  public final ACSpannableTextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceLabel;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final ACSpannableTextView tvWorkingHoursTotal;

  /**
   * Stored as a plain View, so bind accepts any view class under v_divide without a narrower type
   * check.
   */
  @NonNull
  public final View vDivide;

  /**
   * Private, so only bind creates instances, and it passes views in the same alphabetical order it
   * looked them up.
   */
  private ActivityServiceQuotePriceCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnQuotePriceDetail, @NonNull Button btnSubmit, @NonNull CheckBox cbDiscount,
      @NonNull CheckBox cbDiscountAmount, @NonNull EditText etDiscount, @NonNull EditText etItemDesc,
      @NonNull ViewContainerCoverBinding layoutViewContainerCover,
      @NonNull LinearLayout llDiscountLayout, @NonNull LinearLayout llInputDiscountLayout,
      @NonNull LinearLayout llSettlementLayout, @NonNull NavigationbarBinding navBar,
      @NonNull TextView tvDiscountLabel, @NonNull ACSpannableTextView tvDiscountTotalPrice,
      @NonNull TextView tvDiscountUnit, @NonNull ACSpannableTextView tvMaterialTotal,
      @NonNull ACSpannableTextView tvTotalPrice, @NonNull TextView tvTotalPriceLabel,
      @NonNull TextView tvWordCount, @NonNull ACSpannableTextView tvWorkingHoursTotal,
      @NonNull View vDivide) {
    this.rootView = rootView;
    this.btnQuotePriceDetail = btnQuotePriceDetail;
    this.btnSubmit = btnSubmit;
    this.cbDiscount = cbDiscount;
    this.cbDiscountAmount = cbDiscountAmount;
    this.etDiscount = etDiscount;
    this.etItemDesc = etItemDesc;
    this.layoutViewContainerCover = layoutViewContainerCover;
    this.llDiscountLayout = llDiscountLayout;
    this.llInputDiscountLayout = llInputDiscountLayout;
    this.llSettlementLayout = llSettlementLayout;
    this.navBar = navBar;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvDiscountTotalPrice = tvDiscountTotalPrice;
    this.tvDiscountUnit = tvDiscountUnit;
    this.tvMaterialTotal = tvMaterialTotal;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceLabel = tvTotalPriceLabel;
    this.tvWordCount = tvWordCount;
    this.tvWorkingHoursTotal = tvWorkingHoursTotal;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceQuotePriceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes have no
    // parent to produce layout params and are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceQuotePriceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; the parent, when given, only supplies layout params, and
    // attaching happens in the next step so that bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.activity_service_quote_price_check, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceQuotePriceCheckBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends in an exception.
    int id;
    // Each break leaves the block with id still set to the failed lookup, which the code after the
    // block turns into the error message; only when every check passes does the return inside the
    // block run.
    missingId: {
      id = R.id.btn_quote_price_detail;
      Button btnQuotePriceDetail = rootView.findViewById(id);
      if (btnQuotePriceDetail == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_discount;
      CheckBox cbDiscount = rootView.findViewById(id);
      if (cbDiscount == null) {
        break missingId;
      }

      id = R.id.cb_discount_amount;
      CheckBox cbDiscountAmount = rootView.findViewById(id);
      if (cbDiscountAmount == null) {
        break missingId;
      }

      id = R.id.et_discount;
      EditText etDiscount = rootView.findViewById(id);
      if (etDiscount == null) {
        break missingId;
      }

      id = R.id.et_item_desc;
      EditText etItemDesc = rootView.findViewById(id);
      if (etItemDesc == null) {
        break missingId;
      }

      id = R.id.layout_view_container_cover;
      View layoutViewContainerCover = rootView.findViewById(id);
      if (layoutViewContainerCover == null) {
        break missingId;
      }
      // Binding the include before checking the remaining IDs means an error thrown while binding
      // it comes before any later missing ID is reported.
      ViewContainerCoverBinding binding_layoutViewContainerCover = ViewContainerCoverBinding.bind(layoutViewContainerCover);

      id = R.id.ll_discount_layout;
      LinearLayout llDiscountLayout = rootView.findViewById(id);
      if (llDiscountLayout == null) {
        break missingId;
      }

      id = R.id.ll_input_discount_layout;
      LinearLayout llInputDiscountLayout = rootView.findViewById(id);
      if (llInputDiscountLayout == null) {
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
      NavigationbarBinding binding_navBar = NavigationbarBinding.bind(navBar);

      id = R.id.tv_discount_label;
      TextView tvDiscountLabel = rootView.findViewById(id);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tv_discount_total_price;
      ACSpannableTextView tvDiscountTotalPrice = rootView.findViewById(id);
      if (tvDiscountTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_unit;
      TextView tvDiscountUnit = rootView.findViewById(id);
      if (tvDiscountUnit == null) {
        break missingId;
      }

      id = R.id.tv_material_total;
      ACSpannableTextView tvMaterialTotal = rootView.findViewById(id);
      if (tvMaterialTotal == null) {
        break missingId;
      }

      // IDs are resolved only within this root, so tv_total_price and nav_bar can share names with
      // other layouts without clashing.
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

      id = R.id.tv_word_count;
      TextView tvWordCount = rootView.findViewById(id);
      if (tvWordCount == null) {
        break missingId;
      }

      id = R.id.tv_working_hours_total;
      ACSpannableTextView tvWorkingHoursTotal = rootView.findViewById(id);
      if (tvWorkingHoursTotal == null) {
        break missingId;
      }

      // Checked like the others even though it is kept as a plain View, so a layout without
      // v_divide still fails bind.
      id = R.id.v_divide;
      View vDivide = rootView.findViewById(id);
      if (vDivide == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityServiceQuotePriceCheckBinding((ConstraintLayout) rootView,
          btnQuotePriceDetail, btnSubmit, cbDiscount, cbDiscountAmount, etDiscount, etItemDesc,
          binding_layoutViewContainerCover, llDiscountLayout, llInputDiscountLayout,
          llSettlementLayout, binding_navBar, tvDiscountLabel, tvDiscountTotalPrice,
          tvDiscountUnit, tvMaterialTotal, tvTotalPrice, tvTotalPriceLabel, tvWordCount,
          tvWorkingHoursTotal, vDivide);
    }
    // getResourceName gives the full package:id/entry form. For example, if et_discount is absent,
    // the message ends in :id/et_discount even when tv_word_count is missing as well, since the
    // lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
