/*
 * Adapts OrderFormApi for callers that hold an OrderFormRequestBody: each method converts that one
 * body type into form fields with the inherited requestBodyToFieldMap and forwards them to the
 * same-named endpoint on mApi. Because every endpoint shares OrderFormRequestBody, the server
 * receives whatever fields the caller set, so the caller must fill the fields each endpoint
 * expects. No method subscribes to or transforms the result; the returned Flowable passes straight
 * through.
 */
package com.rensafen.bidder.network.api.order;

import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.model.base.DataSetModel;
import com.rensafen.bidder.model.order.OrderFormDetailDataSet;
import com.rensafen.bidder.model.order.OrderFormModel;
import com.rensafen.bidder.model.order.OrderFormQuotePriceModel;
import com.rensafen.bidder.model.order.OrderFormRefundDetailModel;
import com.rensafen.bidder.model.order.OrderFormStatusFlowModel;
import com.rensafen.bidder.network.api.BaseApiService;
import com.rensafen.bidder.network.http.HttpAction;
import com.rensafen.bidder.network.request.order.OrderFormRequestBody;
import com.rensafen.bidder.network.response.ResponseBody;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.Retrofit;

public class OrderFormApiService extends BaseApiService<OrderFormApi> {



    public OrderFormApiService(HttpAction httpAction, Retrofit retrofit) {
        super(httpAction, retrofit);
    }


    public Flowable<ResponseBody<DataSetModel>> shopOrderFormList(OrderFormRequestBody requestBody) {
        return mApi.shopOrderFormList(requestBodyToFieldMap(requestBody));
    }

    public Flowable<ResponseBody<BaseModel>> revokeQuotePrice(OrderFormRequestBody requestBody) {
        return mApi.revokeQuotePrice(requestBodyToFieldMap(requestBody));
    }

    public Flowable<ResponseBody<List<OrderFormStatusFlowModel>>> statusFlow(OrderFormRequestBody requestBody) {
        return mApi.statusFlow(requestBodyToFieldMap(requestBody));
    }

    public Flowable<ResponseBody<OrderFormDetailDataSet>> statusDetail(OrderFormRequestBody requestBody) {
        return mApi.statusDetail(requestBodyToFieldMap(requestBody));
    }

    public Flowable<ResponseBody<OrderFormQuotePriceModel>> quotedPriceDetail(OrderFormRequestBody requestBody) {
        return mApi.quotedPriceDetail(requestBodyToFieldMap(requestBody));
    }

    public Flowable<ResponseBody<DataSetModel>> quotedPriceShopList(OrderFormRequestBody requestBody) {
        return mApi.quotedPriceShopList(requestBodyToFieldMap(requestBody));
    }

    public Flowable<ResponseBody<OrderFormModel>> verifyConsumption(OrderFormRequestBody requestBody) {
        return mApi.verifyConsumption(requestBodyToFieldMap(requestBody));
    }

    public Flowable<ResponseBody<BaseModel>> serviceCompleted(OrderFormRequestBody requestBody) {
        return mApi.serviceCompleted(requestBodyToFieldMap(requestBody));
    }

    /**
     * Uses the two-argument requestBodyToFieldMap overload with String.class to match
     * OrderFormApi.refundDetails, whose field map is declared Map<String, String> rather than
     * Map<String, Object> like the other endpoints.
     */
    public Flowable<ResponseBody<OrderFormRefundDetailModel>> refundDetails(OrderFormRequestBody requestBody) {
        return mApi.refundDetails(requestBodyToFieldMap(requestBody, String.class));
    }

    /**
     * Goes back to the Object-valued map, even though it also deals with refunds.
     */
    public Flowable<ResponseBody<BaseModel>> respondRefund(OrderFormRequestBody requestBody) {
        return mApi.respondRefund(requestBodyToFieldMap(requestBody));
    }
}
