/*
 * Turns a single tap on a RecyclerView item into onItemClick with the item's view and adapter
 * position. Every touch event reaches the GestureDetector built in the constructor through
 * onInterceptTouchEvent. That method always returns false, so the RecyclerView and the item's
 * children still handle the touch themselves.
 */
package com.rensafen.bidder.widgets.recyclerview.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项点击：a tap on an item reports the item's view and its adapter position. The tap is only
 * watched, so the item's own clickable children keep working.
 */
public abstract class RecyclerOnItemClickListener implements RecyclerView.OnItemTouchListener {

    private final RecyclerView mRecyclerView;
    private final GestureDetector mGestureDetector;

    public RecyclerOnItemClickListener(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mGestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap between items, or below the last one, finds no child and reports nothing.
                View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    // NO_POSITION comes back for a child that has no adapter position, such as one
                    // being removed, and such taps are dropped.
                    int position = mRecyclerView.getChildAdapterPosition(child);
                    if (position != RecyclerView.NO_POSITION) {
                        onItemClick(child, position);
                    }
                }
                return true;
            }
        });
    }

    public abstract void onItemClick(View view, int position);

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
