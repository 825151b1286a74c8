/*
 * Presenter that fetches an order's status history: it sends the shop id and order id through
 * OrderFormApiService.statusFlow on RxUtils.rxSchedulers and gives the view either the list of
 * OrderFormStatusFlowModel entries or the error message. No bus listener is registered.
 */
package com.rensafen.bidder.presenter.order;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.order.OrderStatusFlowContract;
import com.rensafen.bidder.model.order.OrderFormStatusFlowModel;
import com.rensafen.bidder.network.api.order.OrderFormApiService;
import com.rensafen.bidder.network.request.order.OrderFormRequestBody;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class OrderStatusFlowPresenter extends RxPresenter<OrderStatusFlowContract.View> implements OrderStatusFlowContract.Presenter {

    private OrderFormApiService mApiService;

    @Inject
    public OrderStatusFlowPresenter(HttpServiceFactory factory) {
        mApiService = factory.build(OrderFormApiService.class);
    }

    @Override
    public void requestStatusFlow(Long bidShopId, Long orderFormId) {
        OrderFormRequestBody orderFormRequestBody = new OrderFormRequestBody();
        // The shop id goes as a plain string and the order id in id, matching the revoke requests
        // rather than the encrypted completion request.
        orderFormRequestBody.setBidShopId(bidShopId + "");
        orderFormRequestBody.setId(orderFormId);
        addDisposable(mApiService.statusFlow(orderFormRequestBody)
                .compose(RxUtils.rxSchedulers())//数据加载在IO线程,显示在主线程
                .subscribeWith(new RxResourceSubscriber<ResponseBody<List<OrderFormStatusFlowModel>>>() {
                    @Override
                    public void onSubscribe(ResponseBody<List<OrderFormStatusFlowModel>> listResponseBody, Error error) {
                        // Whatever getData returns goes to the view unchanged, including an empty
                        // list.
                        if (error == null) {
                            mView.onRequestStatusFlowSuccess(listResponseBody.getData());
                        } else {
                            mView.onRequestStatusFlowFailed(error.getMessage());
                        }
                    }
                }));
    }
}
