/*
 * Binds the fragment_reset_password_sms_code layout to typed final fields: two buttons, an
 * ACEditText for the code, three step ImageViews, three TextViews, a content frame and the
 * included navigation bar binding. inflate produces the view tree and defers to bind, which
 * searches the root for each of eleven ids in turn. The instance is constructed only after all are
 * found; the first miss stops the search and throws with that id's resource name.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.widgets.layout.FragmentTranslateLayout;

public final class FragmentResetPasswordSmsCodeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it must be a FragmentTranslateLayout, because bind casts it.
   */
  @NonNull
  private final FragmentTranslateLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnSmsCode;

  @NonNull
  public final ACEditText etSmsCode;

  @NonNull
  public final ImageView ivSteps1;

  @NonNull
  public final ImageView ivSteps2;

  @NonNull
  public final ImageView ivSteps3;

  /**
   * Binding object for the included navigation bar, built from the nav_bar view inside bind.
   */
  @NonNull
  public final NavigationbarBinding navBar;

  @NonNull
  public final TextView tvSmsCode;

  @NonNull
  public final TextView tvSteps1;

  @NonNull
  public final TextView tvSteps3;

  @NonNull
  public final FrameLayout viewContent;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes views only after every
   * null check has passed.
   */
  private FragmentResetPasswordSmsCodeBinding(@NonNull FragmentTranslateLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatButton btnSmsCode,
      @NonNull ACEditText etSmsCode, @NonNull ImageView ivSteps1, @NonNull ImageView ivSteps2,
      @NonNull ImageView ivSteps3, @NonNull NavigationbarBinding navBar, @NonNull TextView tvSmsCode,
      @NonNull TextView tvSteps1, @NonNull TextView tvSteps3, @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSmsCode = btnSmsCode;
    this.etSmsCode = etSmsCode;
    this.ivSteps1 = ivSteps1;
    this.ivSteps2 = ivSteps2;
    this.ivSteps3 = ivSteps3;
    this.navBar = navBar;
    this.tvSmsCode = tvSmsCode;
    this.tvSteps1 = tvSteps1;
    this.tvSteps3 = tvSteps3;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FragmentTranslateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value as the layout's own root even if parent is set,
    // while parent still shapes its layout params; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_reset_password_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordSmsCodeBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the throw; since id is set just before each lookup, it
    // names the view that was missing.
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_sms_code;
      AppCompatButton btnSmsCode = rootView.findViewById(id);
      if (btnSmsCode == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      ACEditText etSmsCode = rootView.findViewById(id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.iv_steps_1;
      ImageView ivSteps1 = rootView.findViewById(id);
      if (ivSteps1 == null) {
        break missingId;
      }

      id = R.id.iv_steps_2;
      ImageView ivSteps2 = rootView.findViewById(id);
      if (ivSteps2 == null) {
        break missingId;
      }

      id = R.id.iv_steps_3;
      ImageView ivSteps3 = rootView.findViewById(id);
      if (ivSteps3 == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      // The nav_bar view is wrapped in its own binding so the navigation bar's children are
      // exposed through navBar.
      NavigationbarBinding binding_navBar = NavigationbarBinding.bind(navBar);

      id = R.id.tv_sms_code;
      TextView tvSmsCode = rootView.findViewById(id);
      if (tvSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_steps_1;
      TextView tvSteps1 = rootView.findViewById(id);
      if (tvSteps1 == null) {
        break missingId;
      }

      id = R.id.tv_steps_3;
      TextView tvSteps3 = rootView.findViewById(id);
      if (tvSteps3 == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast fails with ClassCastException if
      // the root is not a FragmentTranslateLayout.
      return new FragmentResetPasswordSmsCodeBinding((FragmentTranslateLayout) rootView, btnNext,
          btnSmsCode, etSmsCode, ivSteps1, ivSteps2, ivSteps3, binding_navBar, tvSmsCode, tvSteps1,
          tvSteps3, viewContent);
    }
    // Example: if et_sms_code is absent, both buttons are found, the third lookup returns null, id
    // is R.id.et_sms_code, and the message is the fixed prefix followed by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
