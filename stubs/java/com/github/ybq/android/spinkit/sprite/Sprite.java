package com.github.ybq.android.spinkit.sprite;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * Stand-in for the SpinKit library's Sprite (the library can't be had here): an animated drawable
 * that repeats a cycle of CYCLE_MILLIS and has its style draw each frame at the cycle's fraction
 * (0 to 1), in grey, in the square centred in its bounds.
 */
public abstract class Sprite extends Drawable implements Animatable {

    private static final long CYCLE_MILLIS = 1200;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator mAnimator = ValueAnimator.ofFloat(0f, 1f);
    private float mFraction;

    protected Sprite() {
        mPaint.setColor(Color.GRAY);
        mAnimator.setDuration(CYCLE_MILLIS);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animator -> {
            mFraction = (float) animator.getAnimatedValue();
            invalidateSelf();
        });
    }

    /**
     * Draws one frame in the square of the given centre and side.
     */
    protected abstract void drawFrame(Canvas canvas, float centerX, float centerY, float side,
                                      float fraction, Paint paint);

    /**
     * Rises from 0 to 1 and falls back over one cycle, starting delay (a fraction of the cycle)
     * late.
     */
    protected static float pulse(float fraction, float delay) {
        float phase = ((fraction - delay) % 1f + 1f) % 1f;
        return phase < 0.5f ? phase * 2f : (1f - phase) * 2f;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        drawFrame(canvas, bounds.exactCenterX(), bounds.exactCenterY(),
                Math.min(bounds.width(), bounds.height()), mFraction, mPaint);
    }

    @Override
    public void start() {
        if (!mAnimator.isStarted())
            mAnimator.start();
    }

    @Override
    public void stop() {
        mAnimator.end();
    }

    @Override
    public boolean isRunning() {
        return mAnimator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
