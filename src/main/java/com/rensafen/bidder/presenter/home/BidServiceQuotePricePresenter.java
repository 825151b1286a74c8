/*
 * Relays quote-price events from the event bus to the view. A subtotal map triggers a total-price
 * recalculation, and a close flag closes the price detail. It also builds a ServiceApiService from
 * the injected factory.
 */
package com.rensafen.bidder.presenter.home;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.home.BidServiceQuotePriceContract;
import com.rensafen.bidder.model.bean.ServiceQuotePriceItemBean;
import com.rensafen.bidder.network.api.home.service.ServiceApiService;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class BidServiceQuotePricePresenter extends RxPresenter<BidServiceQuotePriceContract.View> implements BidServiceQuotePriceContract.Presenter {

    private ServiceApiService mApiService;

    @Inject
    public BidServiceQuotePricePresenter(HttpServiceFactory factory) {
        super();
        mApiService = factory.build(ServiceApiService.class);
    }

    @Override
    public void attachView(BidServiceQuotePriceContract.View view) {
        super.attachView(view);
        registerRxBus();
    }

    private void registerRxBus() {
        addDisposable(RxBus.getDefault().toDefaultFlowable(RxEvent.class, event -> {

            // The map key is checked first, so an event carrying both the subtotal map and the
            // close flag only recalculates the total.
            if (event.getMap("BidServiceQuotePriceFgmSubtotal") != null) {
                Map<String, Object> map = event.getMap("BidServiceQuotePriceFgmSubtotal");

                // A new typed map is built for every event, and each value is cast to
                // ServiceQuotePriceItemBean, so any other value type throws ClassCastException
                // inside the consumer.
                Map<String, ServiceQuotePriceItemBean> serviceQuotePriceItemBeanMap = new HashMap<>();
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    serviceQuotePriceItemBeanMap.put(entry.getKey(), (ServiceQuotePriceItemBean) entry.getValue());
                }
                mView.onCalculateTotalPriceNotification(serviceQuotePriceItemBeanMap);
            } else if (event.getBoolean("BidServiceQuotePriceActCloseDetal")) {
                mView.onCloseServiceQuotePriceDetailNotification();
            }
        }));
    }
}
