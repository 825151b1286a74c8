/*
 * Contract for logging in to a shop by SMS code: the presenter asks for a code to be sent to a
 * mobile, then logs in with the mobile and code. The View has a callback for each outcome of both
 * steps.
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
public interface BidShopSmsLoginContact {
    interface View extends BaseView {
        void loginError(String error);
        void doLoginSuccess(BidderModel bidderModel, IMUserModel imUserModel);
        /**
         * The send-code outcome carries no payload; success and failure are separate callbacks
         * rather than one result code.
         */
        void sendSmsVerifyCodeSuccess();
        void sendSmsVerifyCodeFailure();
    }

    interface Presenter extends IPresenter<View> {
        void requestSendShopLoginSmsVerifyCode(String mobile);
        /**
         * Takes a password as well as the code, the same three parameters as requestShopPassLogin
         * in BidShopPassLoginContact.
         */
        void requestShopVerifyCodeLogin(String mobile, String verifyCode, String password);
        void vaildWith(io.reactivex.Observable<CharSequence> mobileInput,
                       io.reactivex.Observable<CharSequence> passwordInput);
    }
}
