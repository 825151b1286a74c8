/*
 * Gives typed access to the fragment_bid_service_quote_price layout: a section title input with
 * its label and underline, and a LinearLayout for material entries. Inflating passes the new root
 * to bind, which resolves the four children in a fixed order and stops at the first one absent,
 * throwing with its resource name. The root must be a FrameLayout for the cast in bind to succeed.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class FragmentBidServiceQuotePriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSectionTitle;

  @NonNull
  public final LinearLayout llMaterialLayout;

  @NonNull
  public final TextView tvSectionLabel;

  /**
   * Typed as a plain View, so any widget under view_underline satisfies the lookup.
   */
  @NonNull
  public final View viewUnderline;

  private FragmentBidServiceQuotePriceBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etSectionTitle, @NonNull LinearLayout llMaterialLayout,
      @NonNull TextView tvSectionLabel, @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.etSectionTitle = etSectionTitle;
    this.llMaterialLayout = llMaterialLayout;
    this.tvSectionLabel = tvSectionLabel;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBidServiceQuotePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBidServiceQuotePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so root is always the new layout; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_bid_service_quote_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBidServiceQuotePriceBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run title, material layout, label, then underline; if several are absent, the
      // message names the earliest in this order, e.g. et_section_title when both it and
      // tv_section_label are missing.
      id = R.id.et_section_title;
      EditText etSectionTitle = rootView.findViewById(id);
      if (etSectionTitle == null) {
        break missingId;
      }

      id = R.id.ll_material_layout;
      LinearLayout llMaterialLayout = rootView.findViewById(id);
      if (llMaterialLayout == null) {
        break missingId;
      }

      id = R.id.tv_section_label;
      TextView tvSectionLabel = rootView.findViewById(id);
      if (tvSectionLabel == null) {
        break missingId;
      }

      id = R.id.view_underline;
      View viewUnderline = rootView.findViewById(id);
      if (viewUnderline == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each field of the binding is non-null.
      return new FragmentBidServiceQuotePriceBinding((FrameLayout) rootView, etSectionTitle,
          llMaterialLayout, tvSectionLabel, viewUnderline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
