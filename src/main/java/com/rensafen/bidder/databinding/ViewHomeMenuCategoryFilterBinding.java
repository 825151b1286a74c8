/*
 * Binds the view_home_menu_category_filter layout. Its LinearLayout root contains two Buttons, a
 * nested LinearLayout, a RecyclerView grid, a section TextView and a divider View, each found by
 * id. inflate builds the tree and calls bind. bind checks the six children in a fixed order and
 * stops at the first absent one, then casts the root.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ViewHomeMenuCategoryFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvMenuCategoryFilterGrid;

  @NonNull
  public final TextView tvSection;

  /**
   * Here vDivide is a child found under the v_divide id, not the root as in ViewDivideBinding.
   */
  @NonNull
  public final View vDivide;

  private ViewHomeMenuCategoryFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvMenuCategoryFilterGrid, @NonNull TextView tvSection,
      @NonNull View vDivide) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.llBottom = llBottom;
    this.rvMenuCategoryFilterGrid = rvMenuCategoryFilterGrid;
    this.tvSection = tvSection;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMenuCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMenuCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params. The manual addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_menu_category_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMenuCategoryFilterBinding bind(@NonNull View rootView) {
    // Lookups run in field order: btn_cancel, btn_confirm, ll_bottom,
    // rv_menu_category_filter_grid, tv_section, v_divide. If both tv_section and v_divide are
    // missing, only tv_section is reported, because the first break ends the block.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_menu_category_filter_grid;
      RecyclerView rvMenuCategoryFilterGrid = rootView.findViewById(id);
      if (rvMenuCategoryFilterGrid == null) {
        break missingId;
      }

      id = R.id.tv_section;
      TextView tvSection = rootView.findViewById(id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = rootView.findViewById(id);
      if (vDivide == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, after all six ids have been found.
      return new ViewHomeMenuCategoryFilterBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          llBottom, rvMenuCategoryFilterGrid, tvSection, vDivide);
    }
    // Builds the error from the resource name of whichever id triggered the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
