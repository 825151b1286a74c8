/*
 * Declares the view and presenter pair for a quote price screen whose presenter adds no methods;
 * the view only receives notifications, one carrying quote items keyed by String and one to close
 * the detail.
 */
package com.rensafen.bidder.contract.home;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.bean.ServiceQuotePriceItemBean;

import java.util.Map;

public interface BidServiceQuotePriceContract {

    interface View extends BaseView {
        void onCalculateTotalPriceNotification(Map<String, ServiceQuotePriceItemBean> svdBeanList);

        void onCloseServiceQuotePriceDetailNotification();
    }

    interface Presenter extends IPresenter<View> {

    }
}
