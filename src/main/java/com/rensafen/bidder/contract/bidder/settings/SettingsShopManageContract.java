/*
 * Presenter and view pair for listing all business shops. The view also gets notifications when
 * the default shop changes or a shop's address is modified, and each notification carries a shop
 * id.
 */
package com.rensafen.bidder.contract.bidder.settings;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;

import java.util.List;

public interface SettingsShopManageContract {
    interface Presenter extends IPresenter<SettingsShopManageContract.View> {
        void requestGetAllBusinessShopList();
    }

    interface View extends BaseView {
        void onRequestGetAllBusinessShopListSuccess(List<BidShopModel> bidShops);

        void onModifyDefultShopNotification(Long defaultShopId);

        void onModifyShopAddressNotification(Long confirmShopId);
    }
}
