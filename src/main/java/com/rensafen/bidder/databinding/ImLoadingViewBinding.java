/*
 * Binds the im_loading_view layout, a RelativeLayout root containing an ImageView and a TextView.
 * Unlike the child fields, imDialogView is not looked up by ID but taken from the root itself, so
 * getRoot() and imDialogView return the same object. bind then checks iv_loading and tv_loading in
 * order and throws a NullPointerException naming the first one absent.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ImLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same reference as the private rootView, so changes made through either field act on one view.
   */
  @NonNull
  public final RelativeLayout imDialogView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvLoading;

  private ImLoadingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imDialogView, @NonNull ImageView ivLoading,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.imDialogView = imDialogView;
    this.ivLoading = ivLoading;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; addView attaches it when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.im_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast first thing inside the block, so a root that is not a RelativeLayout fails
    // with ClassCastException before any ID is checked.
    missingId: {
      // The root view itself is the dialog view.
      RelativeLayout imDialogView = (RelativeLayout) rootView;

      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as imDialogView, so both
      // fields hold the same object.
      return new ImLoadingViewBinding((RelativeLayout) rootView, imDialogView, ivLoading,
          tvLoading);
    }
    // Reached only when iv_loading or tv_loading is absent; id holds whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
