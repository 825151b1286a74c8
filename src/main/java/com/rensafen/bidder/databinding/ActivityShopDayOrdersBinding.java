/*
 * Binds the day-orders layout, a LinearLayout root with an empty-state text view and a content
 * frame, to typed fields. inflate builds the tree and passes it to bind. bind must find both views
 * or it throws, naming the first missing one, so callers never see a binding with null fields.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ActivityShopDayOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvEmptyText;

  @NonNull
  public final FrameLayout viewContent;

  private ActivityShopDayOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvEmptyText, @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.tvEmptyText = tvEmptyText;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDayOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDayOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_day_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDayOrdersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if tv_empty_text exists but view_content does not, id has moved to
      // R.id.view_content when the break runs, so that name is reported.
      id = R.id.tv_empty_text;
      AppCompatTextView tvEmptyText = rootView.findViewById(id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      return new ActivityShopDayOrdersBinding((LinearLayout) rootView, tvEmptyText, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
