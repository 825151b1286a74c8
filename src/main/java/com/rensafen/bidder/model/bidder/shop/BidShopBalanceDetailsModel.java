package com.rensafen.bidder.model.bidder.shop;

import lombok.Getter;
import lombok.Setter;

import org.parceler.Parcel;

/**
 * 店铺余额明细
 */
@Parcel(Parcel.Serialization.BEAN)
public class BidShopBalanceDetailsModel {
    @Setter @Getter private Long id; //明细id

    @Setter @Getter private Integer transactionType; //交易类型: 1 收入, 其它 支出

    @Setter @Getter private String money; //金额

    @Setter @Getter private String description; //说明

    @Setter @Getter private String serialNumber; //流水号

    @Setter @Getter private String createTime; //交易时间
}
