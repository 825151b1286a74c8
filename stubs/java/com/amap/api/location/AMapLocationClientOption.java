package com.amap.api.location;

/**
 * Stand-in for AMap's AMapLocationClientOption (the location library can't be had here): the
 * options a location client runs with. The stand-in device has one fixed location, so the mode is
 * only kept.
 */
public class AMapLocationClientOption {
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
        return this;
    }

    public enum AMapLocationMode {
        Hight_Accuracy
    }
}
