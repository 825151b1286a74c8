/*
 * Holds typed references to the four views of the finish layout for the open-shop flow. Both
 * inflate overloads build the tree and hand the root to bind. bind either builds the object from
 * four found views or throws NullPointerException naming the first one that is missing.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.widgets.layout.FragmentTranslateLayout;

public final class FragmentApplyOpenShopFinishBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast means a root of another type fails with ClassCastException.
   */
  @NonNull
  private final FragmentTranslateLayout rootView;

  @NonNull
  public final AppCompatButton btnComplete;

  @NonNull
  public final AppCompatImageView ivSuccessIcon;

  @NonNull
  public final AppCompatTextView tvSectionTip;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * Private and reached only from bind, after all four lookups succeed.
   */
  private FragmentApplyOpenShopFinishBinding(@NonNull FragmentTranslateLayout rootView,
      @NonNull AppCompatButton btnComplete, @NonNull AppCompatImageView ivSuccessIcon,
      @NonNull AppCompatTextView tvSectionTip, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.ivSuccessIcon = ivSuccessIcon;
    this.tvSectionTip = tvSectionTip;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FragmentTranslateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyOpenShopFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root detached, without parent-built layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyOpenShopFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's root, not the parent. Attaching
    // happens below only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_apply_open_shop_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyOpenShopFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in a fixed order. If btn_complete is found but iv_success_icon is absent, id
    // holds iv_success_icon's id at the break, and the message names it even if tv_text is also
    // missing.
    missingId: {
      id = R.id.btn_complete;
      AppCompatButton btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.iv_success_icon;
      AppCompatImageView ivSuccessIcon = rootView.findViewById(id);
      if (ivSuccessIcon == null) {
        break missingId;
      }

      id = R.id.tv_section_tip;
      AppCompatTextView tvSectionTip = rootView.findViewById(id);
      if (tvSectionTip == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new FragmentApplyOpenShopFinishBinding((FragmentTranslateLayout) rootView, btnComplete,
          ivSuccessIcon, tvSectionTip, tvText);
    }
    // getResourceName turns the id into its full package:type/entry name. It throws
    // Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
