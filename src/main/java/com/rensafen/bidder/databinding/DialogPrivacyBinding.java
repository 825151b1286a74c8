/*
 * Binds a LinearLayout-rooted layout with two Buttons, a ScrollView and an ACSpannableTextView
 * into typed fields. inflate creates the tree and forwards it to bind. bind resolves the four
 * children in a fixed order and throws a NullPointerException naming the first one absent, so a
 * returned binding has all fields set.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPrivacyAgree;

  @NonNull
  public final Button btnPrivacyRefuse;

  @NonNull
  public final ScrollView svContent;

  /**
   * An ACSpannableTextView, so the view under R.id.tv_privacy_msg must be that class or the lookup
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ACSpannableTextView tvPrivacyMsg;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull Button btnPrivacyAgree,
      @NonNull Button btnPrivacyRefuse, @NonNull ScrollView svContent,
      @NonNull ACSpannableTextView tvPrivacyMsg) {
    this.rootView = rootView;
    this.btnPrivacyAgree = btnPrivacyAgree;
    this.btnPrivacyRefuse = btnPrivacyRefuse;
    this.svContent = svContent;
    this.tvPrivacyMsg = tvPrivacyMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attachToRoot is false and attaching, if any, is
    // done below.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error reporting: btn_privacy_agree, btn_privacy_refuse, sv_content, then
    // tv_privacy_msg. A break leaves id at the first missing view, and nothing after it is
    // searched.
    missingId: {
      id = R.id.btn_privacy_agree;
      Button btnPrivacyAgree = rootView.findViewById(id);
      if (btnPrivacyAgree == null) {
        break missingId;
      }

      id = R.id.btn_privacy_refuse;
      Button btnPrivacyRefuse = rootView.findViewById(id);
      if (btnPrivacyRefuse == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_privacy_msg;
      // The search covers the whole subtree of rootView, not just direct children.
      ACSpannableTextView tvPrivacyMsg = rootView.findViewById(id);
      if (tvPrivacyMsg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all four children are found.
      return new DialogPrivacyBinding((LinearLayout) rootView, btnPrivacyAgree, btnPrivacyRefuse,
          svContent, tvPrivacyMsg);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
