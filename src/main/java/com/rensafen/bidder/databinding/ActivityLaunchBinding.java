/*
 * Binds the activity_launch layout, with a ConstraintLayout root, to typed fields for its image
 * and text views. Both inflate overloads inflate the layout and pass its root to bind, which finds
 * each child by id and builds the instance only when all are present.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLaunch;

  @NonNull
  public final TextView textView;

  private ActivityLaunchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLaunch,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.ivLaunch = ivLaunch;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params; the addView below
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view; with iv_launch
    // found and text_view absent, the message ends in "<package>:id/text_view".
    missingId: {
      id = R.id.iv_launch;
      ImageView ivLaunch = rootView.findViewById(id);
      if (ivLaunch == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ActivityLaunchBinding((ConstraintLayout) rootView, ivLaunch, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
