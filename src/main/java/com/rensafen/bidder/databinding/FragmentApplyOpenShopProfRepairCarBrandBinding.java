/*
 * Binds the fragment_apply_open_shop_prof_repair_car_brand layout, whose FragmentTranslateLayout
 * root holds an included navigation bar, an IndexFastScrollRecyclerView list and a FrameLayout
 * content view. inflate loads it detached and passes the root to bind. bind looks up nav_bar,
 * rv_list and view_content in that order and builds the holder only when all three exist. The
 * first absent view stops the lookup and is named in the thrown NullPointerException.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.widgets.layout.FragmentTranslateLayout;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public final class FragmentApplyOpenShopProfRepairCarBrandBinding implements ViewBinding {
  @NonNull
  private final FragmentTranslateLayout rootView;

  @NonNull
  public final NavigationbarBinding navBar;

  @NonNull
  public final IndexFastScrollRecyclerView rvList;

  @NonNull
  public final FrameLayout viewContent;

  private FragmentApplyOpenShopProfRepairCarBrandBinding(
      @NonNull FragmentTranslateLayout rootView, @NonNull NavigationbarBinding navBar,
      @NonNull IndexFastScrollRecyclerView rvList, @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.rvList = rvList;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FragmentTranslateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyOpenShopProfRepairCarBrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyOpenShopProfRepairCarBrandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false leaves root as this layout's own top view, which bind must
    // cast to FragmentTranslateLayout.
    View root = inflater.inflate(R.layout.fragment_apply_open_shop_prof_repair_car_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyOpenShopProfRepairCarBrandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.nav_bar;
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      NavigationbarBinding binding_navBar = NavigationbarBinding.bind(navBar);

      id = R.id.rv_list;
      // The assignment casts to the library's fast-scroll RecyclerView, so a different view type
      // with this id would throw ClassCastException.
      IndexFastScrollRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // If nav_bar and rv_list are found but view_content is not, id stays R.id.view_content and
      // the message ends in id/view_content.
      id = R.id.view_content;
      FrameLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      return new FragmentApplyOpenShopProfRepairCarBrandBinding((FragmentTranslateLayout) rootView,
          binding_navBar, rvList, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
