/*
 * Checks the first seed bidder's shop tab: the figures in its header, the screen that each header
 * cell, grid cell and row leads to, and the pull-down reload. Its static helpers openShopTab,
 * shopTab and rowLists are how the other shop tests reach the tab and its nested row lists. The
 * indices used here are therefore the same ones those tests depend on.
 */
package com.rensafen.bidder.modules.bidder;

import static com.rensafen.bidder.testing.Drive.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.bidder.activity.FeedbackActivity;
import com.rensafen.bidder.modules.bidder.activity.NoviceTeachActivity;
import com.rensafen.bidder.modules.bidder.activity.settings.SettingsActivity;
import com.rensafen.bidder.modules.bidder.activity.settings.SettingsShopEditActivity;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopCenterActivity;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopCommentsActivity;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopDayIncomeActivity;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopDayOrdersActivity;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopPendingSettlementActivity;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopWalletActivity;
import com.rensafen.bidder.modules.bidder.fragment.shop.ShopFragment;
import com.rensafen.bidder.modules.chat.activity.ChatActivity;
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.modules.service.fragment.HomeFragment;
import com.rensafen.bidder.testing.Drive;
import com.rensafen.bidder.testing.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The shop tab of the main screen: today's figures of the shop, and each row to its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTabTest extends ServerTest {

    @Test
    public void headerShowsTodayAndEachRowOpensItsScreen() {
        View tab = openShopTab();
        assertEquals("陈师傅汽修(西湖店)", text(tab, R.id.tv_shop_title));
        assertEquals("352.00元", text(tab, R.id.tv_income));
        assertEquals("1单", text(tab, R.id.tv_order_count));

        tap(tab.findViewById(R.id.rl_income));
        // Only the intents are checked here. Their extras carry the values the target screens
        // start from: the income 352.00 as text, and shop id 1.
        assertEquals("352.00", startedIntent(ShopDayIncomeActivity.class).getStringExtra("DayIncome"));
        tap(tab.findViewById(R.id.rl_order_count));
        assertEquals(1L, startedIntent(ShopDayOrdersActivity.class).getLongExtra("BidShopId", 0));
        tap(tab.findViewById(R.id.ll_profile));
        startedIntent(SettingsShopEditActivity.class);

        // Grid cells are addressed by index, and the same indices open pending settlement and
        // comments in ShopFiguresTest and ShopCommentsTest.
        ViewGroup grid = tab.findViewById(R.id.ll_grid_parent);
        tap(grid.getChildAt(0));
        startedIntent(ShopPendingSettlementActivity.class);
        tap(grid.getChildAt(1));
        startedIntent(ShopCommentsActivity.class);
        tap(grid.getChildAt(2));
        // The wallet receives the balance as a text extra, 1280.50, not as a number.
        assertEquals("1280.50", startedIntent(ShopWalletActivity.class).getStringExtra("Balance"));

        // rowLists scrolls the outer list so that both nested lists exist; list 0 has four rows
        // here and list 1 has one.
        RecyclerView[] lists = rowLists(tab);
        tap(lists[0].getChildAt(0));
        startedIntent(ShopCenterActivity.class);
        tap(lists[0].getChildAt(1));
        // The chat row opens a chat with the fixed target id that the assertion names.
        assertEquals("kefu_bidhub", startedIntent(ChatActivity.class).getStringExtra("ChatTargetId"));
        tap(lists[0].getChildAt(2));
        startedIntent(FeedbackActivity.class);
        tap(lists[0].getChildAt(3));
        startedIntent(SettingsActivity.class);
        tap(lists[1].getChildAt(0));
        startedIntent(NoviceTeachActivity.class);
    }

    @Test
    public void pullDownLoadsTheShopAgain() {
        View tab = openShopTab();
        ViewGroup refreshLayout = tab.findViewById(R.id.refresh_layout);
        // Child 1 of the refresh layout is taken as its header, which shows while the reload runs.
        View refreshHeader = refreshLayout.getChildAt(1);
        // A positive distance pulls down, the opposite direction to the comment list's load-more
        // drag.
        Drive.pull(refreshLayout, 100);
        assertEquals(View.VISIBLE, refreshHeader.getVisibility());
        // The header goes once the shop's reply has come and its half second is over.
        letTimeRunUntil(() -> refreshHeader.getVisibility() == View.GONE);
        // After the reload, the income still reads the seeded 352.00.
        assertEquals("352.00元", text(tab, R.id.tv_income));
    }

    /** Logs in and opens the shop tab once its shop has loaded. */
    static View openShopTab() {
        return shopTab(Screens.logIn());
    }

    /** The shop tab of the main screen, opened if it isn't, once its shop has loaded. */
    static View shopTab(MainActivity main) {
        // The home fragment is awaited first, so the main screen has finished its first setup
        // before the shop tab is selected.
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()) != null);
        View tab = Drive.tab(main, R.id.tab_item_shop, ShopFragment.class).requireView();
        // A non-empty shop title marks the shop as loaded, and callers read the tab's figures only
        // after this returns.
        waitUntil(() -> tab.findViewById(R.id.tv_shop_title) != null && text(tab, R.id.tv_shop_title).length() > 0);
        return tab;
    }

    /** The two lists of rows under the figures, scrolled to: the shop's rows and the teaching row. */
    static RecyclerView[] rowLists(View tab) {
        RecyclerView rows = tab.findViewById(R.id.rv_list);
        rows.scrollToPosition(3);
        // Only position 3 is waited for. Position 2, just before it, is read in the same pass and
        // is expected to be laid out with it, because both hold a nested row list.
        waitUntil(() -> rows.findViewHolderForAdapterPosition(3) != null);
        return new RecyclerView[]{rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rv_list),
                rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.rv_list)};
    }
}
