package com.rensafen.bidder.network.api.h5;

import com.rensafen.bidder.network.api.BaseApiService;
import com.rensafen.bidder.network.api.web.WebApi;
import com.rensafen.bidder.network.http.HttpAction;

import retrofit2.Retrofit;

/**
 * Typed WebApi wrapper; all request handling comes from BaseApiService.
 */
public class H5ApiService extends BaseApiService<WebApi>{

    public H5ApiService(HttpAction httpAction, Retrofit retrofit ) {
        super(httpAction, retrofit);
    }
}
