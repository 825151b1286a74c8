/*
 * Binds the pending-settlement layout, a LinearLayoutCompat root with a RecyclerView and a content
 * frame, to typed fields. inflate creates the views and calls bind. bind checks rv_list, then
 * view_content, and either returns a full binding or throws a NullPointerException carrying the
 * missing view's resource name.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ActivityShopPendingSettlementBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FrameLayout viewContent;

  private ActivityShopPendingSettlementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvList, @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopPendingSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopPendingSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards means that attachToParent true with a
    // null parent throws at addView rather than inside the inflater.
    View root = inflater.inflate(R.layout.activity_shop_pending_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopPendingSettlementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id before each findViewById keeps the error path accurate: on break, id is
      // always the view that was just not found.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat; otherwise this cast throws
      // ClassCastException.
      return new ActivityShopPendingSettlementBinding((LinearLayoutCompat) rootView, rvList,
          viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
