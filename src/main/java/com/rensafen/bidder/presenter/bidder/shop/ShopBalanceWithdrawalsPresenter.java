/*
 * Loads the bank account held for a shop, for the view behind ShopBalanceWithdrawalsContract. The
 * constructor builds a BidShopApiService from the injected HttpServiceFactory.
 * requestShopBankAccount passes the shop id as a string to shopBankAccountInfo and hands the
 * BidShopBankAccountModel to mView when no error comes back.
 */
package com.rensafen.bidder.presenter.bidder.shop;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.bidder.shop.ShopBalanceWithdrawalsContract;
import com.rensafen.bidder.model.bidder.shop.BidShopBankAccountModel;
import com.rensafen.bidder.network.api.bidder.BidShopApiService;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;

import javax.inject.Inject;

public class ShopBalanceWithdrawalsPresenter extends RxPresenter<ShopBalanceWithdrawalsContract.View>
    implements ShopBalanceWithdrawalsContract.Presenter{

    private BidShopApiService mApiService;

    @Inject
    public ShopBalanceWithdrawalsPresenter(HttpServiceFactory factory) {
        this.mApiService = factory.build(BidShopApiService.class);
    }

    @Override
    public void requestShopBankAccount(Long shopId) {
        // String.valueOf on a null Long yields the text "null", and that text is what would be
        // sent as the id.
        this.addDisposable(this.mApiService.shopBankAccountInfo(String.valueOf(shopId))
            .compose(RxUtils.rxSchedulers())
            .subscribeWith(new RxResourceSubscriber<ResponseBody<BidShopBankAccountModel>>(mView) {
                @Override
                public void onSubscribe(ResponseBody<BidShopBankAccountModel> responseBody, Error error) {
                    // Only the success path is handled here; with a non-null error this callback
                    // makes no view call.
                    if (error == null) {

                        mView.onRequestShopBankAccountSuccess(responseBody.getData());
                    }
                }
            }));
    }
}
