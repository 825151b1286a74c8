/*
 * Binds the shop operation layout, whose FrameLayout root holds a single LinearLayout looked up by
 * id. inflate builds the view tree and then defers to bind, which either returns a binding holding
 * both views or throws naming the missing id.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ItemShopOperationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up under the root, so it may be any descendant, not only a direct child.
   */
  @NonNull
  public final LinearLayout llGridParent;

  private ItemShopOperationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llGridParent) {
    this.rootView = rootView;
    this.llGridParent = llGridParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; with attach false the return value is the
    // new root, which bind needs.
    View root = inflater.inflate(R.layout.item_shop_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopOperationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_grid_parent;
      LinearLayout llGridParent = rootView.findViewById(id);
      if (llGridParent == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemShopOperationBinding((FrameLayout) rootView, llGridParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
