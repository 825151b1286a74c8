/*
 * Contract for the last step of a password reset: the presenter submits the new password and its
 * confirmation with the mobile and verify code, and reports back through a result or error
 * callback.
 */
package com.rensafen.bidder.contract.login.reset;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;

import io.reactivex.Observable;

/**
 * @Description: ${TODO}({重置密码View & Presenter})
 */
public interface ResetPasswordContract {
    interface View extends BaseView {
        void onResetPasswordResult();
        void onResetPasswordError();
        void onPasswordValid(boolean valid);
    }

    interface Presenter extends IPresenter<ResetPasswordContract.View> {
        void requestResetPassword(String mobile, String verifyCode, String password, String confirmPassword);
        /**
         * count is passed alongside the password stream, and the outcome reaches the View as
         * onPasswordValid(boolean).
         */
        void passwordValid(Observable<CharSequence> password, int count);
    }
}
