package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.ybq.android.spinkit.sprite.Sprite;

/**
 * Stand-in for the SpinKit library's Wave style (the library can't be had here): five upright bars
 * that stretch and shrink one after another from left to right.
 */
public class Wave extends Sprite {

    private static final int BARS = 5;

    @Override
    protected void drawFrame(Canvas canvas, float centerX, float centerY, float side, float fraction,
                             Paint paint) {
        float slot = side / BARS;
        float left = centerX - side / 2f;
        for (int i = 0; i < BARS; i++) {
            float halfHeight = side / 2f * (0.4f + 0.6f * pulse(fraction, i * 0.1f));
            canvas.drawRect(left + slot * i + slot * 0.15f, centerY - halfHeight,
                    left + slot * (i + 1) - slot * 0.15f, centerY + halfHeight, paint);
        }
    }
}
