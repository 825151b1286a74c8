package cn.jpush.im.android.api.enums;

/**
 * Stand-in for the JMessage IM SDK's ContentType (the JMessage service can't be had here): the
 * kinds of message content the app sends and shows.
 */
public enum ContentType {
    text, image, location
}
