package com.rensafen.bidder.modules.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The root of the send-file screen's layout (activity_send_file).
 */
public class SendFileView extends RelativeLayout {

    public SendFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
