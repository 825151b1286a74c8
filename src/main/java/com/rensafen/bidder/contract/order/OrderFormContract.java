/*
 * Contract for the shop order list: the presenter loads a page of orders for a shop and status,
 * revokes quotes and marks service completed. The View also takes a set of notification callbacks
 * that have no request of their own.
 */
package com.rensafen.bidder.contract.order;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.base.DataSetModel;

public interface OrderFormContract {

    interface View extends BaseView {
        void onRequestShopOrderFormListSuccess(DataSetModel response);
        /**
         * Revoke is requested with a quotePriceId and shopId, but success is reported with an
         * orderId.
         */
        void onRequestRevokeQuotePriceSuccess(Long orderId);
        void onRequestRevokeQuotePriceFailed(String message);
        void onRequestServiceCompletedSuccess();
        void onRequestServiceCompletedFailed(String message);
        /**
         * The methods from here down are notifications and signals with no matching presenter
         * request; only onRefreshBidShopOrderNotification carries data, a shopId.
         */
        void onServeCompleteNotification();
        void onRefreshBidShopOrderNotification(long shopId);
        void onOrderReservationSignal();
        void onOrderSaleAfterSignal();
        void onQuotePriceSuccessNotification();
        void onQRCodeVerifySuccessNotification();  // 扫码二维码通知
        void onRespondRefundNotification(); // 查看或回复退款 通知
    }

   interface Presenter extends IPresenter<OrderFormContract.View> {
        /**
         * page is an int, paired with a string status filter and the shop id.
         */
        void requestShopOrderFormList(Long shopId, String status, int page);
        void requestRevokeQuotePrice(Long quotePriceId, Long shopId);
        void requestServiceCompleted(Long serviceId, Long orderId);
    }
}
