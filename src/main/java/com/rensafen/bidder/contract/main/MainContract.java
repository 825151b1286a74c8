/*
 * Contract for the main screen: the presenter fetches the business shop list and the chat user
 * info. Each request has its own success and failure callback on the View.
 */
package com.rensafen.bidder.contract.main;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.bidder.BidderModel;
import com.rensafen.bidder.model.chat.IMUserModel;

public interface MainContract {

    interface View extends BaseView {
        /**
         * Carries a tab index; it is the only View method here without a matching presenter
         * request.
         */
        void onSignalSelectTabItem(int index);
        void onRequestGetAllBusinessShopListSuccess(BidderModel bidderModel);
        void onRequestGetAllBusinessShopListFailure(String error);
        void requestIMUserInfoSuccess(IMUserModel imUserModel);
        void requestIMUserInfoFailure(String error);
    }

    /**
     * Each request has its own success/failure pair, so the View handles the shop list and chat
     * user results separately.
     */
    interface Presenter extends IPresenter<View> {
        void requestGetAllBusinessShopList();
        void requestIMUserInfo();
    }
}
