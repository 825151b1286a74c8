package com.rensafen.bidder.modules.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The camera preview overlay of the camera screen's layout (activity_camera).
 */
public class CameraView extends View {

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
