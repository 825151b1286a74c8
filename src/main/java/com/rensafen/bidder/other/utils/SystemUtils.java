/*
 * Wraps two system calls: showing or hiding the soft keyboard for a view, and registering a
 * broadcast receiver with the unexported flag where the platform accepts flags.
 */
package com.rensafen.bidder.other.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.rensafen.bidder.other.common.enumerate.SoftInputFlags;

/**
 * 系统服务相关工具类
 */
public class SystemUtils {

    /**
     * 显示或隐藏软键盘
     */
    public static void softInputMode(Context context, View view, SoftInputFlags flags) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without an input method service there is nothing to show or hide, so the call does
        // nothing.
        if (imm == null) {
            return;
        }
        // Any value other than SHOW, null included, hides the keyboard. Focus is requested first
        // because the keyboard is shown only for a focused view.
        if (flags == SoftInputFlags.SHOW) {
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Registers the receiver unexported, so only broadcasts from this app reach it (flags came
     * with API 26).
     */
    public static void registerReceiverNotExported(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Older versions use the two-argument call, which takes no flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else
            context.registerReceiver(receiver, filter);
    }
}
