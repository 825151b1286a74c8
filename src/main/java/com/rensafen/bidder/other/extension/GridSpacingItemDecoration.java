/*
 * Sets item offsets for a grid RecyclerView, splitting each horizontal gap between the two cells
 * beside it with integer division.
 */
package com.rensafen.bidder.other.extension;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：equal gaps between the columns and rows of a grid, and round its edge when includeEdge
 * is set. Each column gives up the same share of the gaps, so all cells keep one width.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpanCount;
    private final int mHorizontalSpacing;
    private final int mVerticalSpacing;
    private final boolean mIncludeEdge;

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        mSpanCount = spanCount;
        mHorizontalSpacing = horizontalSpacing;
        mVerticalSpacing = verticalSpacing;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Views without an adapter position, such as ones being removed, get no spacing added.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Assumes every item spans one column and rows fill left to right.
        int column = position % mSpanCount;
        if (mIncludeEdge) {
            // With span 3 and spacing 30, the columns get left/right 30/10, 20/20 and 10/30, so
            // every cell loses 40 and each inner gap is 10+20=30.
            outRect.left = mHorizontalSpacing - column * mHorizontalSpacing / mSpanCount;
            outRect.right = (column + 1) * mHorizontalSpacing / mSpanCount;
            if (position < mSpanCount) {
                outRect.top = mVerticalSpacing;
            }
            outRect.bottom = mVerticalSpacing;
        } else {
            // Without edges the outer sides get 0: left/right are 0/20, 10/10 and 20/0, each cell
            // losing 20, and only rows after the first get a top gap.
            outRect.left = column * mHorizontalSpacing / mSpanCount;
            outRect.right = mHorizontalSpacing - (column + 1) * mHorizontalSpacing / mSpanCount;
            if (position >= mSpanCount) {
                outRect.top = mVerticalSpacing;
            }
        }
    }
}
