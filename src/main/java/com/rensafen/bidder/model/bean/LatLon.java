/*
 * Holds one latitude and longitude pair, which is fixed at construction because the class has no
 * setters.
 */
package com.rensafen.bidder.model.bean;

/**
 * 一个经纬度坐标
 */
public class LatLon {

    private double latitude;

    private double longitude;

    public LatLon(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
