/*
 * Binds the fragment_location_city_search layout, a ConstraintLayout root, to a cancel button, an
 * ACEditText search field, a RecyclerView list and a RelativeLayout toolbar. Inflation and binding
 * are split so a caller can bind a view it already has. The inflate overloads build the tree and
 * call bind. bind walks the four ids in declaration order and either returns a complete binding or
 * throws a NullPointerException for the first missing id.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACEditText;

public final class FragmentLocationCitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ACEditText etSearch;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout rlToolbar;

  private FragmentLocationCitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull ACEditText etSearch, @NonNull RecyclerView listView,
      @NonNull RelativeLayout rlToolbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.etSearch = etSearch;
    this.listView = listView;
    this.rlToolbar = rlToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so no container layout params are applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the layout root rather than the parent. The
    // parent, if non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_location_city_search, parent, false);
    if (attachToParent) {
      // attachToParent being true needs a non-null parent; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationCitySearchBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.et_search;
      // The lookup infers ACEditText from the variable, so a view with this id of a different
      // class fails with a ClassCastException instead of returning null.
      ACEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so binding any view other than this layout's
      // root throws a ClassCastException.
      return new FragmentLocationCitySearchBinding((ConstraintLayout) rootView, btnCancel, etSearch,
          listView, rlToolbar);
    }
    // For example, if btn_cancel and et_search resolve but list_view does not, id holds list_view
    // and rl_toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
