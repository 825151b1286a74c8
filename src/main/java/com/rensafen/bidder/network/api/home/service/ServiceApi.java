package com.rensafen.bidder.network.api.home.service;

import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.model.order.OrderFormModel;
import com.rensafen.bidder.network.response.ResponseBody;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 车主服务api
 */

public interface ServiceApi {


    /**
     * 获取车主服务详情页数据
     */
    @FormUrlEncoded
    @POST("https://api.carservice.example/v2/orderform/detail")
    Flowable<ResponseBody<OrderFormModel>> orderFormDetail(@FieldMap Map<String, Object> fields);

    /**
     * 报价
     */
    @FormUrlEncoded
    @POST("https://api.carservice.example/v1/orderform/shopQuotedPrice")
    Flowable<ResponseBody<BaseModel>> orderFormShopQuotedPrice(@FieldMap Map<String, Object> fields);

}
