/*
 * Holds the extra fields of a push message as plain strings, each exposed through a getter and
 * setter pair. The BEAN serialization mode means Parceler moves the object through these
 * accessors, which PushExtras$$Parcelable calls in a fixed order. A new field needs a matching
 * accessor pair and entries in both the write and the read method of that wrapper.
 */
package com.rensafen.bidder.model.push;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class PushExtras {
    private String openType;  //推送消息类型 "拼装消息类型"

    private String bidShopId;   //竞价端门店Id

    private String orderFormId; //订单Id

    /**
     * Prices and times are kept as strings, so no parsing or format checking happens in this
     * class.
     */
    private String totalPrice;  //订单总价

    private String quotedPriceTime; //报价的时间

    private String applyType;       //申请类型

    private String refundDetailJson;    //原退款申请的详细信息json字符串

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public String getBidShopId() {
        return bidShopId;
    }

    public void setBidShopId(String bidShopId) {
        this.bidShopId = bidShopId;
    }

    public String getOrderFormId() {
        return orderFormId;
    }

    public void setOrderFormId(String orderFormId) {
        this.orderFormId = orderFormId;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getQuotedPriceTime() {
        return quotedPriceTime;
    }

    public void setQuotedPriceTime(String quotedPriceTime) {
        this.quotedPriceTime = quotedPriceTime;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getRefundDetailJson() {
        return refundDetailJson;
    }

    public void setRefundDetailJson(String refundDetailJson) {
        this.refundDetailJson = refundDetailJson;
    }
}
