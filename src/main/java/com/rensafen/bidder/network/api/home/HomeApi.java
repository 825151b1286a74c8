package com.rensafen.bidder.network.api.home;

import com.rensafen.bidder.model.base.DataSetModel;
import com.rensafen.bidder.network.response.ResponseBody;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 首页api
 */

public interface HomeApi {


    /**
     * 车主服务看板
     */
    @FormUrlEncoded
    @POST("https://api.carservice.example/v2/orderform/biddingOrderFormList")
    Flowable<ResponseBody<DataSetModel>> biddingServiceList(@FieldMap Map<String, Object> fields);

    /**
     * 车主服务看板-新地址
     */
    @FormUrlEncoded
    @POST("https://api.carservice.example/v3/orderform/biddingOrderFormList")
    Flowable<ResponseBody<DataSetModel>> biddingServiceListV3(@FieldMap Map<String, Object> fields);

}
