/*
 * A vertical LinearLayout that builds its own two centred TextViews, a 16sp description above a
 * 12sp title, and reads the title from the android:text attribute in its XML. setSelected
 * recolours both texts together, and the constructor calls it with false so a segment starts in
 * the unselected grey.
 */
package com.rensafen.bidder.widgets.segmented;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.rensafen.bidder.R;

/**
 * 分段标签：a description (such as a count) above a title taken from android:text. A selected
 * segment shows in the main blue.
 */
public class Segmented extends LinearLayout {

    private final TextView mTvDescription;
    private final TextView mTvTitle;

    public Segmented(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mTvDescription = new TextView(context);
        mTvDescription.setGravity(Gravity.CENTER);
        mTvDescription.setTextSize(16f);
        addView(mTvDescription);
        mTvTitle = new TextView(context);
        mTvTitle.setGravity(Gravity.CENTER);
        mTvTitle.setTextSize(12f);
        addView(mTvTitle);

        // Only android:text is requested, so index 0 is that attribute. getText returns null when
        // the attribute is absent, which leaves the title empty, and the array is recycled once it
        // has been read.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        mTvTitle.setText(array.getText(0));
        array.recycle();
        setSelected(false);
    }

    public void setDescription(String description) {
        mTvDescription.setText(description);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        int color = ContextCompat.getColor(getContext(), selected ? R.color.colorMainBlue : R.color.colorTextDarkGray);
        mTvDescription.setTextColor(color);
        mTvTitle.setTextColor(color);
    }
}
