package com.amap.api.maps.model;

import java.util.Collection;

/**
 * Stand-in for AMap's Marker (the map library can't be had here): a marker the stand-in map keeps
 * with its position and visibility until it is removed. Nothing is drawn.
 */
public class Marker {
    private final Collection<Marker> mapMarkers;
    private final BitmapDescriptor icon;
    private LatLng position;
    private boolean visible = true;

    /**
     * @param mapMarkers the map's markers, which this one joins and leaves on remove
     */
    public Marker(MarkerOptions options, Collection<Marker> mapMarkers) {
        this.mapMarkers = mapMarkers;
        this.icon = options.icon;
        this.position = options.position;
        mapMarkers.add(this);
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void remove() {
        mapMarkers.remove(this);
    }
}
