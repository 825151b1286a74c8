package com.rensafen.bidder.modules.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The swipe container of a conversation list item (im_item_conversation).
 */
public class SwipeLayoutItem extends FrameLayout {

    public SwipeLayoutItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
