/*
 * Receives JPush callbacks for custom messages, notification arrival, opening, dismissal, action
 * buttons, registration, connection and command results, and logs most of them. Two callbacks
 * change state outside this class: a correct long connection sets the device alias from Constants,
 * and dismissing a notification resets the app badge to zero. Arrival stores whether the app is in
 * the background in an instance field. JPush decides when each callback runs.
 */
package com.rensafen.bidder.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.rensafen.bidder.other.common.Constants;
import com.rensafen.bidder.other.utils.AppUtils;

/**
 * 应用未被kill， 通知展示后，用户点击通知    ——— onNotifyMessageOpened
 * 应用未被kill，通知展示后，用户点击清除按钮  ——— onNotifyMessageDismiss
 * 应用未被kill，自定义消息（透传消息）
 */
public class PushMessageReceiver extends JPushMessageReceiver {

    private static final String TAG = "PushMessageReceiver";

    /**
     * Set in onNotifyMessageArrived from AppUtils, so it holds the result for the latest
     * notification that reached this receiver instance.
     */
    private boolean appRunningBackground;

    /**
     * 应用未被kill， 自定义消息（透传消息）
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        Log.d(TAG, "[onMessage] " + customMessage);
    }

    /**
     * 通知到达时回调，记录应用当前是否在后台运行
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.d(TAG, "[onNotifyMessageArrived] " + notificationMessage);
        appRunningBackground = AppUtils.appRunningBackground(context);
    }

    /**
     * 应用未被kill， 通知展示后，用户点击通知
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // Delegates to the JPush base receiver and adds nothing here.
        super.onNotifyMessageOpened(context, notificationMessage);
    }

    /**
     * 应用未被kill，通知展示后，用户点击清除按钮，清空角标
     */
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        // Dismissing a single notification zeroes the whole badge count rather than lowering it by
        // one.
        JPushInterface.setBadgeNumber(context, 0);
        Log.e(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }


    /**
     * 用户点击了通知栏按钮
     */
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle bundle = intent.getExtras();
        // Each notification button carries its own value under this key, and that value picks the
        // branch below.
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Only these three values are recognised, and any other non-null value falls through to
        // the undefined-button log.
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    /**
     * Left empty, so notification setting checks have no effect in this receiver.
     */
    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {

    }

    /**
     * 当应用注册成功时， 得到 registrationID， 相当于当前设备的身份证
     */
    @Override
    public void onRegister(Context context, String registrationID) {
        Log.e(TAG, "[onRegister] " + registrationID);
    }

    /**
     * 当长连接建立时，可以通过 isConnectionCorrect 返回值，判断长连接情况；连接正常时设置别名
     */
    @Override
    public void onConnected(Context context, boolean isConnectionCorrect) {
        Log.e(TAG, "[onConnected] " + isConnectionCorrect);
        if (isConnectionCorrect) {
            // The alias is set only when the connection is reported correct. The 1 is the sequence
            // number JPush pairs with this alias operation.
            JPushInterface.setAlias(context, 1, Constants.getJPushAlias());
        }
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }


}
