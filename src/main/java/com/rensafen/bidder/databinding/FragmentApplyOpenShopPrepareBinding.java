/*
 * Binds the prepare layout, whose FragmentTranslateLayout root holds an included navigation bar
 * and a RecyclerView. inflate loads the layout detached and hands its root to bind. bind checks
 * nav_bar first and rv_list second, wrapping the bar in its own NavigationbarBinding. The first
 * absent id ends the lookup and is reported by resource name in a NullPointerException.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.widgets.layout.FragmentTranslateLayout;

public final class FragmentApplyOpenShopPrepareBinding implements ViewBinding {
  @NonNull
  private final FragmentTranslateLayout rootView;

  @NonNull
  public final NavigationbarBinding navBar;

  @NonNull
  public final RecyclerView rvList;

  private FragmentApplyOpenShopPrepareBinding(@NonNull FragmentTranslateLayout rootView,
      @NonNull NavigationbarBinding navBar, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FragmentTranslateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyOpenShopPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyOpenShopPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_apply_open_shop_prepare, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyOpenShopPrepareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.nav_bar;
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      NavigationbarBinding binding_navBar = NavigationbarBinding.bind(navBar);

      // id is reassigned before each lookup, so when nav_bar is found but rv_list is not, the
      // break leaves id as R.id.rv_list and the message names rv_list.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new FragmentApplyOpenShopPrepareBinding((FragmentTranslateLayout) rootView,
          binding_navBar, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
