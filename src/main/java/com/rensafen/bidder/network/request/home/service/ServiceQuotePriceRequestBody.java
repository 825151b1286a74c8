/*
 * Request body for submitting a price quote on a service order. It names the order, the order
 * item, the quoting shop and the order type, and carries the explanation, the totals and the
 * itemised parts. Amounts are held as strings and the parts list as a JSON string built by the
 * caller. It is a plain holder and does not extend RequestBody.
 */
package com.rensafen.bidder.network.request.home.service;

/**
 * 服务报价请求体
 */
public class ServiceQuotePriceRequestBody {
    // 服务订单识别号
    private Long orderFormId;
    // 服务订单内容 id
    private Long orderFormItemId;
    // 报价说明
    private String explanation;
    // 实际报价合计
    private String discountedPrice;
    // 折扣金额
    private String discount;
    // 系统配件报价
    private String quotedPriceItemsJson;
    // 接单类型
    private Integer orderType;
    // 报价车行识别号
    private Long bidShopId;

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public Long getBidShopId() {
        return bidShopId;
    }

    public void setBidShopId(Long bidShopId) {
        this.bidShopId = bidShopId;
    }

    public Long getOrderFormId() {
        return orderFormId;
    }

    public void setOrderFormId(Long orderFormId) {
        this.orderFormId = orderFormId;
    }

    public Long getOrderFormItemId() {
        return orderFormItemId;
    }

    public void setOrderFormItemId(Long orderFormItemId) {
        this.orderFormItemId = orderFormItemId;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    /**
     * Kept as text, so number format and rounding are set by the caller; nothing here checks that
     * it is numeric or agrees with discount.
     */
    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * Expected to hold serialized JSON already; it is stored as given and is not parsed or
     * validated here.
     */
    public String getQuotedPriceItemsJson() {
        return quotedPriceItemsJson;
    }

    public void setQuotedPriceItemsJson(String quotedPriceItemsJson) {
        this.quotedPriceItemsJson = quotedPriceItemsJson;
    }
}
