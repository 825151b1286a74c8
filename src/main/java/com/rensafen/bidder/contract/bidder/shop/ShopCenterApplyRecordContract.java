/*
 * Declares the view and presenter pair for a shop application record screen. The presenter exposes
 * one request, which restores auditing for a String apply id and is answered by a success callback
 * or a network response Error. The other view callbacks report modified or supplemented shop, bank
 * account, qualification and certification data, and no presenter method in this contract is
 * paired with them.
 */
package com.rensafen.bidder.contract.bidder.shop;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;

public interface ShopCenterApplyRecordContract {

    interface View extends BaseView
    {
        void onModifyShopInfoSuccess(Long shopId);

        void onModifyShopBankAccountInfoSuccess(Long bankaccountId);

        void onModifyShopQualificationInfoSuccess(Long qualificationId);

        void onModifyShopCertificationSuccess(Long certificationId);

        /**
         * Takes three ids at once, while the other supplement callbacks each take a single id.
         */
        void onSupplementDoneOpenshopQualification(Long qualificationId, Long shopId, Long serviceId);

        void onSupplementDoneOpenshopBankAccount(Long bankaccountId);

        void onSupplementDoneOpenshopCertification(Long certificationId);

        void onRequestRestoreAuditingSuccess();

        void onRequestRestoreAuditingError(com.rensafen.bidder.network.response.Error error);
    }

    interface Presenter extends IPresenter<View>
    {

        /**
         * applyId is a String, while every id in the view callbacks is a Long.
         */
        void requestRestoreAuditing(String applyId);
    }
}
