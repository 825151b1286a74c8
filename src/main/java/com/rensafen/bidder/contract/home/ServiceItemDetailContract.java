/*
 * Declares the view and presenter pair for a refund detail screen. One request loads refund
 * details by refund id, answered by an OrderFormRefundDetailModel or a message. The other responds
 * to a refund using service ids and a payConfirm value, and only a success callback answers it.
 */
package com.rensafen.bidder.contract.home;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.order.OrderFormRefundDetailModel;

public interface ServiceItemDetailContract {

    interface View extends BaseView{

        void onRequestRefundDetailsFailure(String message);

        void  onRequestRefundDetailsSuccess(OrderFormRefundDetailModel orderFormRefundDetailModel);

        void  onRequestRespondRefundSuccess();
    }

    interface Presenter extends IPresenter<View>{

        void requestOrderRefundDtails(Long refundId);

        void requestRespondRefund(Long serviceId, Long serviceServId, Integer payConfirm);
    }
}
