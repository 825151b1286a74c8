/*
 * Wraps the fragment_guide_page layout, whose root is a ConstraintLayout, with direct references
 * to its enter button and guide image. Both inflate overloads end in bind. bind finds each child
 * by id and throws a NullPointerException naming the first one that is absent; otherwise it builds
 * the binding, and getRoot hands back the root for display.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class FragmentGuidePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibtnEnter;

  @NonNull
  public final ImageView ivGuide;

  private FragmentGuidePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibtnEnter, @NonNull ImageView ivGuide) {
    this.rootView = rootView;
    this.ibtnEnter = ibtnEnter;
    this.ivGuide = ivGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, while a non-null parent
    // still supplies layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_guide_page, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidePageBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.ibtn_enter;
      ImageButton ibtnEnter = rootView.findViewById(id);
      if (ibtnEnter == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      // The cast requires the view passed in to be this layout's ConstraintLayout root; any other
      // type gives a ClassCastException.
      return new FragmentGuidePageBinding((ConstraintLayout) rootView, ibtnEnter, ivGuide);
    }
    // Only a break reaches here. If ibtn_enter is found and iv_guide is not, id still holds
    // iv_guide, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
