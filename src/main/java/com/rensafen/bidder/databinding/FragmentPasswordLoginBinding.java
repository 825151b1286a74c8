/*
 * Binds the fragment_password_login layout, a FrameLayout root, to its login button, two
 * ACEditText fields, a help TextView, a content FrameLayout and a nested
 * ViewActivityLoginProtocolBinding. Both inflate overloads produce the view and hand it to bind.
 * bind resolves the six ids in a fixed order and throws a NullPointerException naming the first id
 * that is missing. Only if all are present does it build the nested binding and then this one.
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

public final class FragmentPasswordLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ACEditText etMobile;

  @NonNull
  public final ACEditText etPass;

  @NonNull
  public final TextView tvLoginHelp;

  @NonNull
  public final FrameLayout viewContent;

  /**
   * A child binding for an included layout; the protocol views are reached through it rather than
   * through fields here.
   */
  @NonNull
  public final ViewActivityLoginProtocolBinding viewLoginProtocol;

  private FragmentPasswordLoginBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull ACEditText etMobile, @NonNull ACEditText etPass,
      @NonNull TextView tvLoginHelp, @NonNull FrameLayout viewContent,
      @NonNull ViewActivityLoginProtocolBinding viewLoginProtocol) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etMobile = etMobile;
    this.etPass = etPass;
    this.tvLoginHelp = tvLoginHelp;
    this.viewContent = viewContent;
    this.viewLoginProtocol = viewLoginProtocol;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the returned view is the layout root. A non-null parent affects
    // only the layout params.
    View root = inflater.inflate(R.layout.fragment_password_login, parent, false);
    if (attachToParent) {
      // Reaching this with attachToParent true requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordLoginBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      ACEditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_pass;
      ACEditText etPass = rootView.findViewById(id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.tv_login_help;
      TextView tvLoginHelp = rootView.findViewById(id);
      if (tvLoginHelp == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_login_protocol;
      // Fetched as a plain View because ViewActivityLoginProtocolBinding, not this class, resolves
      // the included layout's children.
      View viewLoginProtocol = rootView.findViewById(id);
      if (viewLoginProtocol == null) {
        break missingId;
      }
      // Built only after every earlier lookup and this null check have passed.
      ViewActivityLoginProtocolBinding binding_viewLoginProtocol = ViewActivityLoginProtocolBinding.bind(viewLoginProtocol);

      // The cast needs rootView to be this layout's FrameLayout root, or a ClassCastException
      // results.
      return new FragmentPasswordLoginBinding((FrameLayout) rootView, btnLogin, etMobile, etPass,
          tvLoginHelp, viewContent, binding_viewLoginProtocol);
    }
    // For example, if the first four lookups succeed and view_content is absent, id equals
    // view_content and view_login_protocol is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
