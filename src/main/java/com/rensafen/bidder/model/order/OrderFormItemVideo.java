/*
 * Bean for an order item's video, parceled through its getters and setters as url, then cover.
 */
package com.rensafen.bidder.model.order;

import lombok.Getter;
import lombok.Setter;

import org.parceler.Parcel;

/**
 * 订单项视频
 */
@Parcel(Parcel.Serialization.BEAN)
public class OrderFormItemVideo {
    @Setter @Getter private String url; //视频地址

    @Setter @Getter private String cover; //封面图地址
}
