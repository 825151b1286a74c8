/*
 * Gives typed access to the views of the fragment_bank_open_account_list layout: a search field,
 * an included navigation bar, a list, the search bar and a content area. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds every required child by id and
 * builds the binding, or throws naming the first child not found. The root view must be a
 * FragmentTranslateLayout because bind casts it without a check.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.widgets.layout.FragmentTranslateLayout;

public final class FragmentBankOpenAccountListBinding implements ViewBinding {
  @NonNull
  private final FragmentTranslateLayout rootView;

  @NonNull
  public final ACEditText etSearch;

  /**
   * Kept as a binding for the included bar, not a plain view, so its children are reached through
   * navBar instead of being looked up again.
   */
  @NonNull
  public final NavigationbarBinding navBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final ConstraintLayout viewContent;

  private FragmentBankOpenAccountListBinding(@NonNull FragmentTranslateLayout rootView,
      @NonNull ACEditText etSearch, @NonNull NavigationbarBinding navBar,
      @NonNull RecyclerView rvList, @NonNull LinearLayout searchBar,
      @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.navBar = navBar;
    this.rvList = rvList;
    this.searchBar = searchBar;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FragmentTranslateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankOpenAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so callers that have a
    // container should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankOpenAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so root is always the inflated layout and not parent.
    // Attaching is done by hand, so with attachToParent true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_bank_open_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankOpenAccountListBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_search;
      ACEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so NavigationbarBinding.bind always receives a
      // found view.
      NavigationbarBinding binding_navBar = NavigationbarBinding.bind(navBar);

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // All five lookups succeeded here; the cast throws ClassCastException if the layout root is
      // some other type.
      return new FragmentBankOpenAccountListBinding((FragmentTranslateLayout) rootView, etSearch,
          binding_navBar, rvList, searchBar, viewContent);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into a readable name, such as one ending in id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
