package com.rensafen.bidder.testing;

import static com.rensafen.bidder.testing.ServerTest.startedActivity;
import static com.rensafen.bidder.testing.ServerTest.tap;
import static com.rensafen.bidder.testing.ServerTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.modules.main.activity.LaunchActivity;
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.modules.service.fragment.HomeFragment;
import com.rensafen.bidder.other.common.AppManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * How the job tests drive the app as a person would: from the launcher to the main screen, its
 * tabs, tapping and pulling lists, reading their rows and the screens' texts, typing, answering
 * alerts, and the phone's storage with a picture in its gallery.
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
        logIn("13800138000", "123456");
        ApplicationProxy app = ApplicationProxy.getInstance();
        AppManager.getInstance().setPrefBoolean(app, "rensafen", "installed", true);
        Robolectric.buildActivity(LaunchActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MainActivity main = startedActivity(MainActivity.class);
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()) != null);
        return main;
    }

    /**
     * Logs in with the password (ServerTest.logIn) and stores that the bidder has a shop open for
     * business, as the login screen leaves it (BidShopPassLoginFragment.pushNextActivity).
     */
    public static void logIn(String mobile, String password) {
        ServerTest.logIn(mobile, password);
        AppManager.getInstance().setPrefBoolean(ApplicationProxy.getInstance(), "rensafen", "hasBusinesShop", true);
    }

    /** Waits for the app to start an activity (on a reply, a location) and returns its intent. */
    public static Intent awaitStartedIntent() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(ApplicationProxy.getInstance()).getNextStartedActivity()) != null);
        return next[0];
    }

    public static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
    }

    /** Taps the main screen's tab and returns its fragment once it shows. */
    public static <T extends Fragment> T tab(MainActivity main, int tabId, Class<T> type) {
        tap(main.findViewById(tabId));
        Fragment[] tab = new Fragment[1];
        waitUntil(() -> (tab[0] = main.getSupportFragmentManager().findFragmentByTag(type.getName())) != null
                && tab[0].isVisible());
        return type.cast(tab[0]);
    }

    /**
     * The list of a tab's page, once that page is shown: the home tab's 0 bidding, 1 fixed price;
     * the orders tab's 0 all, 1 quoted, 2 to serve, 3 served, 4 after-sale.
     */
    public static RecyclerView page(Fragment tab, int index) {
        ((TabLayout) tab.getView().findViewById(R.id.tab_layout)).getTabAt(index).select();
        Fragment[] page = new Fragment[1];
        waitUntil(() -> (page[0] = tab.getChildFragmentManager().findFragmentByTag("f" + index)) != null
                && page[0].getView() != null);
        return page[0].getView().findViewById(R.id.rv_list);
    }

    /** The row at the position, once the list has it, scrolled into sight and laid out. */
    public static View row(RecyclerView list, int position) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitUntil(() -> list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The text of the view textId in each row of the list, top to bottom. */
    public static List<String> rows(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(text(row(list, i), textId));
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

    /**
     * Drags a finger down (dp > 0) or up (dp < 0) over the view by that many dp,
     * as far on the screen whatever its density, and lets go.
     */
    public static void pull(View view, int dp) {
        float distance = dp * view.getResources().getDisplayMetrics().density;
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

    /**
     * Lets the pager's slide run until it stops: it moves in its drawing pass, which Robolectric
     * does not run here, so computeScroll stands in for the frames.
     */
    public static void slide(ViewPager pager) {
        int[] scrolled = {pager.getScrollX()};
        ServerTest.letTimeRunUntil(() -> {
            pager.computeScroll();
            boolean still = pager.getScrollX() == scrolled[0];
            scrolled[0] = pager.getScrollX();
            return still;
        });
    }

    /** Presses the positive button of the alert the app shows last. */
    public static void confirm() {
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The alert shown last, once it shows. */
    public static AlertDialog alert() {
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    public static String message(Dialog alert) {
        return ((TextView) alert.findViewById(android.R.id.message)).getText().toString();
    }

    /** Taps the action of the bottom sheet shown last that has the title. */
    public static void chooseAction(String title) {
        ViewGroup actions = ShadowDialog.getLatestDialog().findViewById(R.id.ll_action_container);
        for (int i = 0; i < actions.getChildCount(); i++) {
            if (actions.getChildAt(i) instanceof TextView && title.equals(((TextView) actions.getChildAt(i)).getText().toString())) {
                tap(actions.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no action " + title);
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void type(View view, int id, String text) {
        ((TextView) view.findViewById(id)).setText(text);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Lets the app use the shared storage, as a person allows it on the phone: the storage
     * permissions, and all-files access, which the app asks for on Android 11 and later.
     */
    public static void allowStorage() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getAbsolutePath());
        int uid = app.getApplicationInfo().uid;
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, app.getPackageName());
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid,
                app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** A small PNG in the Pictures folder, where the gallery finds it. */
    public static File pictureInGallery(String name) throws IOException {
        return writePng(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name));
    }

    /** Writes a small PNG, as a phone's camera leaves one, to the file. */
    public static File writePng(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xff3366cc);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
