/*
 * Binds the views of the item_recyclerview_detail layout to typed fields: an indicator image and
 * two text views, plus the root. The inflate overloads create the view tree and pass its root to
 * bind. bind finds each child by ID, gives up at the first one missing, and otherwise returns a
 * new instance. The root must be a ConstraintLayout, and it serves both as rootView and as
 * clItemRecyclerview.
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

public final class ItemRecyclerviewDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind fills it by casting the root, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clItemRecyclerview;

  @NonNull
  public final AppCompatImageView ivIndicator;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemRecyclerviewDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRecyclerview, @NonNull AppCompatImageView ivIndicator,
      @NonNull AppCompatTextView tvDetail, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clItemRecyclerview = clItemRecyclerview;
    this.ivIndicator = ivIndicator;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params here. Attaching is done by addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recyclerview_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it identifies the absent view. Checks
    // go iv_indicator, tv_detail, tv_title, and the first failure wins.
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException, before any ID
      // is checked.
      ConstraintLayout clItemRecyclerview = (ConstraintLayout) rootView;

      id = R.id.iv_indicator;
      AppCompatImageView ivIndicator = rootView.findViewById(id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      AppCompatTextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRecyclerviewDetailBinding((ConstraintLayout) rootView, clItemRecyclerview,
          ivIndicator, tvDetail, tvTitle);
    }
    // For example, with iv_indicator present and tv_detail absent, id is R.id.tv_detail, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
