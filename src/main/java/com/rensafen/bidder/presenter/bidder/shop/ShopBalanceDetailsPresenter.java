/*
 * Requests one page of a shop's balance transactions for the view behind
 * ShopBalanceDetailsContract. The constructor builds a BidShopApiService from the injected
 * HttpServiceFactory. requestTransactionDetailsList fills a BidShopRequestBody and sends it
 * through balanceDetailsList. It then gives mView either the returned DataSetModel or the error
 * message. The subscription goes to addDisposable, so it is held with the presenter's other
 * subscriptions.
 */
package com.rensafen.bidder.presenter.bidder.shop;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.bidder.shop.ShopBalanceDetailsContract;
import com.rensafen.bidder.model.base.DataSetModel;
import com.rensafen.bidder.network.api.bidder.BidShopApiService;
import com.rensafen.bidder.network.request.bidder.shop.BidShopRequestBody;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;

import javax.inject.Inject;

public class ShopBalanceDetailsPresenter extends RxPresenter<ShopBalanceDetailsContract.View>
    implements ShopBalanceDetailsContract.Presnter{

    private BidShopApiService mApiService;

    @Inject
    public ShopBalanceDetailsPresenter(HttpServiceFactory factory) {
        this.mApiService = factory.build(BidShopApiService.class);
    }

    @Override
    public void requestTransactionDetailsList(Long bidShopId, Integer transactionType, int page) {
        BidShopRequestBody requestBody = new BidShopRequestBody();
        requestBody.setId(bidShopId);
        requestBody.setPage(page);

        // A null transactionType leaves the body's transaction type at whatever the body holds by
        // default. Any non-null value, zero included, is set as given.
        if (transactionType != null) {

            requestBody.setTransactionType(transactionType);
        }

        this.addDisposable(this.mApiService.balanceDetailsList(requestBody)
            .compose(RxUtils.rxSchedulers())
            .subscribeWith(new RxResourceSubscriber<ResponseBody<DataSetModel>>(mView) {
                @Override
                public void onSubscribe(ResponseBody<DataSetModel> responseBody, Error error) {
                    if (error == null) {
                        mView.onRequestTransactionDetailsListSuccess(responseBody.getData());
                    } else {
                        mView.onRequestTransactionDetailsListFailed(error.getMessage());
                    }
                }
            }));
    }
}
