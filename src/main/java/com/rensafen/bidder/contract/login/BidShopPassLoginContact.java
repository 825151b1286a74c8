/*
 * Pairs the screen callbacks for a mobile-and-password shop login with the presenter requests
 * behind them; the View offers loginError and loginSuccuss as the two ways a login outcome is
 * reported.
 */
package com.rensafen.bidder.contract.login;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.bidder.BidderModel;
import com.rensafen.bidder.model.chat.IMUserModel;

import io.reactivex.Observable;

/**
 * @Description: ${TODO}({商家工作台登录})
 */
public interface BidShopPassLoginContact {
    interface View extends BaseView {
        void loginError(String error);
        /**
         * Success carries both a BidderModel and an IMUserModel, so the view gets the bidder
         * profile and the chat user in one call.
         */
        void loginSuccuss(BidderModel bidderModel, IMUserModel imUserModel);
    }

    interface Presenter extends IPresenter<View> {
        void requestShopPassLogin(String mobile, String verifyCode, String password);
        /**
         * Takes the mobile and password fields as Observable streams of CharSequence, so
         * validation can follow the text as it changes rather than only on submit.
         */
        void vaildWith(io.reactivex.Observable<CharSequence> mobileInput,
                       io.reactivex.Observable<CharSequence> passwordInput);
    }
}
