/*
 * Binds the im_item_conversation layout, the largest of these bindings: sixteen required child
 * views, of several widget classes, are resolved by id into public final fields beside a
 * LinearLayout root. Either inflate overload builds the view tree and passes it to bind, which
 * searches for the ids one at a time and calls the private constructor only after every search
 * succeeds. A missing id stops the search at once and produces a NullPointerException carrying
 * that id's resource name. Because each field's declared type is applied as a cast on assignment,
 * the layout's views must be of these classes or binding fails with a ClassCastException.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.chat.view.SwipeLayoutItem;

/**
 * View Binding 对象
 *
 */
public final class ImItemConversationBinding implements ViewBinding {
  /**
   * Handed out by getRoot; bind casts the incoming view to LinearLayout without checking, so the
   * layout must have a LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView convItemName;

  @NonNull
  public final ImageView ivConvListSendFail;

  @NonNull
  public final ImageView ivGroupBlocked;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final TextView msgItemContent;

  @NonNull
  public final TextView msgItemDate;

  @NonNull
  public final ImageView msgItemHeadIcon;

  @NonNull
  public final RelativeLayout msgItemLl;

  @NonNull
  public final ImageView newGroupMsgDisturb;

  @NonNull
  public final TextView newGroupMsgNumber;

  @NonNull
  public final ImageView newMsgDisturb;

  @NonNull
  public final TextView newMsgNumber;

  /**
   * The view under swp_layout must be a SwipeLayoutItem, since the lookup result is cast to that
   * type when assigned.
   */
  @NonNull
  public final SwipeLayoutItem swpLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvDelete;

  /**
   * Typed as plain View, so the lookup accepts whatever widget class the layout uses for
   * v_divide_line; only its presence is checked.
   */
  @NonNull
  public final View vDivideLine;

  /**
   * Seventeen parameters, many sharing a type (six TextViews, four ImageViews), so a reordered
   * argument in bind would still compile and quietly put views in the wrong fields; keep both
   * lists in the same order.
   */
  private ImItemConversationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView convItemName, @NonNull ImageView ivConvListSendFail,
      @NonNull ImageView ivGroupBlocked, @NonNull LinearLayout layoutBack,
      @NonNull TextView msgItemContent, @NonNull TextView msgItemDate,
      @NonNull ImageView msgItemHeadIcon, @NonNull RelativeLayout msgItemLl,
      @NonNull ImageView newGroupMsgDisturb, @NonNull TextView newGroupMsgNumber,
      @NonNull ImageView newMsgDisturb, @NonNull TextView newMsgNumber,
      @NonNull SwipeLayoutItem swpLayout, @NonNull LinearLayout titleLayout,
      @NonNull TextView tvDelete, @NonNull View vDivideLine) {
    this.rootView = rootView;
    this.convItemName = convItemName;
    this.ivConvListSendFail = ivConvListSendFail;
    this.ivGroupBlocked = ivGroupBlocked;
    this.layoutBack = layoutBack;
    this.msgItemContent = msgItemContent;
    this.msgItemDate = msgItemDate;
    this.msgItemHeadIcon = msgItemHeadIcon;
    this.msgItemLl = msgItemLl;
    this.newGroupMsgDisturb = newGroupMsgDisturb;
    this.newGroupMsgNumber = newGroupMsgNumber;
    this.newMsgDisturb = newMsgDisturb;
    this.newMsgNumber = newMsgNumber;
    this.swpLayout = swpLayout;
    this.titleLayout = titleLayout;
    this.tvDelete = tvDelete;
    this.vDivideLine = vDivideLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false: no parent layout params
    // are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so the returned root is the layout's own
    // LinearLayout; attaching then happens through addView, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.im_item_conversation, parent, false);
    // Adding the view only after inflation means a caller that passes true gets the same binding
    // as with false, plus the view placed in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemConversationBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // Writing id before each lookup keeps the most recent id in the variable, so any break below
      // leaves the failing one for the exception message.
      id = R.id.conv_item_name;
      TextView convItemName = rootView.findViewById(id);
      if (convItemName == null) {
        break missingId;
      }

      id = R.id.iv_convListSendFail;
      ImageView ivConvListSendFail = rootView.findViewById(id);
      if (ivConvListSendFail == null) {
        break missingId;
      }

      id = R.id.iv_groupBlocked;
      ImageView ivGroupBlocked = rootView.findViewById(id);
      if (ivGroupBlocked == null) {
        break missingId;
      }

      id = R.id.layout_back;
      LinearLayout layoutBack = rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.msg_item_content;
      TextView msgItemContent = rootView.findViewById(id);
      if (msgItemContent == null) {
        break missingId;
      }

      // Searches run in this fixed order, and only the first failure is reported; if msg_item_date
      // and tv_delete were both absent, the message would name msg_item_date and never reach
      // tv_delete.
      id = R.id.msg_item_date;
      TextView msgItemDate = rootView.findViewById(id);
      if (msgItemDate == null) {
        break missingId;
      }

      id = R.id.msg_item_head_icon;
      ImageView msgItemHeadIcon = rootView.findViewById(id);
      if (msgItemHeadIcon == null) {
        break missingId;
      }

      id = R.id.msg_item_ll;
      RelativeLayout msgItemLl = rootView.findViewById(id);
      if (msgItemLl == null) {
        break missingId;
      }

      id = R.id.new_group_msg_disturb;
      ImageView newGroupMsgDisturb = rootView.findViewById(id);
      if (newGroupMsgDisturb == null) {
        break missingId;
      }

      id = R.id.new_group_msg_number;
      TextView newGroupMsgNumber = rootView.findViewById(id);
      if (newGroupMsgNumber == null) {
        break missingId;
      }

      id = R.id.new_msg_disturb;
      ImageView newMsgDisturb = rootView.findViewById(id);
      if (newMsgDisturb == null) {
        break missingId;
      }

      id = R.id.new_msg_number;
      TextView newMsgNumber = rootView.findViewById(id);
      if (newMsgNumber == null) {
        break missingId;
      }

      // A view with this id whose class is not SwipeLayoutItem fails with a ClassCastException on
      // assignment, not with the missing-view exception.
      id = R.id.swp_layout;
      SwipeLayoutItem swpLayout = rootView.findViewById(id);
      if (swpLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.v_divide_line;
      // Any view class satisfies this lookup because the variable is a plain View; only a null
      // result breaks out.
      View vDivideLine = rootView.findViewById(id);
      if (vDivideLine == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views, which is what allows every
      // field to carry @NonNull.
      return new ImItemConversationBinding((LinearLayout) rootView, convItemName, ivConvListSendFail,
          ivGroupBlocked, layoutBack, msgItemContent, msgItemDate, msgItemHeadIcon, msgItemLl,
          newGroupMsgDisturb, newGroupMsgNumber, newMsgDisturb, newMsgNumber, swpLayout,
          titleLayout, tvDelete, vDivideLine);
    }
    // getResourceName turns the failing numeric id into its package-qualified name, for example
    // one ending in id/v_divide_line, so the exception names the missing view instead of showing a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
