/*
 * Presenter and view pair for loading car brands: requestCarBrands takes no arguments, and the
 * result reaches the view as a list through onResponseCarBrands.
 */
package com.rensafen.bidder.contract.apply.shop;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.bidder.shop.CarBrandModel;

import java.util.List;

public interface ApplyOpenShopProfRepairCarBrandContract {
    interface Presenter extends IPresenter<ApplyOpenShopProfRepairCarBrandContract.View> {
        void requestCarBrands();
    }

    interface View extends BaseView {
        void onResponseCarBrands(List<CarBrandModel> carBrands);
    }
}
