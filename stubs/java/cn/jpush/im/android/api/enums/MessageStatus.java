package cn.jpush.im.android.api.enums;

/**
 * Stand-in for the JMessage IM SDK's MessageStatus (the JMessage service can't be had here).
 */
public enum MessageStatus {
    send_going, send_success, send_fail, receive_success
}
