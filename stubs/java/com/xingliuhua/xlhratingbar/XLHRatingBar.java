package com.xingliuhua.xlhratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.InflateException;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the XLHRatingBar library (com.xingliuhua.xlhratingbar), which can't be had here: a
 * row of five stars, each the view of its own instance of the IRatingView class that the layout
 * names in its ratingViewClass attribute (with none named, the bar is empty). setRating shows a
 * star full (state 2) when the rating reaches its end, half (1) when it reaches its middle, else
 * empty (0).
 */
public class XLHRatingBar extends LinearLayout {

    private static final int STAR_COUNT = 5;

    private final List<IRatingView> mRatingViews = new ArrayList<>();

    public XLHRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        String ratingViewClass = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("ratingViewClass".equals(attrs.getAttributeName(i)))
                ratingViewClass = attrs.getAttributeValue(i);
        }
        if (ratingViewClass != null) {
            for (int pos = 0; pos < STAR_COUNT; pos++) {
                IRatingView ratingView = newRatingView(ratingViewClass);
                mRatingViews.add(ratingView);
                addView(ratingView.getRatingView(context, pos, STAR_COUNT));
            }
        }
        setRating(0);
    }

    private static IRatingView newRatingView(String className) {
        try {
            return (IRatingView) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new InflateException("Can't make the IRatingView " + className + ": " + e);
        }
    }

    public void setRating(float rating) {
        for (int pos = 0; pos < mRatingViews.size(); pos++) {
            float rest = rating - pos;
            mRatingViews.get(pos).setCurrentState(rest >= 1 ? 2 : rest >= 0.5f ? 1 : 0, pos, STAR_COUNT);
        }
    }
}
