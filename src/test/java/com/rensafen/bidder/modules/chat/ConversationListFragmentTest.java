/*
 * Drives the main screen's messages tab in a logged-in session. setUp resets the IM state and logs
 * in. It then selects the tab and keeps its conversation list and the main screen's unread badge
 * in fields. Each test sends messages through IMServer and waits for the list and badge to catch
 * up. The list is ordered by latest message, so aSecondLater moves the main looper's clock between
 * senders to fix that order. Row text is read by text, which uses the RecyclerView's laid-out
 * children, so a row must be on screen to be read.
 */
package com.rensafen.bidder.modules.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.chat.activity.ChatActivity;
import com.rensafen.bidder.modules.chat.fragment.ConversationListFragment;
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.testing.Drive;
import com.rensafen.bidder.testing.ServerTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import cn.jpush.im.android.api.IMServer;
import cn.jpush.im.android.api.content.TextContent;

/**
 * The main screen's messages tab on the shop's IM user: its conversations with their unread
 * counts, and the tab's badge.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationListFragmentTest extends ServerTest {

    /**
     * Rebuilt before each test; later tests open chat screens over it and come back to it.
     */
    private ActivityController<MainActivity> main;
    private View tab;
    /**
     * Child 0 is the top row, which holds the conversation with the latest message.
     */
    private RecyclerView list;
    /**
     * The badge belongs to the main activity's tab bar, not the tab's own view, so it is found on
     * main.get().
     */
    private TextView badge;

    @Before
    public void setUp() throws Exception {
        // Reset before logging in so conversations and unread counts from an earlier test don't
        // show here.
        ChatTesting.resetIM();
        main = ChatTesting.logIn("13800138000", "123456");
        // requireView throws if the fragment has no view, so the tab must be shown before the list
        // is looked up in it.
        tab = Drive.tab(main.get(), R.id.tab_item_msg, ConversationListFragment.class).requireView();
        list = tab.findViewById(R.id.rv_list);
        badge = main.get().findViewById(R.id.tv_msg_unread_number);
    }

    @Test
    public void messagesTabCountsUnreadClearsThemAndOpensTheChat() {
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_chat_empty).getVisibility());
        // Two messages from one sender make one conversation whose count is 2.
        IMServer.send("owner_2", "shop_1", new TextContent("师傅在吗"));
        IMServer.send("owner_2", "shop_1", new TextContent("想做个保养"));
        // Messages arrive asynchronously, so this waits for both the single row and the visible
        // badge.
        waitUntil(() -> list.getChildCount() == 1 && badge.getVisibility() == View.VISIBLE);
        assertEquals("王女士", text(0, R.id.conv_item_name));
        assertEquals("想做个保养", text(0, R.id.msg_item_content));
        assertEquals("2", text(0, R.id.new_msg_number));
        assertEquals("2", badge.getText().toString());

        // Clearing unread hides the badge and the row's count but keeps the row.
        tap(tab.findViewById(R.id.btn_clean_unread));
        waitUntil(() -> badge.getVisibility() == View.GONE);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.new_msg_number).getVisibility());

        tap(list.getChildAt(0));
        // The chat is started with the sender's user name as ChatTargetId.
        assertEquals("owner_2", startedIntent(ChatActivity.class).getStringExtra("ChatTargetId"));
    }

    @Test
    public void unreadCountsAddUpShowNinetyNinePlusAndAnOpenChatReadsItsOwn() {
        // 99 messages from one sender, then one from another a second later, so the second
        // sender's conversation is newest and sorts first.
        for (int i = 0; i < 99; i++) {
            IMServer.send("owner_1", "shop_1", new TextContent("第" + i + "条"));
        }
        aSecondLater();
        IMServer.send("owner_2", "shop_1", new TextContent("师傅在吗"));
        // The badge adds the rows up: 99 + 1 = 100, shown as 99+, while each row shows its own
        // count.
        waitUntil(() -> list.getChildCount() == 2 && badge.getText().toString().equals("99+"));
        assertEquals("王女士", text(0, R.id.conv_item_name));
        assertEquals("1", text(0, R.id.new_msg_number));
        assertEquals("99", text(1, R.id.new_msg_number));

        tap(list.getChildAt(0));
        // While this chat is open, its sender's new message is read at once. The other sender's
        // 100th message raises that row to 100 and makes it newest again.
        ActivityController<ChatActivity> chat = ChatTesting.open(main, ChatActivity.class);
        IMServer.send("owner_2", "shop_1", new TextContent("还在吗"));
        aSecondLater();
        IMServer.send("owner_1", "shop_1", new TextContent("第99条"));
        // The open chat holds its sender's earlier message and the new one: 2 items.
        waitUntil(() -> ((ListView) chat.get().findViewById(R.id.lv_chat)).getCount() == 2);
        tap(chat.get().findViewById(R.id.btn_chat_back));
        ChatTesting.back(chat, main, null);
        // The badge still reads 99+ from the other conversation alone, which has moved back to the
        // top.
        waitUntil(() -> badge.getText().toString().equals("99+") && text(0, R.id.conv_item_name).equals("张先生"));
        assertEquals("99+", text(0, R.id.new_msg_number));
        // The open chat's row, now second, shows no count.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.new_msg_number).getVisibility());
    }

    /**
     * The conversations are in the order of their latest message.
     */
    private static void aSecondLater() {
        // Advancing the paused main looper by a second gives the next message a later time than
        // the ones before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * The row index is a RecyclerView child index, so it only reaches rows currently laid out.
     */
    private String text(int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
