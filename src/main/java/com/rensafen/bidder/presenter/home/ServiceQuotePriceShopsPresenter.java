/*
 * Loads one page of the shops that quoted a price for an order form. It fills an
 * OrderFormRequestBody and sends it with quotedPriceShopList on the OrderFormApiService built in
 * the constructor. The call goes through the base publishSubject helper, which is bound to the
 * view.
 */
package com.rensafen.bidder.presenter.home;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.home.ServiceQuotePriceShopsContract;
import com.rensafen.bidder.network.api.order.OrderFormApiService;
import com.rensafen.bidder.network.request.order.OrderFormRequestBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import javax.inject.Inject;

public class ServiceQuotePriceShopsPresenter extends RxPresenter<ServiceQuotePriceShopsContract.View> implements ServiceQuotePriceShopsContract.Presenter {

    private OrderFormApiService mApiService;

    @Inject
    public ServiceQuotePriceShopsPresenter(HttpServiceFactory factory) {
        mApiService = factory.build(OrderFormApiService.class);
    }

    @Override
    public void requestQuotePriceShops(Long id, int page, Integer count) {
        OrderFormRequestBody orderRequestBody = new OrderFormRequestBody();
        orderRequestBody.setId(id);
        orderRequestBody.setPage(page);
        // count is optional: when it is null, setCount is skipped, while id and page are always
        // set.
        if (count != null) {
            orderRequestBody.setCount(count);
        }

        publishSubject(mApiService.quotedPriceShopList(orderRequestBody), mView, (model, error) -> {
            // Only a null error passes the page data to the view.
            if (error == null) {
                mView.onRequestQuotePriceShopsSuccess(model.getData());
            }

        });
    }

}
