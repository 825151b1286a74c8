/*
 * Contract for choosing another shop for an order: the presenter loads the business shop list and
 * the View receives it as a list of BidShopModel.
 */
package com.rensafen.bidder.contract.order;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;

import java.util.List;

public interface ReplaceOrderFormShopContract {

    interface View extends BaseView {
        void onRequestAllBusinessShopListSuccess(List<BidShopModel> list);
      }

    interface Presenter extends IPresenter<ReplaceOrderFormShopContract.View> {
        /**
         * Takes no arguments, and no failure callback is declared.
         */
        void requestAllBusinessShopList();
    }
}
