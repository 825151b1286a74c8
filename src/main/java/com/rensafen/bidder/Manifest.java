/*
 * Holds the app's custom permission strings as constants, grouped in a nested permission class so
 * code can refer to each one without repeating the literal text.
 */
package com.rensafen.bidder;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.rensafen.bidder.permission.JPUSH_MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.rensafen.bidder.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG = "com.rensafen.bidder.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER = "com.rensafen.bidder.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER = "com.rensafen.bidder.permission.PUSH_WRITE_PROVIDER";
  }
}
