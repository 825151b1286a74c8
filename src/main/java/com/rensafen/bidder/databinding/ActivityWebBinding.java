/*
 * Binds the web-page activity layout, a ConstraintLayout root with an included navigation bar, a
 * content frame and a ProgressWebView, to typed fields. inflate builds the tree and calls bind.
 * bind resolves nav_bar first and wraps it with NavigationbarBinding, then finds view_content and
 * web_view, returning a binding only when all three exist.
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
import com.rensafen.bidder.other.extension.components.ProgressWebView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationbarBinding navBar;

  @NonNull
  public final FrameLayout viewContent;

  @NonNull
  public final ProgressWebView webView;

  private ActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull NavigationbarBinding navBar,
      @NonNull FrameLayout viewContent, @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.viewContent = viewContent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; with attachToParent true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // navBar is held as a plain View because it is passed on to NavigationbarBinding.bind, which
      // produces the nested binding stored in the navBar field.
      View navBar;
      id = R.id.nav_bar;
      navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      // The nested bind runs before view_content and web_view are looked up, so any exception it
      // throws surfaces ahead of their missing-view checks.
      NavigationbarBinding binding_navBar = NavigationbarBinding.bind(navBar);

      id = R.id.view_content;
      FrameLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.web_view;
      ProgressWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebBinding((ConstraintLayout) rootView, binding_navBar, viewContent,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
