/*
 * Presenter for the shop-opening info form. It turns choices made on other screens into joined
 * text for the view. It builds a province, city and district tree from province.json, city.json
 * and district.json through GsonSerialization. It also uploads an image and submits, edits or
 * fetches the shop record through the bid-shop service. Every request takes the same path: a
 * Flowable, from the service or from a local emitter, is composed with RxUtils.rxSchedulers(),
 * subscribed with an RxResourceSubscriber, and kept through addDisposable. Results go to the view
 * through mView, and attaching a view also starts the selection-event listener.
 */
package com.rensafen.bidder.presenter.apply.shop;

import android.content.Context;
import android.text.TextUtils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.apply.shop.ApplyOpenShopInfoContract;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.modules.openshop.activity.ApplyOpenShopProfRepairCarBrandActivity;
import com.rensafen.bidder.modules.openshop.activity.ApplyOpenShopServiceItemActivity;
import com.rensafen.bidder.modules.openshop.fragment.shop.ApplyOpenShopServModusDialogFragment;
import com.rensafen.bidder.network.api.bidder.BidShopApiService;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.libs.addresspicker.bean.ProvinceCityDistrict;
import com.rensafen.bidder.other.libs.addresspicker.utils.GsonSerialization;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class ApplyOpenShopInfoPresenter extends RxPresenter<ApplyOpenShopInfoContract.View> implements ApplyOpenShopInfoContract.Presenter {
    /**
     * Built once in the constructor from the injected factory and used by every network request in
     * this class; the region parsing does not use it.
     */
    private BidShopApiService mBidShopApiService;

    @Inject
    public ApplyOpenShopInfoPresenter(HttpServiceFactory factory) {
        mBidShopApiService = factory.build(BidShopApiService.class);
    }

    /**
     * Starts the selection-event listener each time a view is attached, and only after the
     * superclass attach has run.
     */
    @Override
    public void attachView(ApplyOpenShopInfoContract.View view) {
        super.attachView(view);
        registerEvent();
    }

    /**
     * Subscribes to RxEvent objects on the default RxBus and keeps that subscription with the
     * presenter's other disposables. Each event is checked against three keys, in this order: the
     * class names of the service item screen, the car brand screen and the service mode dialog.
     * Only the first key with a non-null value is handled, so an event carrying two of these keys
     * reaches the view once.
     */
    public void registerEvent() {
        addDisposable(
                RxBus.getDefault().toDefaultFlowable(
                        RxEvent.class,
                        new Consumer<RxEvent>() {
                            @Override
                            public void accept(RxEvent event) throws Exception {
                                if (event.get(ApplyOpenShopServiceItemActivity.class.getName()) != null) {
                                    // The value is cast to a raw Collection, so a value of another
                                    // type throws ClassCastException inside accept. Items are
                                    // joined with a literal comma: a list of A and B becomes
                                    // "A,B", and an empty list becomes an empty string.
                                    Collection serviceItemList = (Collection) event.get(ApplyOpenShopServiceItemActivity.class.getName());
                                    mView.onServiceItemSelected(TextUtils.join(",", serviceItemList));
                                } else if (event.get(ApplyOpenShopProfRepairCarBrandActivity.class.getName()) != null) {
                                    // Car brand selections are joined the same way, with a literal
                                    // comma, and passed to a separate view callback.
                                    Collection profRepCarBrandList = (Collection) event.get(ApplyOpenShopProfRepairCarBrandActivity.class.getName());
                                    mView.onProfRepCarBrandItemSelected(TextUtils.join(",", profRepCarBrandList));
                                } else if (event.get(ApplyOpenShopServModusDialogFragment.class.getName()) != null) {
                                    // This branch needs a List rather than any Collection. Its
                                    // separator comes from the R.string.comma resource, read
                                    // through the application context, instead of a literal comma.
                                    List servModusName = (List) event.get(ApplyOpenShopServModusDialogFragment.class.getName());
                                    String join = TextUtils.join(ApplicationProxy.getInstance().getApplicationContext().getString(R.string.comma), servModusName);
                                    mView.onSelectedServModus(join);
                                }
                            }
                        }
                )
        );
    }

    /**
     * Builds the whole region tree inside one emitter created with BUFFER backpressure. The
     * emitter sends one ProvinceCityDistrict and then completes, or sends the caught exception as
     * an error.
     */
    @Override
    public void parseProvinceCityDistrictJsonData(final Context context) {
        addDisposable(
                Flowable.create((FlowableEmitter<ProvinceCityDistrict> e) -> {
                    try {
                        ProvinceCityDistrict provinceCityDistrict = new ProvinceCityDistrict();
                        GsonSerialization gsonSerialization = GsonSerialization.getInstance(context);
                        // Provinces are parsed first. Each province id then selects its cities and
                        // each city id selects its districts, so the loops make one city parse per
                        // province and one district parse per city.
                        provinceCityDistrict.provinces = gsonSerialization.parseProvinces("province.json");
                        for (int i = 0; i < provinceCityDistrict.provinces.size(); i++) {
                            ArrayList<ProvinceCityDistrict.City> cities = gsonSerialization.parseCities(provinceCityDistrict.provinces.get(i).id, "city.json");
                            // A null city list skips the province: its cities field keeps whatever
                            // it held before and none of its districts are read.
                            if(cities == null) {
                                continue;
                            }
                            provinceCityDistrict.provinces.get(i).cities = cities;
                            for (int j = 0; j < provinceCityDistrict.provinces.get(i).cities.size(); j++) {
                                ArrayList<ProvinceCityDistrict.District> districts = gsonSerialization.parseDistricts(provinceCityDistrict.provinces.get(i).cities.get(j).id, "district.json");
                                // A null district list leaves that city's districts field as it
                                // was instead of overwriting it.
                                if (districts != null) {
                                    provinceCityDistrict.provinces.get(i).cities.get(j).districts = districts;
                                }
                            }
                        }
                        e.onNext(provinceCityDistrict);
                        e.onComplete();
                    } catch (Exception e1) {
                        // Any exception thrown while parsing is delivered to the subscriber as an
                        // error instead of escaping the emitter.
                        e.onError(e1);
                    }
                }, BackpressureStrategy.BUFFER).compose(RxUtils.rxSchedulers()).
                        subscribeWith(new RxResourceSubscriber<ProvinceCityDistrict>(mView){
                            @Override
                            public void onSubscribe(ProvinceCityDistrict provinceCityDistrict, com.rensafen.bidder.network.response.Error error) {
                                // Only success is forwarded; when an Error arrives, this method
                                // calls no view method.
                                if (error == null) {
                                    mView.onParseProvinceCityDistrictJsonDataComplete(provinceCityDistrict);
                                }
                            }
                        })
        );

    }

    /**
     * Uploads one image file and reports the returned string data together with the same File, so
     * the view can match each result to its upload. Failures pass the Error object itself to the
     * view. Unlike the other requests in this class, the subscriber here is built without the
     * view.
     */
    @Override
    public void uploadImageFile(final File imageFile) {
        addDisposable(
                mBidShopApiService.openShopFileUpload(imageFile).compose(RxUtils.<ResponseBody<String>>rxSchedulers()).
                        subscribeWith(new RxResourceSubscriber<ResponseBody<String>>(){
                            @Override
                            public void onSubscribe(ResponseBody<String> stringResponseBody, com.rensafen.bidder.network.response.Error error) {
                                if (error == null) {
                                    mView.onUploadImageFileSuccess(stringResponseBody.getData(), imageFile);
                                } else {
                                    mView.onUploadImageFileError(error);
                                }
                            }
                        })
        );
    }

    /**
     * Sends all fifteen fields to openShopApplyInfo in the order received. All of them are
     * positional Strings, so swapping two of them still compiles but sends the wrong values. Only
     * a successful response reaches the view.
     */
    @Override
    public void requestOpenShopApplyInfo(String phone, String shopType, String userId, String productNumber, String logo, String shopName, String province, String city, String district, String shopAddress, String activationCode, String servMode, String equipShow, String lat, String lng) {
        addDisposable(
                mBidShopApiService.openShopApplyInfo(phone, shopType, userId, productNumber, logo, shopName, province, city, district, shopAddress, activationCode, servMode, equipShow, lat, lng).compose(RxUtils.<ResponseBody<BidShopModel>>rxSchedulers()).subscribeWith(new RxResourceSubscriber<ResponseBody<BidShopModel>>(mView) {
                    @Override
                    public void onSubscribe(ResponseBody<BidShopModel> bidShopModelResponseBody, com.rensafen.bidder.network.response.Error error) {
                        if (error == null) {
                            mView.onRequestOpenShopApplyInfo(bidShopModelResponseBody.getData());
                        }
                    }
                })
        );
    }

    /**
     * Edits the shop identified by shopId. It takes the apply call's fields without activationCode
     * and adds updateShopInfoSign. Success passes the returned BidShopModel to the view, and any
     * error calls onModifyShopInfoError without details.
     */
    @Override
    public void modifyShopInfo(String shopId, String phone, String shopType, String userId, String productNumber, String logo, String shopName, String province, String city, String district, String shopAddress, String servMode, String equipShow, String lat, String lng, String updateShopInfoSign) {
        addDisposable(
                mBidShopApiService.shopModifyInfo(shopId, phone, shopType, userId, productNumber, logo, shopName, province, city, district, shopAddress, servMode, equipShow, lat, lng, updateShopInfoSign)
                .compose(RxUtils.<ResponseBody<BidShopModel>>rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<BidShopModel>>(mView) {
                    @Override
                    public void onSubscribe(ResponseBody<BidShopModel> stringResponseBody, com.rensafen.bidder.network.response.Error error) {
                        if (error == null) {
                            mView.onModifyShopInfoSuccess(stringResponseBody.getData());
                        } else {
                            mView.onModifyShopInfoError();
                        }
                    }
                })
        );
    }

    /**
     * Fetches one shop by id. Success delivers the BidShopModel from the response body, and
     * failure calls onRequestShopInfoFailed without the Error.
     */
    @Override
    public void requestShopInfo(String shopId) {
        addDisposable(
                mBidShopApiService.shopInfo(shopId).
                        compose(RxUtils.<ResponseBody<BidShopModel>>rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<BidShopModel>>(mView) {
                                   @Override
                                   public void onSubscribe(ResponseBody<BidShopModel> responseBody, com.rensafen.bidder.network.response.Error error) {
                                       if (error == null) {
                                           mView.onRequestShopInfo(responseBody.getData());
                                       } else {
                                           mView.onRequestShopInfoFailed();
                                       }
                                   }
                               }
                        )
        );
    }
}
