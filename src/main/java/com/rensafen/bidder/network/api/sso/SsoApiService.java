/*
 * Gives one entry point for login and registration: login calls go through the inherited mApi, and
 * registration calls go through mRegisterApi, which the constructor creates from the same
 * Retrofit. Before sending, each method passes the mobile, token, device id, password and the
 * alias from Constants.getJPushAlias() through RSACoder.encryptByPublickKey, while verification
 * codes and the isVerifyMobile flag go out unchanged. Callers supply plain values and get back the
 * API's Flowable untouched.
 */
package com.rensafen.bidder.network.api.sso;

import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.model.bidder.BidderModel;
import com.rensafen.bidder.model.signin.SignInModel;
import com.rensafen.bidder.network.api.BaseApiService;
import com.rensafen.bidder.network.http.HttpAction;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.other.common.Constants;
import com.rensafen.bidder.other.utils.RSACoder;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 登录注册api
 */

public class SsoApiService extends BaseApiService<LoginApi> {


    /**
     * Needed because the base class is bound to LoginApi only; it is set once in the constructor
     * and never reassigned.
     */
    private RegisterApi mRegisterApi;

    public SsoApiService(HttpAction httpAction, Retrofit retrofit) {
        super(httpAction, retrofit);
        // Retrofit.create builds the proxy from RegisterApi's annotations, and creating it here
        // keeps both interfaces on the same Retrofit instance.
        mRegisterApi = retrofit.create(RegisterApi.class);
    }

    public Flowable<ResponseBody<BaseModel>> sendShopLoginSmsVerifyCode(String mobile) {
        return mApi.sendShopLoginSmsVerifyCode(RSACoder.encryptByPublickKey(mobile));
    }

    public Flowable<ResponseBody<BidderModel>> shopVerifyCodeLogin(String token,
                                                                   String mobile,
                                                                   String deviceId,
                                                                   String verfifyCode) {
        // Fills registrationID from the current alias in Constants at call time rather than from a
        // parameter, and sends verfifyCode as given.
        return mApi.shopVerifyCodeLogin(RSACoder.encryptByPublickKey(token),
                RSACoder.encryptByPublickKey(mobile),
                RSACoder.encryptByPublickKey(deviceId),
                verfifyCode,
                RSACoder.encryptByPublickKey(Constants.getJPushAlias()));
    }

    public Flowable<ResponseBody<BidderModel>> shopPasswordLogin(String token,
                                                                 String mobile,
                                                                 String deviceId,
                                                                 String password) {
        // Unlike the verify-code login, the password is encoded too, so all five fields pass
        // through RSACoder.
        return mApi.shopPasswordLogin(RSACoder.encryptByPublickKey(token),
                RSACoder.encryptByPublickKey(mobile),
                RSACoder.encryptByPublickKey(deviceId),
                RSACoder.encryptByPublickKey(password),
                RSACoder.encryptByPublickKey(Constants.getJPushAlias()));
    }

    public Flowable<ResponseBody<BaseModel>> checkAccount(String mobile) {
        return mRegisterApi.checkAccount(RSACoder.encryptByPublickKey(mobile));
    }

    public Flowable<ResponseBody<BaseModel>> sendRegisterVerifyCode(String mobile, int isVerifyMobile) {
        return mRegisterApi.sendRegisterVerifyCode(RSACoder.encryptByPublickKey(mobile), isVerifyMobile);
    }

    public Flowable<ResponseBody<SignInModel>> register(String mobile,
                                                        String token,
                                                        String deviceId,
                                                        String verifyCode) {
        return mRegisterApi.register(RSACoder.encryptByPublickKey(mobile),
                RSACoder.encryptByPublickKey(token),
                RSACoder.encryptByPublickKey(deviceId),
                verifyCode,
                RSACoder.encryptByPublickKey(Constants.getJPushAlias()));
    }

}
