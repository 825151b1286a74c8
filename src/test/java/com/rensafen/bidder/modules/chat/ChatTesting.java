package com.rensafen.bidder.modules.chat;

import static com.rensafen.bidder.testing.ServerTest.tap;
import static com.rensafen.bidder.testing.ServerTest.waitUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.modules.signin.login.activity.BidShopLoginActivity;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.testing.Drive;
import com.rensafen.bidder.testing.ServerTest;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import cn.jpush.im.android.api.IMServer;

/**
 * The way into the chat as a person takes it: agree to the privacy policy, log in on the login
 * screen, and follow the screens the app starts, each covering the one below as on a phone.
 */
final class ChatTesting {

    private ChatTesting() {
    }

    /**
     * Starts from the IM that ServerTest empties before each test, with no drafts, where two
     * customers of the seed's orders are users of the car owners' app.
     */
    static void resetIM() {
        ApplicationProxy.draftMap.clear();
        ApplicationProxy.draftConversations.clear();
        IMServer.register("owner_1", "owner1pass", ApplicationProxy.IM_AIDER_APPKEY, "张先生");
        IMServer.register("owner_2", "owner2pass", ApplicationProxy.IM_AIDER_APPKEY, "王女士");
    }

    /**
     * Agrees to the privacy policy as the launch screen's button does, logs in with the password
     * on the login screen and returns the main screen it opens, once its tabs answer.
     */
    static ActivityController<MainActivity> logIn(String mobile, String password) throws ReflectiveOperationException {
        ApplicationProxy application = ApplicationProxy.getInstance();
        AppManager.getInstance().setPrefBoolean(application, "rensafen", "installed", true);
        LocalBroadcastManager.getInstance(application).sendBroadcast(new Intent("appPrivacyAgree"));
        ActivityController<BidShopLoginActivity> login = Robolectric.buildActivity(BidShopLoginActivity.class).setup();
        View fields = login.get().getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_login + ":0").requireView();
        Drive.type(fields, R.id.et_mobile, mobile);
        Drive.type(fields, R.id.et_pass, password);
        tap(fields.findViewById(R.id.cb_protocol));
        tap(fields.findViewById(R.id.btn_login));
        ActivityController<MainActivity> main = open(login, MainActivity.class);
        waitUntil(() -> main.get().findViewById(R.id.tab_item_msg).hasOnClickListeners());
        return main;
    }

    /**
     * Waits until the screen shows the text, and taps the view that answers taps there.
     */
    static void tapText(View screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        waitUntil(() -> {
            screen.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        View view = found.get(0);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /**
     * Waits until the app starts an activity of the type and opens it over the screen below.
     */
    static <T extends Activity> ActivityController<T> open(ActivityController<?> below, Class<T> type) {
        return open(below, ServerTest.startedIntent(type));
    }

    /**
     * Opens the screen of the intent over the screen below.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> open(ActivityController<?> below, Intent intent) {
        Class<T> type;
        try {
            type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        below.pause();
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        below.stop();
        return screen;
    }

    /**
     * The screen has finished itself: the one below comes back, with the result when there is one.
     */
    static void back(ActivityController<?> screen, ActivityController<?> below, Intent startedFor) {
        assertTrue(screen.get().isFinishing());
        screen.pause();
        if (startedFor != null) {
            shadowOf(below.get()).receiveResult(startedFor, shadowOf(screen.get()).getResultCode(),
                    shadowOf(screen.get()).getResultIntent());
        }
        below.restart().resume();
        screen.stop().destroy();
    }
}
