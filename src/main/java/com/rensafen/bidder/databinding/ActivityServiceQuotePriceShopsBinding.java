/*
 * Inflates or wraps the activity_service_quote_price_shops layout and exposes its single
 * FrameLayout child, view_content, alongside the LinearLayout root. Every creation path goes
 * through bind, which fails with the missing ID's name if view_content is absent.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ActivityServiceQuotePriceShopsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout viewContent;

  private ActivityServiceQuotePriceShopsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceQuotePriceShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceQuotePriceShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_service_quote_price_shops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceQuotePriceShopsBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, an exception names its ID.
    int id;
    missingId: {
      id = R.id.view_content;
      FrameLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivityServiceQuotePriceShopsBinding((LinearLayout) rootView, viewContent);
    }
    // The message names the full resource, ending in :id/view_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
