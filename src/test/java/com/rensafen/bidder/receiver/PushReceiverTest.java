package com.rensafen.bidder.receiver;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.modules.main.activity.LaunchActivity;
import com.rensafen.bidder.other.common.Constants;
import com.rensafen.bidder.testing.ServerTest;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The push receivers, fed as the push service feeds them: its RECEIVE_MESSAGE broadcast naming the
 * callback, and the notification data LaunchActivity is started with.
 */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest extends ServerTest {

    @Test
    public void pushConnectsAfterThePrivacyConsentWithTheAliasAndDismissResetsTheBadge() {
        Context context = ApplicationProxy.getInstance();
        SharedPreferences device = context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
        Robolectric.buildActivity(LaunchActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_privacy_agree).performClick();
        waitUntil(() -> device.contains("alias"));
        assertEquals(Constants.getJPushAlias(), device.getString("alias", null));

        device.edit().putInt("badge_number", 3).apply();
        context.sendBroadcast(pushCallback("onNotifyMessageDismiss", new NotificationMessage()));
        waitUntil(() -> device.getInt("badge_number", -1) == 0);
    }

    /** The push service's broadcast of one of its callbacks, with its argument. */
    private static Intent pushCallback(String callback, NotificationMessage message) {
        return new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .addCategory(ApplicationProxy.getInstance().getPackageName())
                .setPackage(ApplicationProxy.getInstance().getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_CALLBACK, callback)
                .putExtra(JPushMessageReceiver.EXTRA_DATA, message);
    }
}
