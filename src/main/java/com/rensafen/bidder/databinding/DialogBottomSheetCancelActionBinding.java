/*
 * Binds the bottom-sheet cancel-action dialog layout, a LinearLayout root with a cancel button and
 * a LinearLayout for actions, to typed fields. inflate creates the tree and delegates to bind.
 * bind looks up btn_cancel, then ll_action_container, and returns a binding only if both exist;
 * otherwise it throws a NullPointerException with the missing view's resource name.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class DialogBottomSheetCancelActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final LinearLayout llActionContainer;

  private DialogBottomSheetCancelActionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull LinearLayout llActionContainer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llActionContainer = llActionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetCancelActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetCancelActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params; attachment is a separate addView that needs
    // a non-null parent when requested.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_cancel_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetCancelActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search, so the error path after the block names exactly the view
      // whose lookup returned null.
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ll_action_container;
      LinearLayout llActionContainer = rootView.findViewById(id);
      if (llActionContainer == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new DialogBottomSheetCancelActionBinding((LinearLayout) rootView, btnCancel,
          llActionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
