/*
 * Ties the empty WebApi type to BaseApiService and passes the given HttpAction and Retrofit
 * straight to the base constructor.
 */
package com.rensafen.bidder.network.api.web;

import com.rensafen.bidder.network.api.BaseApiService;
import com.rensafen.bidder.network.http.HttpAction;

import retrofit2.Retrofit;

public class WebApiService extends BaseApiService<WebApi> {

    public WebApiService(HttpAction httpAction, Retrofit retrofit) {
        super(httpAction, retrofit);
    }

}
