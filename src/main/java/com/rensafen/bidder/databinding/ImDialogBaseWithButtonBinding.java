/*
 * Wraps the im_dialog_base_with_button layout, a LinearLayout root holding two buttons and a title
 * text view, as final fields that the private constructor sets once. inflate builds the view tree
 * and hands it to bind. bind resolves btn_cancel, btn_commit and jmui_title in that order and
 * throws NullPointerException naming the first ID it cannot find.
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

public final class ImDialogBaseWithButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView jmuiTitle;

  private ImDialogBaseWithButtonBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCommit, @NonNull TextView jmuiTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.jmuiTitle = jmuiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImDialogBaseWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImDialogBaseWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_dialog_base_with_button, parent, false);
    if (attachToParent) {
      // Added by hand because inflating with attach true would return the parent rather than the
      // inflated layout, and bind needs the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImDialogBaseWithButtonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // findViewById searches rootView itself and all its descendants, so a matching ID anywhere
      // under the root satisfies the check.
      Button btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        id = R.id.btn_cancel;
        break missingId;
      }

      Button btnCommit = rootView.findViewById(R.id.btn_commit);
      if (btnCommit == null) {
        id = R.id.btn_commit;
        break missingId;
      }

      TextView jmuiTitle = rootView.findViewById(R.id.jmui_title);
      if (jmuiTitle == null) {
        id = R.id.jmui_title;
        break missingId;
      }

      return new ImDialogBaseWithButtonBinding((LinearLayout) rootView, btnCancel, btnCommit,
          jmuiTitle);
    }
    // For example, if btn_commit is absent, btn_cancel passes, the break leaves id set to
    // btn_commit, and the message ends with id/btn_commit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
