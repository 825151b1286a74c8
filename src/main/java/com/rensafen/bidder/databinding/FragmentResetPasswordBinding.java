/*
 * Binds the fragment_reset_password layout, giving typed final fields for a confirm button, a
 * password input, three step ImageViews, two step TextViews, a LinearLayout, a divider View, a
 * content frame and the included navigation bar binding. inflate creates the tree and calls bind;
 * bind can also be called on a root obtained elsewhere. bind checks eleven ids in a fixed order
 * and constructs the object only if all are found. Otherwise it throws, naming the first one
 * missing.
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
import com.rensafen.bidder.widgets.layout.FragmentTranslateLayout;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final FragmentTranslateLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ACEditText etPassword;

  @NonNull
  public final ImageView ivSteps1;

  @NonNull
  public final ImageView ivSteps2;

  @NonNull
  public final ImageView ivSteps3;

  @NonNull
  public final LinearLayout llTableCell;

  @NonNull
  public final NavigationbarBinding navBar;

  @NonNull
  public final TextView tvSteps1;

  @NonNull
  public final TextView tvSteps3;

  /**
   * Typed as a plain View, so the lookup for v_divide_line accepts whatever view class the layout
   * uses at that id.
   */
  @NonNull
  public final View vDivideLine;

  @NonNull
  public final FrameLayout viewContent;

  /**
   * Private; bind is the only path to a new instance, and it passes views only after confirming
   * none is null.
   */
  private FragmentResetPasswordBinding(@NonNull FragmentTranslateLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull ACEditText etPassword,
      @NonNull ImageView ivSteps1, @NonNull ImageView ivSteps2, @NonNull ImageView ivSteps3,
      @NonNull LinearLayout llTableCell, @NonNull NavigationbarBinding navBar,
      @NonNull TextView tvSteps1, @NonNull TextView tvSteps3, @NonNull View vDivideLine,
      @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etPassword = etPassword;
    this.ivSteps1 = ivSteps1;
    this.ivSteps2 = ivSteps2;
    this.ivSteps3 = ivSteps3;
    this.llTableCell = llTableCell;
    this.navBar = navBar;
    this.tvSteps1 = tvSteps1;
    this.tvSteps3 = tvSteps3;
    this.vDivideLine = vDivideLine;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FragmentTranslateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the three-argument overload is the one that lets a
    // container supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root even when parent is non-null,
    // while still using parent to build its layout params; attaching is done explicitly
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break from this labeled block leaves id at the view that was
    // not found; views later in the order are never searched.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_password;
      ACEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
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
      // The include is bound through NavigationbarBinding, so its children are reached via navBar
      // rather than by further lookups here.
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

      // Reached only when all eleven lookups succeeded; the cast to FragmentTranslateLayout throws
      // ClassCastException if the root is of another type.
      return new FragmentResetPasswordBinding((FragmentTranslateLayout) rootView, btnConfirm,
          etPassword, ivSteps1, ivSteps2, ivSteps3, llTableCell, binding_navBar, tvSteps1, tvSteps3,
          vDivideLine, viewContent);
    }
    // For example, a layout lacking ll_table_cell passes the first five checks and breaks at the
    // sixth, so the message carries the resource name of R.id.ll_table_cell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
