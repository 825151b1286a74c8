/*
 * Binds LoginApi to the base service through its constructor and adds no calls of its own;
 * SsoApiService calls the same login endpoints.
 */
package com.rensafen.bidder.network.api.sso;

import com.rensafen.bidder.network.api.BaseApiService;
import com.rensafen.bidder.network.http.HttpAction;

import retrofit2.Retrofit;

/**
 * 登录api
 */

public class LoginApiService extends BaseApiService<LoginApi> {


    public LoginApiService(HttpAction httpAction, Retrofit retrofit) {
        super(httpAction, retrofit);
    }

}
