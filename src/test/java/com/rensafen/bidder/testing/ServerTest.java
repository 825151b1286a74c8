package com.rensafen.bidder.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.network.api.sso.SsoApiService;
import com.rensafen.bidder.network.http.HttpActionImpl;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.other.utils.PhoneUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.im.android.api.IMServer;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import stubserver.StubServer;

/**
 * Base of the job tests: the stand-in server (stubs/server) on a free loopback port with the seed
 * data, and the two settings that point the app at it (bidder.server, bidder.server.publicKey).
 * Robolectric runs @BeforeClass before it creates the application, so the app's first request
 * already goes there; each test starts from the seed again. The seed account is 13800138000 with
 * the password 123456.
 */
public abstract class ServerTest {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.start(0, Paths.get("stubs/server/seed.json"));
        pointAppAtServer();
    }

    @Before
    public void resetServer() throws IOException {
        server.reset();
        IMServer.reset();
        pointAppAtServer();
    }

    /**
     * Lets the requests the test's screens started finish before the next test resets the server:
     * one that reached it after the reset would be refused (HTTP 403), and the app would then log
     * the next test's login out.
     */
    @After
    public void finishRequests() throws ReflectiveOperationException, InterruptedException {
        Field client = HttpActionImpl.class.getDeclaredField("mHttpClient");
        client.setAccessible(true);
        Dispatcher dispatcher = ((OkHttpClient) client.get(ApplicationProxy.getInstance().getAppComponent().getHttpAction()))
                .dispatcher();
        long deadline = System.currentTimeMillis() + 10000;
        for (int quiet = 0; quiet < 5 && System.currentTimeMillis() < deadline; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0 ? quiet + 1 : 0;
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("bidder.server");
        System.clearProperty("bidder.server.publicKey");
    }

    private static void pointAppAtServer() {
        System.setProperty("bidder.server", server.url());
        System.setProperty("bidder.server.publicKey", server.publicKey());
    }

    /**
     * Logs in with the password on the server, through the app's own login call, and stores the
     * login as the login screen does after it.
     */
    public static void logIn(String mobile, String password) {
        SsoApiService sso = ApplicationProxy.getInstance().getAppComponent().getRetrofitFactory()
                .build(SsoApiService.class);
        if (sso.shopPasswordLogin(PhoneUtils.getToken(), mobile, "", password).blockingFirst().getCode() != 0) {
            throw new AssertionError("the login of " + mobile + " was refused");
        }
        AppManager.getInstance().setLogin(true);
        AppManager.getInstance().storageAccount(mobile);
    }

    /**
     * Idles the main looper, where the replies land, until the condition holds; fails after thirty
     * seconds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("the condition did not hold within thirty seconds");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The intent of the activity the app starts next, once it starts one (on a reply, a location);
     * fails when it starts another one or none.
     */
    public static Intent startedIntent(Class<? extends Activity> type) {
        Intent intent = Drive.awaitStartedIntent();
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, not " + intent);
        }
        return intent;
    }

    /**
     * Creates and shows the activity the app starts next, as the phone would.
     */
    public static <T extends Activity> T startedActivity(Class<T> type) {
        return Robolectric.buildActivity(type, startedIntent(type)).setup().get();
    }

    /**
     * The message of the toast shown last (ACToast draws it in its own view, a plain toast has
     * none), or null.
     */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        try {
            Field message = toast.getView().getClass().getDeclaredField("mMsg");
            message.setAccessible(true);
            return (String) message.get(toast.getView());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lets the clock run, a tenth of a second at a time, until the condition holds: for what the
     * app does a moment later (a screen closing after a save, a refresh header going).
     */
    public static void letTimeRunUntil(BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /**
     * Taps the view as a person would: brought into sight as a scroll brings it, then clicked only
     * when it shows, has a size and lies within its window; fails when a person could not tap it.
     */
    public static void tap(View view) {
        inSight(view).performClick();
        waitUntil(() -> true);
    }

    /**
     * Taps the list's item at the position, scrolled into sight and laid out first, as a finger
     * would: the lists watch touches (RecyclerOnItemClickListener), not clicks.
     */
    public static void tapItem(RecyclerView list, int position) {
        touchRow(list, Drive.row(list, position));
    }

    /**
     * Taps the list's row at the position as a finger would, once in sight: a ListView or a grid
     * answers a touch on a row, not a click on it.
     */
    public static void tapRow(AbsListView list, int position) {
        list.setSelection(position);
        waitUntil(() -> list.getChildAt(position - list.getFirstVisiblePosition()) != null);
        touchRow(list, list.getChildAt(position - list.getFirstVisiblePosition()));
        // The list clicks the row once its pressed state has shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration() * 2L));
    }

    private static void touchRow(ViewGroup list, View row) {
        touch(list, inSight(row).getX() + row.getWidth() / 2f, row.getY() + row.getHeight() / 2f);
    }

    /**
     * Touches the view at the point (in its own pixels) as a finger would, for what answers a
     * touch at a place rather than a click (a list's row, a link within a text, a wheel's row):
     * only when that point is in sight.
     */
    public static void touch(View view, float x, float y) {
        inSight(view, x, y);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitUntil(() -> true);
    }

    /** The view, brought into sight as a scroll brings it; fails unless a person could tap it there. */
    private static View inSight(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        waitUntil(() -> true);
        Rect seen = new Rect();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(seen)
                || !new Rect(0, 0, view.getRootView().getWidth(), view.getRootView().getHeight()).contains(seen)) {
            throw new AssertionError("a person can't tap " + view + ": shown " + view.isShown() + ", "
                    + view.getWidth() + "x" + view.getHeight() + " px, in sight " + seen.toShortString());
        }
        return view;
    }

    /**
     * Brings the view into sight as inSight(view) does; fails unless the point (in the view's own
     * pixels) shows too.
     */
    public static void inSight(View view, float x, float y) {
        inSight(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Rect seen = new Rect();
        view.getGlobalVisibleRect(seen);
        if (!seen.contains(at[0] + (int) x, at[1] + (int) y)) {
            throw new AssertionError("a person can't touch " + view + " at " + x + "," + y + ", in sight " + seen.toShortString());
        }
    }
}
