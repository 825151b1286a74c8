/*
 * Serves the shop photo edit screen: it uploads a single image file, loads a shop's facade and
 * milieu photos, and saves a facade photo together with a list of milieu photos. Two services come
 * from one HttpServiceFactory: FileuploadApiService for the raw file and BidShopApiService for
 * shop photo data. Shop ids and photo references are RSA-encrypted before they are sent. Each
 * subscription is registered with addDisposable.
 */
package com.rensafen.bidder.presenter.bidder.settings;

import android.text.TextUtils;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.bidder.settings.SettingsShopPhotoEditContract;
import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.model.bidder.shop.BidShopMilieuPic;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.network.api.bidder.BidShopApiService;
import com.rensafen.bidder.network.api.common.FileuploadApiService;
import com.rensafen.bidder.network.request.bidder.shop.BidShopRequestBody;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;
import com.rensafen.bidder.other.utils.JsonUtils;
import com.rensafen.bidder.other.utils.RSACoder;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class SettingsShopPhotoEditPresenter extends RxPresenter<SettingsShopPhotoEditContract.View> implements SettingsShopPhotoEditContract.Presenter {
    private BidShopApiService mBidShopApiService;
    /**
     * Used only by requestUploadImage; the other two requests go through mBidShopApiService.
     */
    private FileuploadApiService mFileuploadApiService;

    @Inject
    public SettingsShopPhotoEditPresenter(HttpServiceFactory factory) {
        mBidShopApiService = factory.build(BidShopApiService.class);
        mFileuploadApiService = factory.build(FileuploadApiService.class);
    }

    @Override
    public void requestUploadImage(File imageFile) {
            // Unlike the other requests, this subscriber is created without the view. Failure is
            // passed on with error.getMessage(), while success passes the string data from the
            // response.
            addDisposable(mFileuploadApiService.uploadImage(imageFile)
                    .compose(RxUtils.rxSchedulers())
                    .subscribeWith(new RxResourceSubscriber<ResponseBody<String>>() {
                        @Override
                        public void onSubscribe(ResponseBody<String> stringResponseBody, Error error) {
                            if (error == null) {
                                mView.onRequestUploadImageSuccess(stringResponseBody.getData());
                            } else {
                                mView.onRequestUploadImageFailed(error.getMessage());
                            }
                        }
                    }));
    }

    @Override
    public void requestGetFacadeWithMilieuPhotos(Long bidShopId) {
        BidShopRequestBody bidShopRequestBody = new BidShopRequestBody();
            // bidShopId + "" turns the Long into text before encryption. For example, 42 becomes
            // "42", and a null id becomes "null".
            bidShopRequestBody.setBidShopId(RSACoder.encryptByPublickKey(bidShopId+""));

            addDisposable(mBidShopApiService.getFacadeWithMilieuPhotos(bidShopRequestBody)
                    .compose(RxUtils.rxSchedulers())
                    .subscribeWith(new RxResourceSubscriber<ResponseBody<BidShopModel>>(mView) {
                        @Override
                        public void onSubscribe(ResponseBody<BidShopModel> bidShopModelResponseBody, Error error) {
                            // Only success reaches the view; a failed load produces no callback.
                            if (error == null) {
                                mView.onRequestGetFacadeWithMilieuPhotosSuccess(bidShopModelResponseBody.getData());
                            }
                        }
                    }));
    }

    @Override
    public void requestImagesUpload(Long bidShopId, String origFac, List<BidShopMilieuPic> milieuPicList) {
        // Concatenation with "" converts the Long to text, as in the load request.
        String bidshopId = RSACoder.encryptByPublickKey(bidShopId + "");
        BidShopRequestBody bidShopRequestBody = new BidShopRequestBody();
        bidShopRequestBody.setOrigFacadePhoto(RSACoder.encryptByPublickKey(origFac));
        bidShopRequestBody.setBidShopId(bidshopId);

        // Encrypts each picture's fields in place, so the BidShopMilieuPic objects in the caller's
        // list are changed by this call.
        for (BidShopMilieuPic milieuPic : milieuPicList) {
            // A null or empty thumbnail is left as it is, while the original reference is
            // encrypted for every picture.
            if (!TextUtils.isEmpty(milieuPic.getThumbMilieu())) {
                milieuPic.setThumbMilieu(RSACoder.encryptByPublickKey(milieuPic.getThumbMilieu()));
            }
            milieuPic.setOrigMilieu(RSACoder.encryptByPublickKey(milieuPic.getOrigMilieu()));
        }
        // The list, with its encrypted fields, is serialized to JSON and sent as a single string
        // field.
        bidShopRequestBody.setMilieuPhotoJson(JsonUtils.toJson(milieuPicList));

        addDisposable(mBidShopApiService.modifyFacadeWithMilieuPhotos(bidShopRequestBody)
                .compose(RxUtils.rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<BaseModel>>(mView) {
                    @Override
                    public void onSubscribe(ResponseBody<BaseModel> baseModelResponseBody, Error error) {
                        // Errors are not reported to the view from this callback.
                        if (error == null) {
                            mView.onRequestImagesUploadSuccess();
                        }
                    }
                }));
    }
}
