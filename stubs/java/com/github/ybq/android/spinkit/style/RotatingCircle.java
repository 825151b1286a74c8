package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.ybq.android.spinkit.sprite.Sprite;

/**
 * Stand-in for the SpinKit library's RotatingCircle style (the library can't be had here): a disc
 * that turns over about its vertical axis, once a cycle.
 */
public class RotatingCircle extends Sprite {

    @Override
    protected void drawFrame(Canvas canvas, float centerX, float centerY, float side, float fraction,
                             Paint paint) {
        float radius = side / 2f;
        float halfWidth = radius * (float) Math.abs(Math.cos(Math.PI * fraction));
        canvas.drawOval(centerX - halfWidth, centerY - radius, centerX + halfWidth, centerY + radius, paint);
    }
}
