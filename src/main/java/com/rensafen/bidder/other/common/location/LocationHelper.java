/*
 * Makes one-shot location requests through the AMap location SDK. Each call creates its own client
 * in high-accuracy mode and waits for the first callback. It then tears the client down and turns
 * the result into a Location for the given LocationListener. The one shared instance keeps only
 * the application context.
 */
package com.rensafen.bidder.other.common.location;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

/**
 * 定位（高德定位 SDK）
 */
public class LocationHelper {

    private static LocationHelper mInstance;

    private Context mContext;

    private LocationHelper(Context context) {
        // The application context is kept because the instance lives in a static field and would
        // otherwise keep an Activity alive.
        mContext = context.getApplicationContext();
    }

    public static synchronized LocationHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new LocationHelper(context);
        }
        return mInstance;
    }

    /**
     * 单次定位：the first fix (or error) goes to the listener, then the client is stopped and
     * released.
     */
    public void setSingleLocationListener(final LocationListener listener) {
        final AMapLocationClient client = new AMapLocationClient(mContext);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        client.setLocationOption(option);
        client.setLocationListener(aMapLocation -> {
            // The client is stopped and destroyed before the result is handled, so only the first
            // callback of each request reaches the listener.
            client.stopLocation();
            client.onDestroy();
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                Location location = new Location();
                location.setProvince(aMapLocation.getProvince());
                location.setCity(aMapLocation.getCity());
                location.setLatitude(aMapLocation.getLatitude());
                location.setLongitude(aMapLocation.getLongitude());
                listener.onLocationSuccuss(location);
            } else if (aMapLocation != null) {
                listener.onLocationError(aMapLocation.getErrorCode(), aMapLocation.getErrorInfo());
            }
        });
        client.startLocation();
    }
}
