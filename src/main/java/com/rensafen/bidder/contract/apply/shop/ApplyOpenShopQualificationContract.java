/*
 * Declares the two sides of the shop qualification form, which covers a business licence, the
 * legal person's ID card and a repair licence. The Presenter loads a shop's qualifications,
 * uploads pictures, and submits or changes them. The View gets each of these requests back as a
 * success or a failure callback, while updateBidShopToDB has no callback.
 */
package com.rensafen.bidder.contract.apply.shop;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;

import java.io.File;

public interface ApplyOpenShopQualificationContract {

    interface Presenter extends IPresenter<ApplyOpenShopQualificationContract.View> {
        /**
         * The result comes back as a BidShopModel, the same type that the submit and modify
         * callbacks carry.
         */
        void requestShopQualificationInfo(String shopId);

        void uploadImageFile(File imageFile);

        /**
         * Business licence, legal person's ID card, then repair licence fields, in that order.
         */
        void requestSubmitQualification(String shopId,
                                        String businessLicensePic, String businessLicenseRegistNo, String businessLicenseTitle,
                                        String businessLicenseRepresentative, String businessLicenseAddress, String businessLicenseExpiredDate,
                                        String idCardFacadePic, String idCardBackPic, String idCardRealname, String idCardNo,
                                        String licensePic, String licenseNo, String licenseTitle, String licenseAddress,
                                        String licenseScope, String licenseExpiredDate);

        /**
         * Same fields as requestSubmitQualification, with the three record ids after shopId.
         */
        void modifyQualificationInfo(String shopId, String businessLicenseId, String idCardId, String repairLicenseId,
                                     String businessLicensePic, String businessLicenseRegistNo, String businessLicenseTitle,
                                     String businessLicenseRepresentative, String businessLicenseAddress, String businessLicenseExpiredDate,
                                     String idCardFacadePic, String idCardBackPic, String idCardRealname, String idCardNo,
                                     String licensePic, String licenseNo, String licenseTitle, String licenseAddress,
                                     String licenseScope, String licenseExpiredDate);

        /**
         * Takes the BidShopModel that the success callbacks hand to the View.
         */
        void updateBidShopToDB(BidShopModel bidShopModel);
    }

    interface View extends BaseView {
        void onRequestShopQualificationInfoSuccess(BidShopModel bidShopModel);

        void onRequestShopQualificationInfoFailed();

        /**
         * An upload returns the server path with the file that was sent, the same pair the
         * shop-info contract uses.
         */
        void onUploadImageFileSuccess(String imagePath, File imageFile);

        void onUploadImageFileError(com.rensafen.bidder.network.response.Error error);

        void onRequestSubmitQualificationSuccess(BidShopModel bidShopModel);

        /**
         * Submit and modify failures carry no Error, unlike upload failures, so the View learns
         * only that the request failed.
         */
        void onRequestSubmitQualificationError();

        void onModifyQualificationInfoSuccess(BidShopModel bidShopModel);

        void onModifyQualificationInfoError();
    }
}
