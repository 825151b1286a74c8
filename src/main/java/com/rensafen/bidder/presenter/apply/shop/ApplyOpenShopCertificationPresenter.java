/*
 * Drives the certifying-party step of opening a shop: on attach it listens on the RxBus for a
 * picked bank name and its list position and hands them to the view. Its request methods submit,
 * skip, modify or fetch the certification data through BidShopApiService. Submit, skip and modify
 * share one two-step chain: when the first response has code 0, its certification contractor id is
 * kept in mCertificationContractorId and a second request reads the shop's "mobile" value, whose
 * data the view receives together with that id. That field is written on an io thread inside
 * flatMap and read on the main thread in the subscriber.
 */
package com.rensafen.bidder.presenter.apply.shop;

import android.text.TextUtils;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.apply.shop.ApplyOpenShopCertificationContract;
import com.rensafen.bidder.model.bidder.shop.BidShopContractCertifierModel;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.network.api.bidder.BidShopApiService;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Description :开店申请 认证方信息逻辑处理器
 * Package : com.rensafen.bidder.presenter.apply.shop
 */
public class ApplyOpenShopCertificationPresenter extends RxPresenter<ApplyOpenShopCertificationContract.View> implements ApplyOpenShopCertificationContract.Presenter {

    private BidShopApiService apiService;
    /**
     * Key sent to shopInfoValueForKey as the second request of each two-step chain.
     */
    private static final String QUERY_SHOP_INFO_KEY = "mobile";

    /**
     * No method here resets it, so it holds the id from the most recent code-0 response; while it
     * is null, every chain reports failure to the view.
     */
    private Long mCertificationContractorId;
    @Inject
    public ApplyOpenShopCertificationPresenter(HttpServiceFactory factory) {
        apiService = factory.build(BidShopApiService.class);
    }

    @Override
    public void attachView(ApplyOpenShopCertificationContract.View view) {
        super.attachView(view);
        // Subscribes only after the parent's attachView has run, since the handler calls mView.
        registerEvent();
    }

    /**
     * 注册监听事件
     */
    private void registerEvent(){
        Disposable subscription = RxBus.getDefault().toDefaultFlowable(RxEvent.class, (RxEvent rxEvent) -> {
            // The null check guards the event itself; bank_selected_position is read from the same
            // event and passed to the view ahead of the name.
            if (rxEvent != null && !TextUtils.isEmpty(rxEvent.getString("bank_name_key"))) {
                String bankName = rxEvent.getString("bank_name_key");
                int bankNamePosition = rxEvent.getInt("bank_selected_position");
                mView.onSelectedBank(bankNamePosition,bankName);
            }
        });
        addDisposable(subscription);
    }

    /**
     * 提交认证信息
     * @param shopId
     * @param legalPerson
     * @param companyAddress
     * @param contractCertificationPhone
     * @param serviceRadius
     * @param companyRange
     */
    @Override
    public void requestSubmitCertificationInfo(final String shopId, String legalPerson, String companyAddress, String
            contractCertificationPhone, String serviceRadius, String companyRange) {
        // Sends the form fields, then decides inside flatMap on the io scheduler whether to chain
        // the lookup; observeOn(mainThread) comes after flatMap, so only the final callback runs
        // on the main thread.
        Disposable subscription = apiService.openShopApplyCertificationContractor(shopId,legalPerson,companyAddress,contractCertificationPhone,serviceRadius,companyRange)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<ResponseBody<BidShopModel>, Flowable<ResponseBody<BidShopModel>>>() {
                    @Override
                    public Flowable<ResponseBody<BidShopModel>> apply(@NonNull ResponseBody<BidShopModel> bidShopModelResponseBody) {
                        try {
                            // Code 0 is the only case that stores the id and starts the second
                            // request. For example, code 0 with contractor id 12 stores 12, and
                            // the view later gets the mobile lookup's data with 12; any other code
                            // re-emits this first response unchanged.
                            if(bidShopModelResponseBody.getCode() == 0){
                                mCertificationContractorId = bidShopModelResponseBody.getData().getCertificationContractorId();
                                // The raw Flowable cast lets the lookup's stream pass as the
                                // declared Flowable<ResponseBody<BidShopModel>>, so the subscriber
                                // reads its data as a BidShopModel.
                                return (Flowable)apiService.shopInfoValueForKey(shopId, QUERY_SHOP_INFO_KEY);
                            }else {
                                return RxUtils.createFlowable(bidShopModelResponseBody);
                            }
                        }catch (Exception e){
                            // Any exception above, such as getData() returning null, re-emits the
                            // first response instead of ending the stream with an error; in that
                            // case the id is not stored from this response.
                            return RxUtils.createFlowable(bidShopModelResponseBody);
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<BidShopModel>>(mView) {
                    @Override
                    public void onSubscribe(ResponseBody<BidShopModel> bidShopModelResponseBody, Error error) {
                        // Success needs both a null Error and a non-null stored id; the error
                        // callback takes no arguments, so the Error is not passed on.
                        if (error == null && mCertificationContractorId != null) {
                            mView.onRequestSubmitCertificationInfoSuccess(bidShopModelResponseBody.getData(), mCertificationContractorId);
                        } else {
                            mView.onRequestSubmitCertificationInfoError();
                        }
                    }
                });
        addDisposable(subscription);
    }

    /**
     * 认证方忽略认证
     * @param shopId
     */
    @Override
    public void requestIgnoreCertificationInfo(String shopId) {
        // Same two-step chain as submit, but the first request sends only the shop id.
        Disposable subscription = apiService.openShopApplyIgnoreCertificationContractor(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<ResponseBody<BidShopModel>, Flowable<ResponseBody<BidShopModel>>>() {
                    @Override
                    public Flowable<ResponseBody<BidShopModel>> apply(@NonNull ResponseBody<BidShopModel> bidShopModelResponseBody) {
                        try {
                            if(bidShopModelResponseBody.getCode() == 0){
                                mCertificationContractorId = bidShopModelResponseBody.getData().getCertificationContractorId();
                                return (Flowable)apiService.shopInfoValueForKey(shopId, QUERY_SHOP_INFO_KEY);
                            }else {
                                return RxUtils.createFlowable(bidShopModelResponseBody);
                            }
                        }catch (Exception e){
                            return RxUtils.createFlowable(bidShopModelResponseBody);
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<BidShopModel>>(mView) {
                    @Override
                    public void onSubscribe(ResponseBody<BidShopModel> bidShopModelResponseBody, Error error) {
                        if (error == null && mCertificationContractorId != null) {
                            mView.onRequestIgnoreCertificationInfoSuccess(bidShopModelResponseBody.getData(), mCertificationContractorId);
                        } else {
                            mView.onRequestIgnoreCertificationInfoError();
                        }
                    }
                });

        addDisposable(subscription);
    }

    /**
     * 修改认证方信息
     * @param shopId
     * @param certificationContractorId
     * @param legalPerson
     * @param companyAddress
     * @param contractCertificationPhone
     * @param serviceRadius
     * @param companyRange
     */
    @Override
    public void modifyCertificationInfo(String shopId, String certificationContractorId, String legalPerson, String companyAddress,
                                        String contractCertificationPhone, String serviceRadius, String companyRange) {
        // Same chain again, sending the existing certificationContractorId as a String; the stored
        // id is replaced from the response whenever its code is 0.
        Disposable subscription = apiService.shopModifyCertificationContractor(shopId, certificationContractorId, legalPerson, companyAddress, contractCertificationPhone, serviceRadius, companyRange)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<ResponseBody<BidShopModel>, Flowable<ResponseBody<BidShopModel>>>() {
                    @Override
                    public Flowable<ResponseBody<BidShopModel>> apply(@NonNull ResponseBody<BidShopModel> bidShopModelResponseBody) {
                        try {
                            if(bidShopModelResponseBody.getCode() == 0){
                                mCertificationContractorId = bidShopModelResponseBody.getData().getCertificationContractorId();
                                return (Flowable)apiService.shopInfoValueForKey(shopId, QUERY_SHOP_INFO_KEY);
                            }else {
                                return RxUtils.createFlowable(bidShopModelResponseBody);
                            }
                        }catch (Exception e){
                            return RxUtils.createFlowable(bidShopModelResponseBody);
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<BidShopModel>>(mView) {
                    @Override
                    public void onSubscribe(ResponseBody<BidShopModel> bidShopModelResponseBody, Error error) {
                        if (error == null && mCertificationContractorId != null) {
                            mView.onModifyCertificationInfoSuccess(bidShopModelResponseBody.getData(), mCertificationContractorId);
                        } else {
                            mView.onModifyCertificationInfoError();
                        }
                    }
                });
        addDisposable(subscription);
    }

    /**
     * 获取店铺认证方信息
     * @param shopId
     */
    @Override
    public void requestShopCertificationContractInfo(String shopId) {
        // A single request with no chain and no use of the stored id; success passes the
        // BidShopContractCertifierModel to the view.
        Disposable subscription = apiService.shopCertificationContractor(shopId).compose(RxUtils.rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<BidShopContractCertifierModel>>(mView) {
                    @Override
                    public void onSubscribe(ResponseBody<BidShopContractCertifierModel> modelResponseBody, Error error) {
                        if (error == null) {
                            mView.onRequestShopCertificationContractInfoSuccess(modelResponseBody.getData());
                        } else {
                            mView.onRequestShopCertificationContractInfoFailed();
                        }
                    }
                });
        addDisposable(subscription);
    }
}
