package cn.jpush.android.api;

import java.io.Serializable;

/**
 * Stand-in for JPush's NotificationMessage (the push library can't be had here): a notification
 * the push service showed, with its message id, title, content and the JSON extras it was sent
 * with.
 */
public class NotificationMessage implements Serializable {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', notificationTitle='" + notificationTitle
                + "', notificationContent='" + notificationContent + "', notificationExtras='"
                + notificationExtras + "'}";
    }
}
