/*
 * Connects the apply status row to typed views: inflate loads item_shop_apply_record_status,
 * optionally adds it to the parent, and passes the root to bind. bind finds a status text view and
 * a divider view and builds the binding with the LinearLayout root, or throws a
 * NullPointerException naming the first id not found.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ItemShopApplyRecordStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvApplyStatus;

  @NonNull
  public final View vDivide;

  private ItemShopApplyRecordStatusBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvApplyStatus, @NonNull View vDivide) {
    this.rootView = rootView;
    this.tvApplyStatus = tvApplyStatus;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopApplyRecordStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopApplyRecordStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the row when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_apply_record_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopApplyRecordStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_apply_status;
      AppCompatTextView tvApplyStatus = rootView.findViewById(id);
      if (tvApplyStatus == null) {
        break missingId;
      }

      id = R.id.v_divide;
      // Typed as plain View, so any view class carrying v_divide passes this lookup.
      View vDivide = rootView.findViewById(id);
      if (vDivide == null) {
        break missingId;
      }

      return new ItemShopApplyRecordStatusBinding((LinearLayout) rootView, tvApplyStatus, vDivide);
    }
    // id names the failed lookup, e.g. v_divide when tv_apply_status was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
