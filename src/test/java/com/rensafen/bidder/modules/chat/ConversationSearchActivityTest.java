/*
 * Opens the conversation search over the main screen once setUp has prepared it. setUp clears the
 * application's static friend and group lists, logs in, sends one message from each of two users,
 * and adds one friend and two named groups. Each test types a query and reads the matching names
 * from the friends and groups sections through names. names counts a hidden section as empty and
 * otherwise builds every adapter row. Tapping a result starts a chat whose extras are checked.
 * user and members build the IM model objects those static lists hold.
 */
package com.rensafen.bidder.modules.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.modules.chat.activity.ChatActivity;
import com.rensafen.bidder.modules.chat.activity.ConversationSearchActivity;
import com.rensafen.bidder.modules.chat.activity.SearchMoreFriendsActivity;
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.testing.ServerTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jpush.im.android.api.IMServer;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.GroupMemberInfo;
import cn.jpush.im.android.api.model.UserInfo;

/**
 * The conversation search, which nothing in the app opens: it is started over the main screen.
 * Besides the conversations' users it searches the IM user's friends and groups as the
 * application keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationSearchActivityTest extends ServerTest {

    private ActivityController<MainActivity> main;
    /**
     * Replaced by openSearch in each test, after the test has added any extra friends or groups.
     */
    private ActivityController<ConversationSearchActivity> search;

    @Before
    public void setUp() throws Exception {
        ChatTesting.resetIM();
        // These lists are static on ApplicationProxy, so entries from earlier tests would
        // otherwise add to the results.
        ApplicationProxy.mFriendInfoList.clear();
        ApplicationProxy.mGroupInfoList.clear();
        main = ChatTesting.logIn("13800138000", "123456");
        // Two conversations; only the first sender's nickname contains the character searched for
        // below.
        IMServer.send("owner_2", "shop_1", new TextContent("师傅在吗"));
        IMServer.send("owner_1", "shop_1", new TextContent("什么时候到"));
        // Of these, only the friend and the first group contain that character.
        ApplicationProxy.mFriendInfoList.add(user("peer", "王师傅"));
        ApplicationProxy.mGroupInfoList.add(new GroupInfo("王家车队", members("甲")));
        ApplicationProxy.mGroupInfoList.add(new GroupInfo("杭州车友", members("乙")));
    }

    @Test
    public void searchFindsConversationsFriendsAndGroupsAndCancelCloses() {
        openSearch();
        type("王");
        // Conversation users come before friends in the one friends list.
        assertEquals(Arrays.asList("王女士", "王师傅"), names(R.id.lv_filtered_friends_list, R.id.tv_friend_name_single));
        assertEquals(Arrays.asList("王家车队"), names(R.id.lv_filtered_group_list, R.id.tv_group_name));

        tap(search.get().findViewById(R.id.btn_cancel));
        assertTrue(search.get().isFinishing());
    }

    @Test
    public void searchMatchesInAnyCaseNamelessGroupsByFiveMembersAndOpensTheChat() {
        ApplicationProxy.mFriendInfoList.add(user("tony", "Tony"));
        ApplicationProxy.mFriendInfoList.add(user("wang1", "王一"));
        ApplicationProxy.mFriendInfoList.add(user("wang2", "王二"));
        // Nameless groups are listed by their members' nicknames joined with commas. The
        // six-member group matches only through its sixth member and is not found below, so only
        // its first five members are searched.
        ApplicationProxy.mGroupInfoList.add(new GroupInfo("", members("甲", "乙", "丙", "丁", "戊", "王六")));
        ApplicationProxy.mGroupInfoList.add(new GroupInfo("", members("李四", "王五")));
        openSearch();
        View noResults = search.get().findViewById(R.id.tv_search_no_results);
        View moreFriends = search.get().findViewById(R.id.ll_more_friends);

        // Mixed case still finds the friend, so matching ignores case; no group matches, and the
        // more-friends link stays hidden for one user.
        type("tONY");
        assertEquals(Arrays.asList("Tony"), names(R.id.lv_filtered_friends_list, R.id.tv_friend_name_single));
        assertEquals(Arrays.asList(), names(R.id.lv_filtered_group_list, R.id.tv_group_name));
        assertEquals(View.GONE, moreFriends.getVisibility());

        // Four users match, counting the conversation user; with them the more-friends link shows.
        type("王");
        assertEquals(Arrays.asList("王家车队", "李四,王五"), names(R.id.lv_filtered_group_list, R.id.tv_group_name));
        assertEquals(4, names(R.id.lv_filtered_friends_list, R.id.tv_friend_name_single).size());
        assertEquals(View.VISIBLE, moreFriends.getVisibility());
        assertEquals(View.GONE, noResults.getVisibility());

        // A query matching nothing shows the no-results view, and an empty query hides it again.
        type("修车");
        assertEquals(View.VISIBLE, noResults.getVisibility());
        type("");
        assertEquals(View.GONE, noResults.getVisibility());

        type("女士");
        ListView friends = search.get().findViewById(R.id.lv_filtered_friends_list);
        // Row 0 is the conversation user whose nickname contains the query; tapping it passes that
        // user's name and nickname and closes the search.
        tapRow(friends, 0);
        Intent chat = startedIntent(ChatActivity.class);
        assertEquals("owner_2", chat.getStringExtra("ChatTargetId"));
        assertEquals("王女士", chat.getStringExtra("ChatTitle"));
        assertTrue(search.get().isFinishing());
    }

    @Test
    public void moreFriendsListsEveryUserFoundAndOpensTheChatClosingTheSearch() {
        ApplicationProxy.mFriendInfoList.add(user("wang1", "王一"));
        ApplicationProxy.mFriendInfoList.add(user("wang2", "王二"));
        openSearch();
        type("王");
        tap(search.get().findViewById(R.id.ll_more_friends));
        ActivityController<SearchMoreFriendsActivity> more = ChatTesting.open(search, SearchMoreFriendsActivity.class);
        ListView users = more.get().findViewById(R.id.rv_list);
        // The more-friends screen opens with the query already typed.
        assertEquals("王", ((EditText) more.get().findViewById(R.id.et_search)).getText().toString());
        // It lists all four users found: the conversation user first, then the friends in the
        // order they were added.
        assertEquals(Arrays.asList("王女士", "王师傅", "王一", "王二"), names(users, R.id.tv_friend_name_single));

        // Row 3 is the last friend added.
        tapRow(users, 3);
        assertEquals("wang2", startedIntent(ChatActivity.class).getStringExtra("ChatTargetId"));
        assertTrue(more.get().isFinishing());
        // The search closes as well, but only after the more-friends screen does, so it is waited
        // for.
        waitUntil(() -> search.get().isFinishing());
    }

    private void openSearch() {
        // Started with an explicit intent from the main activity's context, so it opens over the
        // main screen.
        search = ChatTesting.open(main, new Intent(main.get(), ConversationSearchActivity.class));
    }

    /**
     * The assertions read the lists right after this call without waiting, so the filtering they
     * check has already run when setText returns.
     */
    private void type(String text) {
        ((EditText) search.get().findViewById(R.id.et_search)).setText(text);
    }

    /**
     * A section counts only while its parent shows; a hidden section gives no names, whatever its
     * adapter holds.
     */
    private List<String> names(int listId, int nameId) {
        ListView list = search.get().findViewById(listId);
        return ((View) list.getParent()).getVisibility() == View.VISIBLE ? names(list, nameId) : new ArrayList<>();
    }

    /**
     * Builds each adapter row with no view to reuse, instead of reading laid-out children, so
     * every result is counted, seen or not.
     */
    private static List<String> names(ListView list, int nameId) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(nameId)).getText().toString());
        }
        return names;
    }

    private static UserInfo user(String userName, String nickname) {
        // The user name is what a chat started from a result carries as ChatTargetId.
        UserInfo user = new UserInfo(userName, "");
        user.setNickname(nickname);
        return user;
    }

    /**
     * Each member's user name and nickname are the same string.
     */
    private static List<GroupMemberInfo> members(String... nicknames) {
        List<GroupMemberInfo> members = new ArrayList<>();
        for (String nickname : nicknames) {
            members.add(new GroupMemberInfo(user(nickname, nickname)));
        }
        return members;
    }
}
