package cn.jpush.android.api;

import java.io.Serializable;

/**
 * Stand-in for JPush's CustomMessage (the push library can't be had here): a custom (pass-through)
 * message, with its message id, title, body and JSON extras.
 */
public class CustomMessage implements Serializable {
    public String messageId;
    public String title;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', extra='" + extra + "'}";
    }
}
