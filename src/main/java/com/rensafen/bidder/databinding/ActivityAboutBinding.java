/*
 * Gives typed access to the views of the activity_about layout. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by ID, wraps the included navigation
 * bar in its own binding, and keeps every reference in final fields. Callers show getRoot, read
 * the public fields, and get an exception naming the first ID the tree lacks.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgreement;

  @NonNull
  public final Button btnPrivacyPolicy;

  @NonNull
  public final Button btnWebsite;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Holds the nested binding of the included navigation bar rather than the raw view, so callers
   * reach that bar's children through it.
   */
  @NonNull
  public final NavigationbarBinding navBar;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvCorporation;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAgreement,
      @NonNull Button btnPrivacyPolicy, @NonNull Button btnWebsite, @NonNull ImageView ivLogo,
      @NonNull NavigationbarBinding navBar, @NonNull TextView tvCopyright,
      @NonNull TextView tvCorporation, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnAgreement = btnAgreement;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnWebsite = btnWebsite;
    this.ivLogo = ivLogo;
    this.navBar = navBar;
    this.tvCopyright = tvCopyright;
    this.tvCorporation = tvCorporation;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's XML layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the inflated root instead of
    // the parent; a non-null parent only supplies layout parameters. Attaching is done separately
    // below, and when attachToParent is true the parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed, and
    // lookups stop there. For example, if btn_website is absent, the exception names btn_website
    // even when later views are also missing.
    missingId: {
      id = R.id.btn_agreement;
      Button btnAgreement = rootView.findViewById(id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      Button btnPrivacyPolicy = rootView.findViewById(id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_website;
      Button btnWebsite = rootView.findViewById(id);
      if (btnWebsite == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      // The bar is found as a plain View and handed to NavigationbarBinding.bind, which binds the
      // bar's own children under this view.
      NavigationbarBinding binding_navBar = NavigationbarBinding.bind(navBar);

      id = R.id.tv_copyright;
      TextView tvCopyright = rootView.findViewById(id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_corporation;
      TextView tvCorporation = rootView.findViewById(id);
      if (tvCorporation == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityAboutBinding((ConstraintLayout) rootView, btnAgreement, btnPrivacyPolicy,
          btnWebsite, ivLogo, binding_navBar, tvCopyright, tvCorporation, tvVersion);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
