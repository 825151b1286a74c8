/*
 * Holds only a service order id, for requests that name one order; it does not extend RequestBody.
 */
package com.rensafen.bidder.network.request.home.service;

/**
 * 服务订单请求体
 */
public class ServiceRequestBody {
    // 服务订单识别号
    private Long orderFormId;

    public Long getOrderFormId() {
        return orderFormId;
    }

    public void setOrderFormId(Long orderFormId) {
        this.orderFormId = orderFormId;
    }

}
