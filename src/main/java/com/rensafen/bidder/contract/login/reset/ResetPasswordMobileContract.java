/*
 * Contract for the first reset step, where a mobile number is validated and a reset verify code is
 * requested. Sending the code has separate success and failure callbacks.
 */
package com.rensafen.bidder.contract.login.reset;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;

import io.reactivex.Observable;

/**
 * @Description: ${TODO}({修改密码})
 */
public interface ResetPasswordMobileContract {
    interface View extends BaseView {
        void onSendResetPassVerifyCodeSuccess();
        void onSendResetPassVerifyCodeFailure();
        void onMobileValid(boolean passed);
    }

    interface Presenter extends IPresenter<View> {
        void requestSendResetPassVerifyCode(String mobile);
        /**
         * Same stream-plus-count shape as passwordValid in ResetPasswordContract, reporting
         * through onMobileValid.
         */
        void mobileValid(Observable<CharSequence> mobile, int count);
    }
}
