package com.rensafen.bidder.flutter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.flutter.model.FlutterMethodChannel;
import com.rensafen.bidder.flutter.model.FlutterRoute;
import com.rensafen.bidder.flutter.model.arguments.FlutterArgumentModel;
import com.rensafen.bidder.testing.ServerTest;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.common.StandardMethodCodec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The Flutter screen, started from its intent: the route gets its query, the arguments go to the
 * Dart side on the named channel (a method call when a method is named, else a message), and the
 * Dart side's "pop" closes the screen. The Dart side is played through the engine's DartExecutor.
 */
@RunWith(RobolectricTestRunner.class)
public class UIFlutterActivityTest extends ServerTest {

    /** Arguments as a screen would pass them: its fields go over as a map. */
    public static class ComplaintArguments extends FlutterArgumentModel {
        private Long orderFormId = 107L;
    }

    @Test
    public void argumentsGoToTheDartSideAndItsPopClosesTheScreen() {
        String channel = FlutterMethodChannel.Complaint.channel;
        StandardMessageCodec codec = new StandardMessageCodec();
        Intent intent = new Intent(ApplicationProxy.getInstance(), UIFlutterActivity.class)
                .putExtra("route", FlutterRoute.complaintUser)
                .putExtra("channel", channel)
                .putExtra("method", FlutterMethodChannel.Complaint.method)
                .putExtra("arguments", new ComplaintArguments());
        List<Object> received = new ArrayList<>();
        UIFlutterActivity methodScreen = startWithDart(intent, channel, received);
        assertTrue(methodScreen.getIntent().getStringExtra("route").startsWith(FlutterRoute.complaintUser + "?token="));
        waitUntil(() -> received.size() == 1);
        assertEquals(Arrays.asList("setData", Collections.singletonMap("orderFormId", 107L)), received.get(0));
        methodScreen.getFlutterEngine().getDartExecutor().sendFromDart(channel,
                StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("pop", null)), null);
        waitUntil(methodScreen::isFinishing);

        intent.removeExtra("method");
        UIFlutterActivity messageScreen = startWithDart(intent, channel, received);
        waitUntil(() -> received.size() == 2);
        assertEquals(Collections.singletonMap("orderFormId", 107L), received.get(1));
        messageScreen.getFlutterEngine().getDartExecutor().sendFromDart(channel, codec.encodeMessage("POP"), null);
        waitUntil(messageScreen::isFinishing);
    }

    /** Starts the screen with a Dart side that keeps what it receives on the channel. */
    private static UIFlutterActivity startWithDart(Intent intent, String channel, List<Object> received) {
        ActivityController<UIFlutterActivity> controller = Robolectric.buildActivity(UIFlutterActivity.class, intent).create();
        DartExecutor dart = controller.get().getFlutterEngine().getDartExecutor();
        dart.setDartMessageHandler(channel, (message, reply) -> {
            received.add(new StandardMessageCodec().decodeMessage(message));
            reply.reply(null);
        });
        return controller.start().resume().get();
    }
}
