/*
 * Presenter for the main screen: it builds two API services from the injected HttpServiceFactory,
 * listens on the default RxBus for tab-selection events once a view attaches, and runs two
 * requests, the bidder's shop list for the current account and the IM user parameters. Each
 * request goes through RxUtils.rxSchedulers and reports back to the view with either the response
 * data or the error message. Every subscription, the bus listener included, is passed to
 * addDisposable.
 */
package com.rensafen.bidder.presenter.main;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.main.MainContract;
import com.rensafen.bidder.model.bidder.BidderModel;
import com.rensafen.bidder.model.chat.IMUserModel;
import com.rensafen.bidder.network.api.bidder.BidShopImApiService;
import com.rensafen.bidder.network.api.bidder.BidderApiService;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MainPresenter extends RxPresenter<MainContract.View> implements MainContract.Presenter {

    private BidderApiService mApiService;
    private BidShopImApiService mShopImApiService;

    @Inject
    public MainPresenter(HttpServiceFactory factory) {
        // Both services come from the same factory; they are built once here and reused by every
        // later request.
        mApiService = factory.build(BidderApiService.class);
        mShopImApiService = factory.build(BidShopImApiService.class);
    }

    /**
     * 注册RxBus事件
     */
    @Override
    public void attachView(MainContract.View mainContractView) {
        super.attachView(mainContractView);
        // Registration happens on every attach, so each call to attachView adds another bus
        // listener.
        registerRxBus();
    }

    private void registerRxBus() {
        addDisposable(RxBus.getDefault().toDefaultFlowable(RxEvent.class, new Consumer<RxEvent>() {
            @Override
            public void accept(RxEvent rxEvent) throws Exception {
                // Only events carrying a value under MainActSelectItem are acted on; other events
                // on the shared bus pass through with no view call. The value is read a second
                // time below and unboxed to int, e.g. a stored 2 reaches the view as position 2.
                if (rxEvent.getInt("MainActSelectItem") != null) {
                    int position = rxEvent.getInt("MainActSelectItem");
                    mView.onSignalSelectTabItem(position);
                }
            }
        }));
    }

    /**
     * 请求竞接贴商家列表
     */
    @Override
    public void requestGetAllBusinessShopList() {
        // The account is read when the request is made, not when the presenter is built, so a
        // request after an account switch asks for the new account's shops.
        String account = AppManager.getInstance().getAccount();
        addDisposable(mApiService.defaultShopV2(account)
                .compose(RxUtils.rxSchedulers())//数据加载在IO线程,显示在主线程
                .subscribeWith(new RxResourceSubscriber<ResponseBody<BidderModel>>() {
                    @Override
                    public void onSubscribe(ResponseBody<BidderModel> bidderModelResponseBody, Error error) {
                        // A null error means success; otherwise only the error's message reaches
                        // the view and the response body is not read.
                        if (error == null) {
                            mView.onRequestGetAllBusinessShopListSuccess(bidderModelResponseBody.getData());
                        } else {
                            mView.onRequestGetAllBusinessShopListFailure(error.getMessage());
                        }
                    }
                }));
    }

    /**
     * 请求使用IM需要的参数
     */
    @Override
    public void requestIMUserInfo() {
        // Takes no account argument, unlike the shop list request, but uses the same split:
        // getData on success, the error message on failure.
        addDisposable(mShopImApiService.shopIMInfo()
                .compose(RxUtils.rxSchedulers())//数据加载在IO线程,显示在主线程
                .subscribeWith(new RxResourceSubscriber<ResponseBody<IMUserModel>>() {
                    @Override
                    public void onSubscribe(ResponseBody<IMUserModel> bidderModelResponseBody, Error error) {
                        if (error == null) {
                            mView.requestIMUserInfoSuccess(bidderModelResponseBody.getData());
                        } else {
                            mView.requestIMUserInfoFailure(error.getMessage());
                        }
                    }
                }));
    }
}
