package cn.jpush.im.android.api.event;

/**
 * Stand-in for the JMessage IM SDK's OfflineMessageEvent (the JMessage service can't be had here):
 * handed to the event receivers after a login when messages came for the user while it was logged
 * out.
 */
public class OfflineMessageEvent {
}
