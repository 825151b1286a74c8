/*
 * Declares the view and presenter pair for a shop center screen, with three presenter requests.
 * The apply process list returns a List of BidShopModel or an Error. Its messenger variant also
 * passes a contacts string. The merchant profile request returns a BidderModel or a Throwable.
 */
package com.rensafen.bidder.contract.bidder.shop;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.bidder.BidderModel;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;

import java.util.List;

public interface ShopCenterContract {

    interface View extends BaseView
    {
        void onRequestShopApplyProcessList(List<BidShopModel> bidShopModels);

        void onRequestShopApplyProcessListAndServMessengerSuccess(List<BidShopModel> shopModels, String contacts);

        /**
         * The only error callback declared for the apply process list, taking the network response
         * Error type.
         */
        void onRequestShopApplyProcessListError(com.rensafen.bidder.network.response.Error error);

        void onRequestMerchantProfileSuccess(BidderModel bidderModel);

        void onRequestMerchantProfileFailure(Throwable throwable);

        /**
         * Takes one BidShopModel rather than a list.
         */
        void onUndoneApplyProgressList(BidShopModel shopModel);

        void refreshApplyOpenShopProgressList();
    }

    interface Presenter extends IPresenter<View>
    {
        void requestShopApplyProcessList();

        void requestShopApplyProcessListAndServMessenger();

        void requestMerchantProfile();
    }
}
