/*
 * Contract for the first registration step: send a verify code to a mobile, and validate the
 * mobile field as it changes.
 */
package com.rensafen.bidder.contract.register;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;

import io.reactivex.Observable;

public interface RegisterMobileContract {
    interface View extends BaseView {
        void onSendRegisterVerifyCodeResult(int resultCode);
        /**
         * The countdown value arrives as a long, separately from the send result.
         */
        void onCountdownNotification(long countdown);
        void onValidMobileListener(boolean onValidMobileListener);
    }

    interface Presenter extends IPresenter<View> {
        void requestSendRegisterVerifyCode(String mobile);
        /**
         * Only the mobile stream is taken; the result goes to onValidMobileListener.
         */
        void vaildWith(Observable<CharSequence> mobileInput);
    }
}
