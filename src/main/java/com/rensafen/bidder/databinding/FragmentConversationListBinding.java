/*
 * Gives typed access to the fragment_conversation_list layout: a title bar with a clean-unread
 * button, a list, and an empty-state block with its text. bind resolves the six children by id in
 * a fixed order and stops at the first one absent, throwing with its resource name. Both inflate
 * overloads end in bind, and the root must be a LinearLayout since bind casts it.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class FragmentConversationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCleanUnread;

  /**
   * Declared as ConstraintLayout, so the view under fl_nav_bar must be one, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout flNavBar;

  @NonNull
  public final LinearLayout llChatEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvEmptyChat;

  @NonNull
  public final TextView tvTitle;

  private FragmentConversationListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCleanUnread, @NonNull ConstraintLayout flNavBar,
      @NonNull LinearLayout llChatEmpty, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvEmptyChat, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCleanUnread = btnCleanUnread;
    this.flNavBar = flNavBar;
    this.llChatEmpty = llChatEmpty;
    this.rvList = rvList;
    this.tvEmptyChat = tvEmptyChat;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent for layout params but never attached by the inflater;
    // attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationListBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run button, nav bar, empty block, list, empty text, then title; the earliest
      // missing id is the one reported.
      id = R.id.btn_clean_unread;
      Button btnCleanUnread = rootView.findViewById(id);
      if (btnCleanUnread == null) {
        break missingId;
      }

      id = R.id.fl_nav_bar;
      ConstraintLayout flNavBar = rootView.findViewById(id);
      if (flNavBar == null) {
        break missingId;
      }

      id = R.id.ll_chat_empty;
      LinearLayout llChatEmpty = rootView.findViewById(id);
      if (llChatEmpty == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_empty_chat;
      AppCompatTextView tvEmptyChat = rootView.findViewById(id);
      if (tvEmptyChat == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded; the empty-state views and the list are both bound, and the caller
      // decides which one to show.
      return new FragmentConversationListBinding((LinearLayout) rootView, btnCleanUnread, flNavBar,
          llChatEmpty, rvList, tvEmptyChat, tvTitle);
    }
    // id holds the last value assigned before the break, e.g. tv_empty_chat if that lookup was the
    // first to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
