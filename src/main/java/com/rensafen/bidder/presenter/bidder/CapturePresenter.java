/*
 * Sends a verification code, RSA-encrypted with a public key, to the order service's
 * verifyConsumption call and reports the outcome to the view. The API service is built once in the
 * constructor from the injected HttpServiceFactory and reused for every request. On success the
 * view receives the response's data; on failure it receives the error message.
 */
package com.rensafen.bidder.presenter.bidder;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.bidder.CaptureContract;
import com.rensafen.bidder.model.order.OrderFormModel;
import com.rensafen.bidder.network.api.order.OrderFormApiService;
import com.rensafen.bidder.network.request.order.OrderFormRequestBody;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;
import com.rensafen.bidder.other.utils.RSACoder;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CapturePresenter
        extends RxPresenter<CaptureContract.View>
        implements CaptureContract.Presenter {

    private OrderFormApiService mApiService;

    @Inject
    public CapturePresenter(HttpServiceFactory factory) {
        mApiService = factory.build(OrderFormApiService.class);
    }

    @Override
    public void requestVerifyConsumption(String verifyCode) {
        OrderFormRequestBody requestBody = new OrderFormRequestBody();
        // Only the encrypted form of the code goes into the request body.
        requestBody.setVerifyCode(RSACoder.encryptByPublickKey(verifyCode));
        Disposable disposable = mApiService.verifyConsumption(requestBody)
                .compose(RxUtils.rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<OrderFormModel>>() {
                    @Override
                    public void onSubscribe(ResponseBody<OrderFormModel> data, Error error) {
                        if (error == null) {
                            CapturePresenter.this.mView.onRequestVerifyConsumptionSuccess(data.getData());
                        } else {
                            CapturePresenter.this.mView.onRequestVerifyConsumptionFailed(error.getMessage());
                        }

                    }
                });
        addDisposable(disposable);
    }

}
