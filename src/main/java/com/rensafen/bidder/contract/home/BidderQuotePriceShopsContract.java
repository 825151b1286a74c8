/*
 * Declares the view and presenter pair for listing business shops against a service order: the
 * presenter takes the order id, and the view receives a List of BidShopModel, with no failure
 * callback declared.
 */
package com.rensafen.bidder.contract.home;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;

import java.util.List;

public interface BidderQuotePriceShopsContract {

    interface View extends BaseView
    {
        void onRequestAllBusinessShopListAndOrderDistanceSuccess(List<BidShopModel> dataSetModel);
    }

    interface Presenter extends IPresenter<View>
    {
        void requestAllBusinessShopListAndOrderDistance(Long serviceOrderId);
    }
}
