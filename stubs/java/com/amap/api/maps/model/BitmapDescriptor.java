package com.amap.api.maps.model;

/**
 * Stand-in for AMap's BitmapDescriptor (the map library can't be had here): the image a marker
 * would be drawn with. The stand-in map draws nothing, so it holds no image.
 */
public class BitmapDescriptor {
}
