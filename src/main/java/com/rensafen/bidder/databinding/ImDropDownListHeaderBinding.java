/*
 * Gives typed access to the im_drop_down_list_header layout: a RelativeLayout root with
 * jmui_loading_txt, loading_img and loading_view below it. Either inflate overload inflates the
 * layout against an optional parent and forwards the root to bind. bind looks the three views up
 * in turn and either builds the holder or throws NullPointerException naming the first missing ID.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ImDropDownListHeaderBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose covariant override narrows the return type
   * from View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView jmuiLoadingTxt;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final LinearLayout loadingView;

  private ImDropDownListHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView jmuiLoadingTxt, @NonNull ImageView loadingImg,
      @NonNull LinearLayout loadingView) {
    this.rootView = rootView;
    this.jmuiLoadingTxt = jmuiLoadingTxt;
    this.loadingImg = loadingImg;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImDropDownListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImDropDownListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even though attach is false lets the inflater give the root layout params
    // that match the parent's type.
    View root = inflater.inflate(R.layout.im_drop_down_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImDropDownListHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      TextView jmuiLoadingTxt = rootView.findViewById(R.id.jmui_loading_txt);
      if (jmuiLoadingTxt == null) {
        id = R.id.jmui_loading_txt;
        break missingId;
      }

      // Assigned to an ImageView variable, so a view with this ID whose class is incompatible
      // fails with ClassCastException at the assignment rather than with the missing-view message.
      ImageView loadingImg = rootView.findViewById(R.id.loading_img);
      if (loadingImg == null) {
        id = R.id.loading_img;
        break missingId;
      }

      LinearLayout loadingView = rootView.findViewById(R.id.loading_view);
      if (loadingView == null) {
        id = R.id.loading_view;
        break missingId;
      }

      return new ImDropDownListHeaderBinding((RelativeLayout) rootView, jmuiLoadingTxt, loadingImg,
          loadingView);
    }
    // With loading_img absent, jmui_loading_txt passes, id takes loading_img's value, and the
    // message reads Missing required view with ID: followed by its package:id/loading_img name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
