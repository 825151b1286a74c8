/*
 * Wraps the view_form_required_symbol layout, a lone AppCompatTextView, and exposes it only
 * through getRoot. bind looks up no children, so the class has no view fields.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ViewFormRequiredSymbolBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ViewFormRequiredSymbolBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormRequiredSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormRequiredSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. When attachToParent is
    // true the view is added here, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_form_required_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormRequiredSymbolBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatTextView. Otherwise the cast root
    // is the only state the binding keeps.
    return new ViewFormRequiredSymbolBinding((AppCompatTextView) rootView);
  }
}
