package com.rensafen.bidder.modules.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The root of the chat screen (activity_chat); the screen's views are inside it.
 */
public class ChatView extends RelativeLayout {

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
