package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for XhsEmoticonsKeyboard's EmoticonsIndicatorView (the library can't be had here): the
 * row that marks the emoticon page shown.
 */
public class EmoticonsIndicatorView extends LinearLayout {

    public EmoticonsIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
