package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for AMap's Polyline (the map library can't be had here): a line the stand-in map keeps
 * with its points, colour and width until it is removed. Nothing is drawn.
 */
public class Polyline {
    private final Collection<Polyline> mapPolylines;
    private final List<LatLng> points;
    private final int color;
    private final float width;

    /**
     * @param mapPolylines the map's lines, which this one joins and leaves on remove
     */
    public Polyline(PolylineOptions options, Collection<Polyline> mapPolylines) {
        this.mapPolylines = mapPolylines;
        this.points = new ArrayList<>(options.points);
        this.color = options.color;
        this.width = options.width;
        mapPolylines.add(this);
    }

    public void remove() {
        mapPolylines.remove(this);
    }
}
