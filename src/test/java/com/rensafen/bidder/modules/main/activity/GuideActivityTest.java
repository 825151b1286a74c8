/*
 * Builds the guide activity directly and swipes its ViewPager2 from the first page to the second
 * with a fake drag. The page dots follow the swipe. It then recreates the activity, as a
 * configuration change would, and taps the enter button in the new instance. That tap must start
 * login and finish the guide. Page fragments are found by the tags ViewPager2's
 * FragmentStateAdapter gives them, "f" followed by the item id, which here is the page index.
 */
package com.rensafen.bidder.modules.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.modules.signin.login.activity.BidShopLoginActivity;
import com.rensafen.bidder.testing.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The guide after the first consent: its pages swipe, and the last one's button enters the app.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest extends ServerTest {

    /**
     * The page's fragment must already exist: findFragmentByTag returns null for a page not yet
     * created, and the call would then throw.
     */
    private static View enterButton(GuideActivity guide, int page) {
        return guide.getSupportFragmentManager().findFragmentByTag("f" + page).requireView()
                .findViewById(R.id.ibtn_enter);
    }

    @Test
    public void swipeToTheLastPageAndEnter() {
        Intent intent = new Intent(ApplicationProxy.getInstance(), GuideActivity.class);
        ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class, intent).setup();
        GuideActivity guide = controller.get();
        ViewPager2 pager = guide.findViewById(R.id.view_pager);
        ViewGroup dots = guide.findViewById(R.id.page_control);
        waitUntil(() -> true);
        // The first page hides its enter button.
        assertEquals(View.GONE, enterButton(guide, 0).getVisibility());

        pager.beginFakeDrag();
        // A drag to the left over more than half the width lets the pager settle on page 1 when
        // released instead of snapping back.
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        // The pager animates to rest after the drag, so the dots are read only once it is idle on
        // page 1.
        waitUntil(() -> pager.getCurrentItem() == 1 && pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE);
        assertFalse(dots.getChildAt(0).isSelected());
        assertTrue(dots.getChildAt(1).isSelected());

        // The phone turns: the guide is made again, still on its last page with the button.
        GuideActivity turned = controller.recreate().get();
        // The new instance recreates its page fragments after it starts, so this waits for page
        // 1's fragment before tapping its button.
        waitUntil(() -> turned.getSupportFragmentManager().findFragmentByTag("f1") != null);
        tap(enterButton(turned, 1));
        startedActivity(BidShopLoginActivity.class);
        assertTrue(turned.isFinishing());
    }
}
