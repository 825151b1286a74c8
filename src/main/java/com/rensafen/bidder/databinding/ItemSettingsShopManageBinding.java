/*
 * Binds the shop management row to typed views: inflate loads item_settings_shop_manage,
 * optionally attaches it to the parent, and passes the root to bind. bind resolves nine views in
 * field order: an edit container that is itself a RelativeLayout, and eight AppCompat text views
 * for shop title, level, address and default, plus the order and score totals with their labels.
 * The first view it cannot find stops the lookups and triggers a NullPointerException naming that
 * id, so a binding is built only when all nine views are present.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ItemSettingsShopManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final AppCompatTextView tvShopAddress;

  @NonNull
  public final AppCompatTextView tvShopDefault;

  @NonNull
  public final AppCompatTextView tvShopLevel;

  @NonNull
  public final AppCompatTextView tvShopTitle;

  @NonNull
  public final AppCompatTextView tvTotalOrder;

  @NonNull
  public final AppCompatTextView tvTotalOrderLabel;

  @NonNull
  public final AppCompatTextView tvTotalScore;

  @NonNull
  public final AppCompatTextView tvTotalScoreLabel;

  private ItemSettingsShopManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlEdit, @NonNull AppCompatTextView tvShopAddress,
      @NonNull AppCompatTextView tvShopDefault, @NonNull AppCompatTextView tvShopLevel,
      @NonNull AppCompatTextView tvShopTitle, @NonNull AppCompatTextView tvTotalOrder,
      @NonNull AppCompatTextView tvTotalOrderLabel, @NonNull AppCompatTextView tvTotalScore,
      @NonNull AppCompatTextView tvTotalScoreLabel) {
    this.rootView = rootView;
    this.rlEdit = rlEdit;
    this.tvShopAddress = tvShopAddress;
    this.tvShopDefault = tvShopDefault;
    this.tvShopLevel = tvShopLevel;
    this.tvShopTitle = tvShopTitle;
    this.tvTotalOrder = tvTotalOrder;
    this.tvTotalOrderLabel = tvTotalOrderLabel;
    this.tvTotalScore = tvTotalScore;
    this.tvTotalScoreLabel = tvTotalScoreLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsShopManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsShopManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from the
    // parent; addView below attaches only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_settings_shop_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsShopManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so these ids may sit at any depth,
      // including inside rl_edit.
      id = R.id.rl_edit;
      RelativeLayout rlEdit = rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.tv_shop_address;
      AppCompatTextView tvShopAddress = rootView.findViewById(id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_default;
      AppCompatTextView tvShopDefault = rootView.findViewById(id);
      if (tvShopDefault == null) {
        break missingId;
      }

      id = R.id.tv_shop_level;
      AppCompatTextView tvShopLevel = rootView.findViewById(id);
      if (tvShopLevel == null) {
        break missingId;
      }

      id = R.id.tv_shop_title;
      AppCompatTextView tvShopTitle = rootView.findViewById(id);
      if (tvShopTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_order;
      AppCompatTextView tvTotalOrder = rootView.findViewById(id);
      if (tvTotalOrder == null) {
        break missingId;
      }

      // Each total and its label are separate required views; removing either id from the layout
      // makes bind throw.
      id = R.id.tv_total_order_label;
      AppCompatTextView tvTotalOrderLabel = rootView.findViewById(id);
      if (tvTotalOrderLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      AppCompatTextView tvTotalScore = rootView.findViewById(id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_total_score_label;
      AppCompatTextView tvTotalScoreLabel = rootView.findViewById(id);
      if (tvTotalScoreLabel == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast needs the layout root to be a
      // ConstraintLayout.
      return new ItemSettingsShopManageBinding((ConstraintLayout) rootView, rlEdit, tvShopAddress,
          tvShopDefault, tvShopLevel, tvShopTitle, tvTotalOrder, tvTotalOrderLabel, tvTotalScore,
          tvTotalScoreLabel);
    }
    // id holds the lookup that broke out, e.g. tv_total_score when the first seven views were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
