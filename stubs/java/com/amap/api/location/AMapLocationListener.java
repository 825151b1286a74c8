package com.amap.api.location;

/**
 * Stand-in for AMap's AMapLocationListener (the location library can't be had here): receives the
 * fixes, or errors, of an {@link AMapLocationClient}.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
