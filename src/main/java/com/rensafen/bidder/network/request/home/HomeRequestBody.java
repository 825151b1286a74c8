/*
 * Holds the filters for the home page order list, which are region, order type, category and
 * distance, plus the inherited page. Each setter only stores its value, and a filter left null is
 * not part of the request.
 */
package com.rensafen.bidder.network.request.home;

import com.rensafen.bidder.network.request.RequestBody;

/**
 * 首页服务订单列表请求体
 */
public class HomeRequestBody extends RequestBody {
    // 省
    private String province;
    // 市
    private String city;
    // 订单类型
    private Integer orderType;
    // 服务类别
    private String category;
    // 距离
    private Integer distance;

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }
}
