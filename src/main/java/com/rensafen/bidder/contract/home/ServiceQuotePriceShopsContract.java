/*
 * Declares the view and presenter pair for a paged list of quote price shops for an order; results
 * come back as a DataSetModel.
 */
package com.rensafen.bidder.contract.home;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.base.DataSetModel;

public interface ServiceQuotePriceShopsContract {

    interface View extends BaseView
    {
        void onRequestQuotePriceShopsSuccess(DataSetModel dataSet);
    }

    interface Presenter extends IPresenter<View>
    {
        /**
         * page is a primitive int, while orderId and api_user_id are boxed and may be null.
         */
        void requestQuotePriceShops(Long orderId, int page, Integer api_user_id);
    }

}
