/*
 * Wraps the merchant account and shop endpoints of BidderApi: each method forwards to the Retrofit
 * interface held in mApi and returns its Flowable without subscribing. Calls that take a
 * BidderRequestBody flatten it into form fields with the inherited requestBodyToFieldMap. Calls
 * that take raw strings encrypt sensitive values with RSACoder's public-key method before sending.
 * No state is kept between calls beyond what the base class holds, so the methods can be called in
 * any order.
 */
package com.rensafen.bidder.network.api.bidder;

import android.text.TextUtils;

import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.model.bidder.BidderModel;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.network.api.BaseApiService;
import com.rensafen.bidder.network.http.HttpAction;
import com.rensafen.bidder.network.request.bidder.BidderRequestBody;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.other.utils.RSACoder;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

public class BidderApiService extends BaseApiService<BidderApi>{

    public BidderApiService(HttpAction mHttpAction, Retrofit mRetrofit) {
        super(mHttpAction, mRetrofit);
    }

    public Flowable<ResponseBody<BidderModel>> merchantProfile(){
        return mApi.merchantProfile();
    }

    /**
     * The mobile number and password are encrypted, while the token is passed through unchanged.
     */
    public Flowable<ResponseBody<BaseModel>> setupNewPass(String mobile, String password, String token){
        return mApi.setupNewPass(RSACoder.encryptByPublickKey(mobile), RSACoder.encryptByPublickKey(password), token);
    }

    public Flowable<ResponseBody<BaseModel>> sendNewPassVerifyCode(String mobile){
        return mApi.sendresetPasswordSmsVerifyCode(RSACoder.encryptByPublickKey(mobile));
    }

    /**
     * Only the mobile number is encrypted; the verification code goes out as given.
     */
    public Flowable<ResponseBody<BaseModel>> checkSmsVerifyCode(String mobile, String code){
        return mApi.checkSmsVerifyCode(RSACoder.encryptByPublickKey(mobile), code);
    }

    /**
     * Builds the form map by hand instead of from a request body, so the keys here must match the
     * server's field names exactly. Mobile, password, token and deviceId are each encrypted, while
     * authToken is sent as-is.
     */
    public Flowable<ResponseBody<BaseModel>> resetPassword(String mobile, String password, String token, String authToken, String deviceId){
        Map<String, String> map = new HashMap<>();
        map.put("mobile", RSACoder.encryptByPublickKey(mobile));
        map.put("password", RSACoder.encryptByPublickKey(password));
        map.put("token", RSACoder.encryptByPublickKey(token));
        map.put("deviceId", RSACoder.encryptByPublickKey(deviceId));
        map.put("authToken", authToken);
        return mApi.resetPassword(map);
    }

    public Flowable<ResponseBody<List<BidShopModel>>> shopBizListOfOrderCityAndDistance(BidderRequestBody body){
        return mApi.shopBizListOfOrderCityAndDistance(requestBodyToFieldMap(body));
    }

    public Flowable<ResponseBody<List<BidShopModel>>> getAllBusinessShopList(){
        return mApi.getAllBusinessShopList();
    }

    public Flowable<ResponseBody<List<BidShopModel>>> getAllBusinessShopListV2(){
        return mApi.getAllBusinessShopListV2();
    }

    public Flowable<ResponseBody<BaseModel>> unbindSendSmsVerifyCode(BidderRequestBody body){
        return mApi.unbindSendSmsVerifyCode(requestBodyToFieldMap(body));
    }

    public Flowable<ResponseBody<BaseModel>> unbindCheckSmsVerifyCode(BidderRequestBody body){
        return mApi.unbindCheckSmsVerifyCode(requestBodyToFieldMap(body));
    }

    public Flowable<ResponseBody<BaseModel>> bindSendSmsVerifyCode(BidderRequestBody body){
        return mApi.bindSendSmsVerifyCode(requestBodyToFieldMap(body));
    }

    public Flowable<ResponseBody<BaseModel>> bindCheckSmsVerifyCode(BidderRequestBody body){
        return mApi.bindCheckSmsVerifyCode(requestBodyToFieldMap(body));
    }

    /**
     * Passes String.class to the two-argument requestBodyToFieldMap overload, unlike the other
     * body-based calls here except modifyPassword.
     */
    public Flowable<ResponseBody<BaseModel>> setupPassword(BidderRequestBody body){
        return mApi.setupPassword(requestBodyToFieldMap(body, String.class));
    }

    public Flowable<ResponseBody<BaseModel>> modifyPassword(BidderRequestBody body){
        return mApi.modifyPassword(requestBodyToFieldMap(body, String.class));
    }

    public Flowable<ResponseBody<BaseModel>> modifyDefaultShop(BidderRequestBody body){
        return mApi.modifyDefaultShop(requestBodyToFieldMap(body));
    }

    public Flowable<ResponseBody<BaseModel>> logout(BidderRequestBody body) {
        return mApi.logout(requestBodyToFieldMap(body));
    }

    /**
     * A null or empty mobile leaves the body's mobile unset rather than encrypting an empty value,
     * so the request carries only the body's defaults. defaultShop and defaultShopV2 below follow
     * the same rule.
     */
    public Flowable<ResponseBody<BidderModel>> hasBusinessShop(String mobile){
        BidderRequestBody body = new BidderRequestBody();
        if (!TextUtils.isEmpty(mobile)){
            body.setMobile(RSACoder.encryptByPublickKey(mobile));
        }
        return mApi.hasBusinessShop(requestBodyToFieldMap(body));
    }

    public Flowable<ResponseBody<BidderModel>> defaultShop(String mobile) {
        BidderRequestBody body = new BidderRequestBody();
        if (!TextUtils.isEmpty(mobile)){
            body.setMobile(RSACoder.encryptByPublickKey(mobile));
        }
        return mApi.defaultShop(requestBodyToFieldMap(body));
    }

    public Flowable<ResponseBody<BidderModel>> defaultShopV2(String mobile) {
        BidderRequestBody body = new BidderRequestBody();
        if (!TextUtils.isEmpty(mobile)){
            body.setMobile(RSACoder.encryptByPublickKey(mobile));
        }
        return mApi.defaultShopV2(requestBodyToFieldMap(body));
    }
}
