/*
 * Drives the shop screen. It loads the bidder profile together with an IM messenger response, and
 * relays app-wide RxBus events to the view. attachView subscribes to RxBus right after the base
 * class attaches the view. requestBidderProfileInfo chains two requests, keeping the profile in
 * mBidder between them, and reports both results in one success call or an error message on
 * failure.
 */
package com.rensafen.bidder.presenter.bidder.shop;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.bidder.shop.ShopContract;
import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.model.bidder.BidderModel;
import com.rensafen.bidder.network.api.bidder.BidShopApiService;
import com.rensafen.bidder.network.api.bidder.BidShopImApiService;
import com.rensafen.bidder.network.request.bidder.shop.BidShopRequestBody;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;
import com.rensafen.bidder.other.utils.RSACoder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

public class ShopPresenter extends RxPresenter<ShopContract.View> implements ShopContract.Presenter {

    private BidShopApiService mApiService;
    /**
     * A second service, built from the same HttpServiceFactory, that is used only for the
     * messenger request after the profile loads.
     */
    private BidShopImApiService mShopImApiService;

    @Inject
    public ShopPresenter(HttpServiceFactory factory) {
        mApiService = factory.build(BidShopApiService.class);
        mShopImApiService = factory.build(BidShopImApiService.class);
    }

    /**
     * Holds the profile from the first request until the second finishes. It is written on an io
     * thread inside flatMap and read on the main thread in the subscriber. It changes only on a
     * code of 0, so a later failed request leaves the previous profile in place.
     */
    private BidderModel mBidder;

    @Override
    public void attachView(ShopContract.View view) {
        super.attachView(view);
        // Every call to attachView registers another RxBus subscription through addDisposable.
        registerRxBusEvent();
    }

    private void registerRxBusEvent() {
        // Listens for RxEvent objects on the default RxBus stream. The subscription is kept with
        // addDisposable, just like the network calls.
        addDisposable(RxBus.getDefault().toDefaultFlowable(RxEvent.class, new Consumer<RxEvent>() {
            @Override
            public void accept(RxEvent event) throws Exception {
                // The branches are tested in order and only the first matching key is acted on. An
                // event carrying several of these keys therefore triggers just one view callback.
                if (event.getBoolean("SettingsSetupLoginPasswordActSetupSuccess")) {//退出登录
                    mView.onLogoutNotification();
                } else if (event.get("SettingsShopEditActModifyDefultSuccess") != null) {//修改默认店铺
                    // The value under this key must be a Map whose BidShopId entry is a Long, or
                    // the casts throw ClassCastException.
                    Map data = (Map) event.get("SettingsShopEditActModifyDefultSuccess");
                    mView.onModifyDefultShopNotification((Long) data.get("BidShopId"));
                } else if (event.getLong("SettingsShopAddressEditActModifySuccess") != null) {
                    mView.onModifyShopAddressNotification(event.getLong("SettingsShopAddressEditActModifySuccess"));
                } else if (event.getLong("SettingsShopReloadData") != null) {
                    mView.onModifyShopReloadData(event.getLong("SettingsShopReloadData"));
                }
            }
        }));
    }

    @Override
    public void requestBidderProfileInfo(Long id) {
        BidShopRequestBody body = new BidShopRequestBody();
        if (id != null) {
            // The id is turned into its decimal text, so 42 becomes "42", and encrypted with
            // RSACoder before sending. With a null id no bidShopId is set and the request goes out
            // without it.
            body.setBidShopId(RSACoder.encryptByPublickKey(id + ""));
        }
        addDisposable(mApiService.profileInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(response -> {
                    // A code of 0 saves the profile and switches to the IM messenger request. That
                    // request's ResponseBody of BaseModel is what the subscriber finally receives.
                    if (response.getCode() == 0) {
                        mBidder = response.getData();
                        return mShopImApiService.bidderIMServiceMessenger();
                    }
                    // For any other code, a ResponseBody of BaseModel is built that carries the
                    // original code and description. The failure thus travels downstream in the
                    // same type the messenger call produces.
                    ResponseBody<BaseModel> responseBody = new ResponseBody<>();
                    responseBody.setCode(response.getCode());
                    responseBody.setDescription(response.getDescription());
                    return RxUtils.createFlowable(responseBody);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<BaseModel>>() {
                    @Override
                    public void onSubscribe(ResponseBody<BaseModel> body, Error error) {
                        if (error == null) {
                            // Success hands over the stored profile and the messenger response
                            // data in a single call.
                            mView.onRequestBidderProfileInfoSuccess(mBidder, body.getData());
                        } else {
                            // A failure in either request reaches the view only as the error
                            // message text.
                            mView.onRequestBidderProfileInfoFailed(error.getMessage());
                        }
                    }
                }));
    }
}
