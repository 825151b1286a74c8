package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import cn.jpush.android.service.JPushMessageReceiver;

import java.util.UUID;

/**
 * Stand-in for JPush's JPushInterface (the push library and its service can't be had here): the
 * broadcast actions and extra keys the app's receivers read, and the calls the app makes on the
 * push service. init starts the stand-in service: it registers the device (a registration id made
 * once) and connects, and tells the app's {@link JPushMessageReceiver} so by its onRegister and
 * onConnected(true) broadcasts. The device's side of the calls is kept in the shared preferences
 * file "jpush" (the registration id under "registration_id", the alias under "alias", the badge
 * under "badge_number"); the open reports that would go to the push server are only logged.
 */
public final class JPushInterface {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    private static final String TAG = "JPushInterface";
    private static final String PREFERENCES = "jpush";

    private JPushInterface() {
    }

    public static void init(Context context) {
        SharedPreferences preferences = preferences(context);
        String registrationId = preferences.getString("registration_id", null);
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("registration_id", registrationId).apply();
        }
        context.sendBroadcast(receiverIntent(context, "onRegister")
                .putExtra(JPushMessageReceiver.EXTRA_DATA, registrationId));
        context.sendBroadcast(receiverIntent(context, "onConnected")
                .putExtra(JPushMessageReceiver.EXTRA_CONNECTED, true));
    }

    public static void setBadgeNumber(Context context, int number) {
        preferences(context).edit().putInt("badge_number", number).apply();
    }

    public static void setAlias(Context context, int sequence, String alias) {
        preferences(context).edit().putString("alias", alias).apply();
    }

    public static void reportNotificationOpened(Context context, String msgId) {
        Log.d(TAG, "notification opened: " + msgId);
    }

    public static void reportNotificationOpened(Context context, String msgId, byte romType) {
        Log.d(TAG, "notification opened: " + msgId + " (rom type " + romType + ")");
    }

    private static Intent receiverIntent(Context context, String callback) {
        return new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .addCategory(context.getPackageName())
                .setPackage(context.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_CALLBACK, callback);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
