/*
 * Holds typed references to the views of the activity_conversation_search layout: an ImageView, a
 * Button, an ACEditText, several LinearLayout containers, a ConstraintLayout, two NestedListView
 * lists, a ScrollView, a TextView and a nested ViewStateErrorBinding. The inflate methods load the
 * layout and pass its root to bind. bind looks up every required view by ID in a fixed order and
 * either builds the binding with all of them or throws, naming the first one it could not find.
 * The fields are final and set once in the private constructor, so a binding always refers to a
 * single inflated tree.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.chat.view.NestedListView;
import com.rensafen.bidder.other.extension.components.ACEditText;

public final class ActivityConversationSearchBinding implements ViewBinding {
  /**
   * Root of the inflated tree, which getRoot returns; it is typed as LinearLayout because bind
   * casts the passed view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView acIvSearchLoading;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ACEditText etSearch;

  /**
   * A binding object for the included layout rather than a raw view, built in bind from the view
   * found under layout_view_error.
   */
  @NonNull
  public final ViewStateErrorBinding layoutViewError;

  @NonNull
  public final LinearLayout llFilterView;

  @NonNull
  public final LinearLayout llFilteredFriendList;

  @NonNull
  public final LinearLayout llFilteredGroupList;

  @NonNull
  public final LinearLayout llMoreFriends;

  @NonNull
  public final LinearLayout llMoreGroups;

  @NonNull
  public final ConstraintLayout llSearchBar;

  @NonNull
  public final NestedListView lvFilteredFriendsList;

  @NonNull
  public final NestedListView lvFilteredGroupList;

  @NonNull
  public final ScrollView svSearchView;

  @NonNull
  public final TextView tvSearchNoResults;

  private ActivityConversationSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView acIvSearchLoading, @NonNull Button btnCancel, @NonNull ACEditText etSearch,
      @NonNull ViewStateErrorBinding layoutViewError, @NonNull LinearLayout llFilterView,
      @NonNull LinearLayout llFilteredFriendList, @NonNull LinearLayout llFilteredGroupList,
      @NonNull LinearLayout llMoreFriends, @NonNull LinearLayout llMoreGroups,
      @NonNull ConstraintLayout llSearchBar, @NonNull NestedListView lvFilteredFriendsList,
      @NonNull NestedListView lvFilteredGroupList, @NonNull ScrollView svSearchView,
      @NonNull TextView tvSearchNoResults) {
    this.rootView = rootView;
    this.acIvSearchLoading = acIvSearchLoading;
    this.btnCancel = btnCancel;
    this.etSearch = etSearch;
    this.layoutViewError = layoutViewError;
    this.llFilterView = llFilterView;
    this.llFilteredFriendList = llFilteredFriendList;
    this.llFilteredGroupList = llFilteredGroupList;
    this.llMoreFriends = llMoreFriends;
    this.llMoreGroups = llMoreGroups;
    this.llSearchBar = llSearchBar;
    this.lvFilteredFriendsList = lvFilteredFriendsList;
    this.lvFilteredGroupList = lvFilteredGroupList;
    this.svSearchView = svSearchView;
    this.tvSearchNoResults = tvSearchNoResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because with true
    // LayoutInflater would return the parent instead of the inflated root, and bind needs the root
    // itself. The parent is still passed so that layout params are generated for it.
    View root = inflater.inflate(R.layout.activity_conversation_search, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationSearchBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed and the error message can name it.
    int id;
    // Each lookup below assigns id first and then breaks out of this block on a null result, so
    // reaching the return means every view was found. For example, if ll_more_groups is absent,
    // the checks stop there, id stays R.id.ll_more_groups, and the lookups after it are never
    // made.
    missingId: {
      id = R.id.ac_iv_search_loading;
      ImageView acIvSearchLoading = rootView.findViewById(id);
      if (acIvSearchLoading == null) {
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

      id = R.id.layout_view_error;
      View layoutViewError = rootView.findViewById(id);
      if (layoutViewError == null) {
        break missingId;
      }
      // The nested binding is built only after its root view is known to exist, and it is passed
      // to the constructor in place of that view.
      ViewStateErrorBinding binding_layoutViewError = ViewStateErrorBinding.bind(layoutViewError);

      id = R.id.ll_filter_view;
      LinearLayout llFilterView = rootView.findViewById(id);
      if (llFilterView == null) {
        break missingId;
      }

      id = R.id.ll_filtered_friend_list;
      LinearLayout llFilteredFriendList = rootView.findViewById(id);
      if (llFilteredFriendList == null) {
        break missingId;
      }

      id = R.id.ll_filtered_group_list;
      LinearLayout llFilteredGroupList = rootView.findViewById(id);
      if (llFilteredGroupList == null) {
        break missingId;
      }

      id = R.id.ll_more_friends;
      LinearLayout llMoreFriends = rootView.findViewById(id);
      if (llMoreFriends == null) {
        break missingId;
      }

      id = R.id.ll_more_groups;
      LinearLayout llMoreGroups = rootView.findViewById(id);
      if (llMoreGroups == null) {
        break missingId;
      }

      id = R.id.ll_search_bar;
      ConstraintLayout llSearchBar = rootView.findViewById(id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.lv_filtered_friends_list;
      NestedListView lvFilteredFriendsList = rootView.findViewById(id);
      if (lvFilteredFriendsList == null) {
        break missingId;
      }

      id = R.id.lv_filtered_group_list;
      NestedListView lvFilteredGroupList = rootView.findViewById(id);
      if (lvFilteredGroupList == null) {
        break missingId;
      }

      id = R.id.sv_search_view;
      ScrollView svSearchView = rootView.findViewById(id);
      if (svSearchView == null) {
        break missingId;
      }

      id = R.id.tv_search_no_results;
      TextView tvSearchNoResults = rootView.findViewById(id);
      if (tvSearchNoResults == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another view type throws ClassCastException
      // here even though every child was found.
      return new ActivityConversationSearchBinding((LinearLayout) rootView, acIvSearchLoading,
          btnCancel, etSearch, binding_layoutViewError, llFilterView, llFilteredFriendList,
          llFilteredGroupList, llMoreFriends, llMoreGroups, llSearchBar, lvFilteredFriendsList,
          lvFilteredGroupList, svSearchView, tvSearchNoResults);
    }
    // getResourceName turns the numeric ID into its full name of the form package:id/entry, so the
    // message reads like Missing required view with ID: package:id/ll_more_groups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
