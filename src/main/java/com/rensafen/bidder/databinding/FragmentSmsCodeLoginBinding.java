/*
 * Turns the fragment_sms_code_login layout into one object with typed fields for its views. Those
 * are a login button, an SMS-code button, two ACEditText fields, a content FrameLayout and an
 * included login-protocol view. inflate builds the tree and passes its root to bind. bind resolves
 * each ID in name order and wraps the protocol view in a ViewActivityLoginProtocolBinding before
 * calling the private constructor. If any lookup returns null, bind throws a NullPointerException
 * that names the missing ID, and no instance is returned.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACEditText;

/**
 * 手机号验证码登录
 */
public final class FragmentSmsCodeLoginBinding implements ViewBinding {
  /**
   * The root must be a FrameLayout, because bind casts to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnSmsCode;

  /**
   * etMobile and etSmsCode share a type, so only the ID each was looked up by separates them.
   */
  @NonNull
  public final ACEditText etMobile;

  @NonNull
  public final ACEditText etSmsCode;

  @NonNull
  public final FrameLayout viewContent;

  /**
   * Holds the included view's own binding rather than the view itself, so its children are reached
   * through this object.
   */
  @NonNull
  public final ViewActivityLoginProtocolBinding viewLoginProtocol;

  private FragmentSmsCodeLoginBinding(@NonNull FrameLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnSmsCode, @NonNull ACEditText etMobile, @NonNull ACEditText etSmsCode,
      @NonNull FrameLayout viewContent, @NonNull ViewActivityLoginProtocolBinding viewLoginProtocol
      ) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSmsCode = btnSmsCode;
    this.etMobile = etMobile;
    this.etSmsCode = etSmsCode;
    this.viewContent = viewContent;
    this.viewLoginProtocol = viewLoginProtocol;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root proper layout params. Attach stays false so root is the
    // layout's top view and not parent.
    View root = inflater.inflate(R.layout.fragment_sms_code_login, parent, false);
    if (attachToParent) {
      // This step needs a non-null parent, because it runs whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsCodeLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // IDs are tried in name order, and id records the last one attempted. For example, if
    // btn_login and btn_sms_code are present but et_mobile is absent, the thrown message names
    // et_mobile.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_sms_code;
      Button btnSmsCode = rootView.findViewById(id);
      if (btnSmsCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      ACEditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      ACEditText etSmsCode = rootView.findViewById(id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_login_protocol;
      View viewLoginProtocol = rootView.findViewById(id);
      if (viewLoginProtocol == null) {
        break missingId;
      }
      // The protocol view is bound last, only after every other lookup has succeeded.
      ViewActivityLoginProtocolBinding binding_viewLoginProtocol = ViewActivityLoginProtocolBinding.bind(viewLoginProtocol);

      // etMobile and etSmsCode are both ACEditText, so the order must match the constructor's
      // parameters or the two fields would silently swap.
      return new FragmentSmsCodeLoginBinding((FrameLayout) rootView, btnLogin, btnSmsCode, etMobile,
          etSmsCode, viewContent, binding_viewLoginProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
