/*
 * Binds the view_novice_teach layout: a CardView root with cancel and confirm Buttons, a divider
 * View and a content TextView. inflate builds the tree and calls bind. bind finds the four
 * children by id in that order and throws, naming the first missing id, before it casts the root.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ViewNoviceTeachBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * divider is typed as a plain View, so a view of any class with the divider id binds.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvContent;

  private ViewNoviceTeachBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull View divider, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.divider = divider;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoviceTeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoviceTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. The addView below requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_novice_teach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoviceTeachBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. A missing btn_confirm, for instance, breaks with id equal
    // to R.id.btn_confirm, and that name goes into the message.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The CardView cast runs after all four lookups succeed, so a root of another type then
      // throws ClassCastException.
      return new ViewNoviceTeachBinding((CardView) rootView, btnCancel, btnConfirm, divider,
          tvContent);
    }
    // Turns the last attempted id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
