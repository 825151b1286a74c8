/*
 * Declares the view and presenter pair for one service detail: the presenter takes a Long id, and
 * the view receives an OrderFormModel or a failure message.
 */
package com.rensafen.bidder.contract.home;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.order.OrderFormModel;

public interface ServiceDetailContract {

    interface View extends BaseView
    {
        void onRequestServiceDetailSuccess(OrderFormModel dataModel);

        void onRequestServiceDetailFailed(String message);
    }

    interface Presenter extends IPresenter<View>
    {
        void requestServiceDetail(Long id);
    }
}
