/*
 * Turns the fragment_shop_center layout into one object with typed fields for its views. Its
 * fields are a new-shop button, top and bottom LinearLayouts, a nav bar, a RecyclerView list, one
 * SegmentedControl, five Segmented views, an empty-state TextView and a ConstraintLayout content
 * area. inflate creates the tree from the layout and passes its root to bind. bind resolves
 * thirteen IDs in alphabetical order, wraps nav_bar in a NavigationbarBinding, and only then calls
 * the fourteen-argument private constructor. Because bind either returns a complete object or
 * throws, every public field of a returned instance refers to a real view.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.widgets.layout.FragmentTranslateLayout;
import com.rensafen.bidder.widgets.segmented.Segmented;
import com.rensafen.bidder.widgets.segmented.SegmentedControl;

/**
 * 门店中心
 */
public final class FragmentShopCenterBinding implements ViewBinding {
  /**
   * The root must be a FragmentTranslateLayout, because bind casts to that type without checking
   * it first.
   */
  @NonNull
  private final FragmentTranslateLayout rootView;

  @NonNull
  public final AppCompatButton btnNewShop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Wraps the nav bar view in its own binding, so its sub-views are reached through this object
   * instead of through rootView.
   */
  @NonNull
  public final NavigationbarBinding navBar;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The five Segmented fields share one type, so only the ID each was looked up by tells them
   * apart.
   */
  @NonNull
  public final Segmented sgComplete;

  /**
   * A different type from the five Segmented fields; it is looked up by the sg_control ID.
   */
  @NonNull
  public final SegmentedControl sgControl;

  @NonNull
  public final Segmented sgModify;

  @NonNull
  public final Segmented sgNoPass;

  @NonNull
  public final Segmented sgUnderReview;

  @NonNull
  public final Segmented sgUndone;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final ConstraintLayout viewContent;

  private FragmentShopCenterBinding(@NonNull FragmentTranslateLayout rootView,
      @NonNull AppCompatButton btnNewShop, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTop, @NonNull NavigationbarBinding navBar,
      @NonNull RecyclerView rvList, @NonNull Segmented sgComplete,
      @NonNull SegmentedControl sgControl, @NonNull Segmented sgModify, @NonNull Segmented sgNoPass,
      @NonNull Segmented sgUnderReview, @NonNull Segmented sgUndone, @NonNull TextView tvEmpty,
      @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.btnNewShop = btnNewShop;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.navBar = navBar;
    this.rvList = rvList;
    this.sgComplete = sgComplete;
    this.sgControl = sgControl;
    this.sgModify = sgModify;
    this.sgNoPass = sgNoPass;
    this.sgUnderReview = sgUnderReview;
    this.sgUndone = sgUndone;
    this.tvEmpty = tvEmpty;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FragmentTranslateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params. Attaching is left to the step below
    // so that root stays the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_shop_center, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent would fail here, so callers must pass a parent
      // whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The lookups run in ID name order, from btn_new_shop through view_content. When several views
    // are missing, only the first in that order is reported. For example, if both sg_modify and
    // tv_empty are absent, the break fires at sg_modify and tv_empty is never checked.
    missingId: {
      id = R.id.btn_new_shop;
      AppCompatButton btnNewShop = rootView.findViewById(id);
      if (btnNewShop == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      // The nav bar binding is created as soon as its view is found, before the remaining lookups.
      // If a later view is missing, this object is discarded along with everything else.
      NavigationbarBinding binding_navBar = NavigationbarBinding.bind(navBar);

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sg_complete;
      Segmented sgComplete = rootView.findViewById(id);
      if (sgComplete == null) {
        break missingId;
      }

      id = R.id.sg_control;
      SegmentedControl sgControl = rootView.findViewById(id);
      if (sgControl == null) {
        break missingId;
      }

      id = R.id.sg_modify;
      Segmented sgModify = rootView.findViewById(id);
      if (sgModify == null) {
        break missingId;
      }

      id = R.id.sg_no_pass;
      Segmented sgNoPass = rootView.findViewById(id);
      if (sgNoPass == null) {
        break missingId;
      }

      id = R.id.sg_under_review;
      Segmented sgUnderReview = rootView.findViewById(id);
      if (sgUnderReview == null) {
        break missingId;
      }

      id = R.id.sg_undone;
      Segmented sgUndone = rootView.findViewById(id);
      if (sgUndone == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // Five arguments are of type Segmented, so swapping two of them would still compile. This
      // order must match the constructor's parameter list exactly.
      return new FragmentShopCenterBinding((FragmentTranslateLayout) rootView, btnNewShop, llBottom,
          llTop, binding_navBar, rvList, sgComplete, sgControl, sgModify, sgNoPass,
          sgUnderReview, sgUndone, tvEmpty, viewContent);
    }
    // id still holds the ID whose lookup returned null, because each step assigns id before its
    // lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
