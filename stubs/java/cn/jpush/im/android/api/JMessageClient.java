package cn.jpush.im.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.jpush.im.android.api.callback.BasicCallback;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo;

/**
 * Stand-in for the JMessage IM SDK's JMessageClient (the JMessage service can't be had here): this
 * device's session on the in-memory {@link IMServer}. It registers, logs one user in and out, sends
 * that user's messages and reads its conversations. Callbacks come on the main thread. An event
 * receiver's public methods named onEvent or onEventMainThread whose one parameter takes the event
 * are called on the main thread.
 */
public class JMessageClient {
    private static UserInfo myInfo;
    private static final List<Object> eventReceivers = new CopyOnWriteArrayList<>();

    /**
     * The in-memory IM needs no setup.
     */
    public static void init(Context context) {
    }

    public static void register(String userName, String password, RegisterOptionalUserInfo optionalUserInfo,
                                BasicCallback callback) {
        String nickname = optionalUserInfo == null ? null : optionalUserInfo.getNickname();
        reply(callback, IMServer.register(userName, password, "", nickname));
    }

    /**
     * Logs userName in, replacing any user logged in before; then the receivers hear of the
     * messages that came while it was away.
     */
    public static void login(String userName, String password, BasicCallback callback) {
        int code = IMServer.login(userName, password);
        if (code == 0) {
            myInfo = IMServer.getUserInfo(userName);
        }
        reply(callback, code);
        if (code == 0 && IMServer.takeOfflineMessages(userName)) {
            post(new OfflineMessageEvent());
        }
    }

    public static void logout() {
        myInfo = null;
    }

    /**
     * The logged-in user, or null.
     */
    public static UserInfo getMyInfo() {
        return myInfo;
    }

    /**
     * Sends a message made by Conversation.createSendMessage and reports to its send-complete
     * callback.
     */
    public static void sendMessage(Message message) {
        int code = myInfo == null ? IMServer.NOT_LOGGED_IN : IMServer.deliver(message);
        if (code != 0) {
            message.setStatus(MessageStatus.send_fail);
        }
        reply(message.getOnSendCompleteCallback(), code);
    }

    public static Conversation getSingleConversation(String userName, String appKey) {
        return myInfo == null ? null : IMServer.singleConversation(myInfo.getUserName(), userName, appKey, false);
    }

    public static Conversation getGroupConversation(long groupId) {
        return myInfo == null ? null
                : IMServer.conversation(myInfo.getUserName(), ConversationType.group, String.valueOf(groupId));
    }

    public static Conversation getChatRoomConversation(long roomId) {
        return myInfo == null ? null
                : IMServer.conversation(myInfo.getUserName(), ConversationType.chatroom, String.valueOf(roomId));
    }

    public static boolean deleteSingleConversation(String userName, String appKey) {
        Conversation conversation = getSingleConversation(userName, appKey);
        return conversation != null && IMServer.conversationsOf(myInfo.getUserName()).remove(conversation);
    }

    /**
     * The logged-in user's conversations, the latest message first; empty when nobody is logged in.
     */
    public static List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>();
        if (myInfo != null) {
            list.addAll(IMServer.conversationsOf(myInfo.getUserName()));
            Collections.sort(list, (a, b) -> Long.compare(b.getLastMsgDate(), a.getLastMsgDate()));
        }
        return list;
    }

    public static int getAllUnReadMsgCount() {
        int count = 0;
        for (Conversation conversation : getConversationList()) {
            count += conversation.getUnReadMsgCnt();
        }
        return count;
    }

    public static void registerEventReceiver(Object receiver) {
        if (!eventReceivers.contains(receiver)) {
            eventReceivers.add(receiver);
        }
    }

    public static void unRegisterEventReceiver(Object receiver) {
        eventReceivers.remove(receiver);
    }

    /**
     * Posts a MessageEvent when userName is the one logged in here; false when it isn't.
     */
    static boolean onReceived(Message message, String userName) {
        if (myInfo == null || !myInfo.getUserName().equals(userName)) {
            return false;
        }
        post(new MessageEvent(message));
        return true;
    }

    private static void post(Object event) {
        for (Object receiver : eventReceivers) {
            for (Method method : receiver.getClass().getMethods()) {
                if ((method.getName().equals("onEvent") || method.getName().equals("onEventMainThread"))
                        && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    runOnMainThread(() -> {
                        try {
                            method.setAccessible(true);
                            method.invoke(receiver, event);
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException(e);
                        }
                    });
                }
            }
        }
    }

    private static void reply(BasicCallback callback, int code) {
        if (callback != null) {
            runOnMainThread(() -> callback.gotResult(code, IMServer.describe(code)));
        }
    }

    private static void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
