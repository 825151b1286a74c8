/*
 * Presenter and view pair for listing bank, province and city options. Each load method takes an
 * Android Context and reports back through its matching view callback with a BankOpenAccountBean.
 * Only the city load also takes a file name.
 */
package com.rensafen.bidder.contract.apply.shop;

import android.content.Context;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.bean.BankOpenAccountBean;

public interface BankOpenAccountListContract {
    interface Presenter extends IPresenter<BankOpenAccountListContract.View> {
        void loadBankCities(Context context, String fileName);
        void loadBankProvinces(Context context);
        void loadBanks(Context context);
    }

    interface View extends BaseView {
        void onLoadBankCities(BankOpenAccountBean bankOpenAccount);
        void onLoadBankProvinces(BankOpenAccountBean bankOpenAccount);
        void onLoadBanks(BankOpenAccountBean bankOpenAccount);
    }
}
