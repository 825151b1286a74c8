/*
 * Wraps the im_browser_pager_navigationbar layout, whose root is a RelativeLayout, and exposes its
 * number_tv text view, pick_picture_send_btn button and return_btn image button, plus the root
 * again as titleBarRl. Callers get an instance from either inflate overload, which inflates and
 * optionally attaches the layout before delegating to bind, or from bind directly on an existing
 * view. bind checks the three child IDs in field order and throws NullPointerException on the
 * first that is absent.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ImBrowserPagerNavigationbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final Button pickPictureSendBtn;

  @NonNull
  public final ImageButton returnBtn;

  /**
   * Same object as rootView: bind assigns the root to it without a lookup.
   */
  @NonNull
  public final RelativeLayout titleBarRl;

  private ImBrowserPagerNavigationbarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView numberTv, @NonNull Button pickPictureSendBtn,
      @NonNull ImageButton returnBtn, @NonNull RelativeLayout titleBarRl) {
    this.rootView = rootView;
    this.numberTv = numberTv;
    this.pickPictureSendBtn = pickPictureSendBtn;
    this.returnBtn = returnBtn;
    this.titleBarRl = titleBarRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImBrowserPagerNavigationbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImBrowserPagerNavigationbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_browser_pager_navigationbar, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly; the
    // root is added before bind runs its checks.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImBrowserPagerNavigationbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in field order, so when several IDs are absent only the first, number_tv, is
      // named in the exception.
      TextView numberTv = rootView.findViewById(R.id.number_tv);
      if (numberTv == null) {
        id = R.id.number_tv;
        break missingId;
      }

      Button pickPictureSendBtn = rootView.findViewById(R.id.pick_picture_send_btn);
      if (pickPictureSendBtn == null) {
        id = R.id.pick_picture_send_btn;
        break missingId;
      }

      ImageButton returnBtn = rootView.findViewById(R.id.return_btn);
      if (returnBtn == null) {
        id = R.id.return_btn;
        break missingId;
      }

      // No findViewById and no null check here, because the root view itself fills this field, so
      // it can never be reported missing. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout titleBarRl = (RelativeLayout) rootView;

      return new ImBrowserPagerNavigationbarBinding((RelativeLayout) rootView, numberTv,
          pickPictureSendBtn, returnBtn, titleBarRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
