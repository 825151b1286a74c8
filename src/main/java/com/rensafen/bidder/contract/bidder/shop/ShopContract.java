/*
 * Declares the view and presenter pair for a shop screen keyed by bidder. The presenter loads a
 * bidder profile by id, answered with a BidderModel plus a BaseModel, or with a failure message.
 * The remaining view callbacks are notifications for logout and for shop changes, and none has a
 * presenter request of its own.
 */
package com.rensafen.bidder.contract.bidder.shop;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.model.bidder.BidderModel;

public interface ShopContract {

    interface View extends BaseView
    {
        void onRequestBidderProfileInfoSuccess(BidderModel bidderModel, BaseModel baseModel);

        void onRequestBidderProfileInfoFailed(String message);

        void onLogoutNotification();

        /**
         * Each of these three shop notifications carries only the affected shop id.
         */
        void onModifyDefultShopNotification(Long shopId);

        void onModifyShopAddressNotification(Long shopId);

        void onModifyShopReloadData(Long shopId);
    }

    interface Presenter extends IPresenter<View>
    {
        void requestBidderProfileInfo(Long bidderId);
    }

}
