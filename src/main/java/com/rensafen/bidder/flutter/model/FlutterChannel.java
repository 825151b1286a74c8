/*
 * Holds the shared package prefix that subclasses join onto Flutter channel names.
 */
package com.rensafen.bidder.flutter.model;

public class FlutterChannel {
    protected static final String packageName = "com.rensafen.flutter.bidder";

}
