/*
 * start makes the spinner visible and starts its indeterminate drawable when that drawable is
 * animatable; stop stops it and hides the view. GONE frees the spinner's space in the layout while
 * stopped.
 */
package com.rensafen.bidder.widgets.progress;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.ybq.android.spinkit.SpinKitView;

/**
 * 加载动画：a SpinKit spinner that shows and runs on start and stops and hides on stop.
 */
public class ProgressKitView extends SpinKitView {

    public ProgressKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        setVisibility(VISIBLE);
        Drawable drawable = getIndeterminateDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    public void stop() {
        Drawable drawable = getIndeterminateDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        setVisibility(GONE);
    }
}
