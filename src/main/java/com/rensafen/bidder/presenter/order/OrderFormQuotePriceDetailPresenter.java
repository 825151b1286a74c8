/*
 * Presenter that loads the quote-price detail of one order: it puts the order id into an
 * OrderFormRequestBody, sends it through OrderFormApiService.quotedPriceDetail on
 * RxUtils.rxSchedulers, and hands the data to the view on success. It registers no RxBus listener
 * and does not override attachView.
 */
package com.rensafen.bidder.presenter.order;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.order.OrderFormQuotePriceDetailContract;
import com.rensafen.bidder.model.order.OrderFormQuotePriceModel;
import com.rensafen.bidder.network.api.order.OrderFormApiService;
import com.rensafen.bidder.network.request.order.OrderFormRequestBody;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;

import javax.inject.Inject;

public class OrderFormQuotePriceDetailPresenter extends RxPresenter<OrderFormQuotePriceDetailContract.View> implements OrderFormQuotePriceDetailContract.Presenter {

    private OrderFormApiService mApiService;

    @Inject
    public OrderFormQuotePriceDetailPresenter(HttpServiceFactory factory) {
        mApiService = factory.build(OrderFormApiService.class);
    }

    @Override
    public void requestOrderQuotePriceDetail(long orderFormId) {
        OrderFormRequestBody orderFormRequestBody = new OrderFormRequestBody();
        orderFormRequestBody.setId(orderFormId);
        addDisposable(mApiService.quotedPriceDetail(orderFormRequestBody)
                .compose(RxUtils.rxSchedulers())//数据加载在IO线程,显示在主线程
                .subscribeWith(new RxResourceSubscriber<ResponseBody<OrderFormQuotePriceModel>>(mView) {
                    @Override
                    public void onSubscribe(ResponseBody<OrderFormQuotePriceModel> priceModelResponseBody, Error error) {
                        if (error == null) {
                            mView.onRequestOrderQuotePriceDetailSuccess(priceModelResponseBody.getData());
                        }
                    }
                }));
    }
}
