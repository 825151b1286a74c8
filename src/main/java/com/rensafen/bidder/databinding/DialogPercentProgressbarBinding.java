/*
 * Binds a LinearLayout-rooted dialog layout holding two Buttons, a LinearProgressIndicator and
 * three TextViews. inflate produces the view tree and calls bind. bind searches for the six
 * children in declaration order and builds the binding only if each one is present; otherwise it
 * throws with the name of the first id missing. Every public field is therefore non-null on any
 * instance that exists.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class DialogPercentProgressbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  /**
   * A Material LinearProgressIndicator located by R.id.progress_indicator inside the root.
   */
  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView tvCopies;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTitle;

  private DialogPercentProgressbarBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNegative, @NonNull Button btnPositive,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull TextView tvCopies,
      @NonNull TextView tvPercent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.progressIndicator = progressIndicator;
    this.tvCopies = tvCopies;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPercentProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPercentProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the binding controls attachment; parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.dialog_percent_progressbar, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPercentProgressbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit path for every missing view: a break skips the constructor
    // and leaves id holding the id that failed. For example, with progress_indicator absent,
    // btn_negative and btn_positive succeed, id becomes R.id.progress_indicator, the check breaks,
    // and that name appears in the message.
    missingId: {
      id = R.id.btn_negative;
      Button btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      // A view with this id but a different class throws ClassCastException here rather than being
      // treated as missing.
      LinearProgressIndicator progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tv_copies;
      TextView tvCopies = rootView.findViewById(id);
      if (tvCopies == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all six lookups returned non-null; the root cast is last.
      return new DialogPercentProgressbarBinding((LinearLayout) rootView, btnNegative, btnPositive,
          progressIndicator, tvCopies, tvPercent, tvTitle);
    }
    // The id here is always the one from the failed lookup, never a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
