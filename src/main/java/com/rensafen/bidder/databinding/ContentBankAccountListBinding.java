/*
 * Binds the bank-account-list content layout, a ConstraintLayout root with no bound child views,
 * so the binding only carries the root. inflate creates it and passes it to bind, which just
 * checks and casts the root.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ContentBankAccountListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentBankAccountListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBankAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBankAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the separate addView attaches only when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_bank_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBankAccountListBinding bind(@NonNull View rootView) {
    // With no required children, bind can fail in only two ways: a null root, reported here, or a
    // root that is not a ConstraintLayout, which fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentBankAccountListBinding((ConstraintLayout) rootView);
  }
}
