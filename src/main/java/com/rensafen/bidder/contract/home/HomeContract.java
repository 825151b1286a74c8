/*
 * Declares the view and presenter pair for the home screen's city handling. The presenter parses a
 * city list from JSON with an Android Context, answered with the cities and a Set of names or with
 * a JSONException. It also reads recent location cities from a database, answered by a list or a
 * Throwable. It inserts a city, and that step has no callback.
 */
package com.rensafen.bidder.contract.home;

import android.content.Context;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.model.home.CityModel;

import java.util.List;
import java.util.Set;

import org.json.JSONException;

public interface HomeContract {

    interface View{

        void parseCityListSuccess(List<CityModel> cities, Set<String> names);

        void parseCityListError(JSONException e);

        void selectRecentLocationCityFromDBSuccess(List<CityModel> startingList);

        void selectRecentLocationCityFromDBError(Throwable throwable);

        /**
         * A default bid shop change signal with no matching presenter request.
         */
        void onDefaultBidshopModifySignal(BidShopModel bidShopModel);
    }

    interface Presenter extends IPresenter<View>{

        void parseCityListForJson(Context mContext);

        void selectRecentLocationCityFromDB();

        void insertLocationCityToDB(CityModel cityModel);
    }
}
