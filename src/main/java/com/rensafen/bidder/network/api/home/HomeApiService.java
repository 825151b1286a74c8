/*
 * Turns a HomeRequestBody into form fields with the inherited requestBodyToFieldMap and hands them
 * to the matching HomeApi call on mApi, returning the Flowable unchanged.
 */
package com.rensafen.bidder.network.api.home;

import com.rensafen.bidder.model.base.DataSetModel;
import com.rensafen.bidder.network.api.BaseApiService;
import com.rensafen.bidder.network.http.HttpAction;
import com.rensafen.bidder.network.request.home.HomeRequestBody;
import com.rensafen.bidder.network.response.ResponseBody;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class HomeApiService extends BaseApiService<HomeApi> {



    public HomeApiService(HttpAction httpAction, Retrofit retrofit) {
        super(httpAction, retrofit);
    }


    public Flowable<ResponseBody<DataSetModel>> biddingServiceList(HomeRequestBody requestBody) {
        return mApi.biddingServiceList(requestBodyToFieldMap(requestBody));
    }

    /**
     * Uses the same body and conversion as biddingServiceList but posts to the v3 endpoint, so
     * callers choose the version by choosing the method.
     */
    public Flowable<ResponseBody<DataSetModel>> biddingServiceListV3(HomeRequestBody requestBody) {
        return mApi.biddingServiceListV3(requestBodyToFieldMap(requestBody));
    }
}
