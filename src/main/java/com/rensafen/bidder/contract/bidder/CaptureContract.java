/*
 * Presenter and view pair for verifying a consumption code for a shop: success returns the
 * matching order model, while failure hands back the shop id rather than an error.
 */
package com.rensafen.bidder.contract.bidder;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.order.OrderFormModel;

public interface CaptureContract {

    interface Presenter extends IPresenter<CaptureContract.View> {
        /**
         * 请求核销消费码
         */
        void requestVerifyConsumption(String shopId);
    }

    interface View extends BaseView {
        /**
         * 请求核销消费码 Success
         */
        void onRequestVerifyConsumptionSuccess(OrderFormModel orderFormModel);

        /**
         * 请求核销消费码 Failed
         */
        void onRequestVerifyConsumptionFailed(String shopId);
    }
}
