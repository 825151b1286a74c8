/*
 * Requests the business shops for an order, together with their distances, and passes the list to
 * the view.
 */
package com.rensafen.bidder.presenter.home;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.home.BidderQuotePriceShopsContract;
import com.rensafen.bidder.network.api.bidder.BidderApiService;
import com.rensafen.bidder.network.request.bidder.BidderRequestBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import javax.inject.Inject;

public class BidderQuotePriceShopsPresenter extends RxPresenter<BidderQuotePriceShopsContract.View> implements BidderQuotePriceShopsContract.Presenter {

    private BidderApiService mApiService;

    @Inject
    public BidderQuotePriceShopsPresenter(HttpServiceFactory factory) {
        super();
        mApiService = factory.build(BidderApiService.class);
    }

    @Override
    public void requestAllBusinessShopListAndOrderDistance(Long orderFormId) {
        BidderRequestBody requestBody = new BidderRequestBody();
        // Only the order form id is set on the request body.
        requestBody.setOrderFormId(orderFormId);

        // publishSubject receives the call and the view. This callback acts only when e is null
        // and passes the response data on, so a failure produces no view call from here.
        publishSubject(mApiService.shopBizListOfOrderCityAndDistance(requestBody), mView, (response, e) -> {
            if (e == null) {
                mView.onRequestAllBusinessShopListAndOrderDistanceSuccess(response.getData());
            }
        });
    }
}
