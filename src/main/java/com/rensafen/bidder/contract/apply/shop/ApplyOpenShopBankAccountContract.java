/*
 * Pairs a presenter and a view for a shop's bank account step. The presenter loads existing
 * account info by shop id, submits a new account or modifies an existing one. The view gets a
 * matching success or failure callback for each request. The bank name, province and city picked
 * elsewhere arrive through onSelectedBankOpenAccount.
 */
package com.rensafen.bidder.contract.apply.shop;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.bidder.shop.BidShopBankAccountModel;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;

public interface ApplyOpenShopBankAccountContract {

    interface Presenter extends IPresenter<ApplyOpenShopBankAccountContract.View> {
        void requestShopBankAccountInfo(String shopId);

        void requestSubmitBankAccountInfo(String bankName, String bankBranch, String bankAccount, String bankAccountName, String bankAccountType, String bankProvinces, String bankCities, String shopId);

        /**
         * Takes the same fields as the submit call, plus bankId, which selects the existing
         * account to change.
         */
        void modifyBankAccountInfo(String bankName, String bankBranch, String bankAccount, String bankAccountName, String bankAccountType, String bankProvinces, String bankCities, String bankId, String shopId);
    }

    interface View extends BaseView {
        void onSelectedBankOpenAccount(String bankName, String bankProvinces, String bankCities);

        void onModifyBankAccountInfoSuccess(BidShopModel bidShopModel);

        void onModifyBankAccountInfoError();

        void onRequestSubmitBankAccountInfoSuccess(BidShopModel bidShopModel);

        void onRequestSubmitBankAccountInfoError(com.rensafen.bidder.network.response.Error error);

        void onRequestShopBankAccountInfoSuccess(BidShopBankAccountModel bidShopBankAccountModel);

        void onRequestShopBankAccountInfoFailed();
    }
}
