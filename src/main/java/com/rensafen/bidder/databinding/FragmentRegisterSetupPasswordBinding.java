/*
 * Binds the fragment_register_setup_password layout to an object with typed final fields for a
 * completion button, two ACEditText inputs, a text view, a content frame and the included
 * navigation bar. Callers either use inflate, which builds the view tree and passes its root to
 * bind, or hand an already inflated root straight to bind. bind resolves every required id before
 * the private constructor runs, so a returned instance never holds a null view.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.widgets.layout.FragmentTranslateLayout;

public final class FragmentRegisterSetupPasswordBinding implements ViewBinding {
  /**
   * The root must be a FragmentTranslateLayout, because bind casts the view it is given to that
   * type.
   */
  @NonNull
  private final FragmentTranslateLayout rootView;

  @NonNull
  public final AppCompatButton btnComplete;

  @NonNull
  public final ACEditText etConfirmPassword;

  @NonNull
  public final ACEditText etPassword;

  /**
   * Holds the navigation bar's own binding, made by NavigationbarBinding.bind from the view with
   * id nav_bar, not that view itself.
   */
  @NonNull
  public final NavigationbarBinding navBar;

  @NonNull
  public final TextView tvIgnorePass;

  @NonNull
  public final FrameLayout viewContent;

  /**
   * Private, so instances come only from bind after each view has been found.
   */
  private FragmentRegisterSetupPasswordBinding(@NonNull FragmentTranslateLayout rootView,
      @NonNull AppCompatButton btnComplete, @NonNull ACEditText etConfirmPassword,
      @NonNull ACEditText etPassword, @NonNull NavigationbarBinding navBar,
      @NonNull TextView tvIgnorePass, @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.navBar = navBar;
    this.tvIgnorePass = tvIgnorePass;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FragmentTranslateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterSetupPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterSetupPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still supplies layout params
    // for the root, and the call returns the layout's root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_register_setup_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterSetupPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; because id is
    // assigned just before each lookup, it then holds the id of the first view that was not found.
    missingId: {
      id = R.id.btn_complete;
      AppCompatButton btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      ACEditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      ACEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      NavigationbarBinding binding_navBar = NavigationbarBinding.bind(navBar);

      id = R.id.tv_ignore_pass;
      TextView tvIgnorePass = rootView.findViewById(id);
      if (tvIgnorePass == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      return new FragmentRegisterSetupPasswordBinding((FragmentTranslateLayout) rootView,
          btnComplete, etConfirmPassword, etPassword, binding_navBar, tvIgnorePass, viewContent);
    }
    // Example: if btn_complete and et_confirm_password are found but et_password is not, id is
    // R.id.et_password here and getResourceName turns it into the package:type/entry name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
