package com.rensafen.bidder.other.utils;

import android.content.Context;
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
        if (imm == null) {
            return;
        }
        if (flags == SoftInputFlags.SHOW) {
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
