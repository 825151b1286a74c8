/*
 * Declares two Retrofit form-POST calls at v2 paths for the shop-opening application. Each call
 * returns a Flowable that sends its request only once something subscribes, and that emits the
 * parsed ResponseBody.
 */
package com.rensafen.bidder.network.api.apply;

import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.network.response.ResponseBody;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Both paths are absolute URLs, so Retrofit ignores its base URL for them. The arguments are built
 * by OpenShopApiService.
 */
public interface OpenShopApi {
    /*
    营业执照信息
     */
    @FormUrlEncoded
    @POST("https://api.bidder.example/v2/openshop/apply/qualification")
    Flowable<ResponseBody<BidShopModel>> openShopApplyQualificationV2(
            @FieldMap Map<String, String> params
    );

    /*
    重新提交营业执照审核信息
     */
    @FormUrlEncoded
    @POST("https://api.bidder.example/v2/openshop/apply/restoreAuditing")
    Flowable<ResponseBody<BaseModel>> openShopApplyRestoreAuditingV2(
            @Field("bidShopId") String bidShopId
    );
}
