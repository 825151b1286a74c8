/*
 * Requests the orders still waiting for settlement for one shop and gives them to the view.
 * requestPendingSettlementList sets the shop id on a BidShopRequestBody and calls
 * pendingSettlementList on a BidShopApiService created once from the HttpServiceFactory. It
 * applies the RxUtils schedulers and registers the subscription with addDisposable.
 */
package com.rensafen.bidder.presenter.bidder.shop;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.bidder.shop.ShopPendingSettlementContract;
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

public class ShopPendingSettlementPresenter extends RxPresenter<ShopPendingSettlementContract.View>
        implements ShopPendingSettlementContract.Presenter {

    private BidShopApiService mApiService;

    @Inject
    public ShopPendingSettlementPresenter(HttpServiceFactory factory) {
        mApiService = factory.build(BidShopApiService.class);
    }

    @Override
    public void requestPendingSettlementList(Long shopId) {
        BidShopRequestBody body = new BidShopRequestBody();
        // Only the id is set, with no page parameter, so each call asks for a single List of
        // OrderFormModel.
        body.setId(shopId);
        addDisposable(mApiService.pendingSettlementList(body)
                .compose(RxUtils.rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<List<OrderFormModel>>>(mView){
                    @Override
                    public void onSubscribe(ResponseBody<List<OrderFormModel>> body, Error error) {
                        // Only success calls onRequestPendingSettlementListSuccess with the data
                        // list. A non-null error ends the callback silently here.
                        if (error == null) {
                            mView.onRequestPendingSettlementListSuccess(body.getData());
                        }
                    }
                }));
    }
}
