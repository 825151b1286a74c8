/*
 * Holds one step of an order's status history: the status, its description and when it happened.
 */
package com.rensafen.bidder.model.order;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * 订单状态流转记录
 */
public class OrderFormStatusFlowModel {
    @Setter @Getter private String orderStatus; //订单状态

    @Setter @Getter private String description; //状态说明

    @Setter @Getter private Date createTime; //时间
}
