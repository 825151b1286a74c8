package com.rensafen.bidder.modules.chat.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Tells the user why an IM call failed.
 */
public class HandleResponseCode {

    /**
     * Shows a toast for the IM error code, in the middle of the screen when isCenter is set.
     */
    public static void onHandle(Context context, int status, boolean isCenter) {
        String message;
        switch (status) {
            case 801003:
                message = "聊天账号不存在";
                break;
            case 801004:
                message = "聊天账号密码错误";
                break;
            case 898001:
                message = "聊天账号已存在";
                break;
            default:
                message = "聊天服务出错(" + status + ")";
                break;
        }
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        if (isCenter) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
