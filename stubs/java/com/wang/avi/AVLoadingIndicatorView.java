package com.wang.avi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Stand-in for the AVLoadingIndicatorView library (com.wang.avi), which can't be had here: a
 * loading indicator of three white balls that swell one after another, animated while the view is
 * attached to a window.
 */
public class AVLoadingIndicatorView extends View {

    private static final int BALLS = 3;
    private static final long CYCLE_MILLIS = 900;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator mAnimator = ValueAnimator.ofFloat(0f, 1f);
    private float mFraction;

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mAnimator.setDuration(CYCLE_MILLIS);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animator -> {
            mFraction = (float) animator.getAnimatedValue();
            invalidate();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        mAnimator.end();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float slot = Math.min(width / BALLS, height);
        float left = getPaddingLeft() + (width - slot * BALLS) / 2f;
        float centerY = getPaddingTop() + height / 2f;
        for (int i = 0; i < BALLS; i++) {
            // Each ball swells and shrinks over one cycle, a third of a cycle after the one before.
            float phase = ((mFraction - i / (float) BALLS) % 1f + 1f) % 1f;
            float scale = 0.3f + 0.7f * (phase < 0.5f ? phase * 2f : (1f - phase) * 2f);
            canvas.drawCircle(left + slot * (i + 0.5f), centerY, slot * 0.4f * scale, mPaint);
        }
    }
}
