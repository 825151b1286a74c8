package com.rensafen.bidder.modules.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The recording progress of the camera screen's layout (activity_camera).
 */
public class CameraProgressBar extends View {

    public CameraProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
