/*
 * Drives the app's push handling the way the push service does: a RECEIVE_MESSAGE broadcast naming
 * a callback and carrying a NotificationMessage, or LaunchActivity started with the notification
 * JSON as its data. notification builds the message with shop 1 and the given open type, and
 * pushCallback wraps it in the broadcast. One test covers connecting after privacy consent and the
 * badge reset on dismiss. Another covers opened notifications of types 8001, 8002, 8004 and 8005
 * while the app runs. The last covers a notification tapped while the app is closed, routed
 * through the main screen first.
 */
package com.rensafen.bidder.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.model.order.OrderFormRefundDetailModel;
import com.rensafen.bidder.model.push.PushExtras;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopCommentsActivity;
import com.rensafen.bidder.modules.main.activity.LaunchActivity;
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.modules.order.activity.OrderFormDetailActivity;
import com.rensafen.bidder.modules.service.activity.ServiceItemDetailActivity;
import com.rensafen.bidder.modules.service.enumerate.ServiceType;
import com.rensafen.bidder.modules.service.fragment.HomeFragment;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.other.common.Constants;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.JsonUtils;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.testing.Drive;
import com.rensafen.bidder.testing.ServerTest;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.disposables.Disposable;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The push receivers, fed as the push service feeds them: its RECEIVE_MESSAGE broadcast naming the
 * callback, and the notification data LaunchActivity is started with.
 */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest extends ServerTest {

    @Test
    public void pushConnectsAfterThePrivacyConsentWithTheAliasAndDismissResetsTheBadge() {
        Context context = ApplicationProxy.getInstance();
        // The test sees the push state only through this preferences file: the alias after
        // connecting, and the badge count after a dismiss.
        SharedPreferences device = context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // The alias is expected only after the privacy dialog's agree button is tapped, so the
        // wait for the key starts after the tap.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_privacy_agree));
        waitUntil(() -> device.contains("alias"));
        assertEquals(Constants.getJPushAlias(), device.getString("alias", null));

        // The badge is seeded to 3 so that the wait for 0 can pass only if the dismiss callback
        // resets it. The -1 default keeps a missing key from passing.
        device.edit().putInt("badge_number", 3).apply();
        context.sendBroadcast(pushCallback("onNotifyMessageDismiss", new NotificationMessage()));
        waitUntil(() -> device.getInt("badge_number", -1) == 0);
    }

    @Test
    public void openedNotificationsSelectTheHomeTabOrOpenTheirScreens() {
        logIn("13800138000", "123456");
        Context context = ApplicationProxy.getInstance();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()) != null);
        tap(main.findViewById(R.id.tab_item_msg));
        // Leaving the home tab first means that the later wait for index 0 proves the notification
        // switched tabs.
        assertEquals(2, main.getSelctedTabIndex());
        List<Object> reloads = new ArrayList<>();
        // Collects every HomeFgmReloadData value posted on the bus. Equality with a one-element
        // list of ServiceType.All then means exactly one reload of the All type. The subscription
        // is disposed once checked, so later notifications add nothing.
        Disposable bus = RxBus.getDefault().toDefaultFlowable(RxEvent.class, event -> {
            if (event.get("HomeFgmReloadData") != null) {
                reloads.add(event.get("HomeFgmReloadData"));
            }
        });
        context.sendBroadcast(pushCallback("onNotifyMessageOpened", notification("8001", null, null)));
        waitUntil(() -> main.getSelctedTabIndex() == 0 && !reloads.isEmpty());
        assertFalse(main.getHomeFragment().isHidden());
        assertEquals(Collections.singletonList(ServiceType.All), reloads);
        bus.dispose();

        // Type 8002 with order 107 opens the order detail; the shop id 1 comes from notification.
        context.sendBroadcast(pushCallback("onNotifyMessageOpened", notification("8002", "107", null)));
        Intent detail = Drive.awaitStartedIntent();
        assertEquals(OrderFormDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(107L, detail.getLongExtra("OrderFormId", 0));
        assertEquals(1L, detail.getLongExtra("BidShopId", 0));

        OrderFormRefundDetailModel refundDetail = new OrderFormRefundDetailModel();
        refundDetail.setReason("漏油");
        // Type 8004 carries the refund detail as JSON inside the extras. The started screen
        // receives it as a parcelable, unwrapped with ParcelUtils, and the reason has to survive
        // that round trip.
        context.sendBroadcast(pushCallback("onNotifyMessageOpened", notification("8004", "108", JsonUtils.toJson(refundDetail))));
        Intent refund = Drive.awaitStartedIntent();
        assertEquals(ServiceItemDetailActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals(108L, refund.getLongExtra("OrderFormId", 0));
        OrderFormRefundDetailModel answer = ParcelUtils.unwrap(refund.getParcelableExtra("ServiceItemDetailActOrderFormRefundDetailModel"));
        assertEquals("漏油", answer.getReason());

        // A phone maker's channel starts LaunchActivity with the notification as its data; the app
        // is running, so it hands the notification on.
        String data = "{\"msg_id\":\"43\",\"n_extras\":" + notification("8005", null, null).notificationExtras + "}";
        // The notificationExtras JSON is embedded raw as the n_extras object. Only create() is
        // driven, and the comments screen for shop 1 is expected to start from that step alone.
        Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN).setData(Uri.parse(data))).create();
        Intent comments = Drive.awaitStartedIntent();
        assertEquals(ShopCommentsActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals(1L, comments.getLongExtra("BidShopId", 0));
    }

    @Test
    public void notificationTappedWhileClosedOpensItsScreenAfterTheMainScreenLoads() {
        logIn("13800138000", "123456");
        Context context = ApplicationProxy.getInstance();
        // Marks the app as installed, as on an earlier start, so the launch does not stop at the
        // first-start privacy dialog.
        AppManager.getInstance().setPrefBoolean(context, "rensafen", "installed", true);
        String data = "{\"msg_id\":\"42\",\"rom_type\":\"1\",\"n_extras\":{\"openType\":\"8002\",\"orderFormId\":\"107\",\"bidShopId\":\"1\"}}";
        Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN).setData(Uri.parse(data))).setup();
        // Advances the main looper by one second so that work LaunchActivity posted runs before
        // its started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent mainIntent = Drive.awaitStartedIntent();
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        // The main screen is built from the intent LaunchActivity started, so the order detail for
        // 107 has to come from what that intent carried, after the main screen resumes.
        Robolectric.buildActivity(MainActivity.class, mainIntent).create().start().resume();
        Intent detail = Drive.awaitStartedIntent();
        assertEquals(OrderFormDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(107L, detail.getLongExtra("OrderFormId", 0));
    }

    /** A notification for shop 1, with the extras the server sends. */
    private static NotificationMessage notification(String openType, String orderFormId, String refundDetailJson) {
        // A null orderFormId or refund JSON is set as null. The extras are serialized to JSON and
        // stored as the message's notificationExtras.
        PushExtras extras = new PushExtras();
        extras.setOpenType(openType);
        extras.setBidShopId("1");
        extras.setOrderFormId(orderFormId);
        extras.setRefundDetailJson(refundDetailJson);
        NotificationMessage message = new NotificationMessage();
        message.msgId = "42";
        message.notificationExtras = JsonUtils.toJson(extras);
        return message;
    }

    /** The push service's broadcast of one of its callbacks, with its argument. */
    private static Intent pushCallback(String callback, NotificationMessage message) {
        // Category and package are both the app's own package, and EXTRA_CALLBACK names the
        // receiver callback to run with EXTRA_DATA as its argument.
        return new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .addCategory(ApplicationProxy.getInstance().getPackageName())
                .setPackage(ApplicationProxy.getInstance().getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_CALLBACK, callback)
                .putExtra(JPushMessageReceiver.EXTRA_DATA, message);
    }
}
