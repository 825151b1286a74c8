/*
 * Contract for showing the detail of one quote price: one request and one success callback, with
 * no failure path in the View.
 */
package com.rensafen.bidder.contract.order;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.order.OrderFormQuotePriceModel;

public interface OrderFormQuotePriceDetailContract {

    interface View extends BaseView {
        void onRequestOrderQuotePriceDetailSuccess(OrderFormQuotePriceModel quotePriceModel);
      }

    interface Presenter extends IPresenter<OrderFormQuotePriceDetailContract.View> {
        /**
         * Takes a primitive long id, so unlike the Long parameters elsewhere it cannot be null.
         */
        void requestOrderQuotePriceDetail(long orderQuotePriceId);
    }
}
