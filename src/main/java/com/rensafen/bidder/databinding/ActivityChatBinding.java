/*
 * Binds the activity_chat layout, whose root is the app's ChatView, to typed fields. Most fields
 * hold children found by ID: buttons, the EmoticonsKeyBoard, a DropDownListView and two text
 * views. The chatView field holds the root itself. inflate builds the tree and passes it to bind,
 * which fills every field or throws with the first missing ID. Callers show getRoot and use the
 * fields directly.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.chat.utils.keyboard.EmoticonsKeyBoard;
import com.rensafen.bidder.modules.chat.view.ChatView;
import com.rensafen.bidder.modules.chat.view.DropDownListView;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Unlike most bindings, the root is a custom ChatView, so getRoot returns that type directly.
   */
  @NonNull
  private final ChatView rootView;

  @NonNull
  public final Button btnAtMe;

  @NonNull
  public final ImageButton btnChatBack;

  @NonNull
  public final ImageButton btnRight;

  /**
   * Refers to the same object as rootView, because bind fills both from the root instead of from a
   * child lookup.
   */
  @NonNull
  public final ChatView chatView;

  @NonNull
  public final EmoticonsKeyBoard ekBar;

  @NonNull
  public final DropDownListView lvChat;

  @NonNull
  public final TextView tvGroupNum;

  @NonNull
  public final TextView tvTitle;

  private ActivityChatBinding(@NonNull ChatView rootView, @NonNull Button btnAtMe,
      @NonNull ImageButton btnChatBack, @NonNull ImageButton btnRight, @NonNull ChatView chatView,
      @NonNull EmoticonsKeyBoard ekBar, @NonNull DropDownListView lvChat,
      @NonNull TextView tvGroupNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAtMe = btnAtMe;
    this.btnChatBack = btnChatBack;
    this.btnRight = btnRight;
    this.chatView = chatView;
    this.ekBar = ekBar;
    this.lvChat = lvChat;
    this.tvGroupNum = tvGroupNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ChatView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the ChatView root is what comes back for bind; the parent, when
    // present, only provides layout parameters until attachToParent adds the root.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_at_me;
      Button btnAtMe = rootView.findViewById(id);
      if (btnAtMe == null) {
        break missingId;
      }

      id = R.id.btn_chat_back;
      ImageButton btnChatBack = rootView.findViewById(id);
      if (btnChatBack == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageButton btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      // No findViewById here, because the root itself serves as the ChatView. This step cannot
      // fail or break, and id keeps the previous ID, btn_right.
      ChatView chatView = (ChatView) rootView;

      id = R.id.ek_bar;
      EmoticonsKeyBoard ekBar = rootView.findViewById(id);
      if (ekBar == null) {
        break missingId;
      }

      id = R.id.lv_chat;
      DropDownListView lvChat = rootView.findViewById(id);
      if (lvChat == null) {
        break missingId;
      }

      id = R.id.tv_group_num;
      TextView tvGroupNum = rootView.findViewById(id);
      if (tvGroupNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same cast object is passed as both rootView and chatView; a root that is not a
      // ChatView would already have failed the cast above with ClassCastException.
      return new ActivityChatBinding((ChatView) rootView, btnAtMe, btnChatBack, btnRight, chatView,
          ekBar, lvChat, tvGroupNum, tvTitle);
    }
    // Names the ID that broke out of the block, so a missing lv_chat, for example, is reported as
    // lv_chat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
