/*
 * Binds a LinearLayoutCompat-rooted layout holding three Buttons, a nested LinearLayoutCompat and
 * an AppCompatTextView. inflate builds the tree and passes it to bind, which looks up the five
 * children in order. bind returns a binding only when every lookup succeeds, otherwise it throws
 * naming the first id it did not find. All public fields are non-null on any returned instance.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class DialogUpdateVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  /**
   * A third Button, separate from btnNegative and btnPositive, found by R.id.btn_single_positive;
   * bind requires it to exist as well.
   */
  @NonNull
  public final Button btnSinglePositive;

  /**
   * A nested LinearLayoutCompat found by R.id.ll_bottom_layout, distinct from the root.
   */
  @NonNull
  public final LinearLayoutCompat llBottomLayout;

  @NonNull
  public final AppCompatTextView tvMessage;

  private DialogUpdateVersionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnNegative, @NonNull Button btnPositive, @NonNull Button btnSinglePositive,
      @NonNull LinearLayoutCompat llBottomLayout, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.btnSinglePositive = btnSinglePositive;
    this.llBottomLayout = llBottomLayout;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the addView below is the only attach path.
    View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
    // Callers asking to attach must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id, searches, and breaks on null, so the id left after a break is the
    // failing one. If btn_single_positive is missing, the two earlier buttons are found, id
    // becomes R.id.btn_single_positive, and the message names it.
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

      id = R.id.btn_single_positive;
      Button btnSinglePositive = rootView.findViewById(id);
      if (btnSinglePositive == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      // A match whose class is not LinearLayoutCompat throws ClassCastException here instead of
      // being reported as missing.
      LinearLayoutCompat llBottomLayout = rootView.findViewById(id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; that cast runs only after all children are found.
      return new DialogUpdateVersionBinding((LinearLayoutCompat) rootView, btnNegative, btnPositive,
          btnSinglePositive, llBottomLayout, tvMessage);
    }
    // Only reachable via a break from the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
