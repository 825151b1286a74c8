/*
 * Feeds the shop-management screen with the list of operating shops and relays change notices
 * posted by edit screens. attachView starts an RxBus subscription that turns two event keys into
 * view callbacks. requestGetAllBusinessShopList fetches the list through BidderApiService. Both
 * disposables are registered with addDisposable.
 */
package com.rensafen.bidder.presenter.bidder.settings;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.bidder.settings.SettingsShopManageContract;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.network.api.bidder.BidderApiService;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * function:门店管理
 */
public class SettingsShopManagePresenter extends RxPresenter<SettingsShopManageContract.View> implements SettingsShopManageContract.Presenter {

    /**
     * Built in the constructor and used only for the shop-list request.
     */
    private BidderApiService mApiService;

    @Inject
    public SettingsShopManagePresenter(HttpServiceFactory factory) {
        mApiService = factory.build(BidderApiService.class);
    }

    @Override
    public void attachView(SettingsShopManageContract.View view) {
        super.attachView(view);
        // Registered after super.attachView so the consumer has a view to call; each attach adds
        // one more subscription.
        registerRxBusEvent();
    }

    /**
     * 注册RxBus事件
     */
    private void registerRxBusEvent() {
        Disposable disposable = RxBus.getDefault().toDefaultFlowable(RxEvent.class, new Consumer<RxEvent>() {
            @Override
            public void accept(RxEvent rxEvent) throws Exception {
                // 修改默认门店通知
                if (rxEvent.get("SettingsShopEditActModifyDefultSuccess") != null) {
                    // Only the "BidShopId" entry of the map is forwarded. Map.get yields null if
                    // the entry is absent.
                    Map<String, Long> map = (Map<String, Long>) rxEvent.get("SettingsShopEditActModifyDefultSuccess");
                    mView.onModifyDefultShopNotification(map.get("BidShopId"));
                } else if (rxEvent.getLong("SettingsShopAddressEditActModifySuccess") != null) {
                    // 修改门店地址通知
                    mView.onModifyShopAddressNotification(rxEvent.getLong("SettingsShopAddressEditActModifySuccess"));
                }
            }
        });

        addDisposable(disposable);
    }

    /**
     * 请求获取所有经营中的门店数据
     */
    @Override
    public void requestGetAllBusinessShopList() {
        // Uses the V2 endpoint and takes no arguments, returning every operating shop in one list.
        Disposable disposable = mApiService.getAllBusinessShopListV2()
                .compose(RxUtils.rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<List<BidShopModel>>>(mView) {
                    @Override
                    public void onSubscribe(ResponseBody<List<BidShopModel>> listResponseBody, Error error) {
                        // Errors are dropped here, so the view receives no callback when the
                        // request fails.
                        if (error == null) {
                            mView.onRequestGetAllBusinessShopListSuccess(listResponseBody.getData());
                        }
                    }
                });

        addDisposable(disposable);
    }
}
