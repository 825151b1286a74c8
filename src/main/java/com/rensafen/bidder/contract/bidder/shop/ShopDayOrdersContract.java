/*
 * Declares the view and presenter pair for a shop's day order quantity list, paged by an int page
 * number; results come back as a DataSetModel, and no failure callback is declared.
 */
package com.rensafen.bidder.contract.bidder.shop;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.base.DataSetModel;

public interface ShopDayOrdersContract {

    interface View extends BaseView
    {
        void onRequestDayQuantityListSuccess(DataSetModel dataSetModel);
    }

    interface Presenter extends IPresenter<View>
    {
        void requestDayQuantityList(Long bidShopId, int page);
    }

}
