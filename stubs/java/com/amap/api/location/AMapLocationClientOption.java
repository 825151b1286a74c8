package com.amap.api.location;

/**
 * Stand-in for AMap's AMapLocationClientOption (the location library can't be had here): the
 * options a location client runs with. The stand-in device has one fixed location, so the mode
 * changes nothing.
 */
public class AMapLocationClientOption {

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public enum AMapLocationMode {
        Hight_Accuracy
    }
}
