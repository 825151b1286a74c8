/*
 * Presenter and view pair for making a shop the default by its Long id, with separate success and
 * failure callbacks.
 */
package com.rensafen.bidder.contract.bidder.settings;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;

public interface SettingsShopEditContract {
    interface Presenter extends IPresenter<SettingsShopEditContract.View> {
        void requestModifyDefaultShop(Long shopId);
    }

    interface View extends BaseView {
        void onRequestModifyDefaultShopSuccess();

        void onRequestModifyDefaultShopFailed();
    }
}
