/*
 * Changes which shop is the bidder's default. requestModifyDefaultShop puts the shop id in a
 * BidderRequestBody and calls modifyDefaultShop on the BidderApiService built at construction. It
 * reports success or failure to the view depending on whether the response carries an error, and
 * hands the subscription to addDisposable on the RxPresenter base.
 */
package com.rensafen.bidder.presenter.bidder.settings;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.bidder.settings.SettingsShopEditContract;
import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.network.api.bidder.BidderApiService;
import com.rensafen.bidder.network.request.bidder.BidderRequestBody;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;

import javax.inject.Inject;

public class SettingsShopEditPresenter extends RxPresenter<SettingsShopEditContract.View>
implements SettingsShopEditContract.Presenter{
    private BidderApiService mApiService;

    @Inject
    public SettingsShopEditPresenter(HttpServiceFactory factory) {
        mApiService = factory.build(BidderApiService.class);
    }

    @Override
    public void requestModifyDefaultShop(Long bidShopId) {
        BidderRequestBody bidderRequestBody = new BidderRequestBody();
        // Here the shop id is sent as a plain Long, not encrypted as in the address edit request;
        // a null id is passed through unchanged.
        bidderRequestBody.setBidShopId(bidShopId);

        this.addDisposable(mApiService.modifyDefaultShop(bidderRequestBody)
                                   .compose(RxUtils.rxSchedulers())
                                   .subscribeWith(new RxResourceSubscriber<ResponseBody<BaseModel>>(mView){

                                        @Override
                                        public void onSubscribe(ResponseBody<BaseModel> data, Error error) {
                                            // Every outcome reaches the view: a null error means
                                            // success, and anything else calls the failed callback
                                            // without error details.
                                            if (error == null) {
                                                mView.onRequestModifyDefaultShopSuccess();
                                            } else {
                                                mView.onRequestModifyDefaultShopFailed();
                                            }
                                        }
                                    }));
    }
}
