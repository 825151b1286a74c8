package com.amap.api.maps.model;

/**
 * Stand-in for AMap's MyLocationStyle (the map library can't be had here): how the map shows the
 * device location. LOCATION_TYPE_LOCATE moves the camera to the first fix; LOCATION_TYPE_SHOW only
 * shows it. The stand-in map draws nothing, so the interval and the shown flag change nothing.
 */
public class MyLocationStyle {
    public static final int LOCATION_TYPE_SHOW = 0;
    public static final int LOCATION_TYPE_LOCATE = 1;

    private int myLocationType = LOCATION_TYPE_LOCATE;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    public MyLocationStyle interval(long interval) {
        return this;
    }

    public MyLocationStyle showMyLocation(boolean showMyLocation) {
        return this;
    }
}
