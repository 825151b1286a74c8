/*
 * Binds the item_service_detail_image layout to typed fields: an image, a row of a small image and
 * a text inside a LinearLayout, and a gap view. The inflate overloads create the tree and hand its
 * root to bind. bind resolves five required children by ID, quitting at the first one missing. It
 * then casts the root to LinearLayout for the private constructor.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ItemServiceDetailImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivProcess;

  @NonNull
  public final LinearLayout llProcess;

  @NonNull
  public final TextView tvProcess;

  /**
   * A plain View, so any view class under v_gap satisfies the lookup.
   */
  @NonNull
  public final View vGap;

  /**
   * Private, so every instance has passed bind's non-null checks.
   */
  private ItemServiceDetailImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivProcess, @NonNull LinearLayout llProcess,
      @NonNull TextView tvProcess, @NonNull View vGap) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivProcess = ivProcess;
    this.llProcess = llProcess;
    this.tvProcess = tvProcess;
    this.vGap = vGap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-appropriate layout params.
    // The later addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_service_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDetailImageBinding bind(@NonNull View rootView) {
    int id;
    // Setting id ahead of each lookup keeps the missing view's ID in hand after a break. The order
    // is iv_image, iv_process, ll_process, tv_process, then v_gap.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_process;
      ImageView ivProcess = rootView.findViewById(id);
      if (ivProcess == null) {
        break missingId;
      }

      id = R.id.ll_process;
      LinearLayout llProcess = rootView.findViewById(id);
      if (llProcess == null) {
        break missingId;
      }

      id = R.id.tv_process;
      TextView tvProcess = rootView.findViewById(id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.v_gap;
      View vGap = rootView.findViewById(id);
      if (vGap == null) {
        break missingId;
      }

      // The root is cast only here, so a non-LinearLayout root throws ClassCastException after all
      // five lookups succeed.
      return new ItemServiceDetailImageBinding((LinearLayout) rootView, ivImage, ivProcess,
          llProcess, tvProcess, vGap);
    }
    // For example, if iv_image is found but iv_process is not, id is R.id.iv_process, and its
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
