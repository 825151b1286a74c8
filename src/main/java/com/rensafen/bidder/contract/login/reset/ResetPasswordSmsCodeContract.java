/*
 * Contract for the reset step between entering the mobile and setting the password: the presenter
 * can resend the reset code, check the entered code for a mobile, and validate the code field as
 * it changes.
 */
package com.rensafen.bidder.contract.login.reset;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.base.BaseModel;

import io.reactivex.Observable;

/**
 * @Description: ${TODO}({重置密码View & Presenter})
 */
public interface ResetPasswordSmsCodeContract {
    interface View extends BaseView {
        /**
         * Unlike ResetPasswordMobileContract, the send outcome arrives in one callback as an int
         * resultCode rather than as separate success and failure methods.
         */
        void onSendResetPassVerifyCodeResult(int resultCode);
        void onSmsVerifyCodeValid(boolean valid);
        /**
         * The check result gives the view the BaseModel together with a resultCode.
         */
        void onCheckSmsVerifyCode(BaseModel baseModel, int resultCode);
    }

    interface Presenter extends IPresenter<ResetPasswordSmsCodeContract.View> {
        void requestSendResetPassVerifyCode(String mobile);
        void requestCheckSmsVerifyCode(String mobile, String verifyCode);
        void smsVerifyCodeValid(Observable<CharSequence> passwordInput, int count);
    }
}
