package com.rensafen.bidder.contract.apply.shop;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.amap.api.services.core.PoiItem;

/**
 * The presenter declares nothing beyond the base presenter.
 */
public interface BidShopLocationContract {
    interface View extends BaseView {
        /**
         * A place picked from the search list.
         */
        void onSearchPoiSelected(PoiItem poiItem);
    }

    interface Presenter extends IPresenter<BidShopLocationContract.View> {

    }
}
