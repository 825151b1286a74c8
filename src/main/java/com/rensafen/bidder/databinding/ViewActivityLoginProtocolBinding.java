/*
 * Binds the view_activity_login_protocol layout: a LinearLayout root with a consent CheckBox and
 * three TextViews for the agreement, privacy and protocol text. Both inflate overloads go through
 * bind, which resolves the four children in a fixed order. The holder is constructed only when
 * every child is present, otherwise the exception names the first id that was not found.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ViewActivityLoginProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProtocolText;

  private ViewActivityLoginProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbProtocol, @NonNull TextView tvAgreement, @NonNull TextView tvPrivacy,
      @NonNull TextView tvProtocolText) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.tvAgreement = tvAgreement;
    this.tvPrivacy = tvPrivacy;
    this.tvProtocolText = tvProtocolText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivityLoginProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivityLoginProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_activity_login_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivityLoginProtocolBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is cb_protocol, tv_agreement, tv_privacy, tv_protocol_text. For example, if
    // only tv_privacy and tv_protocol_text are missing, the message names tv_privacy and
    // tv_protocol_text is never searched.
    missingId: {
      id = R.id.cb_protocol;
      CheckBox cbProtocol = rootView.findViewById(id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_protocol_text;
      TextView tvProtocolText = rootView.findViewById(id);
      if (tvProtocolText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all four lookups have succeeded.
      return new ViewActivityLoginProtocolBinding((LinearLayout) rootView, cbProtocol, tvAgreement,
          tvPrivacy, tvProtocolText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
