/*
 * Backs the shop address edit screen. It builds the province, city and district tree from the JSON
 * files province.json, city.json and district.json. It also uploads a business licence image,
 * fetches the shop's details together with its qualification info, and submits a changed address.
 * Network calls go through the BidShopApiService built at construction, and every subscription is
 * handed to addDisposable. requestShopQualificationInfo chains two requests and keeps the first
 * result in the bidShop field until the second finishes; that field is the only state shared
 * across calls. Attaching a view also subscribes to RxEvent on the default RxBus.
 */
package com.rensafen.bidder.presenter.bidder.settings;

import android.content.Context;
import android.text.TextUtils;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.bidder.settings.SettingsShopAddressEditContract;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.network.api.bidder.BidShopApiService;
import com.rensafen.bidder.network.request.bidder.shop.BidShopRequestBody;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.libs.addresspicker.bean.ProvinceCityDistrict;
import com.rensafen.bidder.other.libs.addresspicker.utils.GsonSerialization;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;
import com.rensafen.bidder.other.utils.RSACoder;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

public class SettingsShopAddressEditPresenter extends RxPresenter<SettingsShopAddressEditContract.View>
implements SettingsShopAddressEditContract.Presenter {
    private BidShopApiService mBidShopApiService;

    @Inject
    public SettingsShopAddressEditPresenter(HttpServiceFactory factory) {
        // Built once here and used by the upload, the address change and both shop info requests.
        mBidShopApiService = factory.build(BidShopApiService.class);
    }

    @Override
    public void attachView(SettingsShopAddressEditContract.View baseView) {
        // super.attachView runs first so the view is set before the bus subscription is added.
        super.attachView(baseView);
        registerRxBusEvent();
    }

    private void registerRxBusEvent() {
        this.addDisposable(RxBus.getDefault().toDefaultFlowable(RxEvent.class, new Consumer<RxEvent>() {
            @Override
            public void accept(RxEvent rxEvent) throws Exception {
            }
        }));
    }

    @Override
    public void parseProvinceCityDistrictJsonData(final Context context) {
        // The parsing runs only when the stream is subscribed, on whatever schedulers
        // RxUtils.rxSchedulers applies. Any exception is caught and sent as onError rather than
        // thrown to the caller.
        this.addDisposable(Flowable.create((FlowableEmitter<ProvinceCityDistrict> e) -> {
            try {
                ProvinceCityDistrict provinceCityDistrictData = new ProvinceCityDistrict();
                GsonSerialization gsonSerialization = GsonSerialization.getInstance(context);

                // 解析省份数据
                provinceCityDistrictData.provinces = gsonSerialization.parseProvinces("province.json");
                // Builds the tree top-down: cities are parsed per province id, then districts per
                // city id. For example, 3 provinces with 4 cities each give 1 province parse, 3
                // city parses and 12 district parses.
                for (int i = 0; i < provinceCityDistrictData.provinces.size(); i++) {
                    ProvinceCityDistrict.Province province = provinceCityDistrictData.provinces.get(i);
                    // 解析各个省份下面的城市数据
                    ArrayList<ProvinceCityDistrict.City> tempCitys = gsonSerialization.parseCities(province.id, "city.json");
                    // A null result leaves the province's cities as they were, and its districts
                    // are not parsed.
                    if (tempCitys != null) {
                        province.cities = tempCitys;
                        for (int j = 0; j < province.cities.size(); j++) {
                            ProvinceCityDistrict.City city = province.cities.get(j);
                            // 解析各个城市下面的地区数据
                            ArrayList<ProvinceCityDistrict.District> tempDistricts = gsonSerialization.parseDistricts(city.id, "district.json");
                            if (tempDistricts != null) {
                                city.districts = tempDistricts;
                            }
                        }
                    }
                }

                // Emits exactly one fully built tree, then completes.
                e.onNext(provinceCityDistrictData);
                e.onComplete();
            } catch (Exception ex) {
                e.onError(ex);
            }
        }, BackpressureStrategy.BUFFER)
        .compose(RxUtils.rxSchedulers())
        .subscribeWith(new RxResourceSubscriber<ProvinceCityDistrict>(mView){
            @Override
            public void onSubscribe(ProvinceCityDistrict data, Error error) {
                if (error == null) {
                    // A parse failure arrives here as a non-null error, and the view gets no
                    // callback for it.
                    mView.onParseProvinceCityDistrictJsonDataComplete(data);
                }
            }
        }));
    }

    @Override
    public void uploadImageFile(File imageFile) {
        // The File goes straight to openShopFileUpload. On success the view receives the returned
        // string along with the same File that was sent.
        this.addDisposable(mBidShopApiService.openShopFileUpload(imageFile)
                                   .compose(RxUtils.rxSchedulers())
                                   .subscribeWith(new RxResourceSubscriber<ResponseBody<String>>(mView){

                                        @Override
                                        public void onSubscribe(ResponseBody<String> data, Error error) {
                                            if (error == null) {
                                                mView.onUploadImageFileSuccess(data.getData(), imageFile);
                                            } else {
                                                // 上传失败
                                                mView.onUploadImageFileError(error);
                                            }
                                        }
                                    }));
    }

    @Override
    public void requestOperationShopModifyAddress(Long shopId,
                                                  String province,
                                                  String city,
                                                  String district,
                                                  String address,
                                                  String businessLicense) {
        BidShopRequestBody bidShopRequestBody = new BidShopRequestBody();
        // Province and city are sent in plain text, while the shop id, address and licence photo
        // are encrypted.
        bidShopRequestBody.setProvince(province);
        // The id becomes text through + "" before encryption, so a null shopId is encrypted as the
        // text "null".
        bidShopRequestBody.setBidShopId(RSACoder.encryptByPublickKey(shopId + ""));
        bidShopRequestBody.setCity(city);
        // District is optional: an empty or null one is left out of the body.
        if (!TextUtils.isEmpty(district)) {
            bidShopRequestBody.setDistrict(district);
        }
        // Address and licence are encrypted without an emptiness check, unlike district.
        bidShopRequestBody.setAddress(RSACoder.encryptByPublickKey(address));
        bidShopRequestBody.setBusinessLicensePhoto(RSACoder.encryptByPublickKey(businessLicense));

        this.addDisposable(mBidShopApiService.operationModifyAddress(bidShopRequestBody)
                                   .compose(RxUtils.rxSchedulers())
                                   .subscribeWith(new RxResourceSubscriber<ResponseBody<BidShopModel>>(mView){
                                        @Override
                                        public void onSubscribe(ResponseBody<BidShopModel> data, Error error) {
                                            if (error == null) {
                                                BidShopModel bidShopModel = data.getData();
                                                mView.onRequestOperationShopModifyAddressSuccess(bidShopModel);
                                            } else {
                                                // Any error leads to the failed callback, which
                                                // carries no error details.
                                                mView.onRequestOperationShopModifyAddressFailed();
                                            }
                                        }
                                    }));
    }

    /**
     * 获取店铺信息，用于修改地址界面展示相关信息
     */
    private BidShopModel bidShop;
    /**
     * First fetches shopInfo. When its code is 0, the model is stored in bidShop and
     * shopQualificationInfo is requested; otherwise the failed response itself flows on. The
     * subscriber then copies only the business licence from the second response onto bidShop, so
     * the view receives the first response's shop details merged with that licence.
     */
    @Override
    public void requestShopQualificationInfo(String shopId) {
        this.addDisposable(mBidShopApiService.shopInfo(shopId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .flatMap((Function<ResponseBody<BidShopModel>, Flowable<ResponseBody<BidShopModel>>>) bidShopModelResponseBody -> {
                                    // 0 is the success code here; any other code skips the
                                    // qualification request.
                                    if (bidShopModelResponseBody.getCode() == 0) {
                                        bidShop = bidShopModelResponseBody.getData();
                                        // 请求成功，继续请求店铺资质信息
                                        return mBidShopApiService.shopQualificationInfo(shopId);
                                    }
                                    // 请求失败，错误信息下发给onSubscribe
                                    return RxUtils.createFlowable(bidShopModelResponseBody);
                                })
                                .compose(RxUtils.rxSchedulers())
                                .subscribeWith(new RxResourceSubscriber<ResponseBody<BidShopModel>>(mView){
                                    @Override
                                    public void onSubscribe(ResponseBody<BidShopModel> data, Error error) {
                                        if (error == null) {
                                            // Relies on bidShop having been set in the flatMap
                                            // earlier in this same chain, which happens only on
                                            // the success path that reaches here.
                                            bidShop.setBusinessLicense(data.getData().getBusinessLicense());
                                            mView.onRequestShopQualificationInfoSuccess(bidShop);
                                        } else {
                                            mView.onRequestShopQualificationInfoFailed();
                                        }
                                    }
                                }));
    }
}
