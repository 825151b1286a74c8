/*
 * Binds a ConstraintLayout-rooted layout with a single AppCompatButton to a typed field. inflate
 * creates the tree and passes it to bind, which finds the button or throws naming its id.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class FooterApplyOpenShopStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  private FooterApplyOpenShopStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterApplyOpenShopStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterApplyOpenShopStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.footer_apply_open_shop_statement, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterApplyOpenShopStatementBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break can only leave id at R.id.btn_confirm, so that is the only name the
    // exception can report.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the button is found; another root type
      // throws ClassCastException.
      return new FooterApplyOpenShopStatementBinding((ConstraintLayout) rootView, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
