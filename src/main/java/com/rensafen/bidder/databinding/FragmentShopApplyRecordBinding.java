/*
 * Turns the fragment_shop_apply_record layout into one object that holds typed references to its
 * views. Both inflate overloads build the view tree and pass its root to bind. bind looks up the
 * nav bar, the RecyclerView list and the content FrameLayout by ID, then hands them to the private
 * constructor. The nav_bar view is wrapped in its own NavigationbarBinding, so its child views are
 * reached through navBar rather than through this class. Whichever entry point is used, bind must
 * find every view or it throws, so no instance exists with a missing field.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.widgets.layout.FragmentTranslateLayout;

/**
 * 申请开店--新开通记录
 */
public final class FragmentShopApplyRecordBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it receives to FragmentTranslateLayout, so binding a
   * tree whose root is of another type fails with ClassCastException.
   */
  @NonNull
  private final FragmentTranslateLayout rootView;

  /**
   * Holds the nav bar's own binding object, not the raw view, so code reaches its children through
   * this field.
   */
  @NonNull
  public final NavigationbarBinding navBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FrameLayout viewContent;

  private FragmentShopApplyRecordBinding(@NonNull FragmentTranslateLayout rootView,
      @NonNull NavigationbarBinding navBar, @NonNull RecyclerView rvList,
      @NonNull FrameLayout viewContent) {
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
  public static FragmentShopApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attach false so that the layout's own root is returned; with true
    // the inflater would return parent instead. A non-null parent still supplies layout params,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_shop_apply_record, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must not be null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopApplyRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.nav_bar;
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

      id = R.id.view_content;
      FrameLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // The nav bar has already been bound by this point. If a later lookup fails, that partial
      // binding is simply dropped.
      return new FragmentShopApplyRecordBinding((FragmentTranslateLayout) rootView, binding_navBar,
          rvList, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
