package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.callback.BasicCallback;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;

/**
 * Stand-in for the JMessage IM SDK's Message (the JMessage service can't be had here): one message
 * in one user's conversation. A sent message and the copy the other user receives are two
 * messages, each in its owner's conversation.
 */
public class Message {
    private final int id;
    private final Conversation conversation;
    private final MessageContent content;
    private final MessageDirect direct;
    private final UserInfo fromUser;
    private final long createTime = System.currentTimeMillis();
    private MessageStatus status;
    private BasicCallback onSendComplete;

    /**
     * Made by Conversation.createSendMessage and, for the receiving side, by IMServer.
     */
    public Message(int id, Conversation conversation, MessageContent content, MessageDirect direct,
                   UserInfo fromUser, MessageStatus status) {
        this.id = id;
        this.conversation = conversation;
        this.content = content;
        this.direct = direct;
        this.fromUser = fromUser;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public MessageContent getContent() {
        return content;
    }

    public ContentType getContentType() {
        return content.getContentType();
    }

    public MessageDirect getDirect() {
        return direct;
    }

    public UserInfo getFromUser() {
        return fromUser;
    }

    public long getCreateTime() {
        return createTime;
    }

    public MessageStatus getStatus() {
        return status;
    }

    public void setStatus(MessageStatus status) {
        this.status = status;
    }

    /**
     * The target id of the conversation this message is in: for a single chat, the other user.
     */
    public String getTargetID() {
        return conversation.getTargetId();
    }

    public void setOnSendCompleteCallback(BasicCallback callback) {
        this.onSendComplete = callback;
    }

    public BasicCallback getOnSendCompleteCallback() {
        return onSendComplete;
    }
}
