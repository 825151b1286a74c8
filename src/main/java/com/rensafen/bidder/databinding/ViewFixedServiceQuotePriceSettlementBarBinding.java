/*
 * Binds the view_fixed_service_quote_price_settlement_bar layout: a LinearLayout root with a next
 * Button, an expand ImageButton and two total-price text views, each found by id. inflate builds
 * the tree and calls bind. bind fails with the resource name of the first id it cannot find. The
 * root itself also serves as llSettlementLayout.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;

public final class ViewFixedServiceQuotePriceSettlementBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageButton ibtnExpand;

  @NonNull
  public final LinearLayout llSettlementLayout;

  /**
   * The view with id tv_total_price must be an ACSpannableTextView or a subclass; otherwise the
   * assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final ACSpannableTextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceLabel;

  private ViewFixedServiceQuotePriceSettlementBarBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull ImageButton ibtnExpand,
      @NonNull LinearLayout llSettlementLayout, @NonNull ACSpannableTextView tvTotalPrice,
      @NonNull TextView tvTotalPriceLabel) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ibtnExpand = ibtnExpand;
    this.llSettlementLayout = llSettlementLayout;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceLabel = tvTotalPriceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFixedServiceQuotePriceSettlementBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFixedServiceQuotePriceSettlementBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params because attachToRoot is false. Attaching
    // happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_fixed_service_quote_price_settlement_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFixedServiceQuotePriceSettlementBarBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the missing
    // view. With no up-front null check, a null rootView fails at the first findViewById.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ibtn_expand;
      ImageButton ibtnExpand = rootView.findViewById(id);
      if (ibtnExpand == null) {
        break missingId;
      }

      // The root cast runs after the btn_next and ibtn_expand lookups. So if the root is the wrong
      // type and one of those buttons is also absent, the missing-id error is thrown instead of a
      // ClassCastException.
      LinearLayout llSettlementLayout = (LinearLayout) rootView;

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

      return new ViewFixedServiceQuotePriceSettlementBarBinding((LinearLayout) rootView, btnNext,
          ibtnExpand, llSettlementLayout, tvTotalPrice, tvTotalPriceLabel);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, a missing
    // tv_total_price_label is reported by that entry name rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
