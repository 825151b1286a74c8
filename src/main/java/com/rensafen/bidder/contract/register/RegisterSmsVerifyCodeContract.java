/*
 * Contract for the registration step that sends and checks a verify code. The presenter sends a
 * code, validates the code field and registers with mobile, password and code, and each outcome
 * has its own View callback.
 */
package com.rensafen.bidder.contract.register;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.model.signin.SignInModel;
import com.rensafen.bidder.network.response.Error;

import io.reactivex.Observable;

/**
 * @Description: ${TODO}({注册业务})
 */
public interface RegisterSmsVerifyCodeContract {
    interface View extends BaseView {
        void onSendRegisterVerifyCodeSuccess(BaseModel baseModel);
        /**
         * Failures here pass the network Error object, rather than the string or int code used by
         * the other contracts.
         */
        void onSendRegisterVerifyCodeFailure(Error error);
        void onValidVerifyCodeListener(boolean valid);
        /**
         * A successful registration yields a SignInModel.
         */
        void onRegisterSuccess(SignInModel signInModel);
        void onRegisterFailure(Error error);
    }

    interface Presenter extends IPresenter<View> {
        void requestSendRegisterVerifyCode(String mobile);
        void validVerifyCode(Observable<CharSequence> verifyCodeInput);
        /**
         * The parameter order is mobile, password, verifyCode, unlike the login requests, which
         * put verifyCode before password.
         */
        void requestRegister(String mobile, String password, String verifyCode);
    }
}
