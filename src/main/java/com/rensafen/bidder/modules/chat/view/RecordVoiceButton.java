package com.rensafen.bidder.modules.chat.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The hold-to-talk button of the chat keyboard (im_view_keyboard_xhs).
 */
public class RecordVoiceButton extends AppCompatButton {

    public RecordVoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
