package com.rensafen.bidder.modules.web.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.bidder.activity.NoviceTeachActivity;
import com.rensafen.bidder.modules.bidder.activity.settings.AboutActivity;
import com.rensafen.bidder.modules.main.activity.LaunchActivity;
import com.rensafen.bidder.testing.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The web pages: each link opens WebActivity, which loads the page from the server the setting
 * names, and its refresh button reloads it.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest extends ServerTest {

    @Test
    public void linksLoadTheirPagesFromTheServerAndRefreshReloads() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.btn_agreement).performClick();
        WebActivity agreement = openedWebActivity(about);
        assertEquals(server.url() + "app/bidder/agreement", webView(agreement).getLastLoadedUrl());
        agreement.findViewById(R.id.btn_right).performClick();
        assertEquals(1, webView(agreement).getReloadInvocations());
        about.findViewById(R.id.btn_privacy_policy).performClick();
        assertEquals(server.url() + "app/bidder/privacy", webView(openedWebActivity(about)).getLastLoadedUrl());
        about.findViewById(R.id.btn_website).performClick();
        assertEquals(server.url() + "app/website", webView(openedWebActivity(about)).getLastLoadedUrl());

        NoviceTeachActivity teach = Robolectric.buildActivity(NoviceTeachActivity.class).setup().get();
        RecyclerView list = teach.findViewById(R.id.rv_list);
        View row = list.getChildAt(0);
        tap(list, row.getX() + row.getWidth() / 2f, row.getY() + row.getHeight() / 2f);
        assertEquals(server.url() + "app/bidder/teach", webView(openedWebActivity(teach)).getLastLoadedUrl());

        // With no browser on the phone the privacy dialog's links open the pages named by WebPage.
        shadowOf(about.getApplication()).checkActivities(true);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy_msg);
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        links[0].onClick(message);
        assertEquals(server.url() + "app/bidder/agreement", webView(openedWebActivity(launch)).getLastLoadedUrl());
        links[1].onClick(message);
        assertEquals(server.url() + "app/bidder/privacy", webView(openedWebActivity(launch)).getLastLoadedUrl());
    }

    private static WebActivity openedWebActivity(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    private static ShadowWebView webView(WebActivity activity) {
        return shadowOf((android.webkit.WebView) activity.findViewById(R.id.web_view));
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
