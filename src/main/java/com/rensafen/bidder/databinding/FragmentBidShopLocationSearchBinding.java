/*
 * Gives typed access to the fragment_bid_shop_location_search layout, whose ConstraintLayout root
 * holds a search header with an input field and close button, and a list. bind resolves each child
 * by id in turn and builds the binding, or throws naming the first missing one. Both inflate
 * overloads route through bind.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACEditText;

public final class FragmentBidShopLocationSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view found under et_search that is not an ACEditText makes the assignment in bind throw
   * ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final ACEditText etSearch;

  @NonNull
  public final AppCompatImageButton ibtnClose;

  @NonNull
  public final RelativeLayout rlSearchHeader;

  @NonNull
  public final RecyclerView rvList;

  private FragmentBidShopLocationSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ACEditText etSearch, @NonNull AppCompatImageButton ibtnClose,
      @NonNull RelativeLayout rlSearchHeader, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ibtnClose = ibtnClose;
    this.rlSearchHeader = rlSearchHeader;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBidShopLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBidShopLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; false keeps the inflater from attaching, so the
    // returned root is the layout itself and attachToParent governs the addView below.
    View root = inflater.inflate(R.layout.fragment_bid_shop_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBidShopLocationSearchBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_search;
      ACEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      // The close button is checked after the search field, so with both missing the message names
      // et_search.
      id = R.id.ibtn_close;
      AppCompatImageButton ibtnClose = rootView.findViewById(id);
      if (ibtnClose == null) {
        break missingId;
      }

      id = R.id.rl_search_header;
      RelativeLayout rlSearchHeader = rootView.findViewById(id);
      if (rlSearchHeader == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentBidShopLocationSearchBinding((ConstraintLayout) rootView, etSearch,
          ibtnClose, rlSearchHeader, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
