/*
 * Sends the logout request for the settings screen. requestLogout puts the bidder id into a
 * BidderRequestBody, calls logout on the BidderApiService built at construction, and notifies the
 * view only when the response carries no error. The subscription is handed to addDisposable on the
 * RxPresenter base.
 */
package com.rensafen.bidder.presenter.bidder.settings;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.bidder.settings.SettingsContract;
import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.network.api.bidder.BidderApiService;
import com.rensafen.bidder.network.request.bidder.BidderRequestBody;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;

import javax.inject.Inject;

public class SettingsPresenter extends RxPresenter<SettingsContract.View> implements SettingsContract.Presenter {
    private BidderApiService mApiService;

    @Inject
    public SettingsPresenter(HttpServiceFactory factory) {
        mApiService = factory.build(BidderApiService.class);
    }

    /**
     * 注销
     */
    @Override
    public void requestLogout(Long bidderId) {
        BidderRequestBody bidderRequestBody = new BidderRequestBody();
        // The id is sent unencrypted and unchecked; a null Long goes into the body as is.
        bidderRequestBody.setBidderId(bidderId);

        this.addDisposable(mApiService.logout(bidderRequestBody)
                                   .compose(RxUtils.rxSchedulers())
                                   .subscribeWith(new RxResourceSubscriber<ResponseBody<BaseModel>>(mView){
                                        @Override
                                        public void onSubscribe(ResponseBody<BaseModel> data, Error error) {
                                            if (error == null) {
                                                // This presenter calls no view method on failure, so
                                                // the view gets no logout signal unless this
                                                // callback runs.
                                                mView.onRequestLogoutSuccess();
                                            }
                                        }
                                    }));
    }
}
