package com.rensafen.bidder.contract.apply.shop;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;

/**
 * Declares nothing beyond the base view and presenter.
 */
public interface BidShopLocationContract {
    interface View extends BaseView {

    }

    interface Presenter extends IPresenter<BidShopLocationContract.View> {

    }
}
