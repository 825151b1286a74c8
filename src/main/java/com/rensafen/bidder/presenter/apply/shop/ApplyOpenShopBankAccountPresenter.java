/*
 * Drives the bank account step of opening a shop: on attach it listens on the shared RxBus for a
 * chosen province, city and bank and hands them to the view, and three request methods submit,
 * modify or fetch the shop's bank account through BidShopApiService. Each request sends a null
 * Error to the view's success callback with the response's data, and any other result to its error
 * callback. Every subscription, the bus one included, is handed to addDisposable so the parent
 * RxPresenter holds it.
 */
package com.rensafen.bidder.presenter.apply.shop;

import android.text.TextUtils;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.apply.shop.ApplyOpenShopBankAccountContract;
import com.rensafen.bidder.model.bidder.shop.BidShopBankAccountModel;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.network.api.bidder.BidShopApiService;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Description :开店申请 银行账户信息界面逻辑处理
 * Package : com.rensafen.bidder.presenter.apply.shop
 */
public class ApplyOpenShopBankAccountPresenter extends RxPresenter<ApplyOpenShopBankAccountContract.View> implements ApplyOpenShopBankAccountContract.Presenter {

    /**
     * Built once in the constructor and read by all three request methods.
     */
    private BidShopApiService apiService;

    @Inject
    public ApplyOpenShopBankAccountPresenter(HttpServiceFactory factory) {
        apiService = factory.build(BidShopApiService.class);
    }

    @Override
    public void attachView(ApplyOpenShopBankAccountContract.View view) {
        super.attachView(view);
        // Subscribes only after the parent's attachView has run, since the handler reaches the
        // view through mView.
        registerEvent();
    }

    /**
     * 监听事件
     */
    private void registerEvent() {
        // Only events carrying a bank under "bank_key" (the bank open-account pick) are handled,
        // so other RxEvents on the bus, such as the certification step's bank pick, are skipped.
        Disposable subscription = RxBus.getDefault().toFlowable(RxEvent.class).compose(RxUtils.rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<RxEvent>(){
            @Override
            public void onSubscribe(RxEvent rxEvent, Error error) {
                // TextUtils.isEmpty treats both null and "" as empty, so an event with no bank or
                // an empty one is ignored; province and city are not checked and may reach the
                // view as null.
                if (error == null && !TextUtils.isEmpty(rxEvent.getString("bank_key"))) {
                    String province = rxEvent.getString("province_key");
                    String city = rxEvent.getString("city_key");
                    String bank = rxEvent.getString("bank_key");
                    mView.onSelectedBankOpenAccount(province,city,bank);
                }
            }
        });
        // Kept by the parent presenter alongside the request subscriptions.
        addDisposable(subscription);
    }
    /**
     * 提交店铺银行账户信息
     */
    @Override
    public void requestSubmitBankAccountInfo(String shopId, String bankAccountName, String bankNumber, String bankProvince,
                                             String bankCity, String bankName, String openAccountBankBranchName, String openAccountArea) {
        // All eight strings go to the API in the order received; nothing is validated here, so
        // blank fields are left to the server.
        Disposable subscription = apiService.openShopApplyBankAccount(shopId, bankAccountName, bankNumber, bankProvince, bankCity, bankName, openAccountBankBranchName, openAccountArea)
                .compose(RxUtils.rxSchedulers()).subscribeWith(new RxResourceSubscriber<ResponseBody<BidShopModel>>(mView){
                    @Override
                    public void onSubscribe(ResponseBody<BidShopModel> bidShopModelResponseBody, Error error) {
                        // On success the view gets the BidShopModel from the body; on failure the
                        // Error itself is forwarded, unlike modify and fetch, whose error
                        // callbacks take no argument.
                        if (error == null) {
                            mView.onRequestSubmitBankAccountInfoSuccess(bidShopModelResponseBody.getData());
                        } else {
                            mView.onRequestSubmitBankAccountInfoError(error);
                        }
                    }
                });
        addDisposable(subscription);
    }

    /**
     * 修改银行账户信息
     * @param shopId
     * @param bankBindId
     * @param bankAccountName
     * @param bankNumber
     * @param bankProvince
     * @param bankCity
     * @param bankName
     * @param openAccountBankBranchName
     * @param openAccountArea
     */
    @Override
    public void modifyBankAccountInfo(String shopId, String bankBindId, String bankAccountName, String bankNumber, String bankProvince, String bankCity, String bankName, String openAccountBankBranchName, String openAccountArea) {
        // Same shape as the submit request, with bankBindId inserted right after shopId.
        Disposable subscription = apiService.shopModifyBankAccount(shopId, bankBindId, bankAccountName, bankNumber, bankProvince, bankCity, bankName, openAccountBankBranchName, openAccountArea)
                .compose(RxUtils.rxSchedulers()).subscribeWith(new RxResourceSubscriber<ResponseBody<BidShopModel>>(mView) {
                    @Override
                    public void onSubscribe(ResponseBody<BidShopModel> response, Error error) {
                        if (error == null) {
                            mView.onModifyBankAccountInfoSuccess(response.getData());
                        } else {
                            // Error detail is dropped here; the view only learns that the change
                            // failed.
                            mView.onModifyBankAccountInfoError();
                        }
                    }
                });
        addDisposable(subscription);
    }
    /**
     * 拉取店铺银行账户信息
     */
    @Override
    public void requestShopBankAccountInfo(String shopId) {
        // Success passes the BidShopBankAccountModel from the body; failure calls a callback with
        // no arguments.
        Disposable subscription = apiService.shopBankAccountInfo(shopId)
                .compose(RxUtils.rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<BidShopBankAccountModel>>(mView) {
                    @Override
                    public void onSubscribe(ResponseBody<BidShopBankAccountModel> modelResponseBody, Error error) {
                        if(error == null){
                            mView.onRequestShopBankAccountInfoSuccess(modelResponseBody.getData());
                        }else {
                            mView.onRequestShopBankAccountInfoFailed();
                        }
                    }
                });
        addDisposable(subscription);
    }

}
