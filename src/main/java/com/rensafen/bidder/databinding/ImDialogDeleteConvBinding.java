/*
 * Holds the views of the im_dialog_delete_conv layout: two LinearLayout rows and two text views
 * under a LinearLayout root. The two inflate overloads inflate that layout, add it to a parent
 * only when asked, and pass the root to bind; bind can also be used on a view inflated elsewhere.
 * bind resolves the four IDs one after another, and any null stops the run and becomes a
 * NullPointerException carrying the resource name, so no partly filled instance is returned.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ImDialogDeleteConvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDeleteConv;

  @NonNull
  public final LinearLayout llTopConv;

  @NonNull
  public final TextView tvConvTop;

  @NonNull
  public final TextView tvDialogText;

  private ImDialogDeleteConvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDeleteConv, @NonNull LinearLayout llTopConv,
      @NonNull TextView tvConvTop, @NonNull TextView tvDialogText) {
    this.rootView = rootView;
    this.llDeleteConv = llDeleteConv;
    this.llTopConv = llTopConv;
    this.tvConvTop = tvConvTop;
    this.tvDialogText = tvDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImDialogDeleteConvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller is left to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImDialogDeleteConvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_dialog_delete_conv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImDialogDeleteConvBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Checked first: if ll_delete_conv is missing, the later three IDs are never looked up.
      LinearLayout llDeleteConv = rootView.findViewById(R.id.ll_delete_conv);
      if (llDeleteConv == null) {
        id = R.id.ll_delete_conv;
        break missingId;
      }

      LinearLayout llTopConv = rootView.findViewById(R.id.ll_top_conv);
      if (llTopConv == null) {
        id = R.id.ll_top_conv;
        break missingId;
      }

      TextView tvConvTop = rootView.findViewById(R.id.tv_conv_top);
      if (tvConvTop == null) {
        id = R.id.tv_conv_top;
        break missingId;
      }

      // This ID mixes cases, tv_dialogText, and must match the layout's ID exactly, as Java
      // identifiers in R.id are case-sensitive.
      TextView tvDialogText = rootView.findViewById(R.id.tv_dialogText);
      if (tvDialogText == null) {
        id = R.id.tv_dialogText;
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type makes this throw
      // ClassCastException instead of the missing-view exception.
      return new ImDialogDeleteConvBinding((LinearLayout) rootView, llDeleteConv, llTopConv,
          tvConvTop, tvDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
