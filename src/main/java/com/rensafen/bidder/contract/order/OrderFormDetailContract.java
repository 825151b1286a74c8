/*
 * Contract for a single order's detail screen. It repeats the revoke-quote and service-completed
 * pair from OrderFormContract, with a detail request keyed by orderId and shopId in place of a
 * paged list.
 */
package com.rensafen.bidder.contract.order;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.order.OrderFormDetailDataSet;

public interface OrderFormDetailContract {
    interface View extends BaseView {

        /**
         * The detail arrives as one OrderFormDetailDataSet; no failure callback is declared for
         * this request.
         */
        void onRequestOrderDetailSuccess(OrderFormDetailDataSet detailDataSet);
        void onRequestRevokeQuotePriceSuccess(Long orderId);
        void onRequestRevokeQuotePriceFailed(String message);
        void onRequestServiceCompletedSuccess();
        void onRequestServiceCompletedFailed(String message);
        /**
         * The only notification this View takes, shared with the View in OrderFormContract.
         */
        void onRespondRefundNotification();
    }

    interface Presenter extends IPresenter<OrderFormDetailContract.View> {
        void requestOrderDetail(Long orderId, Long shopId);
        void requestRevokeQuotePrice(Long quotePriceId, Long shopId);
        void requestServiceCompleted(Long serviceId, Long orderId);
    }
}
