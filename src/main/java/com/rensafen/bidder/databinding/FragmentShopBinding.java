/*
 * Turns the fragment_shop layout into one object with typed fields for its views: the scan button,
 * a ConstraintLayout nav bar, its RelativeLayout parent, the title TextView and the content
 * FrameLayout. inflate builds the tree from the layout and passes the root to bind. bind resolves
 * each view by ID in a fixed order and fills the private constructor. The root must be a
 * FrameLayout, and any missing view aborts the whole bind with a NullPointerException naming that
 * ID.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

/**
 * 门店
 */
public final class FragmentShopBinding implements ViewBinding {
  /**
   * bind casts the incoming view to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final ConstraintLayout flNavBar;

  @NonNull
  public final RelativeLayout rlNavBarParent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewContent;

  private FragmentShopBinding(@NonNull FrameLayout rootView, @NonNull Button btnScan,
      @NonNull ConstraintLayout flNavBar, @NonNull RelativeLayout rlNavBarParent,
      @NonNull TextView tvTitle, @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.flNavBar = flNavBar;
    this.rlNavBarParent = rlNavBarParent;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params. Attach is false so the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      // Attaching here rather than in the inflater keeps root pointing at the layout's own top
      // view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The IDs are checked in name order, and id always holds the one last tried. For example, if
    // btn_scan exists but fl_nav_bar is absent, the break leaves id at R.id.fl_nav_bar. The
    // message then ends with getResourceName's package:type/entry form for that ID.
    missingId: {
      id = R.id.btn_scan;
      Button btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.fl_nav_bar;
      ConstraintLayout flNavBar = rootView.findViewById(id);
      if (flNavBar == null) {
        break missingId;
      }

      id = R.id.rl_nav_bar_parent;
      RelativeLayout rlNavBarParent = rootView.findViewById(id);
      if (rlNavBarParent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // The constructor takes views positionally, so this argument order must match its parameter
      // order.
      return new FragmentShopBinding((FrameLayout) rootView, btnScan, flNavBar, rlNavBarParent,
          tvTitle, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
