package com.rensafen.bidder.modules.bidder;

import static com.rensafen.bidder.testing.ServerTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.testing.ServerTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * How the shop tests go through the app as a person does: logged in, open the screen the app
 * starts, read its toasts and alerts, pull its lists.
 */
final class Screens {

    private Screens() {
    }

    /** Logs in with the seed account and opens the main screen, as the launch screen does then. */
    static MainActivity logIn() {
        return logIn("13800138000", "123456");
    }

    static MainActivity logIn(String mobile, String password) {
        ServerTest.logIn(mobile, password);
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    }

    /**
     * The intent of the next screen the app started, which must be of the given class; the
     * system's permission requests are passed over.
     */
    static Intent started(Class<? extends Activity> type) {
        Intent[] intent = new Intent[1];
        waitUntil(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && intent[0].getComponent() != null);
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        return intent[0];
    }

    /** Opens the screen the app started last, as the phone does. */
    static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /**
     * Lets the clock run until the screen closes, as it does a moment after a change is saved.
     * (The app's toasts share one view, so a toast's text may be gone by the time it is read.)
     */
    static void waitToFinish(Activity activity) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return activity.isFinishing();
        });
    }

    /** The text of the toast shown last (ACToast draws it in a view of its own). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        try {
            Field message = toast.getView().getClass().getDeclaredField("mMsg");
            message.setAccessible(true);
            return String.valueOf(message.get(toast.getView()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The alert shown last, once it shows. */
    static AlertDialog alert() {
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String message(Dialog alert) {
        return ((TextView) alert.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Pulls the content of a refresh layout by the distance in dp, down for a refresh (positive) or
     * up for more (negative), and lets go.
     */
    static void pull(View layout, int distance) {
        float x = layout.getWidth() / 2f;
        float from = layout.getHeight() / 2f;
        float step = distance * layout.getResources().getDisplayMetrics().density / 4;
        long time = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 4; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, MotionEvent.ACTION_MOVE, x, from + i * step, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x, from + 4 * step, 0));
    }

    /** Taps the action of the bottom sheet shown last that has the title. */
    static void chooseAction(String title) {
        ViewGroup actions = ShadowDialog.getLatestDialog().findViewById(R.id.ll_action_container);
        for (int i = 0; i < actions.getChildCount(); i++) {
            if (actions.getChildAt(i) instanceof TextView && title.equals(((TextView) actions.getChildAt(i)).getText().toString())) {
                actions.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no action " + title);
    }

    static void text(View view, int id, String text) {
        ((EditText) view.findViewById(id)).setText(text);
    }
}
