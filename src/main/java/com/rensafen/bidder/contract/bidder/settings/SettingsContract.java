/*
 * Presenter and view pair for logging out a user by id; the view declares only a success callback.
 */
package com.rensafen.bidder.contract.bidder.settings;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;

public interface SettingsContract {
    interface Presenter extends IPresenter<SettingsContract.View> {
        void requestLogout(Long userId);
    }

    interface View extends BaseView {
        void onRequestLogoutSuccess();
    }
}
