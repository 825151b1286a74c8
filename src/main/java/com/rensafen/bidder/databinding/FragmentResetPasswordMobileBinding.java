/*
 * Binds the fragment_reset_password_mobile layout into an object with typed final fields: a next
 * button, a mobile ACEditText, three step ImageViews, two step TextViews, an ACSpannableTextView
 * for tips, a LinearLayout, a divider View, a content frame and the included navigation bar
 * binding. Both inflate overloads route into bind, which looks up twelve ids in a fixed order.
 * Only when every one resolves does it call the private constructor; otherwise it throws a
 * NullPointerException naming the first id it missed.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;
import com.rensafen.bidder.widgets.layout.FragmentTranslateLayout;

public final class FragmentResetPasswordMobileBinding implements ViewBinding {
  /**
   * bind casts the passed view to FragmentTranslateLayout, so the layout's root must be of that
   * type.
   */
  @NonNull
  private final FragmentTranslateLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ACEditText etMobile;

  @NonNull
  public final ImageView ivSteps1;

  @NonNull
  public final ImageView ivSteps2;

  @NonNull
  public final ImageView ivSteps3;

  @NonNull
  public final LinearLayout llTableCell;

  /**
   * The included navigation bar's binding, not the raw nav_bar view.
   */
  @NonNull
  public final NavigationbarBinding navBar;

  @NonNull
  public final TextView tvSteps1;

  @NonNull
  public final TextView tvSteps3;

  @NonNull
  public final ACSpannableTextView tvTips;

  @NonNull
  public final View vDivideLine;

  @NonNull
  public final FrameLayout viewContent;

  /**
   * Private; reached only from bind once all twelve views are in hand.
   */
  private FragmentResetPasswordMobileBinding(@NonNull FragmentTranslateLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull ACEditText etMobile, @NonNull ImageView ivSteps1,
      @NonNull ImageView ivSteps2, @NonNull ImageView ivSteps3, @NonNull LinearLayout llTableCell,
      @NonNull NavigationbarBinding navBar, @NonNull TextView tvSteps1, @NonNull TextView tvSteps3,
      @NonNull ACSpannableTextView tvTips, @NonNull View vDivideLine,
      @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etMobile = etMobile;
    this.ivSteps1 = ivSteps1;
    this.ivSteps2 = ivSteps2;
    this.ivSteps3 = ivSteps3;
    this.llTableCell = llTableCell;
    this.navBar = navBar;
    this.tvSteps1 = tvSteps1;
    this.tvSteps3 = tvSteps3;
    this.tvTips = tvTips;
    this.vDivideLine = vDivideLine;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FragmentTranslateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root is created without a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root, not parent; parent, when
    // given, supplies the root's layout params, and attaching follows only if attachToParent is
    // set.
    View root = inflater.inflate(R.layout.fragment_reset_password_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordMobileBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw below with id still holding the id just searched, so
    // later views are skipped and the error names the first gap.
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      ACEditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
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

      id = R.id.ll_table_cell;
      LinearLayout llTableCell = rootView.findViewById(id);
      if (llTableCell == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      // NavigationbarBinding.bind runs on the found view before the remaining lookups, so its work
      // happens even when a later id is missing and bind ends up throwing.
      NavigationbarBinding binding_navBar = NavigationbarBinding.bind(navBar);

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

      id = R.id.tv_tips;
      // The generic result of findViewById is cast to ACSpannableTextView on assignment, so a
      // different view class at tv_tips fails with ClassCastException rather than reaching the
      // null check.
      ACSpannableTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_divide_line;
      View vDivideLine = rootView.findViewById(id);
      if (vDivideLine == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      return new FragmentResetPasswordMobileBinding((FragmentTranslateLayout) rootView, btnNext,
          etMobile, ivSteps1, ivSteps2, ivSteps3, llTableCell, binding_navBar, tvSteps1, tvSteps3,
          tvTips, vDivideLine, viewContent);
    }
    // Example: a layout whose only missing id is view_content clears all eleven earlier checks,
    // exits at the last one with id equal to R.id.view_content, and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
