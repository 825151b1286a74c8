/*
 * Binds the chat activity's chat view, drop-down list and emoticon keyboard to views in its
 * layout, and reads the upload-photo limit from an integer resource. The one-argument constructor
 * uses the window's decor view as the root, so it only finds the views once the content view is
 * set. unbind nulls the three view fields but leaves the integer in place.
 */
package com.rensafen.bidder.modules.chat.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;
import com.rensafen.bidder.modules.chat.utils.keyboard.EmoticonsKeyBoard;
import com.rensafen.bidder.modules.chat.view.ChatView;
import com.rensafen.bidder.modules.chat.view.DropDownListView;

public class ChatActivity_ViewBinding extends BaseActivity_ViewBinding {

    private ChatActivity target;

    @UiThread
    public ChatActivity_ViewBinding(ChatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatActivity_ViewBinding(ChatActivity target, View source) {
        super(target, source.getContext());
        this.target = target;

        target.mChatView = Utils.findRequiredViewAsType(source, R.id.chat_view, "field 'mChatView'", ChatView.class);
        target.lvChat = Utils.findRequiredViewAsType(source, R.id.lv_chat, "field 'lvChat'", DropDownListView.class);
        target.ekBar = Utils.findRequiredViewAsType(source, R.id.ek_bar, "field 'ekBar'", EmoticonsKeyBoard.class);

        Context context = source.getContext();
        Resources resources = context.getResources();

        // Read from the integer resource at bind time, so the activity gets the value for its
        // current configuration.
        target.maxUploadPhotoLength = resources.getInteger(R.integer.max_upload_photo_length);
    }

    @Override
    public void unbind() {
        ChatActivity target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mChatView = null;
        target.lvChat = null;
        target.ekBar = null;

        super.unbind();
    }
}
