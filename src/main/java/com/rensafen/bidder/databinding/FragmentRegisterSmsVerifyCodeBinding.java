/*
 * Binds the fragment_register_sms_verify_code layout: two AppCompatButton fields, an ACEditText
 * for the code, an ACSpannableTextView, a content frame and the included navigation bar binding.
 * Both inflate overloads end in bind, which resolves the views one by one in a fixed order. It
 * either builds the instance from all of them or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;
import com.rensafen.bidder.widgets.layout.FragmentTranslateLayout;

public final class FragmentRegisterSmsVerifyCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's root has to be a FragmentTranslateLayout for bind's cast to
   * succeed.
   */
  @NonNull
  private final FragmentTranslateLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnSendVerifyCode;

  @NonNull
  public final ACEditText etSmsVerifyCode;

  @NonNull
  public final NavigationbarBinding navBar;

  @NonNull
  public final ACSpannableTextView tvVerifyMobile;

  @NonNull
  public final FrameLayout viewContent;

  /**
   * Private constructor; bind is its only caller and passes views only after checking that none is
   * null.
   */
  private FragmentRegisterSmsVerifyCodeBinding(@NonNull FragmentTranslateLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatButton btnSendVerifyCode,
      @NonNull ACEditText etSmsVerifyCode, @NonNull NavigationbarBinding navBar,
      @NonNull ACSpannableTextView tvVerifyMobile, @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSendVerifyCode = btnSendVerifyCode;
    this.etSmsVerifyCode = etSmsVerifyCode;
    this.navBar = navBar;
    this.tvVerifyMobile = tvVerifyMobile;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FragmentTranslateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterSmsVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, so the root is built without a
    // parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterSmsVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_sms_verify_code, parent, false);
    // Attachment is done by hand after inflating detached, so root keeps pointing at the layout's
    // own root view, which bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterSmsVerifyCodeBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup jumps past the constructor call to the throw; id still names
    // the lookup that failed.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_send_verify_code;
      AppCompatButton btnSendVerifyCode = rootView.findViewById(id);
      if (btnSendVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_sms_verify_code;
      ACEditText etSmsVerifyCode = rootView.findViewById(id);
      if (etSmsVerifyCode == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      // Wraps the view found at nav_bar in its own binding, so callers reach the navigation bar's
      // children through navBar.
      NavigationbarBinding binding_navBar = NavigationbarBinding.bind(navBar);

      id = R.id.tv_verify_mobile;
      ACSpannableTextView tvVerifyMobile = rootView.findViewById(id);
      if (tvVerifyMobile == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      return new FragmentRegisterSmsVerifyCodeBinding((FragmentTranslateLayout) rootView, btnConfirm,
          btnSendVerifyCode, etSmsVerifyCode, binding_navBar, tvVerifyMobile, viewContent);
    }
    // Example: with btn_confirm present but btn_send_verify_code absent, the block exits at the
    // second lookup with id set to R.id.btn_send_verify_code, and that resource name ends up in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
