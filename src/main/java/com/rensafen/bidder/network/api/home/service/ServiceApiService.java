/*
 * Wraps the order form detail and shop quoted price calls: each method converts its typed request
 * body to form fields through requestBodyToFieldMap and forwards them to the same-named ServiceApi
 * method on mApi.
 */
package com.rensafen.bidder.network.api.home.service;

import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.model.order.OrderFormModel;
import com.rensafen.bidder.network.api.BaseApiService;
import com.rensafen.bidder.network.http.HttpAction;
import com.rensafen.bidder.network.request.home.service.ServiceQuotePriceRequestBody;
import com.rensafen.bidder.network.request.home.service.ServiceRequestBody;
import com.rensafen.bidder.network.response.ResponseBody;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class ServiceApiService extends BaseApiService<ServiceApi> {



    public ServiceApiService(HttpAction httpAction, Retrofit retrofit) {
        super(httpAction, retrofit);
    }


    /**
     * Detail lookup and quote submission take different body types, ServiceRequestBody here and
     * ServiceQuotePriceRequestBody below, but share one conversion path.
     */
    public Flowable<ResponseBody<OrderFormModel>> orderFormDetail(ServiceRequestBody requestBody) {
        return mApi.orderFormDetail(requestBodyToFieldMap(requestBody));
    }


    public Flowable<ResponseBody<BaseModel>> orderFormShopQuotedPrice(ServiceQuotePriceRequestBody requestBody) {
        return mApi.orderFormShopQuotedPrice(requestBodyToFieldMap(requestBody));
    }
}
