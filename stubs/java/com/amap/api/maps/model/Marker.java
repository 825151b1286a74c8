package com.amap.api.maps.model;

/**
 * Stand-in for AMap's Marker (the map library can't be had here): a marker on the stand-in map,
 * which draws nothing, so moving, hiding and removing it change nothing.
 */
public class Marker {

    public void setPosition(LatLng position) {
    }

    public void setVisible(boolean visible) {
    }

    public void remove() {
    }
}
