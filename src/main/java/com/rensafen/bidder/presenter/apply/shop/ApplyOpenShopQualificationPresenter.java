/*
 * Presenter for the shop qualification step. It uploads image files, submits and edits licence and
 * bank details, fetches the stored qualification record, and writes a shop record to the local
 * database. Network calls use two services built from the same injected factory:
 * OpenShopApiService for the first submission, and BidShopApiService for upload, edit and fetch.
 * Each request is composed with RxUtils.rxSchedulers(), subscribed with an RxResourceSubscriber
 * whose onSubscribe branches on a null Error, and kept through addDisposable. Results go to the
 * view through mView.
 */
package com.rensafen.bidder.presenter.apply.shop;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.apply.shop.ApplyOpenShopQualificationContract;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.network.api.apply.OpenShopApiService;
import com.rensafen.bidder.network.api.bidder.BidShopApiService;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;

import java.io.File;

import javax.inject.Inject;

public class ApplyOpenShopQualificationPresenter extends RxPresenter<ApplyOpenShopQualificationContract.View> implements ApplyOpenShopQualificationContract.Presenter {
    private BidShopApiService mBidShopApiService;
    /**
     * Used only by requestSubmitQualification; every other network call in this class goes through
     * mBidShopApiService.
     */
    private OpenShopApiService mOpenShopApiService;
    @Inject
    public ApplyOpenShopQualificationPresenter(HttpServiceFactory factory) {
        this.mBidShopApiService = factory.build(BidShopApiService.class);
        this.mOpenShopApiService = factory.build(OpenShopApiService.class);
    }

    /**
     * Only delegates to the superclass; unlike the info presenter, no RxBus listener is registered
     * here.
     */
    @Override
    public void attachView(ApplyOpenShopQualificationContract.View view) {
        super.attachView(view);
    }

    /**
     * Same upload flow as the info presenter. Success returns the string data with the original
     * File, failure hands the Error to the view, and the subscriber is built without the view.
     */
    @Override
    public void uploadImageFile(final File imageFile) {
        addDisposable(
                mBidShopApiService.openShopFileUpload(imageFile).
                        compose(RxUtils.<ResponseBody<String>>rxSchedulers()).subscribeWith(new RxResourceSubscriber<ResponseBody<String>>() {
                    @Override
                    public void onSubscribe(ResponseBody<String> stringResponseBody, com.rensafen.bidder.network.response.Error error) {
                        if (error == null) {
                            mView.onUploadImageFileSuccess(stringResponseBody.getData(), imageFile);
                        } else {
                            mView.onUploadImageFileError(error);
                        }
                    }
                }));
    }

    /**
     * 营业执照V2
     *
     * @param shopId 店铺编号
     * @param insideImage 店内图片
     * @param outsideImage 店外图片
     * @param capital 注册资金
     * @param license 营业执照
     * @param bankAccountName 银行开户名
     * @param bankName 银行名称
     * @param bankAccountNumber 银行账号
     * @param bankBranch 开户分行
     * @param bankAddr 开户地址
     * @param accountImage 开户许可证
     * @param businessLicenseImage 营业执照
     * @param leaderCardProImage 身份证正面
     * @param leaderCardNegImage 身份证反面
     * @param leaderName 法人姓名
     * @param leaderIdNo 身份证号
     * @param idImage 身份证照片

     */
    @Override
    public void requestSubmitQualification(String shopId, String insideImage, String outsideImage,
                                           String capital, String license,
                                           String bankAccountName, String bankName, String bankAccountNumber,
                                           String bankBranch, String bankAddr, String accountImage, String businessLicenseImage,
                                           String leaderCardProImage, String leaderCardNegImage, String leaderName, String leaderIdNo,
                                           String idImage) {
        // The first submission goes to the V2 endpoint of OpenShopApiService, not the bid-shop
        // service, and its response carries a BidShopModel.
        addDisposable(
                mOpenShopApiService.openShopApplyQualificationV2(shopId, insideImage, outsideImage, capital,
                        license, bankAccountName, bankName).
                        compose(RxUtils.<ResponseBody<BidShopModel>>rxSchedulers())
                        .subscribeWith(new RxResourceSubscriber<ResponseBody<BidShopModel>>(mView) {
                            @Override
                            public void onSubscribe(ResponseBody<BidShopModel> bidShopModelResponseBody, com.rensafen.bidder.network.response.Error error) {
                                // Success hands the BidShopModel to the view. Any error only calls
                                // onRequestSubmitQualificationError, so the Error's details are
                                // not passed on.
                                if (error == null) {
                                    mView.onRequestSubmitQualificationSuccess(bidShopModelResponseBody.getData());
                                } else {
                                    mView.onRequestSubmitQualificationError();
                                }
                            }
                        })
        );
    }

    /**
     * 营业执照修改V2
     *
     * @param shopId 店铺编号
     * @param insideImage 店内图片
     * @param outsideImag 店外图片
     * @param capital 注册资金
     * @param license 营业执照
     * @param bankAccountName 银行开户名
     * @param bankName 银行名称
     * @param bankAccountNumber 银行账号
     * @param bankBranch 开户分行
     * @param leaderIdNo 身份证号
     * @param bankAddr 开户地址
     * @param leaderName 法人姓名
     * @param accountImage 开户许可证
     * @param businessLicenseImage 营业执照
     * @param leaderCardProImage 身份证正面
     * @param leaderCardNegImage 身份证反面
     * @param idImage 身份证照片
     * @param handIdImage 手持身份证照片
     * @param updateLicenseInfoSign 签名

     */
    @Override
    public void modifyQualificationInfo(String shopId, String insideImage, String outsideImag, String capital, String license, String bankAccountName, String bankName, String bankAccountNumber, String bankBranch, String bankAddr, String accountImage, String businessLicenseImage, String leaderCardProImage, String leaderCardNegImage, String leaderName, String leaderIdNo, String idImage, String handIdImage, String license1, String updateLicenseInfoSign) {
        // Edits go through the V2 modify call of BidShopApiService. The outcome is reported
        // through separate success and error callbacks, and the error callback carries no details.
        addDisposable(
                mBidShopApiService.shopModifyQualificationV2(shopId, insideImage, license, bankAccountName, bankName,
                        bankAccountNumber, bankBranch, bankAddr).
                        compose(RxUtils.<ResponseBody<BidShopModel>>rxSchedulers()).
                        subscribeWith(new RxResourceSubscriber<ResponseBody<BidShopModel>>(mView) {
                            @Override
                            public void onSubscribe(ResponseBody<BidShopModel> bidShopModelResponseBody, com.rensafen.bidder.network.response.Error error) {
                                if (error == null) {
                                    mView.onModifyQualificationInfoSuccess(bidShopModelResponseBody.getData());
                                } else {
                                    mView.onModifyQualificationInfoError();
                                }
                            }
                        })
        );
    }

    /**
     * 营业执照V2
     *
     * @param shopId 店铺编号

     */
    @Override
    public void requestShopQualificationInfo(String shopId) {
        // Fetches the qualification record for one shop. Success passes the BidShopModel to the
        // view, and failure calls onRequestShopQualificationInfoFailed.
        addDisposable(
                mBidShopApiService.shopQualificationInfoV2(shopId).
                        compose(RxUtils.<ResponseBody<BidShopModel>>rxSchedulers()).subscribeWith(new RxResourceSubscriber<ResponseBody<BidShopModel>>(mView) {
                    @Override
                    public void onSubscribe(ResponseBody<BidShopModel> bidShopModelResponseBody, com.rensafen.bidder.network.response.Error error) {
                        if (error == null) {
                            mView.onRequestShopQualificationInfoSuccess(bidShopModelResponseBody.getData());
                        } else {
                            mView.onRequestShopQualificationInfoFailed();
                        }
                    }
                })
        );
    }

    /**
     * The only method here that writes locally instead of calling a service. It hands the model to
     * mDatabaseService.updateByPrimaryKeySelectiveAsync, adds no disposable and gives the view no
     * callback.
     */
    @Override
    public void updateBidShopToDB(BidShopModel bidShopModel) {
        mDatabaseService.updateByPrimaryKeySelectiveAsync(bidShopModel);
    }
}
