/*
 * Pairs a presenter and a view for a shop's certification step. The presenter fetches existing
 * certifier info, submits new info, skips the step, or modifies a record, and the view gets a
 * success or error callback for each. Every success callback carries the shop model plus a
 * confirmShopId.
 */
package com.rensafen.bidder.contract.apply.shop;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.bidder.shop.BidShopContractCertifierModel;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;

public interface ApplyOpenShopCertificationContract {
    interface Presenter extends IPresenter<ApplyOpenShopCertificationContract.View> {
        void requestShopCertificationContractInfo(String shopId);

        /**
         * Image fields are passed as id strings, not as files.
         */
        void requestSubmitCertificationInfo(String certificationName, String certificationCardImgId, String certificationBankId, String certificationBankMobile, String certificationBankInfoImgId, String shopId);

        void requestIgnoreCertificationInfo(String shopId);

        /**
         * Takes the same fields as the submit call, plus certificationId, which selects the record
         * to modify.
         */
        void modifyCertificationInfo(String certificationName, String certificationCardImgId, String certificationBankId, String certificationBankMobile, String certificationBankInfoImgId, String certificationId, String shopId);
    }

    interface View extends BaseView {
        void onSelectedBank(int bankArrayResId, String banks);

        void onRequestShopCertificationContractInfoSuccess(BidShopContractCertifierModel bidShopContractCertifierModel);

        void onRequestShopCertificationContractInfoFailed();

        void onRequestSubmitCertificationInfoSuccess(BidShopModel bidShopModel, Long confirmShopId);

        void onRequestSubmitCertificationInfoError();

        void onRequestIgnoreCertificationInfoSuccess(BidShopModel bidShopModel, Long confirmShopId);

        void onRequestIgnoreCertificationInfoError();

        void onModifyCertificationInfoSuccess(BidShopModel bidShopModel, Long confirmShopId);

        void onModifyCertificationInfoError();
    }
}
