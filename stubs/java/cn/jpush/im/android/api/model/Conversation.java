package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.IMServer;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;

/**
 * Stand-in for the JMessage IM SDK's Conversation (the JMessage service can't be had here): one
 * user's chat with a target, holding its messages in the order they were made and the count of
 * received messages not yet read.
 */
public class Conversation {
    private final String owner;
    private final ConversationType type;
    private final String targetId;
    private final Object targetInfo;
    private final long createTime = System.currentTimeMillis();
    private final List<Message> messages = new ArrayList<>();
    private int unReadMsgCnt;

    /**
     * Made by IMServer for the user named owner; targetInfo is a UserInfo for a single chat.
     */
    public Conversation(String owner, ConversationType type, String targetId, Object targetInfo) {
        this.owner = owner;
        this.type = type;
        this.targetId = targetId;
        this.targetInfo = targetInfo;
    }

    /**
     * The logged-in user's single conversation with userName, made when there is none yet; null
     * when nobody is logged in.
     */
    public static Conversation createSingleConversation(String userName, String appKey) {
        UserInfo myInfo = JMessageClient.getMyInfo();
        if (myInfo == null) {
            return null;
        }
        return IMServer.singleConversation(myInfo.getUserName(), userName, appKey, true);
    }

    /**
     * Unique among all users' conversations.
     */
    public String getId() {
        return owner + "/" + type + "/" + targetId;
    }

    public ConversationType getType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }

    public Object getTargetInfo() {
        return targetInfo;
    }

    /**
     * The target user's display name, or the group's name.
     */
    public String getTitle() {
        if (targetInfo instanceof UserInfo) {
            return ((UserInfo) targetInfo).getDisplayName();
        }
        if (targetInfo instanceof GroupInfo) {
            return ((GroupInfo) targetInfo).getGroupName();
        }
        return targetId;
    }

    public List<Message> getAllMessage() {
        return new ArrayList<>(messages);
    }

    public Message getLatestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /**
     * The time of the latest message, or when the conversation was made if it has none.
     */
    public long getLastMsgDate() {
        Message latest = getLatestMessage();
        return latest == null ? createTime : latest.getCreateTime();
    }

    public Message getMessage(int messageId) {
        for (Message message : messages) {
            if (message.getId() == messageId) {
                return message;
            }
        }
        return null;
    }

    public int getUnReadMsgCnt() {
        return unReadMsgCnt;
    }

    public void resetUnreadCount() {
        unReadMsgCnt = 0;
    }

    /**
     * Adds a message from the owner to this conversation; JMessageClient.sendMessage sends it.
     */
    public Message createSendMessage(MessageContent content) {
        Message message = new Message(IMServer.nextMessageId(), this, content, MessageDirect.send,
                IMServer.getUserInfo(owner), MessageStatus.send_going);
        messages.add(message);
        return message;
    }

    /**
     * Used by IMServer to hand over a message the owner received; it counts as unread.
     */
    public void addReceivedMessage(Message message) {
        messages.add(message);
        unReadMsgCnt++;
    }
}
