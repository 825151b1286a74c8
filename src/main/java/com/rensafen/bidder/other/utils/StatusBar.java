package com.rensafen.bidder.other.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * 状态栏颜色、背景图和图标模式
 */
public class StatusBar {

    /**
     * LIGHT: a light bar with dark icons; DARK: a dark bar with light icons.
     */
    public enum Mode {LIGHT, DARK}

    /**
     * Tag of the view that stands behind a transparent status bar when it shows a drawable.
     */
    private static final String FAKE_STATUS_BAR_TAG = "StatusBar.fake";

    public static void setColor(Activity activity, @ColorInt int color, Mode... mode) {
        setColor(activity, color, 0, mode);
    }

    /**
     * @param alpha 0 to 255: how much black is laid over the colour; 0 keeps the colour as it is
     */
    public static void setColor(Activity activity, @ColorInt int color, int alpha, Mode... mode) {
        // Views can call this before they know their activity; there is no window to colour then.
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(darken(color, alpha));
        View fakeStatusBar = window.getDecorView().findViewWithTag(FAKE_STATUS_BAR_TAG);
        if (fakeStatusBar != null) {
            fakeStatusBar.setVisibility(View.GONE);
        }
        setMode(activity, mode);
    }

    /**
     * 不透明的纯色状态栏，图标模式不变
     */
    public static void setColorNoTranslucent(Activity activity, @ColorInt int color) {
        setColor(activity, color, 0);
    }

    public static void setDrawable(Activity activity, @DrawableRes int resId, Mode... mode) {
        if (activity == null) {
            return;
        }
        setDrawable(activity, ContextCompat.getDrawable(activity, resId), mode);
    }

    /**
     * A colour drawable colours the bar itself. Any other drawable is shown by a view of the
     * status bar's height at the top of the window, behind a transparent bar.
     */
    public static void setDrawable(Activity activity, Drawable drawable, Mode... mode) {
        if (activity == null) {
            return;
        }
        if (drawable instanceof ColorDrawable) {
            setColor(activity, ((ColorDrawable) drawable).getColor(), mode);
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        View fakeStatusBar = decorView.findViewWithTag(FAKE_STATUS_BAR_TAG);
        if (fakeStatusBar == null) {
            fakeStatusBar = new View(activity);
            fakeStatusBar.setTag(FAKE_STATUS_BAR_TAG);
            decorView.addView(fakeStatusBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DisplayUtils.getStatusBarHeight(), Gravity.TOP));
        }
        fakeStatusBar.setBackground(drawable);
        fakeStatusBar.setVisibility(View.VISIBLE);
        setMode(activity, mode);
    }

    /**
     * Only the first mode counts; none (or null) leaves the icons as they are.
     */
    private static void setMode(Activity activity, Mode... mode) {
        if (mode == null || mode.length == 0 || mode[0] == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (mode[0] == Mode.LIGHT) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * Lays black of the given alpha over the colour: alpha 0 keeps it, 255 gives black.
     */
    private static int darken(@ColorInt int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        float keep = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * keep + 0.5);
        int green = (int) (Color.green(color) * keep + 0.5);
        int blue = (int) (Color.blue(color) * keep + 0.5);
        return Color.argb(255, red, green, blue);
    }
}
