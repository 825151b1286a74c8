/*
 * Binds the fragment_register_mobile layout, whose root is a FragmentTranslateLayout, to seven
 * children. One of them, nav_bar, is an included layout wrapped in a NavigationbarBinding. The
 * inflate overloads create the view and call bind. bind resolves the seven ids in a fixed order
 * and builds the nested navigation binding as soon as nav_bar is found. It throws a
 * NullPointerException naming the first id that cannot be resolved, and it constructs this binding
 * only after every lookup has succeeded.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;
import com.rensafen.bidder.widgets.layout.FragmentTranslateLayout;

public final class FragmentRegisterMobileBinding implements ViewBinding {
  @NonNull
  private final FragmentTranslateLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final ACEditText etMobile;

  /**
   * Holds a child binding for the included navigation bar rather than the raw View found by id.
   */
  @NonNull
  public final NavigationbarBinding navBar;

  @NonNull
  public final TextView tvBackLogin;

  @NonNull
  public final ACSpannableTextView tvProtocolText;

  @NonNull
  public final FrameLayout viewContent;

  private FragmentRegisterMobileBinding(@NonNull FragmentTranslateLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull CheckBox cbProtocol, @NonNull ACEditText etMobile,
      @NonNull NavigationbarBinding navBar, @NonNull TextView tvBackLogin,
      @NonNull ACSpannableTextView tvProtocolText, @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbProtocol = cbProtocol;
    this.etMobile = etMobile;
    this.navBar = navBar;
    this.tvBackLogin = tvBackLogin;
    this.tvProtocolText = tvProtocolText;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FragmentTranslateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller receives a detached root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the inflater returns the layout root and not the parent. A non-null
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.fragment_register_mobile, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterMobileBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = rootView.findViewById(id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      ACEditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      // Looked up as a plain View because NavigationbarBinding resolves the included layout's own
      // children.
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      // This runs before tv_back_login, tv_protocol_text and view_content are checked. If one of
      // those is missing, this nested binding is built and then dropped when the method throws.
      NavigationbarBinding binding_navBar = NavigationbarBinding.bind(navBar);

      id = R.id.tv_back_login;
      TextView tvBackLogin = rootView.findViewById(id);
      if (tvBackLogin == null) {
        break missingId;
      }

      id = R.id.tv_protocol_text;
      ACSpannableTextView tvProtocolText = rootView.findViewById(id);
      if (tvProtocolText == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's FragmentTranslateLayout root; another view
      // type throws a ClassCastException.
      return new FragmentRegisterMobileBinding((FragmentTranslateLayout) rootView, btnNext,
          cbProtocol, etMobile, binding_navBar, tvBackLogin, tvProtocolText, viewContent);
    }
    // For example, if the first five lookups pass and tv_protocol_text is absent, id holds
    // tv_protocol_text and view_content is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
