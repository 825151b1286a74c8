package com.rensafen.bidder.network.request.order;

import com.rensafen.bidder.network.request.RequestBody;

/**
 * 服务订单请求体
 * <p>
 * id carries the plain order id, orderFormId and bidShopId the encrypted (or string) ids; each
 * call sets the ones its endpoint reads.
 */
public class OrderFormRequestBody extends RequestBody {
    // 订单识别号
    private Long id;
    // 服务订单识别号
    private String orderFormId;
    // 商户识别号
    private String bidShopId;
    // 订单状态
    private String orderStatus;
    // 每页条数
    private Integer count;
    // 消费验证码
    private String verifyCode;
    // 退款响应类型
    private Integer respondType;

    public void setId(Long id) {
        this.id = id;
    }

    public void setOrderFormId(String orderFormId) {
        this.orderFormId = orderFormId;
    }

    public void setBidShopId(String bidShopId) {
        this.bidShopId = bidShopId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setRespondType(Integer respondType) {
        this.respondType = respondType;
    }
}
