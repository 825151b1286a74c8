package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.ybq.android.spinkit.sprite.Sprite;

/**
 * Stand-in for the SpinKit library's FadingCircle style (the library can't be had here): twelve
 * dots in a ring that fade in and out one after another around it.
 */
public class FadingCircle extends Sprite {

    private static final int DOTS = 12;

    @Override
    protected void drawFrame(Canvas canvas, float centerX, float centerY, float side, float fraction,
                             Paint paint) {
        float dotRadius = side / 12f;
        float ringRadius = side / 2f - dotRadius;
        int alpha = paint.getAlpha();
        for (int i = 0; i < DOTS; i++) {
            double angle = 2 * Math.PI * i / DOTS;
            paint.setAlpha(Math.round(alpha * pulse(fraction, (float) i / DOTS)));
            canvas.drawCircle(centerX + (float) (Math.sin(angle) * ringRadius),
                    centerY - (float) (Math.cos(angle) * ringRadius), dotRadius, paint);
        }
        paint.setAlpha(alpha);
    }
}
