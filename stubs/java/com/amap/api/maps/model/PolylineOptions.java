package com.amap.api.maps.model;

/**
 * Stand-in for AMap's PolylineOptions (the map library can't be had here): the points, colour and
 * width a line is added with. The stand-in map draws no lines, so they change nothing.
 */
public class PolylineOptions {

    public PolylineOptions addAll(Iterable<LatLng> points) {
        return this;
    }

    public PolylineOptions color(int color) {
        return this;
    }

    public PolylineOptions width(float width) {
        return this;
    }
}
