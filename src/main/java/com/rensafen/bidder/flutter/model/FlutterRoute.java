/*
 * Holds Flutter route path constants, such as the complaint screen path.
 */
package com.rensafen.bidder.flutter.model;

public class FlutterRoute {
    public static final String complaintUser = "/complaint";

}
