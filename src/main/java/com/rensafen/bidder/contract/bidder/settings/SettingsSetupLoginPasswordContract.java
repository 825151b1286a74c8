/*
 * Presenter and view pair for password settings: changing the password from an old one, or setting
 * one up for a mobile number. Each request has its own success and failure callback.
 */
package com.rensafen.bidder.contract.bidder.settings;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;

public interface SettingsSetupLoginPasswordContract {
    interface Persenter extends IPresenter<SettingsSetupLoginPasswordContract.View> {
        void requestModifyPassword(String oldPassword, String newPassword);

        void requestSetupPassword(String mobile);
    }

    interface View extends BaseView {
        void  onRequestModifyPasswordSuccess();

        void  onRequestModifyPasswordFail();

        void  onRequestSetupPasswordSuccess();

        void  onRequestSetupPasswordFail();
    }
}
