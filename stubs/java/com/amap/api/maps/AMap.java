package com.amap.api.maps;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

/**
 * Stand-in for AMap's AMap (the map library and its renderer can't be had here): the map behind a
 * {@link MapView}. It draws nothing and keeps no markers or lines, but keeps its camera,
 * my-location layer and listeners, and calls them as a map does: camera changes made once the map
 * is loaded (its view attached to a window) are reported on the main thread, and the my-location
 * layer activates the app's {@link LocationSource} and, with
 * {@link MyLocationStyle#LOCATION_TYPE_LOCATE}, moves the camera to the first fix. The camera
 * starts over Beijing at zoom 10.
 */
public class AMap {
    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10);
    private OnCameraChangeListener onCameraChangeListener;
    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private Location myLocation;
    private boolean loaded;

    private final LocationSource.OnLocationChangedListener myLocationListener = location -> {
        if (!myLocationEnabled || location == null) {
            return;
        }
        boolean firstFix = myLocation == null;
        myLocation = location;
        if (firstFix && myLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATE) {
            changeCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())), false);
        }
    };

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update, false);
    }

    public void animateCamera(CameraUpdate update) {
        changeCamera(update, true);
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker();
    }

    public Polyline addPolyline(PolylineOptions options) {
        return new Polyline();
    }

    /**
     * Removes every marker and line from the map: the stand-in keeps none.
     */
    public void clear() {
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(myLocationListener);
            } else {
                locationSource.deactivate();
            }
        }
    }

    /**
     * Reports a screenshot of the map view on the main thread: a blank bitmap of the view's size,
     * since nothing is drawn, with status 1; a view not laid out yet gives null and status 0.
     */
    public void getMapScreenShot(OnMapScreenShotListener listener) {
        handler.post(() -> {
            int width = mapView.getWidth();
            int height = mapView.getHeight();
            if (width > 0 && height > 0) {
                listener.onMapScreenShot(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888), 1);
            } else {
                listener.onMapScreenShot(null, 0);
            }
        });
    }

    void onLoaded() {
        loaded = true;
    }

    void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        loaded = false;
        onCameraChangeListener = null;
    }

    private void changeCamera(CameraUpdate update, boolean animated) {
        final CameraPosition position = update.applyTo(cameraPosition);
        cameraPosition = position;
        if (!loaded) {
            return;
        }
        handler.post(() -> {
            OnCameraChangeListener listener = onCameraChangeListener;
            if (listener != null) {
                if (animated) {
                    listener.onCameraChange(position);
                }
                listener.onCameraChangeFinish(position);
            }
        });
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }
}
