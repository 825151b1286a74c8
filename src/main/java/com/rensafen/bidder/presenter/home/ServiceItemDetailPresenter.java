/*
 * Handles refunds for an order form: one method sends the shop's response to a refund request, and
 * the other loads the refund details. Both go through the OrderFormApiService built in the
 * constructor. Each builds an OrderFormRequestBody whose ids are turned into strings and passed
 * through RSACoder.encryptByPublickKey. Each then runs the call with RxUtils.rxSchedulers and an
 * RxResourceSubscriber bound to the view, and keeps the subscription with addDisposable.
 */
package com.rensafen.bidder.presenter.home;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.home.ServiceItemDetailContract;
import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.model.order.OrderFormRefundDetailModel;
import com.rensafen.bidder.network.api.order.OrderFormApiService;
import com.rensafen.bidder.network.request.order.OrderFormRequestBody;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;
import com.rensafen.bidder.other.utils.RSACoder;

import javax.inject.Inject;

public class ServiceItemDetailPresenter extends RxPresenter<ServiceItemDetailContract.View> implements ServiceItemDetailContract.Presenter {

    /**
     * Shared by both refund requests.
     */
    private OrderFormApiService mApiService;

    @Inject
    public ServiceItemDetailPresenter(HttpServiceFactory factory) {
        mApiService = factory.build(OrderFormApiService.class);
    }

    @Override
    public void requestRespondRefund(Long orderFormId, Long bidShopId, Integer respondType) {
        OrderFormRequestBody orderRequestBody = new OrderFormRequestBody();
        // Each id is concatenated with an empty string before encoding, so a null Long becomes the
        // text "null" rather than throwing. respondType goes into the body unchanged.
        orderRequestBody.setOrderFormId(RSACoder.encryptByPublickKey(orderFormId + ""));
        orderRequestBody.setBidShopId(RSACoder.encryptByPublickKey(bidShopId + ""));
        orderRequestBody.setRespondType(respondType);

        addDisposable(mApiService.respondRefund(orderRequestBody)
                .compose(RxUtils.<ResponseBody<BaseModel>>rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<BaseModel>>(mView) {
                    @Override
                    public void onSubscribe(ResponseBody<BaseModel> model, Error error) {
                        // Only success is reported; a non-null error gets no callback from this
                        // method.
                        if (error == null) {
                            mView.onRequestRespondRefundSuccess();
                        }
                    }
                }));
    }

    @Override
    public void requestOrderRefundDtails(Long orderFormId) {
        OrderFormRequestBody orderRequestBody = new OrderFormRequestBody();
        orderRequestBody.setOrderFormId(RSACoder.encryptByPublickKey(orderFormId + ""));

        addDisposable(mApiService.refundDetails(orderRequestBody)
                .compose(RxUtils.<ResponseBody<OrderFormRefundDetailModel>>rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<OrderFormRefundDetailModel>>(mView) {
                    @Override
                    public void onSubscribe(ResponseBody<OrderFormRefundDetailModel> model, Error error) {
                        // Unlike requestRespondRefund, this method reports both outcomes to the
                        // view: the refund detail data on success and the error message on
                        // failure.
                        if (error == null) {
                            mView.onRequestRefundDetailsSuccess(model.getData());
                        } else {
                            mView.onRequestRefundDetailsFailure(error.getMessage());
                        }
                    }
                }));
    }
}
