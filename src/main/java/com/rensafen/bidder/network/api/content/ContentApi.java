package com.rensafen.bidder.network.api.content;

import com.rensafen.bidder.model.bidder.shop.CarBrandModel;
import com.rensafen.bidder.network.response.ResponseBody;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;

/**
 * 内容api
 */

public interface ContentApi {


    /**
     * 获取车子品牌列表
     */
    @GET("https://api.carservice.example/v1/content/car/brands")
    Flowable<ResponseBody<List<CarBrandModel>>> carBrands();



}
