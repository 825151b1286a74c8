/*
 * Binds the item_login_help_forget_password layout: a ConstraintLayout root, a TextView label and
 * a divider looked up as a plain View. Callers either inflate the layout, which delegates to bind,
 * or bind an existing tree. In both cases the object is built only after both children are found.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ItemLoginHelpForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final View vDivide;

  private ItemLoginHelpForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLabel, @NonNull View vDivide) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginHelpForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginHelpForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout parameters; false keeps the inflater
    // from attaching it.
    View root = inflater.inflate(R.layout.item_login_help_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginHelpForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.v_divide;
      // Typed as View, so any view class carrying v_divide is accepted. tv_label must be a
      // TextView, or the typed lookup fails with ClassCastException.
      View vDivide = rootView.findViewById(id);
      if (vDivide == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a missing child is reported before
      // a wrong root type would be.
      return new ItemLoginHelpForgetPasswordBinding((ConstraintLayout) rootView, tvLabel, vDivide);
    }
    // getResourceName turns the failing integer ID into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
