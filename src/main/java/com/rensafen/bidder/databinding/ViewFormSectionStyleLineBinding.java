/*
 * Wraps the view_form_section_style_line layout. bind stores whatever non-null root it receives,
 * with no cast and no child lookup, and getRoot returns it as a plain View.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ViewFormSectionStyleLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewFormSectionStyleLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormSectionStyleLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormSectionStyleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view manually keeps one path for both
    // attach modes. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_form_section_style_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormSectionStyleLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any View type is accepted here, so binding a root from a different layout still succeeds.
    return new ViewFormSectionStyleLineBinding(rootView);
  }
}
