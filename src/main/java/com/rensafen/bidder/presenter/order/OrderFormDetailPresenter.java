/*
 * Presenter for one order's detail screen: it loads the order detail, revokes a quote and marks
 * service complete, each by filling an OrderFormRequestBody and sending it through
 * OrderFormApiService on RxUtils.rxSchedulers. Once a view attaches it also listens on the default
 * RxBus for the refund-response flag and forwards it to the view. Revoke and completion report
 * either success or the error message to the view; the detail load reports only success and hands
 * mView to its subscriber instead.
 */
package com.rensafen.bidder.presenter.order;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.order.OrderFormDetailContract;
import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.model.order.OrderFormDetailDataSet;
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

import javax.inject.Inject;

public class OrderFormDetailPresenter extends RxPresenter<OrderFormDetailContract.View> implements OrderFormDetailContract.Presenter {

    private OrderFormApiService mApiService;

    @Inject
    public OrderFormDetailPresenter(HttpServiceFactory factory) {
        mApiService = factory.build(OrderFormApiService.class);
    }

    @Override
    public void attachView(OrderFormDetailContract.View view) {
        super.attachView(view);
        // Each attach registers a fresh listener through addDisposable.
        registerRxBusEvent();
    }

    private void registerRxBusEvent() {
        //订单项详情响应退款通知列表刷新 Event
        addDisposable(RxBus.getDefault().toDefaultFlowable(RxEvent.class, new Consumer<RxEvent>() {
            @Override
            public void accept(RxEvent rxEvent) throws Exception {
                // Only a true OrderFormItemDetailActRespondRefund flag triggers the view; events
                // without it are ignored.
                if (rxEvent.getBoolean("OrderFormItemDetailActRespondRefund")) {
                    mView.onRespondRefundNotification();
                }
            }
        }));
    }

    /**
     * 请求工单详情
     */
    @Override
    public void requestOrderDetail(Long bidShopId, Long orderFormId) {
        OrderFormRequestBody orderFormRequestBody = new OrderFormRequestBody();
        // A null bidShopId leaves the shop id unset in the body rather than sending it, while the
        // order id is always set, e.g. (null, 42) sends only id 42.
        if (bidShopId != null) {
            orderFormRequestBody.setBidShopId(bidShopId + "");
        }
        orderFormRequestBody.setId(orderFormId);
        addDisposable(mApiService.statusDetail(orderFormRequestBody)
                .compose(RxUtils.rxSchedulers())//数据加载在IO线程,显示在主线程
                .subscribeWith(new RxResourceSubscriber<ResponseBody<OrderFormDetailDataSet>>(mView) {
                    @Override
                    public void onSubscribe(ResponseBody<OrderFormDetailDataSet> orderFormModelResponseBody, Error error) {
                        if (error == null) {
                            mView.onRequestOrderDetailSuccess(orderFormModelResponseBody.getData());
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
        // The shop id goes as a plain decimal string, e.g. 7 becomes "7", with no encryption,
        // unlike requestServiceCompleted.
        orderFormRequestBody.setBidShopId(bidShopId + "");
        orderFormRequestBody.setId(orderFormId);
        addDisposable(mApiService.revokeQuotePrice(orderFormRequestBody)
                .compose(RxUtils.rxSchedulers())//数据加载在IO线程,显示在主线程
                .subscribeWith(new RxResourceSubscriber<ResponseBody<BaseModel>>() {
                    @Override
                    public void onSubscribe(ResponseBody<BaseModel> noticeListDataSetResponseBody, Error error) {
                        if (error == null) {
                            // orderFormId is final so the callback can hand the same id back to
                            // the view, telling it which order was revoked.
                            mView.onRequestRevokeQuotePriceSuccess(orderFormId);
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
        // Both ids are turned into strings and passed through RSACoder.encryptByPublickKey, and
        // the order id goes in the orderFormId field rather than in id as the other two requests
        // do.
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
