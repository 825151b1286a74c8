package cn.jpush.im.android.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

/**
 * Stand-in for the JMessage IM service, whose servers can't be had here: the in-memory server
 * behind JMessageClient. It keeps the registered users with their passwords and each user's
 * conversations, and hands a sent message on to the other user's single conversation, where it
 * counts as unread. When that user is the one logged in through JMessageClient its event receivers
 * get a MessageEvent, else an OfflineMessageEvent after its next login. Users are known by user
 * name alone; the app key is kept as each user's attribute ("" for users of this app).
 * <p>
 * A test plays the other side of a chat with {@link #register} and {@link #send}, and starts clean
 * with {@link #reset}.
 */
public final class IMServer {
    /**
     * Result codes of the calls; 0 is success.
     */
    public static final int USER_NOT_EXIST = 801003;
    public static final int WRONG_PASSWORD = 801004;
    public static final int USER_EXIST = 898001;
    public static final int NOT_LOGGED_IN = 800012;

    private static final Map<String, UserInfo> users = new HashMap<>();
    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<String, List<Conversation>> conversations = new HashMap<>();
    private static final Set<String> offlineReceivers = new HashSet<>();
    private static int lastMessageId;

    private IMServer() {
    }

    /**
     * Registers a user of the app with the given key; USER_EXIST when the name is taken.
     */
    public static synchronized int register(String userName, String password, String appKey, String nickname) {
        if (users.containsKey(userName)) {
            return USER_EXIST;
        }
        UserInfo userInfo = new UserInfo(userName, appKey == null ? "" : appKey);
        userInfo.setNickname(nickname);
        users.put(userName, userInfo);
        passwords.put(userName, password);
        return 0;
    }

    /**
     * Sends content from a registered user to another user, as the other side of a chat does, and
     * returns the sender's message; its status tells whether it was delivered.
     */
    public static synchronized Message send(String fromUserName, String toUserName, MessageContent content) {
        if (!users.containsKey(fromUserName)) {
            throw new IllegalStateException(fromUserName + " is not registered");
        }
        Message message = singleConversation(fromUserName, toUserName, null, true).createSendMessage(content);
        deliver(message);
        return message;
    }

    /**
     * Forgets every user, conversation and message, and logs the client out; the event receivers
     * stay registered.
     */
    public static synchronized void reset() {
        users.clear();
        passwords.clear();
        conversations.clear();
        offlineReceivers.clear();
        lastMessageId = 0;
        JMessageClient.logout();
    }

    public static synchronized UserInfo getUserInfo(String userName) {
        return users.get(userName);
    }

    public static synchronized int nextMessageId() {
        return ++lastMessageId;
    }

    /**
     * owner's single conversation with userName; when there is none and create is set, a new one
     * with the registered user, or with a user known only by name and app key.
     */
    public static synchronized Conversation singleConversation(String owner, String userName, String appKey,
                                                               boolean create) {
        Conversation conversation = conversation(owner, ConversationType.single, userName);
        if (conversation == null && create) {
            UserInfo target = users.get(userName);
            if (target == null) {
                target = new UserInfo(userName, appKey == null ? "" : appKey);
            }
            conversation = new Conversation(owner, ConversationType.single, userName, target);
            conversationsOf(owner).add(conversation);
        }
        return conversation;
    }

    static synchronized int login(String userName, String password) {
        if (!users.containsKey(userName)) {
            return USER_NOT_EXIST;
        }
        String expected = passwords.get(userName);
        return (expected == null ? password == null : expected.equals(password)) ? 0 : WRONG_PASSWORD;
    }

    static synchronized Conversation conversation(String owner, ConversationType type, String targetId) {
        for (Conversation conversation : conversationsOf(owner)) {
            if (conversation.getType() == type && conversation.getTargetId().equals(targetId)) {
                return conversation;
            }
        }
        return null;
    }

    static synchronized List<Conversation> conversationsOf(String owner) {
        List<Conversation> list = conversations.get(owner);
        if (list == null) {
            list = new ArrayList<>();
            conversations.put(owner, list);
        }
        return list;
    }

    /**
     * Whether messages came for userName while it was logged out; forgotten once asked.
     */
    static synchronized boolean takeOfflineMessages(String userName) {
        return offlineReceivers.remove(userName);
    }

    /**
     * Hands a sent single-chat message to its target user as a received message and marks the
     * sent one delivered; USER_NOT_EXIST when the target isn't registered.
     */
    static synchronized int deliver(Message message) {
        String receiver = message.getTargetID();
        if (!users.containsKey(receiver)) {
            message.setStatus(MessageStatus.send_fail);
            return USER_NOT_EXIST;
        }
        UserInfo sender = message.getFromUser();
        Conversation conversation = singleConversation(receiver, sender.getUserName(), sender.getAppKey(), true);
        Message received = new Message(nextMessageId(), conversation, message.getContent(),
                MessageDirect.receive, sender, MessageStatus.receive_success);
        conversation.addReceivedMessage(received);
        message.setStatus(MessageStatus.send_success);
        if (!JMessageClient.onReceived(received, receiver)) {
            offlineReceivers.add(receiver);
        }
        return 0;
    }

    static String describe(int code) {
        switch (code) {
            case 0:
                return "Success";
            case USER_NOT_EXIST:
                return "user not exist";
            case WRONG_PASSWORD:
                return "invalid password";
            case USER_EXIST:
                return "user exist";
            case NOT_LOGGED_IN:
                return "user not login";
            default:
                return "error " + code;
        }
    }
}
