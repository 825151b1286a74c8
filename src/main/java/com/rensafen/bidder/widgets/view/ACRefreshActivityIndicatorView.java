/*
 * Draws a circular progress indicator: a full ring when idle and a 324-degree arc while animating,
 * with the whole view rotated by a looping RotateAnimation. startAnimation and stopAnimation set
 * isAnimating, which onDraw reads to pick the shape, then invalidate and request layout so the
 * change is painted.
 */
package com.rensafen.bidder.widgets.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.utils.ResourcesUtils;

public class ACRefreshActivityIndicatorView extends View {

    private final float gap = 36;

    private Paint mPaint;
    private float width;
    private float height;
    private RotateAnimation animation;
    private boolean isAnimating = false;
    private int mColor;
    private float strokeWidth;

    public ACRefreshActivityIndicatorView(Context context) {
        this(context, null);
    }

    public ACRefreshActivityIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ACRefreshActivityIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // Two full turns, 0 to 720 degrees, about the view's center every 1000 ms, repeated
        // forever at constant speed.
        animation = new RotateAnimation(0.0f, 720f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());

        // Default stroke color and width come from app resources; setColor can replace the color
        // later.
        mColor = context.getResources().getColor(R.color.colorMainBlue);
        strokeWidth = ResourcesUtils.getDimension(R.dimen.refresh_rensafen_circle_stroke_width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Width and height are cached from the first draw that sees a nonzero size and are not
        // re-read after that.
        if (width == 0) {
            width = getWidth();
        }
        if (height == 0) {
            height = getHeight();
        }
        canvas.drawColor(ResourcesUtils.getColor(R.color.Transparent));
        mPaint.setColor(mColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(strokeWidth);
        if (isAnimating) {
            // The arc is inset by the stroke width on every side, starts at -72 degrees and sweeps
            // 324 clockwise to 252, leaving a 36-degree opening centered on twelve o'clock.
            canvas.drawArc(new RectF(strokeWidth, strokeWidth, width - strokeWidth, height - strokeWidth), -72, 324, false, mPaint);
        } else {
            // Radius is half the width minus the stroke; for example, 40 px wide with a 4 px
            // stroke gives a radius of 16 around the center at 20.
            canvas.drawCircle(width / 2, height / 2, width / 2 - strokeWidth, mPaint);
        }
        canvas.save();
    }

    /**
     * Starts the rotation, sets the flag so onDraw switches from ring to arc, then redraws.
     */
    public void startAnimation() {
        startAnimation(animation);
        isAnimating = true;
        reDraw();
    }

    /**
     * Cancels the rotation and redraws as the static ring.
     */
    public void stopAnimation() {
        animation.cancel();
        isAnimating = false;
        reDraw();
    }

    public void setColor(int color) {
        mColor = color;
    }

    private void reDraw() {
        invalidate();
        requestLayout();
    }
}
