/*
 * Holds the address of a vehicle owner as plain strings, with the coordinates stored as text.
 * Lombok generates the accessors, and Parceler's BEAN mode serializes the model through them.
 */
package com.rensafen.bidder.model.order;

import lombok.Getter;
import lombok.Setter;

import org.parceler.Parcel;

/**
 * 车主地址
 */
@Parcel(Parcel.Serialization.BEAN)
public class UserAddressModel {
    @Setter @Getter private String province; //省

    @Setter @Getter private String city; //市

    @Setter @Getter private String district; //区

    @Setter @Getter private String address; //详细地址

    @Setter @Getter private String longitude; //经度

    @Setter @Getter private String latitude; //纬度

    @Setter @Getter private String location; //位置(经纬度)
}
