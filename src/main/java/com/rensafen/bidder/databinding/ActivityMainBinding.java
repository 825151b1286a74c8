/*
 * Binds the activity_main layout, a ConstraintLayout root with a frame container, a bottom
 * navigation row, four tab items, two image views, an unread-count text and an embedded
 * error-state layout. bind reads the root as the container and then checks ten child ids in a
 * fixed order, wrapping the error-state view in its own ViewStateErrorBinding; the first id not
 * found aborts with its resource name. Either inflate overload produces the root and defers to
 * bind, so every instance is built through that sequence.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind assigns it by casting the root, not by an id lookup, so this
   * field and getRoot return one instance.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivOrderDisturb;

  @NonNull
  public final ImageView ivProfileDisturb;

  /**
   * A nested binding over the view with id layout_view_state_error, not the raw view.
   */
  @NonNull
  public final ViewStateErrorBinding layoutViewStateError;

  @NonNull
  public final LinearLayout llBottomNavView;

  @NonNull
  public final LinearLayout tabItemHome;

  @NonNull
  public final LinearLayout tabItemMsg;

  @NonNull
  public final LinearLayout tabItemOrder;

  @NonNull
  public final LinearLayout tabItemShop;

  @NonNull
  public final TextView tvMsgUnreadNumber;

  /**
   * Private; bind is the only caller and passes views it has already found, so none of the twelve
   * arguments is null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivOrderDisturb, @NonNull ImageView ivProfileDisturb,
      @NonNull ViewStateErrorBinding layoutViewStateError, @NonNull LinearLayout llBottomNavView,
      @NonNull LinearLayout tabItemHome, @NonNull LinearLayout tabItemMsg,
      @NonNull LinearLayout tabItemOrder, @NonNull LinearLayout tabItemShop,
      @NonNull TextView tvMsgUnreadNumber) {
    this.rootView = rootView;
    this.container = container;
    this.flContainer = flContainer;
    this.ivOrderDisturb = ivOrderDisturb;
    this.ivProfileDisturb = ivProfileDisturb;
    this.layoutViewStateError = layoutViewStateError;
    this.llBottomNavView = llBottomNavView;
    this.tabItemHome = tabItemHome;
    this.tabItemMsg = tabItemMsg;
    this.tabItemOrder = tabItemOrder;
    this.tabItemShop = tabItemShop;
    this.tvMsgUnreadNumber = tvMsgUnreadNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, so the parent only shapes layout
    // params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the "container" view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The cast above runs before any lookup, so a root of another type fails with
      // ClassCastException before any id is checked.
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_order_disturb;
      ImageView ivOrderDisturb = rootView.findViewById(id);
      if (ivOrderDisturb == null) {
        break missingId;
      }

      id = R.id.iv_profile_disturb;
      ImageView ivProfileDisturb = rootView.findViewById(id);
      if (ivProfileDisturb == null) {
        break missingId;
      }

      id = R.id.layout_view_state_error;
      View layoutViewStateError = rootView.findViewById(id);
      if (layoutViewStateError == null) {
        break missingId;
      }
      // Built before the remaining ids are checked, so an exception from
      // ViewStateErrorBinding.bind escapes ahead of any later missing-id error.
      ViewStateErrorBinding binding_layoutViewStateError = ViewStateErrorBinding.bind(layoutViewStateError);

      id = R.id.ll_bottom_nav_view;
      LinearLayout llBottomNavView = rootView.findViewById(id);
      if (llBottomNavView == null) {
        break missingId;
      }

      id = R.id.tab_item_home;
      LinearLayout tabItemHome = rootView.findViewById(id);
      if (tabItemHome == null) {
        break missingId;
      }

      id = R.id.tab_item_msg;
      LinearLayout tabItemMsg = rootView.findViewById(id);
      if (tabItemMsg == null) {
        break missingId;
      }

      id = R.id.tab_item_order;
      LinearLayout tabItemOrder = rootView.findViewById(id);
      if (tabItemOrder == null) {
        break missingId;
      }

      id = R.id.tab_item_shop;
      LinearLayout tabItemShop = rootView.findViewById(id);
      if (tabItemShop == null) {
        break missingId;
      }

      id = R.id.tv_msg_unread_number;
      TextView tvMsgUnreadNumber = rootView.findViewById(id);
      if (tvMsgUnreadNumber == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; it and container end up referring to the same
      // view.
      return new ActivityMainBinding((ConstraintLayout) rootView, container, flContainer,
          ivOrderDisturb, ivProfileDisturb, binding_layoutViewStateError, llBottomNavView,
          tabItemHome, tabItemMsg, tabItemOrder, tabItemShop, tvMsgUnreadNumber);
    }
    // Reached only by a break, so id holds the last id tried; if only tab_item_msg is absent, the
    // message ends in "<package>:id/tab_item_msg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
