/*
 * Gives typed access to the two views of the im_item_conversation_search layout, an ImageView and
 * a LinearLayout, held alongside the LinearLayout root. Callers either inflate or bind an existing
 * tree; bind fails fast with a NullPointerException naming the first ID it cannot find, so a
 * returned binding never holds null fields.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ImItemConversationSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivConvSearch;

  @NonNull
  public final LinearLayout llConvSearch;

  private ImItemConversationSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivConvSearch, @NonNull LinearLayout llConvSearch) {
    this.rootView = rootView;
    this.ivConvSearch = ivConvSearch;
    this.llConvSearch = llConvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemConversationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemConversationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, and
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.im_item_conversation_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemConversationSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, iv_conv_search then ll_conv_search, so when both are missing
    // only iv_conv_search is reported.
    missingId: {
      id = R.id.iv_conv_search;
      ImageView ivConvSearch = rootView.findViewById(id);
      if (ivConvSearch == null) {
        break missingId;
      }

      id = R.id.ll_conv_search;
      LinearLayout llConvSearch = rootView.findViewById(id);
      if (llConvSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose outermost view is another type fails
      // here with ClassCastException instead of the missing-view exception.
      return new ImItemConversationSearchBinding((LinearLayout) rootView, ivConvSearch,
          llConvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
