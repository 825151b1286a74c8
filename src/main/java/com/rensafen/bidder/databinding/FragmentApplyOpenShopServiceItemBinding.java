/*
 * Binds the layout R.layout.fragment_apply_open_shop_service_item, holding its included navigation
 * bar wrapped in a NavigationbarBinding and a RecyclerView. Both inflate overloads end in bind,
 * which throws a NullPointerException naming the first id it cannot find, so both fields are
 * non-null in any returned binding.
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

public final class FragmentApplyOpenShopServiceItemBinding implements ViewBinding {
  @NonNull
  private final FragmentTranslateLayout rootView;

  @NonNull
  public final NavigationbarBinding navBar;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Private, so instances come only from bind after both lookups have succeeded.
   */
  private FragmentApplyOpenShopServiceItemBinding(@NonNull FragmentTranslateLayout rootView,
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
  public static FragmentApplyOpenShopServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyOpenShopServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching is done separately, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_apply_open_shop_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyOpenShopServiceItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.nav_bar;
      // The include's root is found first and wrapped, so a missing navigation bar is reported
      // before rv_list is searched.
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      NavigationbarBinding binding_navBar = NavigationbarBinding.bind(navBar);

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FragmentTranslateLayout; any other class throws
      // ClassCastException here.
      return new FragmentApplyOpenShopServiceItemBinding((FragmentTranslateLayout) rootView,
          binding_navBar, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
