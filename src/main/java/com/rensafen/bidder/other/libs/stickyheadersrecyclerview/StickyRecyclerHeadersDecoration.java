/*
 * Draws a sticky header for each group of adapter items, as a RecyclerView decoration over a
 * vertical list. getItemOffsets leaves a gap above each group's first item the height of its
 * header, and onDrawOver paints headers into those gaps, pinning the top group's header at the
 * list's top padding until the next group's header pushes it up. startsGroup decides where a group
 * begins from header ids, and header creates, binds, measures and lays out the header view that
 * both methods use. Header holders are cached per id in a map owned by the decoration.
 */
package com.rensafen.bidder.other.libs.stickyheadersrecyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws each group's header above the group's first item, and keeps the header of the group at
 * the top of the list pinned there until the next group's header pushes it out. Vertical lists
 * only.
 */
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {

    /**
     * Raw type, so it accepts any adapter implementing the interface, whatever its holder type.
     */
    private final StickyRecyclerHeadersAdapter mAdapter;
    /**
     * Header holders by header id, made once and bound again before each use.
     */
    private final LongSparseArray<RecyclerView.ViewHolder> mHeaders = new LongSparseArray<>();

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only a group's first item gets the gap; items with a negative header id never start a
        // group.
        if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
            outRect.top = header(parent, position).getHeight();
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Sentinel meaning no header drawn yet; the first child that has a header gets the pinned
        // treatment.
        int top = Integer.MIN_VALUE;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Children being removed or with no header get no header drawn.
            if (position == RecyclerView.NO_POSITION || mAdapter.getHeaderId(position) < 0) {
                continue;
            }
            boolean first = top == Integer.MIN_VALUE;
            // After the pinned header, only the children that start a group draw theirs.
            if (!first && !startsGroup(position)) {
                continue;
            }
            View header = header(parent, position);
            // By default the header sits in the gap that getItemOffsets reserved above the child.
            int headerTop = child.getTop() - header.getHeight();
            if (first) {
                // The top group's header stays at the top, unless the next group's header,
                // coming up under it, pushes it out.
                headerTop = Math.max(parent.getPaddingTop(), headerTop);
                int next = nextGroupStart(parent, i);
                if (next >= 0) {
                    View nextChild = parent.getChildAt(next);
                    int nextHeaderTop = nextChild.getTop() - header(parent, parent.getChildAdapterPosition(nextChild)).getHeight();
                    // Example: padding 0, headers 100 px, first child top -50 gives max(0, -150) =
                    // 0; a next group child at top 120 has its header at 20, so min(0, 20 - 100) =
                    // -80 and the pinned header slides up 80 px.
                    headerTop = Math.min(headerTop, nextHeaderTop - header.getHeight());
                }
            }
            // Marks that a header has been drawn, so later children take the group-start path.
            top = headerTop;
            canvas.save();
            // Headers are laid out at (0,0), so the canvas is moved to where this one belongs.
            canvas.translate(parent.getPaddingLeft(), headerTop);
            header.draw(canvas);
            canvas.restore();
        }
    }

    private boolean startsGroup(int position) {
        long id = mAdapter.getHeaderId(position);
        // Example with ids [1, 1, 2]: positions 0 and 2 start groups, position 1 does not.
        return id >= 0 && (position == 0 || mAdapter.getHeaderId(position - 1) != id);
    }

    /**
     * Returns a child index in the RecyclerView, not an adapter position, or -1 when no later
     * visible child starts a group.
     */
    private int nextGroupStart(RecyclerView parent, int from) {
        for (int i = from + 1; i < parent.getChildCount(); i++) {
            int position = parent.getChildAdapterPosition(parent.getChildAt(i));
            if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    private View header(RecyclerView parent, int position) {
        long id = mAdapter.getHeaderId(position);
        // One holder per header id, made once; the same holder is bound again on every call.
        RecyclerView.ViewHolder holder = mHeaders.get(id);
        if (holder == null) {
            holder = mAdapter.onCreateHeaderViewHolder(parent);
            mHeaders.put(id, holder);
        }
        mAdapter.onBindHeaderViewHolder(holder, position);
        View header = holder.itemView;
        if (header.getLayoutParams() == null) {
            header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The header spans the list's inner width; Math.max keeps the spec valid before the list
        // has a width.
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY);
        // Height follows the header's own layout params with no upper limit, so WRAP_CONTENT
        // measures to its content.
        int heightSpec = ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                0, header.getLayoutParams().height);
        header.measure(widthSpec, heightSpec);
        // Layout at the origin gives the view a real height for getItemOffsets and bounds for
        // draw.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }
}
