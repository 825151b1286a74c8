/*
 * Binds the fragment_pos_city_list layout, a ConstraintLayout root, to six children: a
 * RecyclerView list, close and search-bar LinearLayouts, a ConstraintLayout nav container, a
 * SideIndexBar and an overlay TextView. Both inflate overloads inflate the view, attach it only on
 * request and pass it to bind. bind checks the ids one after another and returns a full binding
 * only when all six are found. The first id that is not found is reported by name in a
 * NullPointerException.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.widgets.view.SideIndexBar;

public final class FragmentPosCityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final ConstraintLayout llNav;

  @NonNull
  public final LinearLayout llSearchbar;

  @NonNull
  public final SideIndexBar sideIndexBar;

  @NonNull
  public final TextView tvSideIndexBarOverlay;

  private FragmentPosCityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listView, @NonNull LinearLayout llClose,
      @NonNull ConstraintLayout llNav, @NonNull LinearLayout llSearchbar,
      @NonNull SideIndexBar sideIndexBar, @NonNull TextView tvSideIndexBarOverlay) {
    this.rootView = rootView;
    this.listView = listView;
    this.llClose = llClose;
    this.llNav = llNav;
    this.llSearchbar = llSearchbar;
    this.sideIndexBar = sideIndexBar;
    this.tvSideIndexBarOverlay = tvSideIndexBarOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPosCityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPosCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, which makes it return the layout root. A parent, when
    // given, only determines layout params.
    View root = inflater.inflate(R.layout.fragment_pos_city_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPosCityListBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.list_view;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      ConstraintLayout llNav = rootView.findViewById(id);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.ll_searchbar;
      LinearLayout llSearchbar = rootView.findViewById(id);
      if (llSearchbar == null) {
        break missingId;
      }

      id = R.id.side_index_bar;
      // SideIndexBar is the inferred type, so a view with this id of another class throws a
      // ClassCastException rather than yielding null.
      SideIndexBar sideIndexBar = rootView.findViewById(id);
      if (sideIndexBar == null) {
        break missingId;
      }

      id = R.id.tv_side_index_bar_overlay;
      TextView tvSideIndexBarOverlay = rootView.findViewById(id);
      if (tvSideIndexBarOverlay == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout and must be this layout's root; any other view type
      // throws a ClassCastException.
      return new FragmentPosCityListBinding((ConstraintLayout) rootView, listView, llClose, llNav,
          llSearchbar, sideIndexBar, tvSideIndexBarOverlay);
    }
    // If list_view through side_index_bar all resolve but tv_side_index_bar_overlay does not, id
    // holds that last id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
