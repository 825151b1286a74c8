/*
 * Checks ChatActivity against IMServer: a customer's messages are put in with IMServer.send and
 * what the shop sends is read back from IMServer's conversations. Screens are stacked and unwound
 * with ChatTesting, so pausing, stopping and results follow the order they do on a phone. setUp
 * clears drafts, registers the customers, logs in and keeps the main screen and its messages tab,
 * from where every test starts. The location one test sets as a system property is cleared after
 * each test so it can't reach the next.
 */
package com.rensafen.bidder.modules.chat;

import static com.rensafen.bidder.testing.Drive.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.modules.chat.activity.BrowserViewPagerActivity;
import com.rensafen.bidder.modules.chat.activity.ChatActivity;
import com.rensafen.bidder.modules.chat.fragment.ConversationListFragment;
import com.rensafen.bidder.modules.chat.activity.MapPickerActivity;
import com.rensafen.bidder.modules.chat.utils.BitmapLoader;
import com.rensafen.bidder.modules.chat.utils.JMessageHelper;
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.testing.Drive;
import com.rensafen.bidder.testing.ServerTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import cn.jpush.im.android.api.IMServer;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.LocationContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;

/**
 * The chat with a customer, opened from the messages tab or by the app's own starter.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest extends ServerTest {

    /**
     * Kept so chats opened over the main screen can return to it with ChatTesting.back.
     */
    private ActivityController<MainActivity> main;
    /**
     * The messages tab's root view, holding the conversation list and the empty-chat view.
     */
    private View tab;

    @Before
    public void setUp() throws Exception {
        // Runs before logIn so both customers exist and no draft from an earlier test is shown.
        ChatTesting.resetIM();
        main = ChatTesting.logIn("13800138000", "123456");
        // Selecting the messages tab creates its fragment, whose view is read throughout the test.
        tab = Drive.tab(main.get(), R.id.tab_item_msg, ConversationListFragment.class).requireView();
    }

    @After
    public void forgetTheLocation() {
        // A system property outlives the test unless it is cleared here.
        System.clearProperty("bidder.location");
    }

    @Test
    public void chatSendsTextShowsWhatArrivesOpensPicturesAndKeepsTheDraft() throws Exception {
        // The customer's message creates the single conversation row that openChatFromList waits
        // for.
        IMServer.send("owner_2", "shop_1", new TextContent("师傅在吗"));
        ActivityController<ChatActivity> chat = openChatFromList();
        ListView messages = chat.get().findViewById(R.id.lv_chat);
        EditText input = chat.get().findViewById(R.id.et_chat);
        input.setText("在的");
        tap(chat.get().findViewById(R.id.btn_send));
        // Two items: the received message and the reply.
        waitUntil(() -> messages.getAdapter().getCount() == 2);
        assertEquals("在的", text(messages.getAdapter().getView(1, null, messages), R.id.tv_chat_msg_content));
        // The reply is read from the customer's side of the conversation, showing it was delivered
        // and not only listed.
        Conversation customers = IMServer.singleConversation("owner_2", "shop_1", null, false);
        assertEquals("在的", ((TextContent) customers.getLatestMessage().getContent()).getText());

        // A 40 by 30 bitmap is saved and sent as an image, so the browser's drawable width can
        // later be checked against 40.
        String path = BitmapLoader.saveBitmapToLocal(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), "car");
        IMServer.send("owner_2", "shop_1", new ImageContent(new File(path)));
        waitUntil(() -> messages.getAdapter().getCount() == 3);
        // With the chat open, the incoming image leaves shop_1's side of the conversation with no
        // unread messages.
        assertEquals(0, IMServer.singleConversation("shop_1", "owner_2", null, false).getUnReadMsgCnt());
        tapRow(messages, 2);
        ActivityController<BrowserViewPagerActivity> browser = ChatTesting.open(chat, BrowserViewPagerActivity.class);
        ViewPager pages = browser.get().findViewById(R.id.img_browser_viewpager);
        waitUntil(() -> pages.getChildCount() == 1);
        assertEquals(40, ((ImageView) pages.getChildAt(0)).getDrawable().getIntrinsicWidth());
        // Tapping the page finishes the browser, which back asserts before the chat comes back.
        tap(pages.getChildAt(0));
        ChatTesting.back(browser, chat, null);

        // Leaving with unsent text keeps it as a draft: the list shows it with a draft marker and
        // the reopened chat restores it.
        input.setText("稍等");
        tap(chat.get().findViewById(R.id.btn_chat_back));
        ChatTesting.back(chat, main, null);
        RecyclerView list = tab.findViewById(R.id.rv_list);
        waitUntil(() -> text(list.getChildAt(0), R.id.msg_item_content).equals("[草稿] 稍等"));
        ActivityController<ChatActivity> again = openChatFromList();
        assertEquals("稍等", ((EditText) again.get().findViewById(R.id.et_chat)).getText().toString());
    }

    @Test
    public void chatSendsAPlacePickedOnTheMapAndOpensIt() {
        // A fixed comma-separated location is set for the map picker to start from.
        System.setProperty("bidder.location", "30.2741,120.1551,杭州市,浙江省");
        IMServer.send("owner_2", "shop_1", new TextContent("店在哪里"));
        ActivityController<ChatActivity> chat = openChatFromList();
        tap(chat.get().findViewById(R.id.btn_multimedia));
        Intent pick = startedIntent(MapPickerActivity.class);
        ActivityController<MapPickerActivity> picker = ChatTesting.open(chat, pick);
        RecyclerView places = picker.get().findViewById(R.id.material_clock_period_am_button);
        waitUntil(() -> places.getChildCount() > 0);
        String place = text(places.getChildAt(0), R.id.tv_title);
        // This button sends the place chosen in the picker and finishes it.
        tap(picker.get().findViewById(R.id.btn_send_verify_code));
        waitUntil(() -> picker.get().isFinishing());
        // The picker was started for a result, so pick is passed and back delivers its result to
        // the chat.
        ChatTesting.back(picker, chat, pick);

        ListView messages = chat.get().findViewById(R.id.lv_chat);
        waitUntil(() -> messages.getAdapter().getCount() == 2);
        // The sent location's row shows the same place as the first one the picker listed.
        assertEquals(place, text(messages.getAdapter().getView(1, null, messages), R.id.tv_title));
        LocationContent sent = (LocationContent) IMServer.singleConversation("owner_2", "shop_1", null, false)
                .getLatestMessage().getContent();
        // The sent content carries a screenshot path under MapViewLocScreenShot, and that file
        // must decode as an image.
        assertNotNull(BitmapFactory.decodeFile(sent.getStringExtra("MapViewLocScreenShot")));
        tapRow(messages, 1);
        // Tapping the location message opens the picker again, this time showing the sent place.
        ActivityController<MapPickerActivity> shown = ChatTesting.open(chat, startedIntent(MapPickerActivity.class));
        assertEquals(place, ((TextView) shown.get().findViewById(R.id.tv_working_hours_total)).getText().toString());
    }

    @Test
    public void blankTextSendsNothingAFailedSendIsMarkedAndAnEmptyChatLeavesNoConversation() {
        // owner_1 has no conversation yet; the chat is started straight through JMessageHelper
        // with the customer app key.
        JMessageHelper.pushChatActivity(main.get(), "owner_1", ApplicationProxy.IM_AIDER_APPKEY);
        ActivityController<ChatActivity> chat = ChatTesting.open(main, ChatActivity.class);
        ((EditText) chat.get().findViewById(R.id.et_chat)).setText("  ");
        tap(chat.get().findViewById(R.id.btn_send));
        // Idling the main looper runs any posted work first, so the zero counts show that blank
        // text was never sent, not merely not yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ListView) chat.get().findViewById(R.id.lv_chat)).getCount());
        assertNull(IMServer.singleConversation("owner_1", "shop_1", null, false));
        ((EditText) chat.get().findViewById(R.id.et_chat)).setText("");
        tap(chat.get().findViewById(R.id.btn_chat_back));
        ChatTesting.back(chat, main, null);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_chat_empty).getVisibility());

        // owner_9 is no user of the IM.
        JMessageHelper.pushChatActivity(main.get(), "owner_9", ApplicationProxy.IM_AIDER_APPKEY);
        // Sending to an unregistered user must end in the account-not-found toast.
        chat = ChatTesting.open(main, ChatActivity.class);
        ((EditText) chat.get().findViewById(R.id.et_chat)).setText("您好");
        tap(chat.get().findViewById(R.id.btn_send));
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("聊天账号不存在", ShadowToast.getTextOfLatestToast());
        tap(chat.get().findViewById(R.id.btn_chat_back));
        ChatTesting.back(chat, main, null);
        RecyclerView list = tab.findViewById(R.id.rv_list);
        // The failed send still leaves one conversation in the list, marked with the send-failure
        // icon.
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_convListSendFail).getVisibility());
    }

    private ActivityController<ChatActivity> openChatFromList() {
        RecyclerView list = tab.findViewById(R.id.rv_list);
        // Exactly one row is expected, the conversation the test's own first message created.
        waitUntil(() -> list.getChildCount() == 1);
        tap(list.getChildAt(0));
        return ChatTesting.open(main, ChatActivity.class);
    }
}
