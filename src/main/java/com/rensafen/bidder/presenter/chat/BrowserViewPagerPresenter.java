/*
 * Ties the browser view pager contract to RxPresenter and adds no behaviour of its own.
 */
package com.rensafen.bidder.presenter.chat;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.chat.BrowserViewPagerContract;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import javax.inject.Inject;

public class BrowserViewPagerPresenter extends RxPresenter<BrowserViewPagerContract.View> implements BrowserViewPagerContract.Presenter {

    @Inject
    public BrowserViewPagerPresenter(HttpServiceFactory factory) {
        super();
    }
}
