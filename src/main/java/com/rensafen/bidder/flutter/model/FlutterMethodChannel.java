/*
 * Groups Flutter channel and method names by screen, built on the inherited package prefix.
 */
package com.rensafen.bidder.flutter.model;

public class FlutterMethodChannel extends FlutterChannel {

    public static class Complaint {
        /**
         * Yields the shared prefix followed by .complaint.
         */
        public static final String channel = packageName + ".complaint";
        public static final String method = "setData";

    }
}
