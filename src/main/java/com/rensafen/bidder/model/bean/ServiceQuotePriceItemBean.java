/*
 * Holds the three price amounts of a service quote item as primitive doubles, each 0.0 until set.
 * Parceler's BEAN mode moves it through the no-argument constructor and the getters and setters,
 * which its parcel wrapper calls directly.
 */
package com.rensafen.bidder.model.bean;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class ServiceQuotePriceItemBean{

    private double totalPrice;

    private double materielTotalPrice;

    private double workingHoursTotalPrice;

    public ServiceQuotePriceItemBean() {

    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getMaterielTotalPrice() {
        return materielTotalPrice;
    }

    public void setMaterielTotalPrice(double materielTotalPrice) {
        this.materielTotalPrice = materielTotalPrice;
    }

    public double getWorkingHoursTotalPrice() {
        return workingHoursTotalPrice;
    }

    public void setWorkingHoursTotalPrice(double workingHoursTotalPrice) {
        this.workingHoursTotalPrice = workingHoursTotalPrice;
    }
}
