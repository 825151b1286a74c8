/*
 * Static helpers reading screen size, density and status-bar height from the application context's
 * resources, plus one that lets an activity's layout extend under a transparent status bar.
 */
package com.rensafen.bidder.other.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.rensafen.bidder.application.ApplicationProxy;

/**
 * Screen measures and window modes, read through the application context.
 */
public class DisplayUtils {

    /**
     * Resolved once when the class loads, so ApplicationProxy must already supply a context.
     */
    private static Context mContext = ApplicationProxy.getInstance().getContext();

    /**
     * 全屏显示：布局延伸到透明的状态栏下面，状态栏本身仍然可见
     */
    public static void setFullScreen(Activity activity) {
        Window window = activity.getWindow();
        // Without this flag the window ignores the status bar colour set next.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        // ORs the layout flags into those already set, so existing system UI flags are kept.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static int getScreenWidthPx() {
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightPx() {
        return mContext.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 状态栏高度（像素），系统没有该尺寸时为 0
     */
    public static int getStatusBarHeight() {
        // Looks up the framework's own dimension by name; an id of 0 means the system has none.
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? mContext.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static float getDensity() {
        return mContext.getResources().getDisplayMetrics().density;
    }
}
