/*
 * Presenter that asks the content service for the car brand list and passes the list to the view.
 * The service is built once from the injected factory. The single request is composed with
 * RxUtils.rxSchedulers(), subscribed with an RxResourceSubscriber given the view, and kept through
 * addDisposable.
 */
package com.rensafen.bidder.presenter.apply.shop;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.apply.shop.ApplyOpenShopProfRepairCarBrandContract;
import com.rensafen.bidder.model.bidder.shop.CarBrandModel;
import com.rensafen.bidder.network.api.content.ContentApiService;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class ApplyOpenShopProfRepairCarBrandPresenter extends RxPresenter<ApplyOpenShopProfRepairCarBrandContract.View> implements ApplyOpenShopProfRepairCarBrandContract.Presenter {
    private ContentApiService mContentApiService;
    @Inject
    public ApplyOpenShopProfRepairCarBrandPresenter(HttpServiceFactory factory) {
        mContentApiService = factory.build(ContentApiService.class);
    }

    /**
     * Only a successful response reaches the view, as the data list taken from the response body;
     * when an Error arrives, this method calls no view method.
     */
    @Override
    public void requestCarBrands() {
        addDisposable(
                mContentApiService.carBrands().
                        compose(RxUtils.<ResponseBody<List<CarBrandModel>>>rxSchedulers())
                        .subscribeWith(new RxResourceSubscriber<ResponseBody<List<CarBrandModel>>>(mView) {
                            @Override
                            public void onSubscribe(ResponseBody<List<CarBrandModel>> listResponseBody, com.rensafen.bidder.network.response.Error error) {
                                if (error == null) {
                                    mView.onResponseCarBrands(listResponseBody.getData());
                                }
                            }
                        })
        );
    }


}
