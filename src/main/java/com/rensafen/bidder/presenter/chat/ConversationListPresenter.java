/*
 * Presents the conversation list. It builds a BidShopImApiService from the injected factory,
 * fetches the shop's IM user info on request and reports the outcome to the view. It also opens an
 * event-bus subscription whenever a view is attached, and hands both the request and the
 * subscription to addDisposable.
 */
package com.rensafen.bidder.presenter.chat;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.chat.ConversationListContract;
import com.rensafen.bidder.model.chat.IMUserModel;
import com.rensafen.bidder.network.api.bidder.BidShopImApiService;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ConversationListPresenter extends RxPresenter<ConversationListContract.View> implements ConversationListContract.Presenter {

    /**
     * Built once in the constructor and reused for every IM info request.
     */
    private BidShopImApiService mApiService;

    @Inject
    public ConversationListPresenter(HttpServiceFactory factory) {
        super();
        mApiService = factory.build(BidShopImApiService.class);
    }

    @Override
    public void attachView(ConversationListContract.View view) {
        super.attachView(view);
        // Called after super.attachView so mView is set before any event arrives; each attach adds
        // another subscription.
        registerRxBus();
    }

    private void registerRxBus() {
        addDisposable(RxBus.getDefault().toDefaultFlowable(RxEvent.class, new Consumer<RxEvent>() {
            @Override
            public void accept(RxEvent rxEvent) throws Exception {

            }
        }));
    }

    @Override
    public void onRequestIMInfo() {
        addDisposable(mApiService.shopIMInfo()
                .compose(RxUtils.rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<IMUserModel>>() {
                    @Override
                    public void onSubscribe(ResponseBody<IMUserModel> ex, Error error) {
                        // A null error means the call succeeded, and the body's data goes to the
                        // success callback; otherwise only the error message reaches the view.
                        if (error == null) {
                            mView.onRequestIMInfoSuccess(ex.getData());
                        } else {
                            mView.onRequestIMInfoFailure(error.getMessage());
                        }
                    }
                }));
    }
}
