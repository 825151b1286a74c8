/*
 * Binds the item_service_detail_activity_service_content layout to typed fields for a service row:
 * two containers, two images and three text views, one of them an ACSpannableTextView. The inflate
 * overloads build the tree and pass its root to bind. bind fetches seven required children by ID
 * in a fixed order and stops at the first absent one. After that it casts the root to
 * ConstraintLayout and calls the private constructor. Each field is set once, so the binding is a
 * fixed set of references into a single inflated row.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;

public final class ItemServiceDetailActivityServiceContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ConstraintLayout here, while the video item binding reads the same cl_play_view ID as a
   * CardView. Each binding depends on its own layout's view type.
   */
  @NonNull
  public final ConstraintLayout clPlayView;

  @NonNull
  public final ConstraintLayout clServicePhoto;

  @NonNull
  public final ImageView ivArrowMore;

  @NonNull
  public final ImageView ivServicePhoto;

  @NonNull
  public final TextView tvServiceCategory;

  @NonNull
  public final TextView tvServiceDesc;

  @NonNull
  public final ACSpannableTextView tvServicePrice;

  /**
   * Reached only from bind, which has already checked that all seven children are non-null.
   */
  private ItemServiceDetailActivityServiceContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlayView, @NonNull ConstraintLayout clServicePhoto,
      @NonNull ImageView ivArrowMore, @NonNull ImageView ivServicePhoto,
      @NonNull TextView tvServiceCategory, @NonNull TextView tvServiceDesc,
      @NonNull ACSpannableTextView tvServicePrice) {
    this.rootView = rootView;
    this.clPlayView = clPlayView;
    this.clServicePhoto = clServicePhoto;
    this.ivArrowMore = ivArrowMore;
    this.ivServicePhoto = ivServicePhoto;
    this.tvServiceCategory = tvServiceCategory;
    this.tvServiceDesc = tvServiceDesc;
    this.tvServicePrice = tvServicePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDetailActivityServiceContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDetailActivityServiceContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, shapes the root's layout params without the inflater attaching it.
    // attachToParent adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_detail_activity_service_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDetailActivityServiceContentBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so when a check breaks out, the code below can
    // name the missing view. Checks go in declaration order, and the first failure ends the scan.
    missingId: {
      id = R.id.cl_play_view;
      // findViewById infers the target type from this variable, so a view under this ID that is
      // not a ConstraintLayout throws ClassCastException rather than taking the break.
      ConstraintLayout clPlayView = rootView.findViewById(id);
      if (clPlayView == null) {
        break missingId;
      }

      id = R.id.cl_service_photo;
      ConstraintLayout clServicePhoto = rootView.findViewById(id);
      if (clServicePhoto == null) {
        break missingId;
      }

      id = R.id.iv_arrow_more;
      ImageView ivArrowMore = rootView.findViewById(id);
      if (ivArrowMore == null) {
        break missingId;
      }

      id = R.id.iv_service_photo;
      ImageView ivServicePhoto = rootView.findViewById(id);
      if (ivServicePhoto == null) {
        break missingId;
      }

      id = R.id.tv_service_category;
      TextView tvServiceCategory = rootView.findViewById(id);
      if (tvServiceCategory == null) {
        break missingId;
      }

      id = R.id.tv_service_desc;
      TextView tvServiceDesc = rootView.findViewById(id);
      if (tvServiceDesc == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      // Assigned to a project view class, so the view found under tv_service_price must be an
      // ACSpannableTextView or a subclass of it.
      ACSpannableTextView tvServicePrice = rootView.findViewById(id);
      if (tvServicePrice == null) {
        break missingId;
      }

      // The root cast comes last. A root that is not a ConstraintLayout fails only after all seven
      // lookups have passed.
      return new ItemServiceDetailActivityServiceContentBinding((ConstraintLayout) rootView,
          clPlayView, clServicePhoto, ivArrowMore, ivServicePhoto, tvServiceCategory,
          tvServiceDesc, tvServicePrice);
    }
    // For example, if the two containers and both images exist but tv_service_category does not,
    // id is R.id.tv_service_category, and its resource name closes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
