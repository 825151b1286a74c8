/*
 * Holds one shop's quote on an order, with prices kept as strings, the quoting shop and its line
 * items; Parceler copies it property by property through the Lombok accessors.
 */
package com.rensafen.bidder.model.order;

import com.rensafen.bidder.model.bidder.shop.BidShopModel;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.parceler.Parcel;

/**
 * 店铺对订单的报价
 */
@Parcel(Parcel.Serialization.BEAN)
public class OrderFormQuotePriceModel {
    @Setter @Getter private Long id; //报价id

    @Setter @Getter private String orderNo; //订单编号

    @Setter @Getter private String totalPrice; //报价总价

    @Setter @Getter private String discountedTotalPrice; //折后总价

    @Setter @Getter private String explanation; //报价说明

    @Setter @Getter private String createTime; //报价时间

    @Setter @Getter private BidShopModel quotePriceShop; //报价店铺

    @Setter @Getter private List<OrderFormQuotePriceItemModel> quotePriceItems; //报价项
}
