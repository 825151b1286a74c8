/*
 * Converts sizes between display units using the application's display metrics, and measures the
 * pixel bounds of a string drawn at a given text size.
 */
package com.rensafen.bidder.other.utils;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.TypedValue;

import com.rensafen.bidder.application.ApplicationProxy;

public class DensityUtils {

    /**
     * Captured once at class load, so ApplicationProxy must already hold a context before any
     * method here is first used.
     */
    private static Context mContext = ApplicationProxy.getInstance().getContext();

    /**
     * Treats the argument as dp and returns pixels, truncated toward zero: 3 dp at density 1.5
     * gives 4.5, returned as 4.
     */
    public static int toDp(final float pxValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                pxValue,
                mContext.getResources().getDisplayMetrics());
    }

    /**
     * Treats the argument as sp, so the result also follows the user's font scale, not only the
     * density.
     */
    public static float toSp(final float spValue) {
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spValue,
                mContext.getResources().getDisplayMetrics());
        return sp;
    }

    /**
     * With COMPLEX_UNIT_PX, applyDimension returns the value unchanged.
     */
    public static float toPx(final float pxValue) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                pxValue,
                mContext.getResources().getDisplayMetrics());
        return px;
    }

    /**
     * dpTopx
     * @param dp
     * @return
     */
    public static int dpToPx(float dp) {
        // Adds 0.5 before the cast so positive results round to nearest: 3 dp at density 1.5 gives
        // 4.5 + 0.5 = 5.
        return (int) (dp * DisplayUtils.getDensity() + 0.5f);
    }

    public static int getTextWidth(String text, float textSize) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(textSize);
        paint.measureText(text);
        Rect rectText = new Rect();
        // getTextBounds gives the tight ink bounds of the glyphs, which can be narrower than the
        // advance width.
        paint.getTextBounds(text, 0, text.length(), rectText);
        return rectText.width();
    }

    public static int getTextHeight(String text, float textSize) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(textSize);
        paint.measureText(text);
        Rect rectText = new Rect();
        paint.getTextBounds(text, 0, text.length(), rectText);
        return rectText.height();
    }
}
