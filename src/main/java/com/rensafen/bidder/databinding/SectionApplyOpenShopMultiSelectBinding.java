/*
 * Binds the section_apply_open_shop_multi_select layout: a RelativeLayout root with one
 * AppCompatTextView section label. Callers inflate through either overload or call bind on an
 * existing view. Both routes resolve tv_section in bind before any holder exists.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class SectionApplyOpenShopMultiSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvSection;

  private SectionApplyOpenShopMultiSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvSection) {
    this.rootView = rootView;
    this.tvSection = tvSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionApplyOpenShopMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionApplyOpenShopMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. The view is added to it in the next step when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.section_apply_open_shop_multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionApplyOpenShopMultiSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_section is the only required child. If it is absent, the code after the block builds
      // the exception from this id.
      id = R.id.tv_section;
      AppCompatTextView tvSection = rootView.findViewById(id);
      if (tvSection == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so a different root type throws
      // ClassCastException.
      return new SectionApplyOpenShopMultiSelectBinding((RelativeLayout) rootView, tvSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
