/*
 * Binds the item_apply_open_shop_level layout, a ConstraintLayout root with one radio button and
 * one text view. inflate produces the tree and passes it to bind, which requires both children and
 * returns a binding only if each is found. Otherwise it throws NullPointerException naming the
 * missing id.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ItemApplyOpenShopLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbCheckMark;

  @NonNull
  public final AppCompatTextView tvLevel;

  private ItemApplyOpenShopLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton rbCheckMark, @NonNull AppCompatTextView tvLevel) {
    this.rootView = rootView;
    this.rbCheckMark = rbCheckMark;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyOpenShopLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyOpenShopLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_apply_open_shop_level, parent, false);
    // A true flag requires a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyOpenShopLevelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      // rb_check_mark is checked before tv_level. If both are missing, the error names
      // rb_check_mark only.
      id = R.id.rb_check_mark;
      AppCompatRadioButton rbCheckMark = rootView.findViewById(id);
      if (rbCheckMark == null) {
        break missingId;
      }

      id = R.id.tv_level;
      AppCompatTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      // The cast requires the root of the passed view to be a ConstraintLayout. Any other root
      // throws ClassCastException even though both children were found.
      return new ItemApplyOpenShopLevelBinding((ConstraintLayout) rootView, rbCheckMark, tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
