/*
 * Draws a side index bar with one Paint: onDraw splits the height evenly among mIndexTitles and
 * centres each title in its slot, with the one at mCurrentIndex in blue. onTouchEvent maps the
 * finger's y to a slot. On each change of slot it updates the overlay TextView, calls the listener
 * and redraws. Lifting or cancelling resets mCurrentIndex to -1 and hides the overlay. The overlay
 * and the listener are both optional.
 */
package com.rensafen.bidder.widgets.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.rensafen.bidder.R;

/**
 * 快速导航栏：the index titles (A-Z) down the view, evenly spaced. Touching or sliding over a title
 * reports it and its position, and shows it in the overlay text view until the finger lifts.
 */
public class SideIndexBar extends View {

    public interface OnIndexChangedListener {
        void onIndexChanged(String index, int position);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] mIndexTitles = new String[0];
    private TextView mOverlayTextView;
    private OnIndexChangedListener mListener;
    /**
     * -1 means no finger is down, so no title is highlighted.
     */
    private int mCurrentIndex = -1;

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 12sp is converted to pixels for the screen's density and the user's font scale.
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setIndexTitles(String[] indexTitles) {
        mIndexTitles = indexTitles;
        invalidate();
    }

    public void setOverlayTextView(TextView overlayTextView) {
        mOverlayTextView = overlayTextView;
    }

    public void setOnIndexChangedListener(OnIndexChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIndexTitles.length == 0) {
            return;
        }
        float itemHeight = (float) getHeight() / mIndexTitles.length;
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        for (int i = 0; i < mIndexTitles.length; i++) {
            mPaint.setColor(ContextCompat.getColor(getContext(),
                    i == mCurrentIndex ? R.color.colorMainBlue : R.color.colorTextDarkGray));
            // Centres the text vertically: ascent is negative and descent positive, so subtracting
            // their average moves the baseline below the slot's middle. With itemHeight 20, ascent
            // -11 and descent 3, title 0 gets 10 - (-4) = 14.
            float baseline = itemHeight * i + itemHeight / 2 - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(mIndexTitles[i], getWidth() / 2f, baseline, mPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexTitles.length == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // With 26 titles on a 520px bar, y = 135 gives 135 / 520 * 26 = 6.75, which is
                // truncated to slot 6.
                int index = (int) (event.getY() / getHeight() * mIndexTitles.length);
                // Sliding above or below the bar gives a y outside 0..height, and the clamp holds
                // it to the first or last title.
                index = Math.max(0, Math.min(mIndexTitles.length - 1, index));
                // Moves within one slot cause no repeated callback or redraw.
                if (index != mCurrentIndex) {
                    mCurrentIndex = index;
                    if (mOverlayTextView != null) {
                        mOverlayTextView.setText(mIndexTitles[index]);
                        mOverlayTextView.setVisibility(VISIBLE);
                    }
                    if (mListener != null) {
                        mListener.onIndexChanged(mIndexTitles[index], index);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mCurrentIndex = -1;
                if (mOverlayTextView != null) {
                    mOverlayTextView.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                // Other actions, such as a second pointer, are consumed without changing the
                // index.
                return true;
        }
    }
}
