package com.amap.api.maps.model;

/**
 * Stand-in for AMap's Polyline (the map library can't be had here): a line on the stand-in map,
 * which draws nothing, so removing it changes nothing.
 */
public class Polyline {

    public void remove() {
    }
}
