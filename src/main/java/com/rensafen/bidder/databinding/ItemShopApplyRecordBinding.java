/*
 * Exposes one row of the shop apply record as typed views, with a LinearLayout root: inflate loads
 * item_shop_apply_record, optionally adds it to the parent, and passes the root to bind. bind
 * resolves an indicator image, a status icon image, step detail and step title text views, and a
 * divider typed only as View. It throws a NullPointerException naming the first of these ids it
 * cannot find.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ItemShopApplyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIndicator;

  @NonNull
  public final AppCompatImageView ivStatusIcon;

  @NonNull
  public final AppCompatTextView tvStepDetail;

  @NonNull
  public final AppCompatTextView tvStepTitle;

  /**
   * Typed as plain View, so any widget carrying the v_divide id satisfies the lookup.
   */
  @NonNull
  public final View vDivide;

  private ItemShopApplyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIndicator, @NonNull AppCompatImageView ivStatusIcon,
      @NonNull AppCompatTextView tvStepDetail, @NonNull AppCompatTextView tvStepTitle,
      @NonNull View vDivide) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.ivStatusIcon = ivStatusIcon;
    this.tvStepDetail = tvStepDetail;
    this.tvStepTitle = tvStepTitle;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root itself; the parent, if given,
    // only supplies layout params until addView attaches it.
    View root = inflater.inflate(R.layout.item_shop_apply_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopApplyRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The five lookups run in declaration order and stop at the first null, so the error names
      // only the earliest missing view.
      id = R.id.iv_indicator;
      AppCompatImageView ivIndicator = rootView.findViewById(id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.iv_status_icon;
      AppCompatImageView ivStatusIcon = rootView.findViewById(id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.tv_step_detail;
      AppCompatTextView tvStepDetail = rootView.findViewById(id);
      if (tvStepDetail == null) {
        break missingId;
      }

      id = R.id.tv_step_title;
      AppCompatTextView tvStepTitle = rootView.findViewById(id);
      if (tvStepTitle == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = rootView.findViewById(id);
      if (vDivide == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, matching the type getRoot returns.
      return new ItemShopApplyRecordBinding((LinearLayout) rootView, ivIndicator, ivStatusIcon,
          tvStepDetail, tvStepTitle, vDivide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
