/*
 * Robolectric tests drive the main screen's orders tab against the stub server from ServerTest,
 * seeding extra quotes through OpenOrders before the screen opens. Each test reaches a page's list
 * through page and then checks either the rows' status texts or the visible buttons that buttons
 * collects from a row. Row actions such as revoking, completing or agreeing to a rework take
 * effect only when the lists reload. The tests therefore wait, or idle the main looper, before
 * checking the lists again.
 */
package com.rensafen.bidder.modules.order;

import static com.rensafen.bidder.testing.Drive.assertRows;
import static com.rensafen.bidder.testing.Drive.message;
import static com.rensafen.bidder.testing.Drive.row;
import static com.rensafen.bidder.testing.Drive.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.modules.order.activity.OrderFormQuotePriceDetailActivity;
import com.rensafen.bidder.modules.order.activity.OrderFormQuotePriceDetailDescActivity;
import com.rensafen.bidder.modules.order.activity.OrderStatusFlowActivity;
import com.rensafen.bidder.modules.order.activity.ReplaceOrderFormShopActivity;
import com.rensafen.bidder.modules.order.fragment.OrderFormFragment;
import com.rensafen.bidder.modules.service.activity.ServiceItemDetailActivity;
import com.rensafen.bidder.modules.service.activity.quoted.ServiceQuotePriceSuccessActivity;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.testing.Drive;
import com.rensafen.bidder.testing.ServerTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.OpenOrders;

/**
 * The orders tab: shop 1's orders by status (seed: 107 to serve, 108 in service, 109 served, 110
 * a refund asked, 113 a rework asked, 112 cancelled, 111 settled), the shop switch, and what each
 * order's buttons do.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends ServerTest {

    /**
     * The all page lists the seeded statuses in this order. The shop-switch check reuses it,
     * because choosing shop 1 again must bring back the same rows.
     */
    private static final String[] ALL = {"待服务", "服务中", "待复检", "退款", "返工", "已取消", "已复检待结算"};

    /** The list of the orders tab's page: 0 all, 1 quoted, 2 to serve, 3 served, 4 after-sale. */
    private static RecyclerView page(MainActivity main, int index) {
        return Drive.page(Drive.tab(main, R.id.tab_item_order, OrderFormFragment.class), index);
    }

    @Test
    public void listsTheShopsOrdersByStatusWithTheirPriceDetailAndStatusFlow() {
        MainActivity main = Drive.toMainScreen();
        RecyclerView all = page(main, 0);
        assertRows(all, R.id.tv_order_status, ALL);
        // No quote is seeded in this test, so the quoted page must have no rows.
        assertRows(page(main, 1), R.id.tv_order_status);
        assertRows(page(main, 2), R.id.tv_order_status, "待服务", "服务中");
        assertRows(page(main, 3), R.id.tv_order_status, "待复检", "已复检待结算");
        assertRows(page(main, 4), R.id.tv_order_status, "退款", "返工");

        // The switch lists the bidder's open shops; the one chosen is kept and the lists reload.
        tap(Drive.tab(main, R.id.tab_item_order, OrderFormFragment.class).requireView().findViewById(R.id.btn_right));
        ReplaceOrderFormShopActivity shops = startedActivity(ReplaceOrderFormShopActivity.class);
        RecyclerView shopList = shops.findViewById(R.id.rv_list);
        assertRows(shopList, R.id.tv_shop_title, "陈师傅汽修(西湖店)");
        tapItem(shopList, 0);
        // The chosen shop's id is kept under bidShopId in the rensafen preferences. The only shop
        // listed has id 1.
        assertEquals(1L, AppManager.getInstance().getPrefLong(main, "rensafen", "bidShopId", 0L));
        assertRows(page(main, 0), R.id.tv_order_status, ALL);

        // Row 0 of the all page is the to-serve order, the first status in ALL.
        tap(row(all, 0).findViewById(R.id.btn_price_detail));
        OrderFormQuotePriceDetailActivity price = startedActivity(OrderFormQuotePriceDetailActivity.class);
        // The price screen fills its totals only after loading, so the discounted total is awaited
        // before the full total is read.
        waitUntil(() -> "¥440.00".equals(text(price, R.id.tv_discount_total_price)));
        assertEquals("¥460.00", text(price, R.id.tv_total_price));
        tap(price.findViewById(R.id.btn_right));
        assertEquals("含工时与材料，质保三个月",
                text(startedActivity(OrderFormQuotePriceDetailDescActivity.class), R.id.tv_order_item_desc));

        tap(row(all, 0).findViewById(R.id.btn_order_follow));
        OrderStatusFlowActivity flow = startedActivity(OrderStatusFlowActivity.class);
        RecyclerView steps = flow.findViewById(R.id.rv_list);
        // Each step is as tall as its texts, so all three lie in the list at once.
        waitUntil(() -> steps.getChildCount() == 3);
        // The step at index 2 is the last of the three.
        assertEquals("车主选择陈师傅汽修(西湖店)并付款", text(steps.getChildAt(2), R.id.tv_text));
    }

    /** The visible buttons of an order's row or detail, in their layout's order. */
    private static String buttons(View view) {
        StringBuilder texts = new StringBuilder();
        // Each of the six ids is looked up in the given view, so the view must hold all of them.
        // Hidden buttons are skipped, and the texts are joined by commas with none before the
        // first.
        for (int id : new int[]{R.id.btn_complete, R.id.btn_contact_driver, R.id.btn_order_follow,
                R.id.btn_price_detail, R.id.btn_refund, R.id.btn_revoke_price}) {
            TextView button = view.findViewById(id);
            if (button.getVisibility() == View.VISIBLE) {
                texts.append(texts.length() == 0 ? "" : ",").append(button.getText());
            }
        }
        return texts.toString();
    }

    /** Each row offers the buttons of its order's status, for the shop that quoted or won it. */
    @Test
    public void rowsOfferTheButtonsOfTheirOrdersStatus() {
        // Quoting order 101 as shop 1 adds a bidding row on top of the seven seeded rows, which
        // gives eight rows in all. It is the only row offering 撤销报价.
        OpenOrders.quote(server, 101, 1, "300.00");
        RecyclerView all = page(Drive.toMainScreen(), 0);
        String[] expected = {
                "发消息,订单跟进,报价明细,撤销报价",
                "联系车主,订单跟进,报价明细",
                "完成服务,联系车主,报价明细",
                "联系车主,订单跟进,报价明细",
                "联系车主,订单跟进,报价明细,退款",
                "联系车主,订单跟进,报价明细,返工",
                "订单跟进,报价明细",
                "联系车主,订单跟进,报价明细"};
        // Rows bind only after the list loads, so the row count is awaited before any row's
        // buttons are read.
        waitUntil(() -> all.getAdapter().getItemCount() == expected.length);
        for (int i = 0; i < expected.length; i++) {
            assertEquals("row " + i, expected[i], buttons(row(all, i)));
        }
    }

    @Test
    public void revokesAQuoteAndCompletesAService() {
        OpenOrders.quote(server, 101, 1, "300.00");
        MainActivity main = Drive.toMainScreen();
        RecyclerView quoted = page(main, 1);
        assertRows(quoted, R.id.tv_order_status, "竞价中");
        // Revoking after the confirmation removes the only quoted row, so the quoted page ends
        // empty.
        tap(row(quoted, 0).findViewById(R.id.btn_revoke_price));
        Drive.confirm();
        assertRows(quoted, R.id.tv_order_status);

        RecyclerView toServe = page(main, 2);
        // Row 1 of the to-serve page is the in-service order, the one whose row offers 完成服务.
        tap(row(toServe, 1).findViewById(R.id.btn_complete));
        Drive.confirm();
        assertEquals("服务已完成", text(startedActivity(ServiceQuotePriceSuccessActivity.class), R.id.tv_title));
        // The lists hear of it a moment later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertRows(page(main, 2), R.id.tv_order_status, "待服务");
        // Once completed, the in-service order leaves the to-serve page and joins the served page
        // as a second 待复检 row.
        assertRows(page(main, 3), R.id.tv_order_status, "待复检", "待复检", "已复检待结算");
    }

    /**
     * The shop agrees to a rework asked for, from the request's own screen; the row then offers
     * to complete the rework.
     */
    @Test
    public void answersAReworkRequest() {
        MainActivity main = Drive.toMainScreen();
        RecyclerView afterSale = page(main, 4);
        // Row 1 of the after-sale page is the rework request. On that row, the btn_refund button
        // carries the text 返工 and opens the request's own screen.
        tap(row(afterSale, 1).findViewById(R.id.btn_refund));
        ServiceItemDetailActivity request = startedActivity(ServiceItemDetailActivity.class);
        // The request's category text is awaited so that its details have loaded before the agree
        // button is tapped.
        waitUntil(() -> "补漆处有色差".equals(text(request, R.id.tv_serve_category)));
        tap(request.findViewById(R.id.btn_right));
        AlertDialog agree = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定同意车主的售后申请吗？", message(agree));
        assertEquals("好", agree.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        tap(agree.getButton(DialogInterface.BUTTON_POSITIVE));

        // The row only changes after the list reloads, so the test polls until the row offers the
        // in-service buttons again.
        waitUntil(() -> buttons(row(afterSale, 1)).equals("完成服务,联系车主,报价明细"));
    }
}
