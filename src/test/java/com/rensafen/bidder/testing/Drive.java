package com.rensafen.bidder.testing;

import static com.rensafen.bidder.testing.ServerTest.startedActivity;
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.modules.main.activity.LaunchActivity;
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.modules.service.fragment.HomeFragment;
import com.rensafen.bidder.other.common.AppManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * How the job tests of the main screen, the bidding list, quoting and orders drive the app as a
 * person would: from the launcher to the main screen, tapping and pulling lists, reading their
 * rows, answering alerts.
 */
public final class Drive {

    private Drive() {
    }

    /**
     * The seed account logged in (ServerTest.logIn, as the login screen leaves it) and the privacy
     * policy agreed on an earlier start: the app starts from its launcher and routes to the main
     * screen, returned once its home tab shows.
     */
    public static MainActivity toMainScreen() {
        ServerTest.logIn("13800138000", "123456");
        ApplicationProxy app = ApplicationProxy.getInstance();
        AppManager.getInstance().setPrefBoolean(app, "rensafen", "hasBusinesShop", true);
        AppManager.getInstance().setPrefBoolean(app, "rensafen", "installed", true);
        Robolectric.buildActivity(LaunchActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MainActivity main = startedActivity(MainActivity.class);
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()) != null);
        return main;
    }

    /** Waits for the app to start an activity (on a reply, a location) and returns its intent. */
    public static Intent awaitStartedIntent() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(ApplicationProxy.getInstance()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for the app to start an activity (on a reply from the server), then shows it. */
    public static <T extends Activity> T awaitStarted(Class<T> type) {
        waitUntil(() -> shadowOf(ApplicationProxy.getInstance()).peekNextStartedActivity() != null);
        return startedActivity(type);
    }

    public static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
    }

    /** The list of the home tab's page (0 bidding, 1 fixed price), once that page is shown. */
    public static RecyclerView page(HomeFragment home, int index) {
        ((TabLayout) home.getView().findViewById(R.id.tab_layout)).getTabAt(index).select();
        Fragment[] page = new Fragment[1];
        waitUntil(() -> (page[0] = home.getChildFragmentManager().findFragmentByTag("f" + index)) != null
                && page[0].getView() != null);
        return page[0].getView().findViewById(R.id.rv_list);
    }

    /** Taps the row at the position, scrolled into sight first. */
    public static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil(() -> list.getLayoutManager().findViewByPosition(position) != null);
        ServerTest.tapItem(list, position);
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
}
