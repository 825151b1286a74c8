package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.ybq.android.spinkit.sprite.Sprite;

/**
 * Stand-in for the SpinKit library's Circle style (the library can't be had here): twelve dots in
 * a ring that grow and shrink one after another around it.
 */
public class Circle extends Sprite {

    private static final int DOTS = 12;

    @Override
    protected void drawFrame(Canvas canvas, float centerX, float centerY, float side, float fraction,
                             Paint paint) {
        float dotRadius = side / 12f;
        float ringRadius = side / 2f - dotRadius;
        for (int i = 0; i < DOTS; i++) {
            double angle = 2 * Math.PI * i / DOTS;
            canvas.drawCircle(centerX + (float) (Math.sin(angle) * ringRadius),
                    centerY - (float) (Math.cos(angle) * ringRadius),
                    dotRadius * pulse(fraction, (float) i / DOTS), paint);
        }
    }
}
