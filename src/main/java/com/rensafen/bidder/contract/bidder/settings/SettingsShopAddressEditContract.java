/*
 * Presenter and view pair for editing a shop's address and details. The presenter parses region
 * data, fetches the shop's qualification info, uploads an image and submits the modified address.
 * Each result arrives through its own view callback.
 */
package com.rensafen.bidder.contract.bidder.settings;

import android.content.Context;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.other.libs.addresspicker.bean.ProvinceCityDistrict;

import java.io.File;

public interface SettingsShopAddressEditContract {
    interface Presenter extends IPresenter<SettingsShopAddressEditContract.View> {

        /**
         * Needs a Context; the parsed ProvinceCityDistrict comes back through
         * onParseProvinceCityDistrictJsonDataComplete.
         */
        void parseProvinceCityDistrictJsonData(Context context);

        void requestOperationShopModifyAddress(Long confirmShopId, String shopName, String shopPhone, String city, String province, String address);

        /**
         * On success the view receives both the returned image id and the original File, so it can
         * match each result to its upload.
         */
        void uploadImageFile(File imgFile);

        void requestShopQualificationInfo(String shopId);
    }

    interface View extends BaseView {
        void onRequestOperationShopModifyAddressFailed();

        void onRequestOperationShopModifyAddressSuccess(BidShopModel bidShopModel);

        void onRequestShopQualificationInfoSuccess(BidShopModel bidShopModel);

        void onRequestShopQualificationInfoFailed();

        void onParseProvinceCityDistrictJsonDataComplete(ProvinceCityDistrict provinceCityDistrict);

        void onUploadImageFileSuccess(String imageId, File imageFile);

        void onUploadImageFileError(com.rensafen.bidder.network.response.Error error);
    }
}
