/*
 * Declares the registration endpoints as form-encoded Retrofit POSTs with absolute URLs. Each
 * @Field names the form key, so the names sent come from the annotations, not from the Java
 * parameter names.
 */
package com.rensafen.bidder.network.api.sso;

import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.model.signin.SignInModel;
import com.rensafen.bidder.network.response.ResponseBody;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 注册api
 */

public interface RegisterApi {

    /**
     * 检测账号是否可以注册
     * @param mobile 加密字符串
     */
    @FormUrlEncoded
    @POST("https://sso.carservice.example/bidder/check_account")
    Flowable<ResponseBody<BaseModel>> checkAccount(@Field("mobile") String mobile);

    /**
     * 获取注册验证码
     * @param mobile 加密字符串
     * @param isVerifyMobile 是否检查手机号是否已注册
     */
    @FormUrlEncoded
    @POST("https://sso.carservice.example/bidder/send_register_verify_code")
    Flowable<ResponseBody<BaseModel>> sendRegisterVerifyCode(@Field("mobile") String mobile,
                                                             @Field("isVerify") int isVerifyMobile);

    /**
     * Registration returns a SignInModel rather than a BaseModel. The parameter order here, mobile
     * before token, differs from the login calls. The server does not care because fields are
     * keyed by name, but the order matters to positional callers such as SsoApiService.register.
     */
    @FormUrlEncoded
    @POST("https://sso.carservice.example/v2/bidder/m/register")
    Flowable<ResponseBody<SignInModel>> register(@Field("mobile") String mobile,
                                                 @Field("token") String token,
                                                 @Field("deviceId") String deviceId,
                                                 @Field("verifyCode") String verifyCode,
                                                 @Field("registrationID") String registationID);




}
