/*
 * Gives typed access to the activity_shop_balance_details layout: a TabLayout and a ViewPager2
 * under a LinearLayoutCompat root. inflate inflates the layout and passes the root to bind. bind
 * requires tab_layout and then view_pager and builds the object only when both are found. A
 * missing one ends it with a NullPointerException naming that id.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rensafen.bidder.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityShopBalanceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The material TabLayout looked up by tab_layout; any tie to viewPager has to be set up by the
   * caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * ViewPager2, so its content comes from an adapter set by the caller after bind.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityShopBalanceDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; passing false means the call returns the inflated
    // root for bind.
    View root = inflater.inflate(R.layout.activity_shop_balance_details, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBalanceDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With both views missing, only tab_layout is reported, because it is checked first and the
    // block is left at the first null.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after both lookups succeed, so a different
      // root class fails here with ClassCastException.
      return new ActivityShopBalanceDetailsBinding((LinearLayoutCompat) rootView, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
