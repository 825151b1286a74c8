/*
 * Binds the item_image_uploader layout, a ConstraintLayout root with two AppCompatImageButtons and
 * one AppCompatImageView. inflate creates the tree and hands the root to bind, which resolves the
 * three children by ID and returns a binding only when all are present, otherwise throwing with
 * the missing ID's name.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

/**
 * A view binding for item_image_uploader.xml
 */
public final class ItemImageUploaderBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings here, this root must be a ConstraintLayout, and
   * getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibtnDelete;

  @NonNull
  public final AppCompatImageButton ibtnPlaceholder;

  @NonNull
  public final AppCompatImageView ivPhoto;

  private ItemImageUploaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibtnDelete, @NonNull AppCompatImageButton ibtnPlaceholder,
      @NonNull AppCompatImageView ivPhoto) {
    this.rootView = rootView;
    this.ibtnDelete = ibtnDelete;
    this.ibtnPlaceholder = ibtnPlaceholder;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageUploaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attachToParent true requires a
   * non-null parent for the addView call.
   */
  @NonNull
  public static ItemImageUploaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_uploader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageUploaderBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Order is ibtn_delete, ibtn_placeholder, iv_photo; if ibtn_placeholder is missing, ibtnDelete
    // is found first, the second lookup returns null and the error names ibtn_placeholder.
    missingId: {
      id = R.id.ibtn_delete;
      AppCompatImageButton ibtnDelete = rootView.findViewById(id);
      if (ibtnDelete == null) {
        break missingId;
      }

      id = R.id.ibtn_placeholder;
      AppCompatImageButton ibtnPlaceholder = rootView.findViewById(id);
      if (ibtnPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      AppCompatImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new ItemImageUploaderBinding((ConstraintLayout) rootView, ibtnDelete, ibtnPlaceholder,
          ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
