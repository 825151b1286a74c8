package com.rensafen.bidder.modules.order.enumerate;

/**
 * <p>Description: 订单类型</p>
 *
 */
public enum OrderType {

    /** 全部 */
    All,
    /** 已取消 */
    Cancelled,
    /** 已抢单 */
    Grabbed,
    /** 已服务 */
    Served,
    /** 未服务 */
    Unserved
}
