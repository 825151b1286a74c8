package com.rensafen.bidder.other.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.StringRes;

import com.rensafen.bidder.application.ApplicationProxy;

/**
 * Static helpers that read resources through a single application context.
 */
public class ResourcesUtils {

    /**
     * Resolved once when the class loads, so ApplicationProxy must already supply a context before
     * any method here is first called.
     */
    private static Context mContext = ApplicationProxy.getInstance().getContext();

    public static int getColor(@ColorRes int resId) {
        return mContext.getResources().getColor(resId);
    }

    public static float getDimension(@DimenRes int resId) {
        return mContext.getResources().getDimension(resId);
    }

    public static int getDimensionPixelSize(@DimenRes int resId) {
        return mContext.getResources().getDimensionPixelSize(resId);
    }

    public static String getString(@StringRes int resId) {
        return mContext.getResources().getString(resId);
    }

    public static Drawable getDrawable(@DrawableRes int resId) {
        return mContext.getResources().getDrawable(resId);
    }

    public static int getInteger(@IntegerRes int resId) {
        return mContext.getResources().getInteger(resId);
    }

    public static String[] getStringArray(@ArrayRes int resId) {
        return mContext.getResources().getStringArray(resId);
    }

    public static ColorStateList getColorStateList(@ColorRes int resId) {
        return mContext.getResources().getColorStateList(resId);
    }

}
