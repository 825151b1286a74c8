/*
 * Binds the bottom-sheet toolbar layout, a RelativeLayout root holding two AppCompatButtons and an
 * AppCompatTextView, to typed fields. The inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by id and either returns a binding whose fields are all non-null
 * or throws naming the first id it could not find. The root is exposed twice, through getRoot and
 * through rlDialogBottomSheetToolbar.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class DialogBottomSheetToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * The same object as rootView: bind casts the root itself into this field instead of searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout rlDialogBottomSheetToolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogBottomSheetToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull RelativeLayout rlDialogBottomSheetToolbar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.rlDialogBottomSheetToolbar = rlDialogBottomSheetToolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_toolbar, parent, false);
    // Passing true here requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id set
    // to the view that was missing. For example, if btn_confirm is absent, id still holds
    // R.id.btn_confirm when the NullPointerException is built.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // This cast runs before the tv_title lookup, so a root that is not a RelativeLayout fails
      // with ClassCastException even when tv_title is also missing.
      RelativeLayout rlDialogBottomSheetToolbar = (RelativeLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBottomSheetToolbarBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          rlDialogBottomSheetToolbar, tvTitle);
    }
    // Reached only through a break; the resource name makes the failure message name the layout
    // id, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
