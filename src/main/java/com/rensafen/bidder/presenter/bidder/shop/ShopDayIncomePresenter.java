/*
 * Loads the list of income orders for one day and passes it to the view. requestDayIncomeList puts
 * the given id into a BidShopRequestBody and calls dayIncomeList on a BidShopApiService that the
 * constructor builds once. It applies the RxUtils schedulers and registers the subscription
 * through addDisposable.
 */
package com.rensafen.bidder.presenter.bidder.shop;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.bidder.shop.ShopDayIncomeContract;
import com.rensafen.bidder.model.order.OrderFormModel;
import com.rensafen.bidder.network.api.bidder.BidShopApiService;
import com.rensafen.bidder.network.request.bidder.shop.BidShopRequestBody;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class ShopDayIncomePresenter extends RxPresenter<ShopDayIncomeContract.View>
        implements ShopDayIncomeContract.Presenter {

    private BidShopApiService mApiService;

    @Inject
    public ShopDayIncomePresenter(HttpServiceFactory factory) {
        mApiService = factory.build(BidShopApiService.class);
    }

    @Override
    public void requestDayIncomeList(Long quantityId) {
        BidShopRequestBody body = new BidShopRequestBody();
        // The id is the only field set. Unlike the day-orders request, no page number is sent
        // here.
        body.setId(quantityId);
        addDisposable(mApiService.dayIncomeList(body)
                .compose(RxUtils.rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<List<OrderFormModel>>>(mView) {
                    @Override
                    public void onSubscribe(ResponseBody<List<OrderFormModel>> body, Error error) {
                        // On success the List of OrderFormModel is forwarded unchanged as
                        // body.getData(), and whether it may be null or empty is left to the view.
                        // A failed call produces no callback from this method.
                        if (error == null) {
                            mView.onRequestDayIncomeListSuccess(body.getData());
                        }
                    }
                }));
    }
}
