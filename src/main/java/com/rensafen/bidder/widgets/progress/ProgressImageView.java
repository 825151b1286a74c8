/*
 * start shows the view and either runs an animatable drawable or spins the whole view; stop undoes
 * both and hides the view.
 */
package com.rensafen.bidder.widgets.progress;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 图片加载动画：turns its image round (or runs it, when the image is an animation) from start
 * until stop, and is hidden while stopped.
 */
public class ProgressImageView extends AppCompatImageView {

    private static final long ROUND_MILLIS = 1000;

    public ProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        setVisibility(VISIBLE);
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).start();
            return;
        }
        // Turns the view around its centre, one turn every ROUND_MILLIS, repeating without end at
        // even speed; calling start again replaces the running rotation.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(ROUND_MILLIS);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        startAnimation(rotate);
    }

    public void stop() {
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).stop();
        }
        // Cleared whichever path start took, and harmless when no animation is running.
        clearAnimation();
        setVisibility(GONE);
    }
}
