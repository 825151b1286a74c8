/*
 * Declares the order form endpoints as a Retrofit interface: every method is a form-encoded POST
 * whose fields come from a @FieldMap, so each map entry becomes one form field, and each returns a
 * Flowable of ResponseBody wrapping the parsed model. The paths are absolute URLs, which Retrofit
 * uses in place of the configured base URL, so changing the base URL does not move these calls.
 * All paths are v1 except statusDetail, which is v2. Retrofit rejects a null map, key or value in
 * a @FieldMap with an IllegalArgumentException, so callers must build maps without nulls.
 */
package com.rensafen.bidder.network.api.order;

import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.model.base.DataSetModel;
import com.rensafen.bidder.model.order.OrderFormDetailDataSet;
import com.rensafen.bidder.model.order.OrderFormModel;
import com.rensafen.bidder.model.order.OrderFormQuotePriceModel;
import com.rensafen.bidder.model.order.OrderFormRefundDetailModel;
import com.rensafen.bidder.model.order.OrderFormStatusFlowModel;
import com.rensafen.bidder.network.response.ResponseBody;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 订单api
 */

public interface OrderFormApi {

    /**
     * Returns the shop order list as a DataSetModel, like quotedPriceShopList. Unlike
     * refundDetails, its field map is typed Map<String, Object>, so values of any type are
     * accepted and sent in their converted string form.
     */
    @FormUrlEncoded
    @POST("https://api.carservice.example/v1/orderform/shopOrderFormList")
    Flowable<ResponseBody<DataSetModel>> shopOrderFormList(@FieldMap Map<String, Object> fields);

    /**
     * 撤销报价
     */
    @FormUrlEncoded
    @POST("https://api.carservice.example/v1/orderform/shopRevokeQuotedPrice")
    Flowable<ResponseBody<BaseModel>> revokeQuotePrice(@FieldMap Map<String, Object> fields);

    /**
     * 订单流程进度
     */
    @FormUrlEncoded
    @POST("https://api.carservice.example/v1/orderform/statusFlow")
    Flowable<ResponseBody<List<OrderFormStatusFlowModel>>> statusFlow(@FieldMap Map<String, Object> fields);

    /**
     * 订单流程详情
     */
    @FormUrlEncoded
    @POST("https://api.carservice.example/v2/orderform/orderStatusDetail")
    Flowable<ResponseBody<OrderFormDetailDataSet>> statusDetail(@FieldMap Map<String, Object> fields);

    /**
     * 报价详情
     */
    @FormUrlEncoded
    @POST("https://api.carservice.example/v1/orderform/getShopQuotedPriceDetail")
    Flowable<ResponseBody<OrderFormQuotePriceModel>> quotedPriceDetail(@FieldMap Map<String, Object> fields);

    /**
     * 已报价车行列表
     */
    @FormUrlEncoded
    @POST("https://api.carservice.example/v1/orderform/bidder/getOrderFormQuotedShops")
    Flowable<ResponseBody<DataSetModel>> quotedPriceShopList(@FieldMap Map<String, Object> fields);

    /**
     * 消费验证
     */
    @FormUrlEncoded
    @POST("https://api.carservice.example/v1/orderform/verifyConsumption")
    Flowable<ResponseBody<OrderFormModel>> verifyConsumption(@FieldMap Map<String, Object> fields);

    /**
     * 服务完成
     */
    @FormUrlEncoded
    @POST("https://api.carservice.example/v1/orderform/serviceCompleted")
    Flowable<ResponseBody<BaseModel>> serviceCompleted(@FieldMap Map<String, Object> fields);

    /**
     * 退款详情
     */
    @FormUrlEncoded
    @POST("https://api.carservice.example/v1/orderform/refundDetails")
    Flowable<ResponseBody<OrderFormRefundDetailModel>> refundDetails(@FieldMap Map<String, String> fields);

    /**
     * 回应退款
     */
    @FormUrlEncoded
    @POST("https://api.carservice.example/v1/orderform/respondRefund")
    Flowable<ResponseBody<BaseModel>> respondRefund(@FieldMap Map<String, Object> fields);



}
