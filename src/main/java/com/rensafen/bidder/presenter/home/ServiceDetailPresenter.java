/*
 * Loads the detail of one order form for the service detail view. It wraps the id in a
 * ServiceRequestBody, calls orderFormDetail on the ServiceApiService built in the constructor,
 * applies RxUtils.rxSchedulers and reports to the view through an RxResourceSubscriber. The
 * subscription is kept with addDisposable so that the base presenter holds it.
 */
package com.rensafen.bidder.presenter.home;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.home.ServiceDetailContract;
import com.rensafen.bidder.model.order.OrderFormModel;
import com.rensafen.bidder.network.api.home.service.ServiceApiService;
import com.rensafen.bidder.network.request.home.service.ServiceRequestBody;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;

import javax.inject.Inject;

public class ServiceDetailPresenter extends RxPresenter<ServiceDetailContract.View> implements ServiceDetailContract.Presenter {

    private ServiceApiService mApiService;

    @Inject
    public ServiceDetailPresenter(HttpServiceFactory factory) {
        mApiService = factory.build(ServiceApiService.class);
    }

    @Override
    public void requestServiceDetail(Long orderFormId) {
        ServiceRequestBody serviceRequestBody = new ServiceRequestBody();
        serviceRequestBody.setOrderFormId(orderFormId);

        // The subscriber's onSubscribe receives a response and an Error. A null error means
        // success, and the data inside the ResponseBody goes to the view; otherwise the error
        // message goes to the failure callback. Each call to onSubscribe therefore yields exactly
        // one view callback.
        addDisposable(mApiService.orderFormDetail(serviceRequestBody)
                .compose(RxUtils.<ResponseBody<OrderFormModel>>rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<OrderFormModel>>(mView) {
                    @Override
                    public void onSubscribe(ResponseBody<OrderFormModel> model, Error error) {
                        if (error == null) {
                            mView.onRequestServiceDetailSuccess(model.getData());
                        } else {
                            mView.onRequestServiceDetailFailed(error.getMessage());
                        }
                    }
                }));
    }
}
