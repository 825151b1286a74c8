/*
 * Checks that the about screen's three links and the tutorial list's entry each open WebActivity.
 * The published address is passed in the WebUrl extra, and its path is loaded from server.url(),
 * with the host swapped and the path kept. ShadowWebView records the last loaded address and the
 * reload count that the assertions read.
 */
package com.rensafen.bidder.modules.web.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.bidder.activity.NoviceTeachActivity;
import com.rensafen.bidder.modules.bidder.activity.settings.AboutActivity;
import com.rensafen.bidder.testing.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * The web pages: each link opens WebActivity with its page's address, which it loads from the
 * server the setting names, and its refresh button reloads it. (The privacy dialog's links are
 * LaunchActivityTest's.)
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest extends ServerTest {

    @Test
    public void linksLoadTheirPagesFromTheServerAndRefreshReloads() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        tap(about.findViewById(R.id.btn_agreement));
        WebActivity agreement = startedActivity(WebActivity.class);
        assertEquals("https://m.vendor.example/app/bidder/agreement", agreement.getIntent().getStringExtra("WebUrl"));
        // The path of the extra is kept on the test server, so ".../app/bidder/agreement" loads
        // server.url() + "app/bidder/agreement".
        assertEquals(server.url() + "app/bidder/agreement", webView(agreement).getLastLoadedUrl());
        tap(agreement.findViewById(R.id.btn_right));
        // The top-right button reloads the page once instead of loading a new address.
        assertEquals(1, webView(agreement).getReloadInvocations());
        tap(about.findViewById(R.id.btn_privacy_policy));
        WebActivity privacy = startedActivity(WebActivity.class);
        assertEquals("https://m.vendor.example/app/bidder/privacy", privacy.getIntent().getStringExtra("WebUrl"));
        assertEquals(server.url() + "app/bidder/privacy", webView(privacy).getLastLoadedUrl());
        tap(about.findViewById(R.id.btn_website));
        WebActivity website = startedActivity(WebActivity.class);
        // This address has a different host from the other two, yet the same swap keeps only its
        // path.
        assertEquals("https://www.vendor.example/app/website", website.getIntent().getStringExtra("WebUrl"));
        assertEquals(server.url() + "app/website", webView(website).getLastLoadedUrl());

        NoviceTeachActivity teach = Robolectric.buildActivity(NoviceTeachActivity.class).setup().get();
        RecyclerView list = teach.findViewById(R.id.rv_list);
        // The tutorial list fills after the activity is set up, so the wait is for its single
        // entry before it is tapped.
        waitUntil(() -> list.getChildCount() == 1);
        tapItem(list, 0);
        WebActivity tutorial = startedActivity(WebActivity.class);
        assertEquals("https://m.garage-app.example/app/bidder/teach", tutorial.getIntent().getStringExtra("WebUrl"));
        assertEquals(server.url() + "app/bidder/teach", webView(tutorial).getLastLoadedUrl());
    }

    /**
     * Casts the view so that Robolectric's WebView shadow can be read for the loaded address and
     * the reload count.
     */
    private static ShadowWebView webView(WebActivity activity) {
        return shadowOf((android.webkit.WebView) activity.findViewById(R.id.web_view));
    }
}
