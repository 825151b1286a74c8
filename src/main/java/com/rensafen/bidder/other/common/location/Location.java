/*
 * Plain data holder for one location fix, filled through its setters by LocationHelper and handed
 * to a LocationListener; Parceler lets it travel inside an Intent or Bundle.
 */
package com.rensafen.bidder.other.common.location;

import org.parceler.Parcel;

/**
 * 定位结果：省、市和经纬度。BEAN mode parcels through the getter/setter pairs.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Location {

    private String province;

    private String city;

    private double latitude;

    private double longitude;

    /**
     * BEAN serialization creates the object through this no-argument constructor and then calls
     * the setters.
     */
    public Location() {
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
