/*
 * Gives typed access to the activity_shop_comment layout: a nested navigation bar binding and a
 * content frame under a ConstraintLayout root. inflate inflates the layout and hands the root to
 * bind. bind finds nav_bar and wraps it with NavigationbarBinding.bind, then finds view_content.
 * It builds the object only when both exist, and otherwise throws a NullPointerException naming
 * the first missing id.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ActivityShopCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A NavigationbarBinding made from the nav_bar view, so the bar's children are reached through
   * it rather than through this class.
   */
  @NonNull
  public final NavigationbarBinding navBar;

  @NonNull
  public final FrameLayout viewContent;

  private ActivityShopCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationbarBinding navBar, @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root, not parent, while parent still supplies LayoutParams for
    // the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_shop_comment, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.nav_bar;
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      // Runs before view_content is looked up, so an exception thrown by NavigationbarBinding.bind
      // leaves this method before that lookup.
      NavigationbarBinding binding_navBar = NavigationbarBinding.bind(navBar);

      id = R.id.view_content;
      FrameLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed, so a different root
      // class fails here with ClassCastException.
      return new ActivityShopCommentBinding((ConstraintLayout) rootView, binding_navBar,
          viewContent);
    }
    // The id from the failed step becomes its resource name in the message, such as one ending in
    // id/view_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
