/*
 * Declares the view and presenter pair for a shop's day income list: the presenter takes a bid
 * shop id with no paging, and the view receives a List of OrderFormModel, with no failure
 * callback.
 */
package com.rensafen.bidder.contract.bidder.shop;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.order.OrderFormModel;

import java.util.List;

public interface ShopDayIncomeContract {

    interface View extends BaseView
    {
        void onRequestDayIncomeListSuccess(List<OrderFormModel> dataSetModel);
    }

    interface Presenter extends IPresenter<View>
    {
        void requestDayIncomeList(Long bidShopId);
    }

}
