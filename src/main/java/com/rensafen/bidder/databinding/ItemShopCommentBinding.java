/*
 * Binds the item_shop_comment row, a RelativeLayout that combines comment text, a reply area, a
 * RecyclerView and two state panels for empty and error. bind resolves the child views by id in
 * field order. For the two state panels it passes the found view to the nested
 * ViewStateEmptyBinding and ViewStateErrorBinding bind methods, so the holder exposes those as
 * binding objects instead of raw views. Callers reach the row through getRoot and the nested
 * bindings through vEmpty and vError.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ItemShopCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clReplyWrite;

  @NonNull
  public final AppCompatImageView ivReply;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final RecyclerView rvGrid;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvReplyContent;

  @NonNull
  public final LinearLayout vContent;

  @NonNull
  public final View vDivideLine;

  /**
   * Nested holder for the included empty-state view, built from the view found under R.id.v_empty.
   */
  @NonNull
  public final ViewStateEmptyBinding vEmpty;

  /**
   * Nested holder for the error-state view found under R.id.v_error.
   */
  @NonNull
  public final ViewStateErrorBinding vError;

  private ItemShopCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clReplyWrite, @NonNull AppCompatImageView ivReply,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llError, @NonNull RecyclerView rvGrid,
      @NonNull TextView tvContent, @NonNull AppCompatTextView tvReplyContent,
      @NonNull LinearLayout vContent, @NonNull View vDivideLine, @NonNull ViewStateEmptyBinding vEmpty,
      @NonNull ViewStateErrorBinding vError) {
    this.rootView = rootView;
    this.clReplyWrite = clReplyWrite;
    this.ivReply = ivReply;
    this.llEmpty = llEmpty;
    this.llError = llError;
    this.rvGrid = rvGrid;
    this.tvContent = tvContent;
    this.tvReplyContent = tvReplyContent;
    this.vContent = vContent;
    this.vDivideLine = vDivideLine;
    this.vEmpty = vEmpty;
    this.vError = vError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only shapes the root's layout params,
    // and the add happens below when asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.cl_reply_write;
      ConstraintLayout clReplyWrite = rootView.findViewById(id);
      if (clReplyWrite == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      AppCompatImageView ivReply = rootView.findViewById(id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = rootView.findViewById(id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.rv_grid;
      RecyclerView rvGrid = rootView.findViewById(id);
      if (rvGrid == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      AppCompatTextView tvReplyContent = rootView.findViewById(id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.v_content;
      LinearLayout vContent = rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.v_divide_line;
      View vDivideLine = rootView.findViewById(id);
      if (vDivideLine == null) {
        break missingId;
      }

      id = R.id.v_empty;
      // Looked up as a plain View because only its nested binding is stored; the null check must
      // run first, since the nested bind receives this view as its root.
      View vEmpty = rootView.findViewById(id);
      if (vEmpty == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind is never handed a null root.
      ViewStateEmptyBinding binding_vEmpty = ViewStateEmptyBinding.bind(vEmpty);

      id = R.id.v_error;
      View vError = rootView.findViewById(id);
      if (vError == null) {
        break missingId;
      }
      ViewStateErrorBinding binding_vError = ViewStateErrorBinding.bind(vError);

      // Both nested bindings are passed in place of the v_empty and v_error views; the cast needs
      // the root to be a RelativeLayout.
      return new ItemShopCommentBinding((RelativeLayout) rootView, clReplyWrite, ivReply, llEmpty,
          llError, rvGrid, tvContent, tvReplyContent, vContent, vDivideLine, binding_vEmpty,
          binding_vError);
    }
    // Lookups run in field order, so with both ll_error and rv_grid absent the message names
    // ll_error, the earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
