/*
 * Declares the view and presenter pair for a paged transaction detail list; the presenter, typed
 * to its view through IPresenter, makes the request, and the view receives a DataSetModel or a
 * failure message.
 */
package com.rensafen.bidder.contract.bidder.shop;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.base.DataSetModel;

public interface ShopBalanceDetailsContract {

    interface View extends BaseView {

        void onRequestTransactionDetailsListSuccess(DataSetModel dataSetModel);

        void onRequestTransactionDetailsListFailed(String message);
    }

    interface Presnter extends IPresenter<View> {

        /**
         * pageIndex is a primitive int and cannot be null, while shopId and transactionType are
         * boxed and may be.
         */
        void requestTransactionDetailsList(Long shopId, Integer transactionType, int pageIndex);
    }
}
