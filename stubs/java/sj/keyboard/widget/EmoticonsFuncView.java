package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for XhsEmoticonsKeyboard's EmoticonsFuncView (the library can't be had here): the pager
 * of emoticon pages.
 */
public class EmoticonsFuncView extends ViewPager {

    public EmoticonsFuncView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
