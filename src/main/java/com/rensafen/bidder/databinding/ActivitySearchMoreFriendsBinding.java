/*
 * Binds the search-more-friends screen, which has a search bar with back and cancel buttons and an
 * ACEditText input, a ListView inside a result container, and a no-results text. inflate loads the
 * layout and hands the root to bind. bind looks up all seven children in a fixed order and returns
 * a binding only if every one is present. On the first missing id it throws a NullPointerException
 * with that id's resource name, and the later views are not checked.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACEditText;

public final class ActivitySearchMoreFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout acLlFriendListResult;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnCancel;

  /**
   * The lookup in bind assigns straight to ACEditText, so the layout's et_search view must be that
   * type or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final ACEditText etSearch;

  @NonNull
  public final ConstraintLayout llSearchBar;

  /**
   * This field is a ListView, so adapters set on it must implement ListAdapter.
   */
  @NonNull
  public final ListView rvList;

  @NonNull
  public final TextView tvSearchNoResults;

  private ActivitySearchMoreFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout acLlFriendListResult, @NonNull ImageButton btnBack,
      @NonNull Button btnCancel, @NonNull ACEditText etSearch,
      @NonNull ConstraintLayout llSearchBar, @NonNull ListView rvList,
      @NonNull TextView tvSearchNoResults) {
    this.rootView = rootView;
    this.acLlFriendListResult = acLlFriendListResult;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.etSearch = etSearch;
    this.llSearchBar = llSearchBar;
    this.rvList = rvList;
    this.tvSearchNoResults = tvSearchNoResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMoreFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMoreFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached, so parent gives only layout params; the addView below does the attach
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search_more_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMoreFriendsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run from ac_ll_friend_list_result through tv_search_no_results. If, say, both
    // btn_cancel and et_search were missing, the break at btn_cancel leaves id at R.id.btn_cancel,
    // and et_search is never looked up.
    missingId: {
      id = R.id.ac_ll_friend_list_result;
      LinearLayout acLlFriendListResult = rootView.findViewById(id);
      if (acLlFriendListResult == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.et_search;
      ACEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_bar;
      ConstraintLayout llSearchBar = rootView.findViewById(id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      ListView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_search_no_results;
      TextView tvSearchNoResults = rootView.findViewById(id);
      if (tvSearchNoResults == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a LinearLayout for the cast.
      return new ActivitySearchMoreFriendsBinding((LinearLayout) rootView, acLlFriendListResult,
          btnBack, btnCancel, etSearch, llSearchBar, rvList, tvSearchNoResults);
    }
    // The message carries the full resource name of the id, such as package:id/btn_cancel, rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
