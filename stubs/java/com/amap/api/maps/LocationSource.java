package com.amap.api.maps;

import android.location.Location;

/**
 * Stand-in for AMap's LocationSource (the map library can't be had here): what the map's
 * my-location layer asks for fixes. The map calls activate when the layer is enabled and hands the
 * source a listener to report fixes to; deactivate when it is disabled.
 */
public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
