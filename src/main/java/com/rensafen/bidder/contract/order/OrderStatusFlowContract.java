/*
 * Contract for an order's status history, delivered to the View either as a list of
 * OrderFormStatusFlowModel or as a failure message.
 */
package com.rensafen.bidder.contract.order;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.order.OrderFormStatusFlowModel;

import java.util.List;

public interface OrderStatusFlowContract {

    interface View extends BaseView {
        void onRequestStatusFlowSuccess(List<OrderFormStatusFlowModel> statusFlowModelList);
        void onRequestStatusFlowFailed(String message);
      }

    interface Presenter extends IPresenter<OrderStatusFlowContract.View> {
        /**
         * Keyed by both orderId and shopId, like requestOrderDetail.
         */
        void requestStatusFlow(Long orderId, Long shopId);
    }
}
