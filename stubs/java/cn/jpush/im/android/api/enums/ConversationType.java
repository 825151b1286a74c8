package cn.jpush.im.android.api.enums;

/**
 * Stand-in for the JMessage IM SDK's ConversationType (the JMessage service can't be had here).
 */
public enum ConversationType {
    single, group, chatroom
}
