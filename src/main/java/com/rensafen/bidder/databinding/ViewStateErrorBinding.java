/*
 * Binds the view_state_error layout: inflate creates the views and bind fills four typed fields,
 * the root itself plus a reload button, an icon and a description text. Any required child that
 * findViewById cannot find stops the labeled block and raises a NullPointerException naming that
 * id.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ViewStateErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, taken from the root instead of a child lookup.
   */
  @NonNull
  public final LinearLayout viewError;

  @NonNull
  public final AppCompatButton viewErrorBtnReload;

  @NonNull
  public final AppCompatImageView viewErrorIvIcon;

  @NonNull
  public final AppCompatTextView viewErrorTvDesc;

  private ViewStateErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout viewError,
      @NonNull AppCompatButton viewErrorBtnReload, @NonNull AppCompatImageView viewErrorIvIcon,
      @NonNull AppCompatTextView viewErrorTvDesc) {
    this.rootView = rootView;
    this.viewError = viewError;
    this.viewErrorBtnReload = viewErrorBtnReload;
    this.viewErrorIvIcon = viewErrorIvIcon;
    this.viewErrorTvDesc = viewErrorTvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStateErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater only borrows the parent for layout params; addView below
    // attaches it, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.view_state_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStateErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when children are also missing.
      LinearLayout viewError = (LinearLayout) rootView;

      id = R.id.view_error_btn_reload;
      AppCompatButton viewErrorBtnReload = rootView.findViewById(id);
      if (viewErrorBtnReload == null) {
        break missingId;
      }

      id = R.id.view_error_iv_icon;
      AppCompatImageView viewErrorIvIcon = rootView.findViewById(id);
      if (viewErrorIvIcon == null) {
        break missingId;
      }

      // Last check; once it passes, every field is non-null, as the NonNull annotations on the
      // fields state.
      id = R.id.view_error_tv_desc;
      AppCompatTextView viewErrorTvDesc = rootView.findViewById(id);
      if (viewErrorTvDesc == null) {
        break missingId;
      }

      return new ViewStateErrorBinding((LinearLayout) rootView, viewError, viewErrorBtnReload,
          viewErrorIvIcon, viewErrorTvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
