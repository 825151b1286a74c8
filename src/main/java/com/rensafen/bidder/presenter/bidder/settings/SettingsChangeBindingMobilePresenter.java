/*
 * Drives the phone-number change flow in settings. It sends and checks an SMS code for unbinding
 * the current mobile, then sends and checks one for binding a new mobile. Each method builds a
 * fresh BidderRequestBody, encrypts any phone number with RSACoder, sends the body through the
 * BidderApiService built at construction, and hands the subscription to addDisposable on the
 * RxPresenter base. Only success reaches the view, through one callback per step; no view method
 * is called here on failure. The methods share no state beyond the API service, so the order of
 * the four steps is left to the caller.
 */
package com.rensafen.bidder.presenter.bidder.settings;

import android.text.TextUtils;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.bidder.settings.SettingsChangeBindingMobileContract;
import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.network.api.bidder.BidderApiService;
import com.rensafen.bidder.network.request.bidder.BidderRequestBody;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;
import com.rensafen.bidder.other.utils.RSACoder;

import javax.inject.Inject;

public class SettingsChangeBindingMobilePresenter extends RxPresenter<SettingsChangeBindingMobileContract.View>
implements SettingsChangeBindingMobileContract.Presenter{
    /**
     * Built once from the injected factory and reused by all four requests.
     */
    private BidderApiService mApiService;

    @Inject
    public SettingsChangeBindingMobilePresenter(HttpServiceFactory factory) {
        mApiService = factory.build(BidderApiService.class);
    }

    @Override
    public void requestSendUnbindMobileSmsVerifyCode(String mobile) {
        BidderRequestBody bidderRequestBody = new BidderRequestBody();
        // An empty or null mobile leaves the field unset, but the request is still sent, so the
        // server decides how to answer it.
        if (!TextUtils.isEmpty(mobile)) {
            bidderRequestBody.setMobile(RSACoder.encryptByPublickKey(mobile));
        }

        // error == null is the only success test; a response with an error produces no view
        // callback from this presenter.
        this.addDisposable(mApiService.unbindSendSmsVerifyCode(bidderRequestBody)
                                 .compose(RxUtils.rxSchedulers())
                                 .subscribeWith(new RxResourceSubscriber<ResponseBody<BaseModel>>(mView){
                                    @Override
                                    public void onSubscribe(ResponseBody<BaseModel> data, Error error) {
                                        if (error == null) {
                                            mView.onRequestSendUnbindMobileSmsVerifyCodeSuccess();
                                        }
                                    }
                                }));
    }

    @Override
    public void requestCheckUnbindMobileSmsVerifyCode(String mobile, String verifyCode) {
        BidderRequestBody bidderRequestBody = new BidderRequestBody();
        // Same rule as the send step: the mobile is encrypted only when non-empty.
        if (!TextUtils.isEmpty(mobile)) {
            bidderRequestBody.setMobile(RSACoder.encryptByPublickKey(mobile));
        }
        // The verify code goes in plain text as given, even if null or empty; only the phone
        // number is encrypted.
        bidderRequestBody.setVerifyCode(verifyCode);

        this.addDisposable(mApiService.unbindCheckSmsVerifyCode(bidderRequestBody)
                                   .compose(RxUtils.rxSchedulers())
                                   .subscribeWith(new RxResourceSubscriber<ResponseBody<BaseModel>>(mView){
                                        @Override
                                        public void onSubscribe(ResponseBody<BaseModel> data, Error error) {
                                            if (error == null) {
                                                mView.onRequestCheckUnbindMobileSmsVerifyCodeSuccess();
                                            }
                                        }
                                    }));
    }

    @Override
    public void requestSendBindMobileSmsVerifyCode(String newMobile) {
        BidderRequestBody bidderRequestBody = new BidderRequestBody();
        if (!TextUtils.isEmpty(newMobile)) {
            // The number goes in the newMobile field rather than mobile, which is how the bind
            // requests differ from the unbind ones in the body.
            bidderRequestBody.setNewMobile(RSACoder.encryptByPublickKey(newMobile));
        }

        this.addDisposable(mApiService.bindSendSmsVerifyCode(bidderRequestBody)
                                   .compose(RxUtils.rxSchedulers())
                                   .subscribeWith(new RxResourceSubscriber<ResponseBody<BaseModel>>(mView){
                                        @Override
                                        public void onSubscribe(ResponseBody<BaseModel> data, Error error) {
                                            if (error == null) {
                                                mView.onRequestSendBindMobileSmsVerifyCodeSuccess();
                                            }
                                        }
                                    }));
    }

    @Override
    public void requestCheckBindMobileSmsVerifyCode(String newMobile, String verifyCode) {
        BidderRequestBody bidderRequestBody = new BidderRequestBody();
        if (!TextUtils.isEmpty(newMobile)) {
            bidderRequestBody.setNewMobile(RSACoder.encryptByPublickKey(newMobile));
        }
        // The check pairs the encrypted newMobile with the plain verify code, matching the fields
        // the bind send step used.
        bidderRequestBody.setVerifyCode(verifyCode);

        this.addDisposable(mApiService.bindCheckSmsVerifyCode(bidderRequestBody)
                                   .compose(RxUtils.rxSchedulers())
                                   .subscribeWith(new RxResourceSubscriber<ResponseBody<BaseModel>>(mView){
                                        @Override
                                        public void onSubscribe(ResponseBody<BaseModel> data, Error error) {
                                            if (error == null) {
                                                mView.onRequestCheckBindMobileSmsVerifyCodeSuccess();
                                            }
                                        }
                                    }));
    }
}
