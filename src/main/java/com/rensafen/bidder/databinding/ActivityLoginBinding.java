/*
 * Binds the activity_login layout, rooted in a LinearLayout, to a tab strip, a divider view and a
 * view pager. Inflation funnels into bind, which checks the three ids in turn and throws on the
 * first one missing, so a returned instance never holds a null view.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.rensafen.bidder.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlLogin;

  @NonNull
  public final View vDivideLine;

  @NonNull
  public final ViewPager vpLogin;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tlLogin,
      @NonNull View vDivideLine, @NonNull ViewPager vpLogin) {
    this.rootView = rootView;
    this.tlLogin = tlLogin;
    this.vDivideLine = vDivideLine;
    this.vpLogin = vpLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tl_login;
      TabLayout tlLogin = rootView.findViewById(id);
      if (tlLogin == null) {
        break missingId;
      }

      id = R.id.v_divide_line;
      // Looked up as a plain View, so a widget of any type carrying this id satisfies the check.
      View vDivideLine = rootView.findViewById(id);
      if (vDivideLine == null) {
        break missingId;
      }

      id = R.id.vp_login;
      ViewPager vpLogin = rootView.findViewById(id);
      if (vpLogin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException rather than with the missing-id error below.
      return new ActivityLoginBinding((LinearLayout) rootView, tlLogin, vDivideLine, vpLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
