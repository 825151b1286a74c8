/*
 * Binds the activity_introduce layout under a ConstraintLayout root, exposing a Button, six
 * ImageViews, a LinearLayout, four TextViews and a nested NavigationbarBinding for the nav_bar
 * view. The inflate methods load the layout unattached, optionally add it to a parent, and pass
 * the root to bind. bind checks the thirteen child IDs in the order of the constructor's
 * parameters and wraps nav_bar in its binding. It then either constructs the binding with every
 * reference or throws a NullPointerException naming the first ID that was not found.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ActivityIntroduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ImageView iconCate;

  @NonNull
  public final ImageView iconCost;

  @NonNull
  public final ImageView iconQualifi;

  @NonNull
  public final ImageView iconShop;

  @NonNull
  public final ImageView ivClientFlow;

  @NonNull
  public final ImageView ivSettledOrder;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * A binding object for the included navigation bar view rather than the view itself, set in bind
   * from NavigationbarBinding.bind.
   */
  @NonNull
  public final NavigationbarBinding navBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  private ActivityIntroduceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply,
      @NonNull ImageView iconCate, @NonNull ImageView iconCost, @NonNull ImageView iconQualifi,
      @NonNull ImageView iconShop, @NonNull ImageView ivClientFlow,
      @NonNull ImageView ivSettledOrder, @NonNull LinearLayout llBottom,
      @NonNull NavigationbarBinding navBar, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.iconCate = iconCate;
    this.iconCost = iconCost;
    this.iconQualifi = iconQualifi;
    this.iconShop = iconShop;
    this.ivClientFlow = ivClientFlow;
    this.ivSettledOrder = ivSettledOrder;
    this.llBottom = llBottom;
    this.navBar = navBar;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this call return the layout root. With true it would
    // return parent, and the cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.activity_introduce, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the one-argument inflate passes null together with false, so
      // it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was missing.
    // For example, if only tv_title3 is absent, the first eleven lookups succeed, the break
    // happens at the twelfth, and tv_title4 is never looked up.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.icon_cate;
      ImageView iconCate = rootView.findViewById(id);
      if (iconCate == null) {
        break missingId;
      }

      id = R.id.icon_cost;
      ImageView iconCost = rootView.findViewById(id);
      if (iconCost == null) {
        break missingId;
      }

      id = R.id.icon_qualifi;
      ImageView iconQualifi = rootView.findViewById(id);
      if (iconQualifi == null) {
        break missingId;
      }

      id = R.id.icon_shop;
      ImageView iconShop = rootView.findViewById(id);
      if (iconShop == null) {
        break missingId;
      }

      id = R.id.iv_client_flow;
      ImageView ivClientFlow = rootView.findViewById(id);
      if (ivClientFlow == null) {
        break missingId;
      }

      id = R.id.iv_settled_order;
      ImageView ivSettledOrder = rootView.findViewById(id);
      if (ivSettledOrder == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      // The nested binding is created only after nav_bar is found; the title lookups that follow
      // still run, and can still fail, after it.
      NavigationbarBinding binding_navBar = NavigationbarBinding.bind(navBar);

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all child views were found.
      return new ActivityIntroduceBinding((ConstraintLayout) rootView, btnApply, iconCate, iconCost,
          iconQualifi, iconShop, ivClientFlow, ivSettledOrder, llBottom, binding_navBar, tvTitle,
          tvTitle2, tvTitle3, tvTitle4);
    }
    // Reached only through a break; getResourceName gives a name of the form package:id/entry for
    // the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
