/*
 * Binds the fragment_home_service_quote_price_detail layout, a LinearLayout root, to its close
 * button and a RecyclerView list. Each inflate overload inflates the layout and optionally
 * attaches it. Both then delegate to bind, which resolves the two children in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class FragmentHomeServiceQuotePriceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibtnClose;

  @NonNull
  public final RecyclerView rvList;

  private FragmentHomeServiceQuotePriceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibtnClose, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ibtnClose = ibtnClose;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeServiceQuotePriceDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to calling the full overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeServiceQuotePriceDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the inflated root. A parent that is passed in only
    // contributes layout params until it is added below.
    View root = inflater.inflate(R.layout.fragment_home_service_quote_price_detail, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeServiceQuotePriceDetailBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.ibtn_close;
      ImageButton ibtnClose = rootView.findViewById(id);
      if (ibtnClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Casting assumes rootView is the layout's own LinearLayout root; any other view type throws
      // a ClassCastException.
      return new FragmentHomeServiceQuotePriceDetailBinding((LinearLayout) rootView, ibtnClose,
          rvList);
    }
    // If ibtn_close resolves but rv_list does not, id equals rv_list at the break, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
