/*
 * Moves a ConstraintLayout by fractions of its own measured size. setTranslateX and setTranslateY
 * multiply the fraction by the width or height last recorded in onSizeChanged and place the view
 * there. At exactly 1 or -1 the view is made fully transparent, and at other values opaque. After
 * each move the listener, if set, receives the fraction.
 */
package com.rensafen.bidder.widgets.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 可按自身宽/高比例平移的布局
 */
public class FragmentTranslateLayout extends ConstraintLayout {

    /**都在的屏幕宽/高*/
    private int screenWidth;
    /**
     * Both hold this view's own size from onSizeChanged, not the device screen; they stay 0 until
     * the first layout, and until then the setters place the view at 0.
     */
    private int screenHeiht;
    private float  translateX;
    private float  translateY;

    /**位置变化监听器*/
    private OnLayoutTranslateListener onLayoutTranslateListener;

    public FragmentTranslateLayout(@NonNull Context context) {
        super(context);
    }

    public FragmentTranslateLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FragmentTranslateLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only records the size; a fraction already set is not reapplied until a setter runs
        // again.
        this.screenWidth = w;
        this.screenHeiht = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public float getTranslateX() {
        return translateX;
    }

    public void setTranslateX(float translateX) {
        this.translateX = translateX;
        // Example: width 1080 and fraction 0.5 give x = 540; fraction -1 moves it one full width
        // to the left.
        setX(screenWidth > 0 ? screenWidth * translateX : 0);
        if (translateX == 1 || translateX == -1)
            setAlpha(0);
        else if ((translateX < 1 || translateX > -1) && getAlpha() != 1)
            setAlpha(1);
        if (this.onLayoutTranslateListener != null) this.onLayoutTranslateListener.onLayoutTranslate(this, translateX);

    }

    public float getTranslateY() {
        return translateY;
    }

    public void setTranslateY(float translateY) {
        this.translateY = translateY;
        setY(screenHeiht > 0 ? screenHeiht * translateY : 0);
        if (translateY == 1 || translateY == -1)
            setAlpha(0);
        else if ((translateY < 1 || translateY > -1) && getAlpha() != 1)
            setAlpha(1);
        // The callback gets the Y fraction through the same method as X, with no axis indicated.
        if (this.onLayoutTranslateListener != null) this.onLayoutTranslateListener.onLayoutTranslate(this, translateY);
    }

    public void setOnLayoutTranslateListener(OnLayoutTranslateListener onLayoutTranslateListener) {
        this.onLayoutTranslateListener = onLayoutTranslateListener;
    }

    public interface OnLayoutTranslateListener {
        void onLayoutTranslate(FragmentTranslateLayout curText, float translate);
    }

}
