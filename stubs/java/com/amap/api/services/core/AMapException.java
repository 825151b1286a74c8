package com.amap.api.services.core;

/**
 * Stand-in for AMap's AMapException (the search library can't be had here): the result codes the
 * stand-in searches report.
 */
public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** The search had nothing to search: its data could not be read or its points were missing. */
    public static final int CODE_AMAP_CLIENT_INVALID_PARAMETER = 1901;
}
