/*
 * Declares the view and presenter pair for fetching a shop bank account by shop id; the view
 * declares only a success callback, which receives a BidShopBankAccountModel.
 */
package com.rensafen.bidder.contract.bidder.shop;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.bidder.shop.BidShopBankAccountModel;

public interface ShopBalanceWithdrawalsContract {

    interface View extends BaseView {

        void onRequestShopBankAccountSuccess(BidShopBankAccountModel bidShopBankAccountModel);
    }

    interface Presenter extends IPresenter<View> {

        void requestShopBankAccount(Long shopId);
    }
}
