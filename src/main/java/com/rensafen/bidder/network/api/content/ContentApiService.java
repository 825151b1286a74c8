/*
 * Exposes the car brand list to callers by forwarding to the inherited mApi, which gets its
 * HttpAction and Retrofit through the base constructor.
 */
package com.rensafen.bidder.network.api.content;

import com.rensafen.bidder.model.bidder.shop.CarBrandModel;
import com.rensafen.bidder.network.api.BaseApiService;
import com.rensafen.bidder.network.http.HttpAction;
import com.rensafen.bidder.network.response.ResponseBody;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.Retrofit;

public class ContentApiService extends BaseApiService<ContentApi> {



    public ContentApiService(HttpAction httpAction, Retrofit retrofit) {
        super(httpAction, retrofit);
    }


    /**
     * Takes no request fields; the brand list comes back wrapped in ResponseBody.
     */
    public Flowable<ResponseBody<List<CarBrandModel>>> carBrands() {
        return mApi.carBrands();
    }

}
