/*
 * Wraps the view_state_empty layout in typed fields: the inflate overloads build the tree, then
 * bind looks up the reload button, icon and two text views and stores them with the root. Lookups
 * run in a fixed order, and the first one that returns null ends the labeled block so the id left
 * in id is named in the thrown NullPointerException.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ViewStateEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEmptyReload;

  @NonNull
  public final AppCompatImageView ivIconEmpty;

  @NonNull
  public final AppCompatTextView tvEmptyDetails;

  @NonNull
  public final AppCompatTextView tvEmptyText;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout viewEmpty;

  private ViewStateEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEmptyReload, @NonNull AppCompatImageView ivIconEmpty,
      @NonNull AppCompatTextView tvEmptyDetails, @NonNull AppCompatTextView tvEmptyText,
      @NonNull ConstraintLayout viewEmpty) {
    this.rootView = rootView;
    this.btnEmptyReload = btnEmptyReload;
    this.ivIconEmpty = ivIconEmpty;
    this.tvEmptyDetails = tvEmptyDetails;
    this.tvEmptyText = tvEmptyText;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_state_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStateEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's id.
    int id;
    // The order decides which id is reported: if both the button and the icon are missing, only
    // btn_empty_reload appears in the message.
    missingId: {
      id = R.id.btn_empty_reload;
      AppCompatButton btnEmptyReload = rootView.findViewById(id);
      if (btnEmptyReload == null) {
        break missingId;
      }

      id = R.id.iv_icon_empty;
      AppCompatImageView ivIconEmpty = rootView.findViewById(id);
      if (ivIconEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_details;
      AppCompatTextView tvEmptyDetails = rootView.findViewById(id);
      if (tvEmptyDetails == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      AppCompatTextView tvEmptyText = rootView.findViewById(id);
      if (tvEmptyText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException rather than with the missing-view error.
      ConstraintLayout viewEmpty = (ConstraintLayout) rootView;

      return new ViewStateEmptyBinding((ConstraintLayout) rootView, btnEmptyReload, ivIconEmpty,
          tvEmptyDetails, tvEmptyText, viewEmpty);
    }
    // getResourceName turns the numeric id into its resource name for the message, and throws if
    // those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
