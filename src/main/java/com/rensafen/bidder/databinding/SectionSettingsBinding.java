/*
 * Binds the section_settings layout, a LinearLayout root that contains a LinearLayoutCompat item
 * container. The inflate overloads delegate to bind after optional attachment. bind resolves the
 * container by id and throws if it is missing, so a returned holder always has it.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class SectionSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llItemContainer;

  private SectionSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llItemContainer) {
    this.rootView = rootView;
    this.llItemContainer = llItemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the view detached until the explicit addView. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.section_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ll_item_container is missing, the exception message carries this id's full resource
      // name.
      id = R.id.ll_item_container;
      LinearLayoutCompat llItemContainer = rootView.findViewById(id);
      if (llItemContainer == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new SectionSettingsBinding((LinearLayout) rootView, llItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
