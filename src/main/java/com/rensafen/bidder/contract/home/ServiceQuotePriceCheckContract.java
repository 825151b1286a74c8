/*
 * Declares the view and presenter pair for submitting a quote price order form. A single presenter
 * call carries the form type, shop and shop service ids, user id, contact name and phone, case
 * description and quote items. The view gets an argument-free success callback and a close-detail
 * notification.
 */
package com.rensafen.bidder.contract.home;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.order.OrderFormQuotePriceItemModel;

import java.util.List;

public interface ServiceQuotePriceCheckContract {

    interface View extends BaseView {
        void onCloseServiceQuotePriceDetailNotification();

        void onRequestQuotePriceServiceOrderFormSuccess();
    }

    interface Presenter extends IPresenter<View> {
        /**
         * Every argument is a reference type, so any may be passed as null; items is a List of
         * OrderFormQuotePriceItemModel.
         */
        void requestQuotePriceServiceOrderForm(Integer type,
                                               Long shopId,
                                               Long shopServiceId,
                                               Long api_user_id,
                                               String name,
                                               String telphone,
                                               String caseDescribe,
                                               List<OrderFormQuotePriceItemModel> items);
    }
}
