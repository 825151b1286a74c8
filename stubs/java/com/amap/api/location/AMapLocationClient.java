package com.amap.api.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AMap's AMapLocationClient (the location library and its servers can't be had here):
 * the device location comes from the system property "bidder.location", written
 * "latitude,longitude[,city[,province]]" (e.g. "30.28,120.13,杭州市,浙江省"). startLocation
 * reports it once to the listener on the main thread; with the property unset or unreadable it
 * reports an AMapLocation with error code {@link #ERROR_CODE_NO_LOCATION}.
 */
public class AMapLocationClient {
    public static final String LOCATION_PROPERTY = "bidder.location";
    public static final int ERROR_CODE_NO_LOCATION = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        handler.removeCallbacksAndMessages(null);
        handler.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(readDeviceLocation());
            }
        });
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation readDeviceLocation() {
        AMapLocation location = new AMapLocation(LocationManager.GPS_PROVIDER);
        String setting = System.getProperty(LOCATION_PROPERTY, "").trim();
        String[] parts = setting.split(",", 4);
        try {
            if (parts.length < 2) {
                throw new NumberFormatException(setting);
            }
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            if (parts.length > 2) {
                location.setCity(parts[2].trim());
            }
            if (parts.length > 3) {
                location.setProvince(parts[3].trim());
            }
            location.setTime(System.currentTimeMillis());
        } catch (NumberFormatException e) {
            location.setErrorCode(ERROR_CODE_NO_LOCATION);
            location.setErrorInfo("no device location: set " + LOCATION_PROPERTY
                    + " to \"latitude,longitude[,city[,province]]\"");
        }
        return location;
    }
}
