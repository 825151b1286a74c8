/*
 * Fetches the full business shop list through BidderApiService and hands the response data to the
 * attached view.
 */
package com.rensafen.bidder.presenter.order;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.order.ReplaceOrderFormShopContract;
import com.rensafen.bidder.network.api.bidder.BidderApiService;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import javax.inject.Inject;

public class ReplaceOrderFormShopPresenter extends RxPresenter<ReplaceOrderFormShopContract.View>
        implements ReplaceOrderFormShopContract.Presenter {

    private BidderApiService mApiService;

    @Inject
    public ReplaceOrderFormShopPresenter(HttpServiceFactory factory) {
        // The API service is built once here and reused for every request this presenter makes.
        this.mApiService = factory.build(BidderApiService.class);
    }

    @Override
    public void requestAllBusinessShopList() {
        // Only a null throwable reaches the view; on failure this callback sends nothing to it.
        publishSubject(mApiService.getAllBusinessShopList(), mView, (o, throwable) -> {
            if (throwable == null) {
                mView.onRequestAllBusinessShopListSuccess(o.getData());
            }
        });
    }
}
