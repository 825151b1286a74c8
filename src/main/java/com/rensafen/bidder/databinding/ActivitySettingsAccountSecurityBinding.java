/*
 * Inflates or wraps the activity_settings_account_security layout and keeps typed references to
 * its two RelativeLayout rows and their icons and text views. The root is a LinearLayoutCompat and
 * is exposed through getRoot. Both inflate overloads end in bind, the only path that builds an
 * instance. bind resolves each ID in alphabetical order and throws a NullPointerException naming
 * the first one it cannot find. After construction no reference changes, so a binding stays tied
 * to the view tree it was built from.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ActivitySettingsAccountSecurityBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the root to LinearLayoutCompat before
   * storing it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivChangeBinding;

  @NonNull
  public final ImageView ivLoginPwd;

  @NonNull
  public final RelativeLayout rlChangeBinding;

  @NonNull
  public final RelativeLayout rlLoginPwd;

  @NonNull
  public final TextView tvBindingMobile;

  @NonNull
  public final TextView tvChangeBinding;

  @NonNull
  public final TextView tvLoginPwd;

  @NonNull
  public final TextView tvLoginPwdLabel;

  /**
   * Private, so only bind constructs instances, and only after each view below has been found.
   */
  private ActivitySettingsAccountSecurityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivChangeBinding, @NonNull ImageView ivLoginPwd,
      @NonNull RelativeLayout rlChangeBinding, @NonNull RelativeLayout rlLoginPwd,
      @NonNull TextView tvBindingMobile, @NonNull TextView tvChangeBinding,
      @NonNull TextView tvLoginPwd, @NonNull TextView tvLoginPwdLabel) {
    this.rootView = rootView;
    this.ivChangeBinding = ivChangeBinding;
    this.ivLoginPwd = ivLoginPwd;
    this.rlChangeBinding = rlChangeBinding;
    this.rlLoginPwd = rlLoginPwd;
    this.tvBindingMobile = tvBindingMobile;
    this.tvChangeBinding = tvChangeBinding;
    this.tvLoginPwd = tvLoginPwd;
    this.tvLoginPwdLabel = tvLoginPwdLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
    // applied until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested; the parent only supplies layout params,
    // and adding to it happens next so that bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.activity_settings_account_security, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsAccountSecurityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends in an exception.
    int id;
    // Each break exits the block with id still set to the lookup that failed; the return inside
    // the block runs only when all lookups succeed.
    missingId: {
      id = R.id.iv_change_binding;
      ImageView ivChangeBinding = rootView.findViewById(id);
      if (ivChangeBinding == null) {
        break missingId;
      }

      id = R.id.iv_login_pwd;
      ImageView ivLoginPwd = rootView.findViewById(id);
      if (ivLoginPwd == null) {
        break missingId;
      }

      id = R.id.rl_change_binding;
      RelativeLayout rlChangeBinding = rootView.findViewById(id);
      if (rlChangeBinding == null) {
        break missingId;
      }

      id = R.id.rl_login_pwd;
      RelativeLayout rlLoginPwd = rootView.findViewById(id);
      if (rlLoginPwd == null) {
        break missingId;
      }

      id = R.id.tv_binding_mobile;
      // findViewById searches the root and its descendants, and if an ID appears more than once it
      // returns the first match it reaches.
      TextView tvBindingMobile = rootView.findViewById(id);
      if (tvBindingMobile == null) {
        break missingId;
      }

      id = R.id.tv_change_binding;
      TextView tvChangeBinding = rootView.findViewById(id);
      if (tvChangeBinding == null) {
        break missingId;
      }

      id = R.id.tv_login_pwd;
      TextView tvLoginPwd = rootView.findViewById(id);
      if (tvLoginPwd == null) {
        break missingId;
      }

      id = R.id.tv_login_pwd_label;
      TextView tvLoginPwdLabel = rootView.findViewById(id);
      if (tvLoginPwdLabel == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayoutCompat; any other root class throws
      // ClassCastException here instead of the missing-view error.
      return new ActivitySettingsAccountSecurityBinding((LinearLayoutCompat) rootView,
          ivChangeBinding, ivLoginPwd, rlChangeBinding, rlLoginPwd, tvBindingMobile,
          tvChangeBinding, tvLoginPwd, tvLoginPwdLabel);
    }
    // Builds the message from the full resource name, so a missing rl_login_pwd gives a message
    // ending in :id/rl_login_pwd. Later IDs are not checked once one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
