/*
 * Draws fixed-colour dividers for a LinearLayoutManager list in two steps: getItemOffsets reserves
 * mDividerSize pixels after every item but the last, along the list's axis, and onDraw paints a
 * rectangle into exactly that gap. Both methods use the same skip rule and axis test, so they must
 * be changed together.
 */
package com.rensafen.bidder.other.extension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性列表分割线：a line of the given thickness between items (none after the last), inset from
 * both ends by the given margins.
 */
public class LinearDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mOrientation;
    private final int mDividerSize;
    private final int mStartMargin;
    private final int mEndMargin;

    public LinearDividerItemDecoration(Context context, int orientation) {
        // Defaults are one pixel thick and no margins.
        this(context, orientation, 1, 0, 0);
    }

    public LinearDividerItemDecoration(Context context, int orientation, int dividerSize) {
        this(context, orientation, dividerSize, 0, 0);
    }

    /**
     * @param startMargin left inset of a horizontal line (top inset of a vertical one)
     * @param endMargin   right inset of a horizontal line (bottom inset of a vertical one)
     */
    public LinearDividerItemDecoration(Context context, int orientation, int startMargin, int endMargin) {
        // With four arguments the two ints are the margins, and the thickness stays one pixel.
        this(context, orientation, 1, startMargin, endMargin);
    }

    public LinearDividerItemDecoration(Context context, int orientation, float startMargin, int endMargin) {
        // A float start margin, such as a dimension read in pixels, is rounded to the nearest
        // pixel, e.g. 15.6 becomes 16.
        this(context, orientation, 1, Math.round(startMargin), endMargin);
    }

    private LinearDividerItemDecoration(Context context, int orientation, int dividerSize, int startMargin,
                                        int endMargin) {
        mOrientation = orientation;
        mDividerSize = dividerSize;
        mStartMargin = startMargin;
        mEndMargin = endMargin;
        // Every constructor ends here, so the colour is always this fixed grey.
        mPaint.setColor(Color.rgb(229, 229, 229));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // No gap is reserved after the last item, nor for a view with no adapter position, such as
        // one being removed.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.VERTICAL) {
            // Vertical lists get the gap under each item, and any other orientation gets it to the
            // right.
            outRect.set(0, 0, 0, mDividerSize);
        } else {
            outRect.set(0, 0, mDividerSize, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Same skip rule as getItemOffsets, so a line is only drawn where a gap was reserved.
            if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
                continue;
            }
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom();
                // Spans the parent's width inside its padding and the margins, e.g. width 1080,
                // padding 0 and margins 30 and 0 give a line from x 30 to 1080, starting at the
                // item's bottom.
                canvas.drawRect(parent.getPaddingLeft() + mStartMargin, top,
                        parent.getWidth() - parent.getPaddingRight() - mEndMargin, top + mDividerSize, mPaint);
            } else {
                int left = child.getRight();
                canvas.drawRect(left, parent.getPaddingTop() + mStartMargin, left + mDividerSize,
                        parent.getHeight() - parent.getPaddingBottom() - mEndMargin, mPaint);
            }
        }
    }
}
