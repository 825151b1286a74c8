/*
 * Contract for setting the password during registration, with separate success and failure
 * callbacks and one validity flag for the whole form.
 */
package com.rensafen.bidder.contract.register;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;

import io.reactivex.Observable;

/**
 * @Description: ${TODO}({注册业务})
 */
public interface RegisterSetupPasswordContract {
    interface View extends BaseView {
        void onSetupPasswordSuccess();
        void onSetupPasswordFailure();
        void onAllEditTextInputValid(boolean valid);
    }

    interface Presenter extends IPresenter<View> {
        /**
         * Takes the password and its confirmation, so both are submitted together with the mobile.
         */
        void requestSetupPassword(String mobile, String password, String confirm);
        /**
         * Both streams feed one boolean, onAllEditTextInputValid, rather than a flag per field.
         */
        void allEditTextInputValid(Observable<CharSequence> passwordInput, Observable<CharSequence> confirmInput);
    }
}
