package com.rensafen.bidder.modules.chat.utils.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rensafen.bidder.databinding.ImViewKeyboardXhsBinding;

import sj.keyboard.widget.EmoticonsEditText;

/**
 * The chat screen's input bar (im_view_keyboard_xhs): the text field, the send button and the
 * button for more kinds of message.
 */
public class EmoticonsKeyBoard extends LinearLayout {
    private final ImViewKeyboardXhsBinding mBinding;

    public EmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mBinding = ImViewKeyboardXhsBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public EmoticonsEditText getEtChat() {
        return mBinding.etChat;
    }

    public Button getBtnSend() {
        return mBinding.btnSend;
    }

    public ImageView getBtnMultimedia() {
        return mBinding.btnMultimedia;
    }
}
