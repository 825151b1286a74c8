/*
 * Binds the fragment_home layout, a LinearLayout root, to eight typed child references, including
 * a nested ViewStateErrorBinding for an included sub-layout. Both inflate overloads inflate the
 * layout, optionally add it to a parent, and then call bind. bind checks the ids in a fixed order
 * and stops at the first one findViewById cannot resolve. It reports that id by resource name in a
 * NullPointerException. Only when all eight resolve does it call the private constructor, so every
 * public field is set once and never null afterwards.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rensafen.bidder.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWindow;

  @NonNull
  public final ImageButton ibtnMenu;

  @NonNull
  public final LinearLayout llLocationCity;

  @NonNull
  public final ConstraintLayout navBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds a child binding rather than a View. Its views are reached through this object's own
   * fields.
   */
  @NonNull
  public final ViewStateErrorBinding viewStateError;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flWindow,
      @NonNull ImageButton ibtnMenu, @NonNull LinearLayout llLocationCity,
      @NonNull ConstraintLayout navBar, @NonNull TabLayout tabLayout,
      @NonNull TextView tvLocation, @NonNull ViewPager2 viewPager,
      @NonNull ViewStateErrorBinding viewStateError) {
    this.rootView = rootView;
    this.flWindow = flWindow;
    this.ibtnMenu = ibtnMenu;
    this.llLocationCity = llLocationCity;
    this.navBar = navBar;
    this.tabLayout = tabLayout;
    this.tvLocation = tvLocation;
    this.viewPager = viewPager;
    this.viewStateError = viewStateError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so the return value is always the layout root and
    // not the parent. A given parent only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Adding happens only on request, and parent must then be non-null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.fl_window;
      FrameLayout flWindow = rootView.findViewById(id);
      if (flWindow == null) {
        break missingId;
      }

      id = R.id.ibtn_menu;
      ImageButton ibtnMenu = rootView.findViewById(id);
      if (ibtnMenu == null) {
        break missingId;
      }

      id = R.id.ll_location_city;
      LinearLayout llLocationCity = rootView.findViewById(id);
      if (llLocationCity == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      ConstraintLayout navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_state_error;
      // The included layout is looked up as a plain View, because its children are resolved by
      // ViewStateErrorBinding rather than here.
      View viewStateError = rootView.findViewById(id);
      if (viewStateError == null) {
        break missingId;
      }
      // This runs only after view_state_error is known to be non-null. It comes last, so every
      // earlier lookup has already passed.
      ViewStateErrorBinding binding_viewStateError = ViewStateErrorBinding.bind(viewStateError);

      // The cast needs rootView to be this layout's LinearLayout root; otherwise a
      // ClassCastException occurs here.
      return new FragmentHomeBinding((LinearLayout) rootView, flWindow, ibtnMenu, llLocationCity,
          navBar, tabLayout, tvLocation, viewPager, binding_viewStateError);
    }
    // The name comes from whichever id was assigned last before the break. For example, if the
    // first six lookups succeed and view_pager is absent, the message names view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
