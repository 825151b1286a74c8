/*
 * Declares the view and presenter pair for the home service list. The presenter requests a page of
 * bidding services filtered by category string, company id, city code, distance and page size, and
 * the view receives a DataSetModel. The other view callbacks are notifications for filter values,
 * a distance option, a default bid shop change, and a refresh by ServiceType.
 */
package com.rensafen.bidder.contract.home;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.base.DataSetModel;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.modules.service.enumerate.HomeMenuCategoryDistanceOption;
import com.rensafen.bidder.modules.service.enumerate.ServiceType;

import java.util.Set;

public interface HomeServiceContract {

    interface View extends BaseView
    {
        void onMenuCategoryFilterNotification(Set<String> mListValue);

        void onMenuCategoryDistanceOptionNotification(HomeMenuCategoryDistanceOption option);

        void onDefaultBidshopModifySignal(BidShopModel bidShopModel);

        void onRefreshDataNotification(ServiceType serviceType);

        void onRequestBiddingServiceListSuccess(DataSetModel ObjectModel);
    }

    interface Presenter extends IPresenter<View>
    {
        /**
         * page, distance and size are primitive ints and cannot be null, while the three String
         * arguments may be.
         */
        void requestBiddingServiceList(String mHomeMenuCategoryFilterMainCarModel, String companyId, int page, String cityCode, int distance, int size);
    }
}
