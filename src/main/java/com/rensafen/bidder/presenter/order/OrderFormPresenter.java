/*
 * Presenter for the order list: it pages the shop's order list, revokes quotes and marks service
 * complete through OrderFormApiService, and turns RxBus events into view notifications. The bus
 * listener registered in attachView checks event keys in a fixed order and calls at most one view
 * method per event. A successful revoke does not call the view directly; it posts an
 * OrderFormFmgRevokeQuotePrice event, which this presenter's own listener and any other listener
 * on the default bus then turn into onRequestRevokeQuotePriceSuccess.
 */
package com.rensafen.bidder.presenter.order;

import android.text.TextUtils;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.order.OrderFormContract;
import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.model.base.DataSetModel;
import com.rensafen.bidder.network.api.order.OrderFormApiService;
import com.rensafen.bidder.network.request.order.OrderFormRequestBody;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;
import com.rensafen.bidder.other.utils.RSACoder;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class OrderFormPresenter extends RxPresenter<OrderFormContract.View> implements OrderFormContract.Presenter {

    private OrderFormApiService mApiService;

    @Inject
    public OrderFormPresenter(HttpServiceFactory factory) {
        mApiService = factory.build(OrderFormApiService.class);
    }

    @Override
    public void attachView(OrderFormContract.View view) {
        super.attachView(view);
        // Every attach adds one more bus listener.
        registerRxBusEvent();
    }

    /**
     * 注册订单模块RxBus相关事件通知
     */
    private void registerRxBusEvent() {
        addDisposable(RxBus.getDefault().toDefaultFlowable(RxEvent.class, new Consumer<RxEvent>() {
            @Override
            public void accept(RxEvent rxEvent) throws Exception {
                // The first matching key wins, so an event carrying both a shop id and a revoke id
                // only refreshes the shop's orders; the order of these checks decides which
                // notification a mixed event produces.
                if (rxEvent.getLong("OrderFormFmgBidShopId") != null) {
                    //刷新 Event
                    mView.onRefreshBidShopOrderNotification(rxEvent.getLong("OrderFormFmgBidShopId"));
                } else if (rxEvent.getLong("OrderFormFmgRevokeQuotePrice") != null) {
                    //告诉当前订单状态【撤回报价】成功更新数据
                    mView.onRequestRevokeQuotePriceSuccess(rxEvent.getLong("OrderFormFmgRevokeQuotePrice"));
                } else if (rxEvent.getBoolean("OrderFormFgmReloadData")) {//报价成功，刷新工单列表 Notification
                    mView.onQuotePriceSuccessNotification();
                } else if (rxEvent.getBoolean("CaptureActQRCodeVerifySuccess")) {//二维码验证成功，刷新工单列表 Notification
                    mView.onQRCodeVerifySuccessNotification();
                } else if (rxEvent.getBoolean("OrderFormDetailActServeComplete")) {//确认完成服务，刷新工单列表 Notification
                    mView.onServeCompleteNotification();
                } else if (rxEvent.getBoolean("OrderFormItemDetailActRespondRefund")) {//响应退款，刷新工单列表 Notification
                    mView.onRespondRefundNotification();
                } else if (rxEvent.getBoolean("PushOrderReservation")) {//预约服务类消息通知 Notification
                    mView.onOrderReservationSignal();
                } else if (rxEvent.getBoolean("PushOrderSaleAfter")) {//售后服务类消息通知 Notification
                    mView.onOrderSaleAfterSignal();
                } else if (rxEvent.get("SettingsShopEditActModifyDefultSuccess") != null) {
                    Map<String, Long> bidShopIdMap = (Map) rxEvent.get("SettingsShopEditActModifyDefultSuccess");
                    mView.onRefreshBidShopOrderNotification(bidShopIdMap.get("BidShopId"));//更新
                }
            }
        }));
    }

    /**
     * 请求订单列表
     */
    @Override
    public void requestShopOrderFormList(Long bidShopId, String orderStatus, int pageIndex) {
        OrderFormRequestBody orderFormRequestBody = new OrderFormRequestBody();
        // Optional filters: a null shop id or a null or empty status is left out of the body, and
        // present values are encrypted with RSACoder.encryptByPublickKey first. The page index is
        // always sent, e.g. (null, "", 1) sends only page 1.
        if (bidShopId != null) {
            orderFormRequestBody.setBidShopId(RSACoder.encryptByPublickKey(bidShopId + ""));
        }
        if (!TextUtils.isEmpty(orderStatus)) {
            orderFormRequestBody.setOrderStatus(RSACoder.encryptByPublickKey(orderStatus));
        }
        orderFormRequestBody.setPage(pageIndex);
        addDisposable(mApiService.shopOrderFormList(orderFormRequestBody)
                .compose(RxUtils.rxSchedulers())//数据加载在IO线程,显示在主线程
                .subscribeWith(new RxResourceSubscriber<ResponseBody<DataSetModel>>(mView) {
                    @Override
                    public void onSubscribe(ResponseBody<DataSetModel> orderFormModelResponseBody, Error error) {
                        if (error == null) {
                            mView.onRequestShopOrderFormListSuccess(orderFormModelResponseBody.getData());
                        }
                    }
                }));
    }

    /**
     * 请求撤回报价
     */
    @Override
    public void requestRevokeQuotePrice(Long bidShopId, final Long orderFormId) {
        OrderFormRequestBody orderFormRequestBody = new OrderFormRequestBody();
        // Here the shop id is sent unencrypted as a string, unlike the list and completion
        // requests.
        orderFormRequestBody.setBidShopId(bidShopId + "");
        orderFormRequestBody.setId(orderFormId);
        addDisposable(mApiService.revokeQuotePrice(orderFormRequestBody)
                .compose(RxUtils.rxSchedulers())//数据加载在IO线程,显示在主线程
                .subscribeWith(new RxResourceSubscriber<ResponseBody<BaseModel>>() {
                    @Override
                    public void onSubscribe(ResponseBody<BaseModel> noticeListDataSetResponseBody, Error error) {
                        if (error == null) {
                            // Success is broadcast instead of calling the view, so the view learns
                            // of it through the listener's OrderFormFmgRevokeQuotePrice branch,
                            // which runs only while a listener is registered.
                            RxEvent rxEvent = new RxEvent();
                            rxEvent.putLong("OrderFormFmgRevokeQuotePrice", orderFormId);
                            RxBus.getDefault().post(rxEvent);
                        } else {
                            mView.onRequestRevokeQuotePriceFailed(error.getMessage());
                        }
                    }
                }));
    }

    /**
     * 请求服务完成
     */
    @Override
    public void requestServiceCompleted(Long bidShopId, Long orderFormId) {
        OrderFormRequestBody orderFormRequestBody = new OrderFormRequestBody();
        // Both ids are turned into strings and encrypted, and the order id goes in orderFormId,
        // not in id as in the revoke request.
        orderFormRequestBody.setBidShopId(RSACoder.encryptByPublickKey(bidShopId + ""));
        orderFormRequestBody.setOrderFormId(RSACoder.encryptByPublickKey(orderFormId + ""));
        addDisposable(mApiService.serviceCompleted(orderFormRequestBody)
                .compose(RxUtils.rxSchedulers())//数据加载在IO线程,显示在主线程
                .subscribeWith(new RxResourceSubscriber<ResponseBody<BaseModel>>() {
                    @Override
                    public void onSubscribe(ResponseBody<BaseModel> dataSetMapModelResponseBody, Error error) {
                        if (error == null) {
                            mView.onRequestServiceCompletedSuccess();
                        } else {
                            mView.onRequestServiceCompletedFailed(error.getMessage());
                        }
                    }
                }));
    }
}
