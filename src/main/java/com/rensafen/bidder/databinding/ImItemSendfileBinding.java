/*
 * Binds the im_item_sendfile layout, a LinearLayout root with a CheckBox, a cover ImageView, an
 * inner LinearLayout and three TextViews for title, size and date. The inflate overloads build the
 * tree and call bind, which resolves the six IDs one by one and constructs the binding only when
 * every lookup succeeded. Any missing view ends the search at once with a NullPointerException
 * naming that view's ID.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ImItemSendfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFile;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  private ImItemSendfileBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbFile,
      @NonNull ImageView ivCover, @NonNull LinearLayout llItem, @NonNull TextView tvDate,
      @NonNull TextView tvSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbFile = cbFile;
    this.ivCover = ivCover;
    this.llItem = llItem;
    this.tvDate = tvDate;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemSendfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemSendfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root, not the parent; the parent is
    // still used to build the root's layout params, and addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.im_item_sendfile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemSendfileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, cb_file, iv_cover, ll_item, tv_date, tv_size, tv_title, and
    // the first null stops the rest.
    missingId: {
      id = R.id.cb_file;
      CheckBox cbFile = rootView.findViewById(id);
      if (cbFile == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; llItem is a separate view found by ID and
      // is stored alongside it.
      return new ImItemSendfileBinding((LinearLayout) rootView, cbFile, ivCover, llItem, tvDate,
          tvSize, tvTitle);
    }
    // For example, if only tv_size is missing, five lookups run, the fifth returns null, and the
    // message ends with id/tv_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
