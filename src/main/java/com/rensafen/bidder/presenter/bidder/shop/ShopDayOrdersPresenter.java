/*
 * Fetches one page of a shop's daily order quantities and hands that page to the view.
 * requestDayQuantityList fills a BidShopRequestBody with the shop id and page number, then calls
 * dayQuantityList on a BidShopApiService built in the constructor. It switches schedulers through
 * RxUtils and keeps the subscription via addDisposable.
 */
package com.rensafen.bidder.presenter.bidder.shop;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.bidder.shop.ShopDayOrdersContract;
import com.rensafen.bidder.model.base.DataSetModel;
import com.rensafen.bidder.network.api.bidder.BidShopApiService;
import com.rensafen.bidder.network.request.bidder.shop.BidShopRequestBody;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;

import javax.inject.Inject;

public class ShopDayOrdersPresenter extends RxPresenter<ShopDayOrdersContract.View>
        implements ShopDayOrdersContract.Presenter {

    private BidShopApiService mApiService;

    @Inject
    public ShopDayOrdersPresenter(HttpServiceFactory factory) {
        mApiService = factory.build(BidShopApiService.class);
    }

    @Override
    public void requestDayQuantityList(Long shopId, int page) {
        BidShopRequestBody body = new BidShopRequestBody();
        body.setId(shopId);
        // The page number is passed on without any check. Which page to ask for next is up to the
        // caller, as this presenter keeps no paging state.
        body.setPage(page);
        addDisposable(mApiService.dayQuantityList(body)
                .compose(RxUtils.rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<DataSetModel>>(mView) {
                    @Override
                    public void onSubscribe(ResponseBody<DataSetModel> body, Error error) {
                        if (error == null) {
                            // The success callback receives the DataSetModel exactly as returned.
                            // A non-null error ends the callback with no view call.
                            mView.onRequestDayQuantityListSuccess(body.getData());
                        }
                    }
                }));
    }
}
