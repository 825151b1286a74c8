/*
 * Binds the item_home_service layout, a LinearLayout root with eighteen required child views: two
 * Buttons, three ConstraintLayouts, two ImageViews, two RelativeLayouts, seven TextViews, one
 * ACSpannableTextView and a plain View. inflate builds the tree and passes the root to bind, which
 * finds each child by ID in field order and returns a binding only when every lookup succeeds. The
 * first missing ID aborts the search and is reported by resource name, so a partially bound
 * instance is never returned.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;

/**
 * A view binding for item_home_service.xml
 */
public final class ItemHomeServiceBinding implements ViewBinding {
  /**
   * Outermost view of the layout; the ConstraintLayout and RelativeLayout fields are containers
   * found inside it, not the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBidFollow;

  @NonNull
  public final Button btnBidPrice;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clPlayView;

  @NonNull
  public final ConstraintLayout clServItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivServItem;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvServCreateTime;

  @NonNull
  public final TextView tvServItemCar;

  @NonNull
  public final TextView tvServItemDesc;

  @NonNull
  public final TextView tvServItemDistrict;

  @NonNull
  public final TextView tvServItemHome;

  @NonNull
  public final TextView tvServItemShop;

  /**
   * Typed as ACSpannableTextView, so the view under R.id.tv_status must be that class or a
   * subclass; anything else throws ClassCastException in bind.
   */
  @NonNull
  public final ACSpannableTextView tvStatus;

  /**
   * Typed as plain View, so bind accepts any view type with the ID v_bottom_line; only its absence
   * fails.
   */
  @NonNull
  public final View vBottomLine;

  /**
   * Private, so instances come only from bind, after all eighteen views have been checked
   * non-null.
   */
  private ItemHomeServiceBinding(@NonNull LinearLayout rootView, @NonNull Button btnBidFollow,
      @NonNull Button btnBidPrice, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clPlayView, @NonNull ConstraintLayout clServItem,
      @NonNull ImageView ivIcon, @NonNull ImageView ivServItem, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvCategory,
      @NonNull TextView tvServCreateTime, @NonNull TextView tvServItemCar,
      @NonNull TextView tvServItemDesc, @NonNull TextView tvServItemDistrict,
      @NonNull TextView tvServItemHome, @NonNull TextView tvServItemShop,
      @NonNull ACSpannableTextView tvStatus, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.btnBidFollow = btnBidFollow;
    this.btnBidPrice = btnBidPrice;
    this.clContent = clContent;
    this.clPlayView = clPlayView;
    this.clServItem = clServItem;
    this.ivIcon = ivIcon;
    this.ivServItem = ivServItem;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.tvCategory = tvCategory;
    this.tvServCreateTime = tvServCreateTime;
    this.tvServItemCar = tvServItemCar;
    this.tvServItemDesc = tvServItemDesc;
    this.tvServItemDistrict = tvServItemDistrict;
    this.tvServItemHome = tvServItemHome;
    this.tvServItemShop = tvServItemShop;
    this.tvStatus = tvStatus;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachment off gives the root layout params suited to parent
    // while keeping the return value the inflated root; the addView below attaches it when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeServiceBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Leaving this block by break is the only way to reach the throw; a full pass ends in the
    // return inside it.
    missingId: {
      // Lookups follow field declaration order, buttons first and v_bottom_line last, so when
      // several IDs are absent only the earliest in this order is reported: if cl_play_view and
      // tv_status are both missing, the message names cl_play_view.
      id = R.id.btn_bid_follow;
      Button btnBidFollow = rootView.findViewById(id);
      if (btnBidFollow == null) {
        break missingId;
      }

      id = R.id.btn_bid_price;
      Button btnBidPrice = rootView.findViewById(id);
      if (btnBidPrice == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_play_view;
      ConstraintLayout clPlayView = rootView.findViewById(id);
      if (clPlayView == null) {
        break missingId;
      }

      id = R.id.cl_serv_item;
      ConstraintLayout clServItem = rootView.findViewById(id);
      if (clServItem == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_serv_item;
      ImageView ivServItem = rootView.findViewById(id);
      if (ivServItem == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_serv_create_time;
      TextView tvServCreateTime = rootView.findViewById(id);
      if (tvServCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_serv_item_car;
      TextView tvServItemCar = rootView.findViewById(id);
      if (tvServItemCar == null) {
        break missingId;
      }

      id = R.id.tv_serv_item_desc;
      TextView tvServItemDesc = rootView.findViewById(id);
      if (tvServItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_serv_item_district;
      TextView tvServItemDistrict = rootView.findViewById(id);
      if (tvServItemDistrict == null) {
        break missingId;
      }

      id = R.id.tv_serv_item_home;
      TextView tvServItemHome = rootView.findViewById(id);
      if (tvServItemHome == null) {
        break missingId;
      }

      id = R.id.tv_serv_item_shop;
      TextView tvServItemShop = rootView.findViewById(id);
      if (tvServItemShop == null) {
        break missingId;
      }

      id = R.id.tv_status;
      ACSpannableTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // A null here means no view with this ID exists anywhere under the root, whatever its type.
      id = R.id.v_bottom_line;
      View vBottomLine = rootView.findViewById(id);
      if (vBottomLine == null) {
        break missingId;
      }

      // Every local here has been checked non-null, matching the @NonNull parameters of the
      // constructor; the root cast throws ClassCastException if the layout's root is not a
      // LinearLayout.
      return new ItemHomeServiceBinding((LinearLayout) rootView, btnBidFollow, btnBidPrice,
          clContent, clPlayView, clServItem, ivIcon, ivServItem, rlBottom, rlTop, tvCategory,
          tvServCreateTime, tvServItemCar, tvServItemDesc, tvServItemDistrict, tvServItemHome,
          tvServItemShop, tvStatus, vBottomLine);
    }
    // id still holds the value set just before the failed lookup, and getResourceName expands it
    // to a package:type/entry string, such as one ending in id/cl_play_view, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
