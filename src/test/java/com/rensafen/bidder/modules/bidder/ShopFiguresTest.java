/*
 * Follows the shop tab's income cell, order-count cell and first grid cell to their screens, using
 * the seeded figures: 352.00 earned today from order 109, and one order won. Each list screen is
 * checked for its number of rows. Where a row leads to an order, the check is the OrderFormId
 * extra sent to the order detail screen.
 */
package com.rensafen.bidder.modules.bidder;

import static com.rensafen.bidder.testing.Drive.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopDayIncomeActivity;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopDayOrdersActivity;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopPendingSettlementActivity;
import com.rensafen.bidder.modules.order.activity.OrderFormDetailActivity;
import com.rensafen.bidder.testing.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The shop's figures behind the shop tab: today's income, today's orders and the orders whose
 * money is still to be settled.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopFiguresTest extends ServerTest {

    /** Order 109 was finished today; order 107 was won today. */
    @Test
    public void todaysIncomeAndOrdersOpenTheirOrders() {
        View tab = ShopTabTest.openShopTab();
        tap(tab.findViewById(R.id.rl_income));
        ShopDayIncomeActivity income = startedActivity(ShopDayIncomeActivity.class);
        // The total is read without waiting, because it arrives as the DayIncome extra, 352.00,
        // that the tab passes, and it is shown with 元 added.
        assertEquals("352.00元", text(income, R.id.tv_day_income));
        RecyclerView paid = income.findViewById(R.id.rv_list);
        waitUntil(() -> paid.getChildCount() == 1);
        assertEquals("352.00元", text(paid.getChildAt(0), R.id.tv_detail));
        tapItem(paid, 0);
        // The single paid row opens order 109; a missing extra would read as the default 0 and
        // fail the check.
        assertEquals(109L, startedIntent(OrderFormDetailActivity.class).getLongExtra("OrderFormId", 0));

        tap(tab.findViewById(R.id.rl_order_count));
        ShopDayOrdersActivity orders = startedActivity(ShopDayOrdersActivity.class);
        RecyclerView won = orders.findViewById(R.id.rv_list);
        // Two rows are laid out: the first carries the day's count of one order, and the row at
        // position 1 opens order 107.
        waitUntil(() -> won.getChildCount() == 2);
        assertEquals("1单", text(won.getChildAt(0), R.id.tv_day_orders));
        tapItem(won, 1);
        assertEquals(107L, startedIntent(OrderFormDetailActivity.class).getLongExtra("OrderFormId", 0));
    }

    /** Order 109 is finished and not settled yet; order 111 was settled. */
    @Test
    public void pendingSettlementListsTheFinishedOrders() {
        View tab = ShopTabTest.openShopTab();
        // Grid cell 0 is the pending-settlement entry. Only one row appears, the 352.00 of order
        // 109, because order 111 is already settled.
        tap(((ViewGroup) tab.findViewById(R.id.ll_grid_parent)).getChildAt(0));
        ShopPendingSettlementActivity pending = startedActivity(ShopPendingSettlementActivity.class);
        RecyclerView orders = pending.findViewById(R.id.rv_list);
        waitUntil(() -> orders.getChildCount() == 1);
        assertEquals("订单金额：¥352.00", text(orders.getChildAt(0), R.id.tv_order_amount));
    }
}
