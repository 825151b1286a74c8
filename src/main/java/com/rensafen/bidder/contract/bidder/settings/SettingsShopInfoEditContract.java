/*
 * Presenter and view pair for editing shop info. The presenter fetches the shop, sends an SMS code
 * for a changed shop phone, and submits the modifications. Selected service items, brands and
 * service mode reach the view as strings through its selection callbacks.
 */
package com.rensafen.bidder.contract.bidder.settings;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;

public interface SettingsShopInfoEditContract {
    interface Presenter extends IPresenter<SettingsShopInfoEditContract.View> {

        void requestShopInfo(String shopId);

        void requestSendOperationModifyMobileSmsVerifyCode(String shopPhone);

        /**
         * Repair services and special brands are passed as JSON strings, the same form that the
         * view's selection callbacks deliver.
         */
        void modifyShopInfo(String shopId, String shopName, String shopPhone, String smsVerifyCode, String city, String province, String longitude, String latitude, String shopAddress, String repairServiceJson, String specialBrandJson);
    }

    interface View extends BaseView {
        void onRequestSendOperationModifyMobileSmsVerifyCodeSuccess();

        void onRequestSendOperationModifyMobileSmsVerifyCodeFailed();

        void onRequestShopInfo(BidShopModel bidShopModel);

        void onRequestShopInfoFailed();

        void onServiceItemSelected(String repairServiceJson);

        void onProfRepCarBrandItemSelected(String specialBrandJson);

        void onSelectedServModus(String serviceModuls);

        void onModifyShopInfoSuccess(BidShopModel bidShopModel);

        void onModifyShopInfoError();
    }
}
