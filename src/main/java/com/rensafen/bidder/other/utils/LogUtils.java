/*
 * Writes to Android's log under the single tag "bidder"; String.valueOf turns a null message, or
 * an exception with no message, into the text "null".
 */
package com.rensafen.bidder.other.utils;

import android.util.Log;

/**
 * 日志输出
 */
public class LogUtils {

    private static final String TAG = "bidder";

    public static void e(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    public static void i(Object message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void v(String message) {
        Log.v(TAG, String.valueOf(message));
    }
}
