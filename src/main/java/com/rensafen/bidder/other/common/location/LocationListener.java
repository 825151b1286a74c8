/*
 * Callback pair through which LocationHelper reports the outcome of a single location request.
 */
package com.rensafen.bidder.other.common.location;

/**
 * 定位结果回调
 */
public interface LocationListener {

    void onLocationSuccuss(Location location);

    void onLocationError(int errorCode, String errorMsg);
}
