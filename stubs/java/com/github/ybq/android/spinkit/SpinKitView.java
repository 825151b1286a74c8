package com.github.ybq.android.spinkit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.style.RotatingCircle;

/**
 * Stand-in for the SpinKit library's SpinKitView (the library can't be had here): an indeterminate
 * ProgressBar that spins a Sprite, a RotatingCircle until another is set.
 */
public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
        setIndeterminateDrawable(new RotatingCircle());
    }

    /**
     * The drawable is sized to the view at once, as one set after layout gets no bounds of its own.
     */
    @Override
    public void setIndeterminateDrawable(Drawable drawable) {
        super.setIndeterminateDrawable(drawable);
        if (drawable != null)
            drawable.setBounds(0, 0, getWidth() - getPaddingLeft() - getPaddingRight(),
                    getHeight() - getPaddingTop() - getPaddingBottom());
    }
}
