/*
 * Binds a ConstraintLayout-rooted layout with an AppCompatButton, an AppCompatCheckBox and an
 * ACSpannableTextView to typed fields. inflate builds the tree and calls bind, which resolves the
 * three children in a fixed order. A returned binding has every field set; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;

public final class FooterApplyOpenPrepareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatCheckBox cbStatement;

  /**
   * Must be an ACSpannableTextView under R.id.tv_statement, or bind fails with ClassCastException.
   */
  @NonNull
  public final ACSpannableTextView tvStatement;

  private FooterApplyOpenPrepareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatCheckBox cbStatement,
      @NonNull ACSpannableTextView tvStatement) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbStatement = cbStatement;
    this.tvStatement = tvStatement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterApplyOpenPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterApplyOpenPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params while attachToRoot stays false.
    View root = inflater.inflate(R.layout.footer_apply_open_prepare, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterApplyOpenPrepareBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn_next, cb_statement, tv_statement. A break leaves id at the first absent
    // view; for example, with cb_statement missing the message names cb_statement and tv_statement
    // is never searched.
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_statement;
      // A view with this id that is not an AppCompatCheckBox throws ClassCastException rather than
      // being reported as missing.
      AppCompatCheckBox cbStatement = rootView.findViewById(id);
      if (cbStatement == null) {
        break missingId;
      }

      id = R.id.tv_statement;
      ACSpannableTextView tvStatement = rootView.findViewById(id);
      if (tvStatement == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root runs only after all three children are found.
      return new FooterApplyOpenPrepareBinding((ConstraintLayout) rootView, btnNext, cbStatement,
          tvStatement);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
