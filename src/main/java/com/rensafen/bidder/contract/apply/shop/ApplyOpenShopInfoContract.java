/*
 * Declares the two sides of the shop-info form: the Presenter loads a shop, parses region data,
 * uploads pictures and submits a new shop or changes one, and the View gets each result back
 * through its callbacks. Most requests have both a success and a failure callback, but
 * requestOpenShopApplyInfo has only a success one.
 */
package com.rensafen.bidder.contract.apply.shop;

import android.content.Context;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.other.libs.addresspicker.bean.ProvinceCityDistrict;

import java.io.File;

public interface ApplyOpenShopInfoContract {

    interface Presenter extends IPresenter<ApplyOpenShopInfoContract.View> {
        void requestShopInfo(String shopId);

        void parseProvinceCityDistrictJsonData(Context context);

        void uploadImageFile(File imageFile);

        /**
         * Every field goes as a string, in the same order that modifyShopInfo uses after its
         * shopId.
         */
        void requestOpenShopApplyInfo(String title, String linkman, String mobile, String telphone, String shopHours, String level, String servModus, String profBrand, String servItems, String province, String city, String district, String address, String origFacade, String origMilieu);

        /**
         * Same fields as requestOpenShopApplyInfo, with shopId first.
         */
        void modifyShopInfo(String shopId, String title, String linkman, String mobile, String telphone, String shopHours, String level, String servModus, String profBrand, String servItems, String province, String city, String district, String address, String origFacade, String origMilieu);
    }

    interface View extends BaseView {
        void onRequestShopInfo(BidShopModel bidShopModel);

        void onRequestShopInfoFailed();

        void onParseProvinceCityDistrictJsonDataComplete(ProvinceCityDistrict provinceCityDistrict);

        /**
         * Gives back the server's path together with the local file that was sent.
         */
        void onUploadImageFileSuccess(String imagePath, File imageFile);

        void onUploadImageFileError(com.rensafen.bidder.network.response.Error error);

        void onRequestOpenShopApplyInfo(BidShopModel bidShopModel);

        void onModifyShopInfoSuccess(BidShopModel bidShopModel);

        void onModifyShopInfoError();

        /**
         * These three carry a picked value back as a string, the form the request methods take for
         * servItems, profBrand and servModus.
         */
        void onServiceItemSelected(String servItem);

        void onProfRepCarBrandItemSelected(String profBrand);

        void onSelectedServModus(String servModus);
    }
}
