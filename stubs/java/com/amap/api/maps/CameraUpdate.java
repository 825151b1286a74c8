package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Stand-in for AMap's CameraUpdate (the map library can't be had here): a change to the camera, as
 * a new centre and/or zoom level (a missing part keeps the camera's current one), or a box to show,
 * which moves the camera to the box's centre at the current zoom (the stand-in map draws nothing,
 * so no zoom is fitted to it).
 */
public class CameraUpdate {
    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = null;
    }

    CameraUpdate(LatLngBounds bounds) {
        this.target = null;
        this.zoom = null;
        this.bounds = bounds;
    }

    CameraPosition applyTo(CameraPosition current) {
        if (bounds == null) {
            return new CameraPosition(target != null ? target : current.target,
                    zoom != null ? zoom : current.zoom);
        }
        LatLng centre = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        return new CameraPosition(centre, current.zoom);
    }
}
