/*
 * Binds the layout R.layout.fragment_bank_list_bottom_sheet_dialog, whose CoordinatorLayout root
 * holds one RecyclerView at R.id.rv_list. Both inflate overloads pass through bind, which throws a
 * NullPointerException naming rv_list when it is absent. The root must be a CoordinatorLayout for
 * the cast in bind to succeed.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class FragmentBankListBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  private FragmentBankListBottomSheetDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankListBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankListBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false builds the root's layout params for that
    // parent but returns the layout root, so bind receives the CoordinatorLayout rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_bank_list_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankListBottomSheetDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The id R.id.rv_list is shared with the other bindings, but the search is limited to this
      // root's own tree, so only this layout's list is found.
      return new FragmentBankListBottomSheetDialogBinding((CoordinatorLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
