package cn.jpush.im.android.api.callback;

/**
 * Stand-in for the JMessage IM SDK's BasicCallback (the JMessage service can't be had here): the
 * result of a login, register or send, delivered on the main thread. A code of 0 is success; the
 * other codes are those of {@link cn.jpush.im.android.api.IMServer}.
 */
public abstract class BasicCallback {

    public abstract void gotResult(int responseCode, String responseMessage);
}
