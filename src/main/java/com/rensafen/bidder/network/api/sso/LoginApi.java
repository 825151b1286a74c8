package com.rensafen.bidder.network.api.sso;

import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.model.bidder.BidderModel;
import com.rensafen.bidder.network.response.ResponseBody;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 登录
 */

public interface LoginApi {

    /**
     * 车行登录,发送验证码
     */
    @FormUrlEncoded
    @POST("https://sso.carservice.example/bidshop/m/send_login_verify_code")
    Flowable<ResponseBody<BaseModel>> sendShopLoginSmsVerifyCode(@Field("mobile") String mobile);

    /**
     * 车行登录，密码登录
     */
    @FormUrlEncoded
    @POST("https://sso.carservice.example/v1/bidshop/m/pass_login")
    Flowable<ResponseBody<BidderModel>> shopPasswordLogin(@Field("token") String token,
                                                          @Field("mobile") String mobile,
                                                          @Field("deviceId") String deviceId,
                                                          @Field("password") String password,
                                                          @Field("registrationID") String registationID);

    /**
     * 车行登录，验证码登录
     */
    @FormUrlEncoded
    @POST("https://sso.carservice.example/v1/bidshop/m/verify_code_login")
    Flowable<ResponseBody<BidderModel>> shopVerifyCodeLogin(@Field("token") String token,
                                                            @Field("mobile") String mobile,
                                                            @Field("deviceId") String deviceId,
                                                            @Field("verifyCode") String verifyCode,
                                                            @Field("registrationID") String registationID);

}
