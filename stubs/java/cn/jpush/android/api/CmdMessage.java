package cn.jpush.android.api;

import java.io.Serializable;

/**
 * Stand-in for JPush's CmdMessage (the push library can't be had here): the result of a command
 * the push service ran, as its command number, error code and message.
 */
public class CmdMessage implements Serializable {
    public int cmd;
    public int errorCode;
    public String msg;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg='" + msg + "'}";
    }
}
