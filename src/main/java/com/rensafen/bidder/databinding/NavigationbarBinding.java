/*
 * Binds the navigation bar layout: a ConstraintLayout root holding a left, a second left and a
 * right button, a NavigationBar view, a title and a shadow view. inflate builds this tree and
 * calls bind, which finds the six children by id in a fixed order and throws NullPointerException
 * naming the first one missing. Only a fully resolved lookup yields an instance, so callers get
 * every view non-null.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.NavigationBar;

public final class NavigationbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnLeft2;

  @NonNull
  public final Button btnRight;

  /**
   * Found by id under the root like the other children, not taken from the root itself.
   */
  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vShadow;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private NavigationbarBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnLeft2, @NonNull Button btnRight, @NonNull NavigationBar navigationBar,
      @NonNull TextView tvTitle, @NonNull View vShadow) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnLeft2 = btnLeft2;
    this.btnRight = btnRight;
    this.navigationBar = navigationBar;
    this.tvTitle = tvTitle;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the bar detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the call return the bar root; addView below then attaches it, which fails
    // if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.navigationbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order is btn_left, btn_left2, btn_right, navigation_bar, tv_title, v_shadow; if btn_right
    // and v_shadow are both absent, only btn_right is named.
    missingId: {
      id = R.id.btn_left;
      Button btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_left2;
      Button btnLeft2 = rootView.findViewById(id);
      if (btnLeft2 == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      // Throws ClassCastException if the view with this id is not a NavigationBar.
      NavigationBar navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_shadow;
      View vShadow = rootView.findViewById(id);
      if (vShadow == null) {
        break missingId;
      }

      // Requires the view passed to bind to be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new NavigationbarBinding((ConstraintLayout) rootView, btnLeft, btnLeft2, btnRight,
          navigationBar, tvTitle, vShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
