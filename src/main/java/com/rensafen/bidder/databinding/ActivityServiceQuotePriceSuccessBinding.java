/*
 * Inflates or wraps the activity_service_quote_price_success layout and keeps references to its
 * complete button, title and two price text views under a LinearLayout root. Both inflate
 * overloads pass the new root to bind, which checks each ID and throws on the first one absent, so
 * an instance never holds a null view. Fields are set once in the private constructor.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;

public final class ActivityServiceQuotePriceSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final ACSpannableTextView tvDiscountTotalPrice;

  @NonNull
  public final ACSpannableTextView tvOrigTotalPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has found every view passed in.
   */
  private ActivityServiceQuotePriceSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnComplete, @NonNull ACSpannableTextView tvDiscountTotalPrice,
      @NonNull ACSpannableTextView tvOrigTotalPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.tvDiscountTotalPrice = tvDiscountTotalPrice;
    this.tvOrigTotalPrice = tvOrigTotalPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceQuotePriceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceQuotePriceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below, so a true attachToParent requires a
    // non-null parent and bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_service_quote_price_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceQuotePriceSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends in an exception.
    int id;
    // A failed check breaks out with id still naming the view that was not found; only a complete
    // pass reaches the return inside the block.
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.tv_discount_total_price;
      ACSpannableTextView tvDiscountTotalPrice = rootView.findViewById(id);
      if (tvDiscountTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_orig_total_price;
      ACSpannableTextView tvOrigTotalPrice = rootView.findViewById(id);
      if (tvOrigTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here, not the missing-view error.
      return new ActivityServiceQuotePriceSuccessBinding((LinearLayout) rootView, btnComplete,
          tvDiscountTotalPrice, tvOrigTotalPrice, tvTitle);
    }
    // Reports only the first absent ID in alphabetical order; for example, if both
    // tv_orig_total_price and tv_title are missing, the message names tv_orig_total_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
