/*
 * Feeds the shop center screen with three things: the open-shop application progress list, the
 * merchant profile, and a combined load of that list with the service messenger. attachView
 * subscribes to RxBus events whose keys mark a finished application step or a refresh request.
 * Those events go through postData or straight to a list refresh.
 * requestShopApplyProcessListAndServMessenger chains two calls and keeps the first call's list in
 * mBidShops until the second answers, so the view gets both results together.
 */
package com.rensafen.bidder.presenter.bidder.shop;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.bidder.shop.ShopCenterContract;
import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.model.bidder.BidderModel;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.network.api.bidder.BidShopApiService;
import com.rensafen.bidder.network.api.bidder.BidShopImApiService;
import com.rensafen.bidder.network.api.bidder.BidderApiService;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.HttpError;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.rx.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

import javax.inject.Inject;

public class ShopCenterPresenter extends RxPresenter<ShopCenterContract.View> implements ShopCenterContract.Presenter {
    private BidShopApiService apiService;
    private BidderApiService mBidderApiService;
    private BidShopImApiService mShopImApiService;
    /**
     * Holds the shop list from the first step of requestShopApplyProcessListAndServMessenger for
     * its second step. It is overwritten on each successful first step.
     */
    private List<BidShopModel> mBidShops;

    @Inject
    public ShopCenterPresenter(HttpServiceFactory factory) {
        this.apiService = factory.build(BidShopApiService.class);

        mBidderApiService = factory.build(BidderApiService.class);
        mShopImApiService = factory.build(BidShopImApiService.class);
    }

    @Override
    public void attachView(ShopCenterContract.View view) {
        super.attachView(view);
        registerEvent();
    }

    private void registerEvent(){
        this.addDisposable(RxBus.getDefault().toDefaultFlowable(RxEvent.class,rxEvent -> {
            if (rxEvent!=null){

                // The step keys are checked first, in the order bank account, qualification,
                // certification. The refresh flag is read only when none of them carries a value.
                if (rxEvent.get("done_apply_step_bankaccount")!=null){

                    postData(rxEvent,"done_apply_step_bankaccount");
                }

                else if (rxEvent.get("done_apply_step_qualification")!=null){

                    postData(rxEvent,"done_apply_step_qualification");
                }

                // 实名认证信息
                else if (rxEvent.get("done_apply_step_certification")!=null){

                    postData(rxEvent,"done_apply_step_certification");
                }else if (rxEvent.getBoolean("shopCenterRefreshData")){

                    mView.refreshApplyOpenShopProgressList();
                }

            }
        }));
    }

    private void postData(RxEvent rxEvent,String key){

        // The event value decides the outcome: a BidShopModel goes to onUndoneApplyProgressList,
        // while any other non-null value fails the cast and the catch refreshes the whole list.
        // The catch also takes any exception thrown by the view callback, which likewise ends in a
        // refresh.
        try {
            // 1、至少有一项没有做完
            mView.onUndoneApplyProgressList((BidShopModel) rxEvent.get(key));
        }catch (Exception e){
            // 2、全部完成
            mView.refreshApplyOpenShopProgressList();
        }
    }

    @Override
    public void requestShopApplyProcessList() {
        this.publishSubject(this.apiService.applyProcessList(),null,(responseBody, error) -> {
            if (error == null){

                mView.onRequestShopApplyProcessList(responseBody.getData());
            }else {

                mView.onRequestShopApplyProcessListError(error);
            }
        });
    }

    @Override
    public void requestMerchantProfile() {
        this.addDisposable(this.mBidderApiService.merchantProfile().compose(RxUtils.<ResponseBody<BidderModel>>rxSchedulers())
                .subscribeWith(new ResourceSubscriber<ResponseBody<BidderModel>>() {
                    @Override
                    public void onNext(ResponseBody<BidderModel> responseBody) {
                        // This is a plain ResourceSubscriber, so success is judged here. Code 0
                        // passes the data on, and any other code becomes an HttpError built from
                        // that code and the description.
                        if (responseBody.getCode() == 0) {
                            mView.onRequestMerchantProfileSuccess(responseBody.getData());
                        } else {
                            HttpError error = new HttpError(responseBody.getCode(), responseBody.getDescription());
                            mView.onRequestMerchantProfileFailure(error);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.onRequestMerchantProfileFailure(t);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    public void requestShopApplyProcessListAndServMessenger() {

        this.publishSubject(this.apiService.applyProcessList(),null, new FunctionPublishSubscriber<List<BidShopModel>, BaseModel>() {

            @Override
            public Flowable<ResponseBody<BaseModel>> subscribeWithIO(ResponseBody<List<BidShopModel>> responseBody) {

                // Only a zero code leads on to the messenger request. Code 0 stores the list and
                // returns bidderIMServiceMessenger, while a code such as 5 skips the second call.
                if (responseBody.getCode() == 0){
                    mBidShops = responseBody.getData();
                    return mShopImApiService.bidderIMServiceMessenger();
                }else {
                    // The failure is wrapped again in a ResponseBody of the second call's type,
                    // copying code and description. This keeps the stream type consistent and
                    // carries the first call's failure through to subscribeWithMain.
                    ResponseBody<BaseModel> tempBody = new ResponseBody<>();
                    tempBody.setCode(responseBody.getCode());
                    tempBody.setDescription(responseBody.getDescription());
                    return RxUtils.createFlowable(tempBody);
                }

            }

            @Override
            public void subscribeWithMain(ResponseBody<BaseModel> responseBody, Error error) {
                if (error == null){

                    // Success combines both steps: the list saved in mBidShops and the serv
                    // messenger taken from the second response's data.
                    mView.onRequestShopApplyProcessListAndServMessengerSuccess(mBidShops, responseBody.getData().getServMessenger());
                }else {

                    mView.onRequestShopApplyProcessListError(error);
                }
            }
        });
    }
}
