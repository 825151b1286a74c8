package com.rensafen.bidder.modules.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.bidder.activity.NoviceTeachActivity;
import com.rensafen.bidder.modules.bidder.fragment.shop.ShopFragment;
import com.rensafen.bidder.modules.chat.fragment.ConversationListFragment;
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.modules.order.fragment.OrderFormFragment;
import com.rensafen.bidder.modules.service.fragment.HomeFragment;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.testing.Drive;
import com.rensafen.bidder.testing.ServerTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen after login: the bidder's default shop, the four tabs, the update dialog and the
 * new merchant's tutorial. (Its network-error view is NetworkConnectivityTest's.)
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends ServerTest {

    @Test
    public void showsTheDefaultShopsCityAndSwitchesBetweenTheFourTabs() {
        MainActivity main = Drive.toMainScreen();
        // The home tab is the one shown first: tapping it again changes nothing.
        Fragment home = Drive.tab(main, R.id.tab_item_home, HomeFragment.class);
        waitUntil(() -> "杭州市".equals(Drive.text(home.getView(), R.id.tv_location)));

        Drive.tab(main, R.id.tab_item_order, OrderFormFragment.class);
        assertTrue(home.isHidden());
        Drive.tab(main, R.id.tab_item_msg, ConversationListFragment.class);
        Fragment shop = Drive.tab(main, R.id.tab_item_shop, ShopFragment.class);
        // The chosen tab's icon and label are shown as selected (disabled), the others not.
        assertFalse(((android.view.ViewGroup) main.findViewById(R.id.tab_item_shop)).getChildAt(0).isEnabled());
        assertTrue(((android.view.ViewGroup) main.findViewById(R.id.tab_item_home)).getChildAt(0).isEnabled());

        Drive.tab(main, R.id.tab_item_home, HomeFragment.class);
        assertTrue(shop.isHidden());
    }

    /** The app checks its version as it starts; the main screen then offers the newer one. */
    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void offersANewerReleaseAndInstallsItsDownload() {
        server.publishRelease("1.1.0", "订单提醒;修复已知问题", false);
        // Storage, all files on Android 11 and later, and installs from this app are allowed.
        Drive.allowStorage();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        Drive.toMainScreen();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("最新版本：1.1.0\r\n订单提醒；\r\n修复已知问题；",
                ((TextView) update.findViewById(R.id.tv_message)).getText().toString());
        tap(update.findViewById(R.id.btn_positive));

        Intent install = Drive.awaitStartedIntent();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().getPath().endsWith("bidder-1.1.0.apk"));
    }

    /** Ten seconds after the first orders show, a new merchant is pointed at the tutorial, once. */
    @Test
    public void pointsANewMerchantToTheTutorial() {
        MainActivity main = Drive.toMainScreen();
        RecyclerView orders = Drive.page(Drive.home(main), 0);
        waitUntil(() -> orders.getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Dialog teach = ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog.findViewById(R.id.tv_content) != null).findFirst().get();
        assertTrue(((TextView) teach.findViewById(R.id.tv_content)).getText().toString().contains("商户教程"));
        assertTrue(AppManager.getInstance().getPrefBoolean(main, "rensafen", "noviceTeach", false));

        tap(teach.findViewById(R.id.btn_confirm));
        startedActivity(NoviceTeachActivity.class);
    }
}
