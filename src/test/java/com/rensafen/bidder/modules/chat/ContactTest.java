/*
 * Opens ChatActivity from the orders tab, an order's detail, a home-tab order's service detail and
 * the shop tab's customer service entry, and checks each time that the chat's title names the
 * expected party. setUp registers a service account beside the two car owners that resetIM adds.
 * Each route ends in assertChatOpensWith, which opens the chat over the screen that started it,
 * checks the title and returns to that screen so the route can go on from there.
 */
package com.rensafen.bidder.modules.chat;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.bidder.fragment.shop.ShopFragment;
import com.rensafen.bidder.modules.chat.activity.ChatActivity;
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.modules.order.activity.OrderFormDetailActivity;
import com.rensafen.bidder.modules.order.fragment.OrderFormFragment;
import com.rensafen.bidder.modules.service.activity.ServiceDetailActivity;
import com.rensafen.bidder.testing.Drive;
import com.rensafen.bidder.testing.ServerTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.jpush.im.android.api.IMServer;

/**
 * The ways to a chat from outside the messages tab: the car owner of an order, from the orders
 * tab, the order's detail and an open order's detail on the home tab, and customer service from
 * the shop tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactTest extends ServerTest {

    @Before
    public void setUp() {
        ChatTesting.resetIM();
        // The account the shop tab's customer service entry chats with, whose display name is the
        // expected title.
        IMServer.register("kefu_bidhub", "kefupass", "", "平台客服");
    }

    @Test
    public void ordersTabAndOrderDetailOpenTheChatWithTheCarOwner() throws Exception {
        // The second account's shop has quoted order 102 of owner_2, still open for bidding.
        ActivityController<MainActivity> main = ChatTesting.logIn("13700137000", "654321");
        // Selecting the orders tab creates its fragment, whose list is read below.
        View tab = Drive.tab(main.get(), R.id.tab_item_order, OrderFormFragment.class).requireView();
        RecyclerView orders = tab.findViewById(R.id.rv_list);
        waitUntil(() -> orders.getChildCount() > 0);
        // The first order's contact button must reach owner_2, registered by resetIM.
        tap(orders.getChildAt(0).findViewById(R.id.btn_contact_driver));
        assertChatOpensWith(main, "王女士");

        // Tapping the order's content area, not its button, opens the order's detail.
        tap(orders.getChildAt(0).findViewById(R.id.ll_content));
        ActivityController<OrderFormDetailActivity> detail = ChatTesting.open(main, OrderFormDetailActivity.class);
        // The contact button shows only once the detail has loaded, so the test waits before
        // tapping it.
        waitUntil(() -> detail.get().findViewById(R.id.btn_contact_driver).isShown());
        tap(detail.get().findViewById(R.id.btn_contact_driver));
        assertChatOpensWith(detail, "王女士");
    }

    @Test
    public void openOrderAndShopTabOpenTheChatWithTheCarOwnerAndCustomerService() throws Exception {
        // The home tab's first open order is 101 of owner_1.
        ActivityController<MainActivity> main = ChatTesting.logIn("13800138000", "123456");
        // The open orders are looked up on the main screen itself, with no tab selected first.
        RecyclerView orders = main.get().findViewById(R.id.rv_list);
        waitUntil(() -> orders.getChildCount() > 0);
        tap(orders.getChildAt(0).findViewById(R.id.cl_content));
        ActivityController<ServiceDetailActivity> detail = ChatTesting.open(main, ServiceDetailActivity.class);
        waitUntil(() -> detail.get().findViewById(R.id.btn_bottom_chat).isShown());
        tap(detail.get().findViewById(R.id.btn_bottom_chat));
        assertChatOpensWith(detail, "张先生");
        // The detail doesn't finish after the chat closes, so it is finished here to meet back's
        // isFinishing check.
        detail.get().finish();
        ChatTesting.back(detail, main, null);

        View tab = Drive.tab(main.get(), R.id.tab_item_shop, ShopFragment.class).requireView();
        // A shop title shows the tab has loaded its data before the list is scrolled.
        waitUntil(() -> ((TextView) tab.findViewById(R.id.tv_shop_title)).length() > 0);
        ((RecyclerView) tab.findViewById(R.id.rv_list)).scrollToPosition(2);
        ChatTesting.tapText(tab, "联系客服");
        assertChatOpensWith(main, "平台客服");
    }

    private static void assertChatOpensWith(ActivityController<?> below, String title) {
        // The chat must already have been started by the tap that led here.
        ActivityController<ChatActivity> chat = ChatTesting.open(below, ChatActivity.class);
        assertEquals(title, ((TextView) chat.get().findViewById(R.id.tv_title)).getText().toString());
        // The back button finishes the chat, which back asserts before the screen below resumes.
        tap(chat.get().findViewById(R.id.btn_chat_back));
        ChatTesting.back(chat, below, null);
    }
}
