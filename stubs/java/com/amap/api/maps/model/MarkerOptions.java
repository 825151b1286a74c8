package com.amap.api.maps.model;

/**
 * Stand-in for AMap's MarkerOptions (the map library can't be had here): the position, icon and
 * flags a marker is added with. The stand-in map draws no markers, so they change nothing.
 */
public class MarkerOptions {

    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public MarkerOptions setFlat(boolean flat) {
        return this;
    }
}
