package com.amap.api.maps;

/**
 * Stand-in for AMap's UiSettings (the map library can't be had here): the map's control and
 * gesture switches. The stand-in map draws no controls and takes no gestures, so they change
 * nothing.
 */
public class UiSettings {

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean enabled) {
    }

    public void setScaleControlsEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }
}
