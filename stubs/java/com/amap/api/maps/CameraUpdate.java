package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Stand-in for AMap's CameraUpdate (the map library can't be had here): a change to the camera, as
 * a new centre and/or zoom level (a missing part keeps the camera's current one), or a box to fit
 * in the map view less a padding: its centre, at the highest zoom (3 to 19) at which the box's
 * Web Mercator extent, in 256-pixel tiles, fits the view.
 */
public class CameraUpdate {
    private static final float MIN_ZOOM = 3;
    private static final float MAX_ZOOM = 19;

    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = null;
        this.padding = 0;
    }

    CameraUpdate(LatLngBounds bounds, int padding) {
        this.target = null;
        this.zoom = null;
        this.bounds = bounds;
        this.padding = padding;
    }

    CameraPosition applyTo(CameraPosition current, int viewWidth, int viewHeight) {
        if (bounds == null) {
            return new CameraPosition(target != null ? target : current.target,
                    zoom != null ? zoom : current.zoom);
        }
        LatLng centre = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        int width = viewWidth - 2 * padding;
        int height = viewHeight - 2 * padding;
        if (width <= 0 || height <= 0) {
            return new CameraPosition(centre, current.zoom);
        }
        double lonFraction = (bounds.northeast.longitude - bounds.southwest.longitude) / 360;
        double latFraction = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
        double fitZoom = Math.min(log2(width / (256 * lonFraction)), log2(height / (256 * latFraction)));
        return new CameraPosition(centre, (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, fitZoom)));
    }

    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
