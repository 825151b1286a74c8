package com.rensafen.bidder.network.api.h5;

import com.rensafen.bidder.network.api.BaseApiService;
import com.rensafen.bidder.network.http.HttpAction;

import retrofit2.Retrofit;

/**
 * Typed H5Api wrapper; all request handling comes from BaseApiService.
 */
public class H5ApiService extends BaseApiService<H5Api>{

    public H5ApiService(HttpAction httpAction, Retrofit retrofit ) {
        super(httpAction, retrofit);
    }
}
