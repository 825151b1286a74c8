/*
 * Binds the item_order_form_detail layout: a ConstraintLayout root with an ImageView, two
 * AppCompatTextViews, an ACSpannableTextView and a TextView. Inflation delegates to bind. bind
 * looks up the five children in order and constructs the binding only when every one is found, so
 * no field of a returned object is null.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;

public final class ItemOrderFormDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowMore;

  /**
   * tvCheck and tvPayType are declared as AppCompatTextView, so the views behind tv_check and
   * tv_pay_type must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvCheck;

  @NonNull
  public final AppCompatTextView tvPayType;

  @NonNull
  public final ACSpannableTextView tvText;

  @NonNull
  public final TextView tvTitle;

  private ItemOrderFormDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowMore, @NonNull AppCompatTextView tvCheck,
      @NonNull AppCompatTextView tvPayType, @NonNull ACSpannableTextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrowMore = ivArrowMore;
    this.tvCheck = tvCheck;
    this.tvPayType = tvPayType;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderFormDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderFormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with parent yields parent-appropriate layout parameters without attaching; the
    // branch below attaches only on request.
    View root = inflater.inflate(R.layout.item_order_form_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderFormDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break always leaves id pointing at the
      // view just searched for.
      id = R.id.iv_arrow_more;
      ImageView ivArrowMore = rootView.findViewById(id);
      if (ivArrowMore == null) {
        break missingId;
      }

      id = R.id.tv_check;
      AppCompatTextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      AppCompatTextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_text;
      // tv_text must be an ACSpannableTextView. Any other TextView type here throws
      // ClassCastException instead of the missing-ID exception.
      ACSpannableTextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after all five lookups, so it is reached only once every
      // child exists.
      return new ItemOrderFormDetailBinding((ConstraintLayout) rootView, ivArrowMore, tvCheck,
          tvPayType, tvText, tvTitle);
    }
    // For example, if tv_check is missing, iv_arrow_more passes, id becomes R.id.tv_check, and the
    // later lookups are skipped. The message then names tv_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
