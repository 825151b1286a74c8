/*
 * Binds the item_recyclerview_section_header_footer layout to two typed fields: an indicator image
 * and a section title text view. The inflate overloads build the tree and pass its root to bind.
 * bind looks up both children by ID and only then wraps the root. Unlike the other row bindings,
 * it exposes the root only through getRoot, not as a public field.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ItemRecyclerviewSectionHeaderFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIndicator;

  @NonNull
  public final AppCompatTextView tvSectionTitle;

  private ItemRecyclerviewSectionHeaderFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIndicator, @NonNull AppCompatTextView tvSectionTitle) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewSectionHeaderFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewSectionHeaderFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params that fit that parent. The
    // optional addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_recyclerview_section_header_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewSectionHeaderFooterBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so a break leaves it naming the missing view.
    // iv_indicator is checked first, then tv_section_title.
    missingId: {
      id = R.id.iv_indicator;
      AppCompatImageView ivIndicator = rootView.findViewById(id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      AppCompatTextView tvSectionTitle = rootView.findViewById(id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed. A root of another
      // type therefore fails with a ClassCastException after these checks, rather than through the
      // missing-ID path.
      return new ItemRecyclerviewSectionHeaderFooterBinding((ConstraintLayout) rootView, ivIndicator,
          tvSectionTitle);
    }
    // For example, if tv_section_title is absent, id is R.id.tv_section_title, and its resource
    // name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
