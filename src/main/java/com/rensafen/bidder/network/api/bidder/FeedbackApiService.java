/*
 * Flattens a FeedbackRequestBody into form fields with the inherited requestBodyToFieldMap and
 * sends it through FeedbackApi's single submit endpoint.
 */
package com.rensafen.bidder.network.api.bidder;

import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.network.api.BaseApiService;
import com.rensafen.bidder.network.http.HttpAction;
import com.rensafen.bidder.network.request.bidder.FeedbackRequestBody;
import com.rensafen.bidder.network.response.ResponseBody;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class FeedbackApiService extends BaseApiService<FeedbackApi> {

    public FeedbackApiService(HttpAction mHttpAction, Retrofit mRetrofit) {
        super(mHttpAction, mRetrofit);
    }

    public Flowable<ResponseBody<BaseModel>> shopSubmit(FeedbackRequestBody body){
        return mApi.shopSubmit(requestBodyToFieldMap(body));
    }
}
