/*
 * Binds a layout whose single bound view is its LinearLayout root. inflate creates the tree and
 * hands it to bind, which casts the root and stores that one object in both rootView and
 * llDarkRoot.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class DialogDarkProgressbarBackgroudBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDarkRoot;

  private DialogDarkProgressbarBackgroudBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDarkRoot) {
    this.rootView = rootView;
    this.llDarkRoot = llDarkRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDarkProgressbarBackgroudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDarkProgressbarBackgroudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout params;
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.dialog_dark_progressbar_backgroud, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDarkProgressbarBackgroudBinding bind(@NonNull View rootView) {
    // bind makes no child lookups, so this check is the only null handling before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llDarkRoot aliases the root rather than a child; any other root type throws
    // ClassCastException.
    LinearLayout llDarkRoot = (LinearLayout) rootView;

    return new DialogDarkProgressbarBackgroudBinding((LinearLayout) rootView, llDarkRoot);
  }
}
