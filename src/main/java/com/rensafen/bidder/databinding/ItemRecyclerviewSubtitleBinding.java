/*
 * Binds the item_recyclerview_subtitle layout to typed fields: an indicator image, a title and a
 * subtitle text view, plus the root. The inflate overloads create the tree and delegate to bind.
 * bind finds each child by ID in turn and stops at the first absent one. The ConstraintLayout root
 * is stored both as rootView and as clItemRecyclerview.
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

public final class ItemRecyclerviewSubtitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the root by a cast in bind, so it is the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clItemRecyclerview;

  @NonNull
  public final AppCompatImageView ivIndicator;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemRecyclerviewSubtitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRecyclerview, @NonNull AppCompatImageView ivIndicator,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clItemRecyclerview = clItemRecyclerview;
    this.ivIndicator = ivIndicator;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. When attachToParent is true, parent
    // must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_recyclerview_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewSubtitleBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id takes that view's ID, so on a break it still points at the missing
    // one. Order is iv_indicator, tv_subtitle, tv_title, and only the first gap is reported.
    missingId: {
      // Checked before any lookup: a root of another class throws ClassCastException here.
      ConstraintLayout clItemRecyclerview = (ConstraintLayout) rootView;

      id = R.id.iv_indicator;
      AppCompatImageView ivIndicator = rootView.findViewById(id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRecyclerviewSubtitleBinding((ConstraintLayout) rootView, clItemRecyclerview,
          ivIndicator, tvSubtitle, tvTitle);
    }
    // For example, if iv_indicator and tv_subtitle resolve but tv_title does not, id is
    // R.id.tv_title, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
