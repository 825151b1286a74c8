/*
 * Turns the fragment_toolbar layout into an object with two ConstraintLayout fields. clContent is
 * found by ID, while fgmToolbar is the root view itself, so fgmToolbar and getRoot always return
 * the same object. inflate builds the tree from the layout and passes the root to bind, which
 * throws only if cl_content is missing.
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

/**
 * 顶部工具箱
 */
public final class FragmentToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Points to the same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout fgmToolbar;

  private FragmentToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout fgmToolbar) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.fgmToolbar = fgmToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not parent, comes back from the inflater. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolbarBinding bind(@NonNull View rootView) {
    // id is set only for cl_content, the sole lookup that can fail. The toolbar reference needs no
    // lookup.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      // The root view itself is the toolbar layout.
      ConstraintLayout fgmToolbar = (ConstraintLayout) rootView;

      // The constructor receives the same view twice, once as rootView and once as fgmToolbar.
      return new FragmentToolbarBinding((ConstraintLayout) rootView, clContent, fgmToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
