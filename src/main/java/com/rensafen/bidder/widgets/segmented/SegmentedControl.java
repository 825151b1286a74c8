/*
 * A horizontal LinearLayout that collects every Segmented child as it is added, whether from XML
 * or from code, and keeps mSelectIndex as the selected one. Each such child gets a click listener
 * that calls select, which recolours all segments and then tells the listener, if there is one.
 */
package com.rensafen.bidder.widgets.segmented;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rensafen.bidder.other.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 分段选择器：a row of the Segmented views placed inside it, one selected at a time (the first to
 * begin with). A tap selects that segment and reports it with its index.
 */
public class SegmentedControl extends LinearLayout {

    /**
     * Kept in the order the children were added; a segment's index in the listener is its place in
     * this list.
     */
    private final List<Segmented> mSegmenteds = new ArrayList<>();
    private int mSelectIndex;
    private OnItemSelectedListener<Segmented> mListener;

    public SegmentedControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof Segmented) {
            Segmented segmented = (Segmented) child;
            mSegmenteds.add(segmented);
            // With mSelectIndex still 0, only the first Segmented added starts selected: adding it
            // makes the size 1, and 1 - 1 == 0.
            segmented.setSelected(mSegmenteds.size() - 1 == mSelectIndex);
            segmented.setOnClickListener(v -> select(mSegmenteds.indexOf(segmented)));
        }
        super.addView(child, index, params);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<Segmented> listener) {
        mListener = listener;
    }

    public List<Segmented> getSegmenteds() {
        return mSegmenteds;
    }

    public int getSelectIndex() {
        return mSelectIndex;
    }

    private void select(int index) {
        mSelectIndex = index;
        for (int i = 0; i < mSegmenteds.size(); i++) {
            mSegmenteds.get(i).setSelected(i == index);
        }
        if (mListener != null) {
            mListener.itemSelected(mSegmenteds.get(index), index);
        }
    }
}
