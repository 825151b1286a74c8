/*
 * Binds the view_home_navication_menu layout, whose ConstraintLayout root contains a FrameLayout
 * content area and a RecyclerView item list. Both inflate overloads end in bind. bind resolves the
 * two children by id, checking fl_menu_content first, and throws with the missing id's resource
 * name before any root cast.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ViewHomeNavicationMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMenuContent;

  @NonNull
  public final RecyclerView rvMenuItemList;

  private ViewHomeNavicationMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMenuContent, @NonNull RecyclerView rvMenuItemList) {
    this.rootView = rootView;
    this.flMenuContent = flMenuContent;
    // Both child references are fixed at construction. The binding never looks them up again, so
    // views replaced later in the tree are not reflected here.
    this.rvMenuItemList = rvMenuItemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeNavicationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeNavicationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_navication_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeNavicationMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_menu_content;
      FrameLayout flMenuContent = rootView.findViewById(id);
      if (flMenuContent == null) {
        break missingId;
      }

      id = R.id.rv_menu_item_list;
      RecyclerView rvMenuItemList = rootView.findViewById(id);
      if (rvMenuItemList == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast only after both children have been
      // found.
      return new ViewHomeNavicationMenuBinding((ConstraintLayout) rootView, flMenuContent,
          rvMenuItemList);
    }
    // If neither child exists, the message names fl_menu_content, because id still holds that
    // value at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
