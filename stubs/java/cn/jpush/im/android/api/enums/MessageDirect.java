package cn.jpush.im.android.api.enums;

/**
 * Stand-in for the JMessage IM SDK's MessageDirect (the JMessage service can't be had here):
 * whether the conversation's owner sent or received a message.
 */
public enum MessageDirect {
    send, receive
}
