/*
 * Drives the home service list screen in two ways: it turns filter arguments into a
 * HomeRequestBody, sends it through the HomeApiService built in the constructor and hands the
 * returned data to the view, and it relays RxBus events to the view. The bus subscription is only
 * made inside attachView, so events are relayed only once a view has been attached. Both the
 * subscription and the list request go through the base RxPresenter helpers addDisposable and
 * publishSubject.
 */
package com.rensafen.bidder.presenter.home;

import android.text.TextUtils;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.home.HomeServiceContract;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.modules.service.enumerate.HomeMenuCategoryDistanceOption;
import com.rensafen.bidder.modules.service.enumerate.ServiceType;
import com.rensafen.bidder.network.api.home.HomeApiService;
import com.rensafen.bidder.network.request.home.HomeRequestBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;

import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class HomeServicePresenter extends RxPresenter<HomeServiceContract.View> implements HomeServiceContract.Presenter {

    /**
     * Built once from the injected factory and reused for every list request.
     */
    private HomeApiService mApiService;

    @Inject
    public HomeServicePresenter(HttpServiceFactory factory) {
        mApiService = factory.build(HomeApiService.class);
    }

    @Override
    public void attachView(HomeServiceContract.View view) {
        super.attachView(view);
        // Each call to attachView registers one more bus consumer through addDisposable.
        registerRxBus();
    }

    private void registerRxBus() {
        // Keys are tested in a fixed order, and the chain stops at the first key whose value is
        // non-null. An event carrying both HomeFgmMenuCategoryDistance and
        // HomeFgmMenuCategoryFilter only triggers the distance callback, and an event with none of
        // the four keys is ignored.
        addDisposable(RxBus.getDefault().toDefaultFlowable(RxEvent.class, new Consumer<RxEvent>() {
            @Override
            public void accept(RxEvent rxEvent) throws Exception {
                //竞价服务菜单栏距离选中
                if (rxEvent.get("HomeFgmMenuCategoryDistance") != null) {
                    mView.onMenuCategoryDistanceOptionNotification(rxEvent.<HomeMenuCategoryDistanceOption>get("HomeFgmMenuCategoryDistance"));
                }
                //竞价服务菜单栏过滤选中
                else if (rxEvent.get("HomeFgmMenuCategoryFilter") != null) {
                    Set<String> categorys = rxEvent.get("HomeFgmMenuCategoryFilter");
                    mView.onMenuCategoryFilterNotification(categorys);
                }
                //刷新数据
                else if (rxEvent.get("HomeFgmReloadData") != null) {
                    ServiceType serviceType = rxEvent.get("HomeFgmReloadData");
                    mView.onRefreshDataNotification(serviceType);
                }
                //设置默认竞价门店成功
                else if (rxEvent.get("SettingsShopEditActModifyDefultSuccess") != null) {
                    // The value under this key is a map, and the shop is read from its BidShop
                    // entry; if that entry is missing, the view receives null.
                    Map<String, BidShopModel> bidShopModelMap = rxEvent.get("SettingsShopEditActModifyDefultSuccess");
                    BidShopModel bidShopModel = bidShopModelMap.get("BidShop");
                    mView.onDefaultBidshopModifySignal(bidShopModel);
                }
            }
        }));
    }

    @Override
    public void requestBiddingServiceList(String province,
                                          String city,
                                          int orderType,
                                          String category,
                                          int distance,
                                          int page) {
        // province, city and category are only set when non-empty, so null and "" both leave the
        // field unset, while orderType, distance and page are always sent. For example, province
        // "" with city "X" sends the city but no province.
        HomeRequestBody homeRequestBody = new HomeRequestBody();

        if (!TextUtils.isEmpty(province)) {
            homeRequestBody.setProvince(province);
        }


        if (!TextUtils.isEmpty(city)) {
            homeRequestBody.setCity(city);
        }


        homeRequestBody.setOrderType(orderType);

        if (!TextUtils.isEmpty(category)) {
            homeRequestBody.setCategory(category);
        }
        homeRequestBody.setDistance(distance);
        homeRequestBody.setPage(page);

        // Only a null error leads to the view callback with the unwrapped data; this method adds
        // nothing on failure.
        publishSubject(mApiService.biddingServiceListV3(homeRequestBody), mView, (data, error) -> {
            if (error == null) {
                mView.onRequestBiddingServiceListSuccess(data.getData());
            }
        });
    }
}
