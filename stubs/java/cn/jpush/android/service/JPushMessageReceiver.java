package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

/**
 * Stand-in for JPush's JPushMessageReceiver (the push library and its service can't be had here):
 * the receiver an app extends and declares for {@link #ACTION_RECEIVE_MESSAGE}. Each such broadcast
 * names, in {@link #EXTRA_CALLBACK}, the callback it is for, and carries its argument: a
 * NotificationMessage, CustomMessage or CmdMessage in {@link #EXTRA_DATA}, the registration id in
 * {@link #EXTRA_DATA}, the connection state in {@link #EXTRA_CONNECTED}, or the settings check in
 * {@link #EXTRA_IS_ON} and {@link #EXTRA_SOURCE}; onMultiActionClicked gets the intent itself.
 * By default an opened notification is handed on to the app as a
 * {@link JPushInterface#ACTION_NOTIFICATION_OPENED} broadcast and a custom message as a
 * {@link JPushInterface#ACTION_MESSAGE_RECEIVED} broadcast, with the message id and extras; the
 * other callbacks do nothing.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_CALLBACK = "callback";
    public static final String EXTRA_DATA = "data";
    public static final String EXTRA_CONNECTED = "connected";
    public static final String EXTRA_IS_ON = "isOn";
    public static final String EXTRA_SOURCE = "source";

    @Override
    public void onReceive(Context context, Intent intent) {
        String callback = intent.getStringExtra(EXTRA_CALLBACK);
        if (!ACTION_RECEIVE_MESSAGE.equals(intent.getAction()) || callback == null) {
            return;
        }
        switch (callback) {
            case "onMessage":
                onMessage(context, (CustomMessage) intent.getSerializableExtra(EXTRA_DATA));
                break;
            case "onNotifyMessageArrived":
                onNotifyMessageArrived(context, (NotificationMessage) intent.getSerializableExtra(EXTRA_DATA));
                break;
            case "onNotifyMessageOpened":
                onNotifyMessageOpened(context, (NotificationMessage) intent.getSerializableExtra(EXTRA_DATA));
                break;
            case "onNotifyMessageDismiss":
                onNotifyMessageDismiss(context, (NotificationMessage) intent.getSerializableExtra(EXTRA_DATA));
                break;
            case "onMultiActionClicked":
                onMultiActionClicked(context, intent);
                break;
            case "onNotificationSettingsCheck":
                onNotificationSettingsCheck(context, intent.getBooleanExtra(EXTRA_IS_ON, false),
                        intent.getIntExtra(EXTRA_SOURCE, 0));
                break;
            case "onRegister":
                onRegister(context, intent.getStringExtra(EXTRA_DATA));
                break;
            case "onConnected":
                onConnected(context, intent.getBooleanExtra(EXTRA_CONNECTED, false));
                break;
            case "onCommandResult":
                onCommandResult(context, (CmdMessage) intent.getSerializableExtra(EXTRA_DATA));
                break;
            default:
                break;
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
        Intent intent = appIntent(context, JPushInterface.ACTION_MESSAGE_RECEIVED);
        intent.putExtra(JPushInterface.EXTRA_MSG_ID, customMessage.messageId);
        intent.putExtra(JPushInterface.EXTRA_MESSAGE, customMessage.message);
        intent.putExtra(JPushInterface.EXTRA_EXTRA, customMessage.extra);
        context.sendBroadcast(intent);
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Intent intent = appIntent(context, JPushInterface.ACTION_NOTIFICATION_OPENED);
        intent.putExtra(JPushInterface.EXTRA_MSG_ID, notificationMessage.msgId);
        intent.putExtra(JPushInterface.EXTRA_EXTRA, notificationMessage.notificationExtras);
        context.sendBroadcast(intent);
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    private static Intent appIntent(Context context, String action) {
        Intent intent = new Intent(action);
        intent.addCategory(context.getPackageName());
        intent.setPackage(context.getPackageName());
        return intent;
    }
}
