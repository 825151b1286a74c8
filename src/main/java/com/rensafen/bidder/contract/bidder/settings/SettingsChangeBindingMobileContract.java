/*
 * Presenter and view pair for changing the bound mobile number in two phases, unbinding the old
 * number and binding the new one. Each phase sends an SMS code and then checks it. Every request
 * has only a success callback on the view.
 */
package com.rensafen.bidder.contract.bidder.settings;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;

public interface SettingsChangeBindingMobileContract {
    interface Presenter extends IPresenter<SettingsChangeBindingMobileContract.View> {

        void requestCheckBindMobileSmsVerifyCode(String newMobile, String smsVerifyCode);

        void requestCheckUnbindMobileSmsVerifyCode(String smsVerifyCode, String oldMobile);

        void requestSendBindMobileSmsVerifyCode(String newMobile);

        void requestSendUnbindMobileSmsVerifyCode(String oldMobile);

    }

    interface View extends BaseView {

        void onRequestSendUnbindMobileSmsVerifyCodeSuccess();

        void onRequestCheckUnbindMobileSmsVerifyCodeSuccess();

        void onRequestSendBindMobileSmsVerifyCodeSuccess();

        void onRequestCheckBindMobileSmsVerifyCodeSuccess();
    }
}
