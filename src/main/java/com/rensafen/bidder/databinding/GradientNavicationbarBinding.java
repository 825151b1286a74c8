/*
 * Turns the gradient_navicationbar layout into an object with typed fields for its views. The root
 * is a RelativeLayout, and it holds a FrameLayout bar, a back ImageButton and a title TextView.
 * inflate builds the tree and passes the root to bind. bind resolves the three IDs in name order
 * and throws, naming the first missing one, if any lookup returns null.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

/**
 * 渐变导航Bar样式
 */
public final class GradientNavicationbarBinding implements ViewBinding {
  /**
   * bind casts the incoming view to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flNavBar;

  @NonNull
  public final ImageButton ibtnBack;

  @NonNull
  public final TextView tvTitle;

  private GradientNavicationbarBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flNavBar, @NonNull ImageButton ibtnBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flNavBar = flNavBar;
    this.ibtnBack = ibtnBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradientNavicationbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradientNavicationbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.gradient_navicationbar, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which makes a non-null parent a requirement in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradientNavicationbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The order is fl_nav_bar, ibtn_back, tv_title. For example, with fl_nav_bar present and
    // ibtn_back missing, the break leaves id at ibtn_back, and tv_title is never looked up.
    missingId: {
      id = R.id.fl_nav_bar;
      FrameLayout flNavBar = rootView.findViewById(id);
      if (flNavBar == null) {
        break missingId;
      }

      id = R.id.ibtn_back;
      ImageButton ibtnBack = rootView.findViewById(id);
      if (ibtnBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor takes the three views positionally, in the same order they were found.
      return new GradientNavicationbarBinding((RelativeLayout) rootView, flNavBar, ibtnBack,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
