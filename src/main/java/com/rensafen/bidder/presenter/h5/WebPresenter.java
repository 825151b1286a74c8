/*
 * Presenter for the web view contract, built with RxPresenter's view handling and holding an
 * H5ApiService.
 */
package com.rensafen.bidder.presenter.h5;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.h5.WebContract;
import com.rensafen.bidder.network.api.h5.H5ApiService;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import javax.inject.Inject;

public class WebPresenter extends RxPresenter<WebContract.View> implements WebContract.Presenter  {

    private H5ApiService mApiService;

    /**
     * Builds the API service once per presenter from the injected HttpServiceFactory.
     */
    @Inject
    public WebPresenter(HttpServiceFactory factory) {
        mApiService = factory.build(H5ApiService.class);
    }

}
