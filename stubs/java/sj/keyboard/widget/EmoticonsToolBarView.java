package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for XhsEmoticonsKeyboard's EmoticonsToolBarView (the library can't be had here): the
 * row of emoticon set tabs under the pager.
 */
public class EmoticonsToolBarView extends LinearLayout {

    public EmoticonsToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
