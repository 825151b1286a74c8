/*
 * Gives typed access to the fragment_fixed_service_quote_price layout. It holds a section title
 * input with label and underline, a LinearLayout for material entries, a working-hours row with
 * its input and label, and a tv_need text. Both inflate overloads hand the root to bind, which
 * resolves all eight children in a fixed order and throws with the resource name of the first
 * absent one. The root must be a FrameLayout since bind casts it.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class FragmentFixedServiceQuotePriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSectionTitle;

  @NonNull
  public final EditText etWorkingHours;

  @NonNull
  public final LinearLayout llMaterialLayout;

  /**
   * The working-hours input and label are looked up from the root, not through this row, so they
   * bind on their own ids.
   */
  @NonNull
  public final RelativeLayout rlWorkingHours;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvSectionLabel;

  @NonNull
  public final TextView tvWorkingHoursLabel;

  /**
   * Plain View type, so whatever widget carries view_underline passes the lookup.
   */
  @NonNull
  public final View viewUnderline;

  private FragmentFixedServiceQuotePriceBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etSectionTitle, @NonNull EditText etWorkingHours,
      @NonNull LinearLayout llMaterialLayout, @NonNull RelativeLayout rlWorkingHours,
      @NonNull TextView tvNeed, @NonNull TextView tvSectionLabel,
      @NonNull TextView tvWorkingHoursLabel, @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.etSectionTitle = etSectionTitle;
    this.etWorkingHours = etWorkingHours;
    this.llMaterialLayout = llMaterialLayout;
    this.rlWorkingHours = rlWorkingHours;
    this.tvNeed = tvNeed;
    this.tvSectionLabel = tvSectionLabel;
    this.tvWorkingHoursLabel = tvWorkingHoursLabel;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFixedServiceQuotePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFixedServiceQuotePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but never attached by the inflater; attaching happens below only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_fixed_service_quote_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFixedServiceQuotePriceBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in field order, title first and underline last; with several ids absent only
      // the earliest is reported.
      id = R.id.et_section_title;
      EditText etSectionTitle = rootView.findViewById(id);
      if (etSectionTitle == null) {
        break missingId;
      }

      // findViewById searches all descendants of rootView, so a child such as et_working_hours is
      // found wherever it sits in the tree.
      id = R.id.et_working_hours;
      EditText etWorkingHours = rootView.findViewById(id);
      if (etWorkingHours == null) {
        break missingId;
      }

      id = R.id.ll_material_layout;
      LinearLayout llMaterialLayout = rootView.findViewById(id);
      if (llMaterialLayout == null) {
        break missingId;
      }

      id = R.id.rl_working_hours;
      RelativeLayout rlWorkingHours = rootView.findViewById(id);
      if (rlWorkingHours == null) {
        break missingId;
      }

      id = R.id.tv_need;
      TextView tvNeed = rootView.findViewById(id);
      if (tvNeed == null) {
        break missingId;
      }

      id = R.id.tv_section_label;
      TextView tvSectionLabel = rootView.findViewById(id);
      if (tvSectionLabel == null) {
        break missingId;
      }

      id = R.id.tv_working_hours_label;
      TextView tvWorkingHoursLabel = rootView.findViewById(id);
      if (tvWorkingHoursLabel == null) {
        break missingId;
      }

      id = R.id.view_underline;
      View viewUnderline = rootView.findViewById(id);
      if (viewUnderline == null) {
        break missingId;
      }

      // All eight lookups returned views; a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new FragmentFixedServiceQuotePriceBinding((FrameLayout) rootView, etSectionTitle,
          etWorkingHours, llMaterialLayout, rlWorkingHours, tvNeed, tvSectionLabel,
          tvWorkingHoursLabel, viewUnderline);
    }
    // id keeps the value from the failed step, e.g. tv_need when the first four lookups passed and
    // that one returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
