package com.rensafen.bidder.testing;

import static com.rensafen.bidder.testing.ServerTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.modules.main.activity.LaunchActivity;
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.modules.service.fragment.HomeFragment;
import com.rensafen.bidder.network.api.sso.SsoApiService;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.other.utils.PhoneUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * How the job tests drive the app as a person would: sign in on the login screen, start the
 * screens the app asks for, tap list rows.
 */
public final class Drive {

    private Drive() {
    }

    /**
     * The seed account is signed in with the login call the password login screen makes, and the
     * app keeps what that screen keeps after it (BidShopPassLoginFragment.pushNextActivity); then
     * the app starts from its launcher, privacy agreed on an earlier start, and routes to the main
     * screen, returned once its home tab shows.
     */
    public static MainActivity toMainScreen() {
        ApplicationProxy app = ApplicationProxy.getInstance();
        SsoApiService sso = app.getAppComponent().getRetrofitFactory().build(SsoApiService.class);
        assertEquals(0, (int) sso.shopPasswordLogin(PhoneUtils.getToken(), "13800138000", "robolectric", "123456")
                .blockingFirst().getCode());
        AppManager.getInstance().setLogin(true);
        AppManager.getInstance().storageAccount("13800138000");
        AppManager.getInstance().setPrefBoolean(app, "rensafen", "hasBusinesShop", true);
        AppManager.getInstance().setPrefBoolean(app, "rensafen", "installed", true);

        Robolectric.buildActivity(LaunchActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MainActivity main = start(nextStarted(MainActivity.class));
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()) != null);
        return main;
    }

    /** The next activity the app started whose class is the one given, skipping any other. */
    public static Intent nextStarted(Class<? extends Activity> activity) {
        Intent[] next = new Intent[1];
        waitUntil(() -> {
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next[0] != null && next[0].getComponent() != null
                    && next[0].getComponent().getClassName().equals(activity.getName());
        });
        return next[0];
    }

    /** Taps the row at the position, as a finger would (for lists that watch touches). */
    public static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil(() -> list.getLayoutManager().findViewByPosition(position) != null);
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitUntil(() -> true);
    }

    /** The text of the view textId in each row of the list, top to bottom. */
    public static List<String> rows(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int position = i;
            list.scrollToPosition(position);
            waitUntil(() -> list.getLayoutManager().findViewByPosition(position) != null);
            View row = list.getLayoutManager().findViewByPosition(position);
            texts.add(((TextView) row.findViewById(textId)).getText().toString());
        }
        list.scrollToPosition(0);
        waitUntil(() -> true);
        return texts;
    }

    /** Waits until the rows of the list show these texts in the view textId. */
    public static void assertRows(RecyclerView list, int textId, String... expected) {
        try {
            waitUntil(() -> rows(list, textId).equals(Arrays.asList(expected)));
        } catch (AssertionError timeout) {
            assertEquals(Arrays.asList(expected), rows(list, textId));
        }
    }

    /** Drags a finger down (distance > 0) or up (distance < 0) over the view and lets go. */
    public static void pull(View view, int distance) {
        float x = view.getWidth() / 2f;
        float from = distance > 0 ? 10 : view.getHeight() - 10;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int step = 1; step <= 4; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 20, MotionEvent.ACTION_MOVE, x, from + distance * step / 4f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, from + distance, 0));
        waitUntil(() -> true);
    }

    /** Presses the positive button of the alert the app shows last. */
    public static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
    }

    /** Starts the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
