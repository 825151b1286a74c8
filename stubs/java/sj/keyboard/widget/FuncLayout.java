package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for XhsEmoticonsKeyboard's FuncLayout (the library can't be had here): the panel under
 * the chat bar that holds the keyboard's function views.
 */
public class FuncLayout extends LinearLayout {

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
