/*
 * Converts dp, sp and px values to pixels with the app context's display metrics, and measures a
 * string's pixel bounds at a given text size.
 */
package com.rensafen.bidder.other.utils;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.TypedValue;

import com.rensafen.bidder.application.ApplicationProxy;

public class DensityUtil {
    /**
     * Read once, when the class loads, so ApplicationProxy must already hold its context before
     * any method here runs.
     */
    private static Context mContext = ApplicationProxy.getInstance().getContext();

    /**
     * dp转像素的方法
     */
    public static int toDp(float dp) {
        // Returns dp converted to pixels, with the fraction truncated by the int cast.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }

    /**
     * sp转像素的方法
     */
    public static float toSp(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, mContext.getResources().getDisplayMetrics());
    }

    /**
     * px转像素的方法
     */
    public static float toPx(float px) {
        // With the pixel unit, applyDimension returns px unchanged.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, px, mContext.getResources().getDisplayMetrics());
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(float dpValue) {
        final float scale = DisplayUtils.getDensity();
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.625 gives
        // 26.75, which casts to 26.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getTextWidth(String str, final float textSize) {
        final TextPaint paint = new TextPaint();
        paint.setTextSize(textSize);
        paint.measureText(str);
        Rect rect = new Rect();
        // getTextBounds gives the tight box around the drawn glyphs, so the width can be smaller
        // than the text's advance width.
        paint.getTextBounds(str, 0, str.length(), rect);
        return rect.width();
    }

    public static int getTextHeight(String str, final float textSize) {
        final TextPaint paint = new TextPaint();
        paint.setTextSize(textSize);
        paint.measureText(str);
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        return rect.height();
    }

}
