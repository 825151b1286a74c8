package com.rensafen.bidder.modules.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.modules.signin.login.activity.BidShopLoginActivity;
import com.rensafen.bidder.modules.web.activity.WebActivity;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.testing.ServerTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The program's start: the privacy consent on the first start, then the route by login state.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest extends ServerTest {

    private static LaunchActivity launch() {
        ApplicationProxy app = ApplicationProxy.getInstance();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
    }

    /**
     * Taps the text's link (0 the agreement, 1 the privacy policy) where it is drawn, brought into
     * sight first; fails unless that spot shows. The span is clicked there itself: Robolectric's
     * legacy text layout maps no touch to a character.
     */
    private static void tapLink(TextView text, int index) {
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan link = spanned.getSpans(0, text.length(), ClickableSpan.class)[index];
        Layout layout = text.getLayout();
        int line = layout.getLineForOffset(spanned.getSpanStart(link));
        int x = text.getTotalPaddingLeft() + (int) layout.getPrimaryHorizontal(spanned.getSpanStart(link));
        int y = text.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2;
        inSight(text, x, y);
        link.onClick(text);
    }

    /** The page the web screen that the app opened loads (from the stand-in server). */
    private static String openedPage() {
        WebActivity web = startedActivity(WebActivity.class);
        return shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void firstStartAsksForConsentThenShowsTheGuide() {
        ApplicationProxy app = ApplicationProxy.getInstance();
        // This phone has no browser: the links fall back to the app's own web page.
        shadowOf(app).checkActivities(true);
        LaunchActivity activity = launch();
        Dialog privacy = ShadowDialog.getLatestDialog();
        TextView message = privacy.findViewById(R.id.tv_privacy_msg);
        assertTrue(message.getText().toString().startsWith("亲爱的用户"));

        tapLink(message, 0);
        assertEquals(server.url() + "app/bidder/agreement", openedPage());
        tapLink(message, 1);
        assertEquals(server.url() + "app/bidder/privacy", openedPage());
        shadowOf(app).checkActivities(false);

        // Refusing explains why consent is needed; "去同意" asks again.
        tap(privacy.findViewById(R.id.btn_privacy_refuse));
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) refused.findViewById(R.id.tv_privacy_msg)).getText().toString().startsWith("您需要同意"));
        assertEquals("退出应用", ((TextView) refused.findViewById(R.id.btn_privacy_refuse)).getText().toString());
        tap(refused.findViewById(R.id.btn_privacy_agree));
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());

        tap(again.findViewById(R.id.btn_privacy_agree));
        assertTrue(AppManager.getInstance().getPrefBoolean(app, "rensafen", "installed", false));
        startedIntent(GuideActivity.class);
        assertTrue(activity.isFinishing());

        // The next start asks nothing and, logged out, goes to the login screen after a second.
        LaunchActivity next = launch();
        assertEquals(again, ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        startedActivity(BidShopLoginActivity.class);
        assertTrue(next.isFinishing());
    }

    @Test
    public void laterStartWhenLoggedInOpensTheMainScreen() {
        ApplicationProxy app = ApplicationProxy.getInstance();
        AppManager.getInstance().setPrefBoolean(app, "rensafen", "installed", true);
        AppManager.getInstance().setLogin(true);
        launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        startedIntent(MainActivity.class);
    }
}
