/*
 * Presenter for the WebContract view that takes an injected HttpServiceFactory and builds one
 * WebApiService in its constructor, keeping it in a field; it declares no other members.
 */
package com.rensafen.bidder.presenter.web;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.web.WebContract;
import com.rensafen.bidder.network.api.web.WebApiService;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import javax.inject.Inject;

public class WebPresenter extends RxPresenter<WebContract.View> implements WebContract.Presenter {
    private WebApiService mApiService;

    @Inject
    public WebPresenter(HttpServiceFactory factory) {
        this.mApiService = factory.build(WebApiService.class);
    }

}
