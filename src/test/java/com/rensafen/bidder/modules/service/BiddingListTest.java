package com.rensafen.bidder.modules.service;

import static com.rensafen.bidder.testing.Drive.assertRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.contract.home.HomeContract;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.model.home.CityModel;
import com.rensafen.bidder.modules.service.activity.location.LocationCityActivity;
import com.rensafen.bidder.other.common.location.Location;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.presenter.home.HomePresenter;
import com.rensafen.bidder.modules.service.fragment.HomeFragment;
import com.rensafen.bidder.modules.service.fragment.location.LocationCitySearchFragment;
import com.rensafen.bidder.testing.Drive;
import com.rensafen.bidder.testing.ServerTest;

import java.time.Duration;
import java.util.List;
import java.util.Set;

import org.json.JSONException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.OpenOrders;

/**
 * The home tab's bidding list (HomeFragment with its bidding and fixed-price pages) and the city
 * picker it opens, against the seed: bidder 1's default shop is in Hangzhou, where orders 101, 102
 * and 104 are open for bidding and 103 at a fixed price; 105 and 106 are open in Shanghai.
 */
@RunWith(RobolectricTestRunner.class)
public class BiddingListTest extends ServerTest {

    /** Opens the drop-down menu; its slide runs as time passes. */
    private static RecyclerView menuList(HomeFragment home, int id) {
        tap(home.getView().findViewById(R.id.ibtn_menu));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return home.getView().findViewById(id);
    }

    private static void menuClosed(HomeFragment home) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(home.getView().findViewById(R.id.rv_menu_item_list));
    }

    @Test
    public void listsOrdersOpenForBiddingByDistanceAndCategoryAndRefreshes() {
        HomeFragment home = Drive.home(Drive.toMainScreen());
        RecyclerView bidding = Drive.page(home, 0);
        assertRows(bidding, R.id.tv_category, "维修服务", "保养服务", "轮胎服务");
        assertRows(Drive.page(home, 1), R.id.tv_category, "美容服务");
        assertRows(Drive.page(home, 1), R.id.tv_status, "¥168.00");

        // Nearest first, within reach of the shop: 104 is 17 km away.
        tapItem(menuList(home, R.id.rv_menu_category_distance_list), 1);
        menuClosed(home);
        bidding = Drive.page(home, 0);
        assertRows(bidding, R.id.tv_category, "维修服务", "保养服务");

        // The filter panel: upkeep (保养) only.
        tapItem(menuList(home, R.id.rv_menu_item_list), 1);
        RecyclerView filter = home.getView().findViewById(R.id.rv_menu_category_filter_grid);
        tap(Drive.row(filter, 3).findViewById(R.id.tv_text));
        tap(home.getView().findViewById(R.id.btn_confirm));
        menuClosed(home);
        assertRows(bidding, R.id.tv_category, "保养服务");

        // A pull down shows the header until the list has loaded again.
        ViewGroup refresh = home.getChildFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.refresh_layout);
        View header = refresh.getChildAt(1);
        Drive.pull(refresh, 300);
        assertEquals(View.VISIBLE, header.getVisibility());
        letTimeRunUntil(() -> header.getVisibility() == View.GONE);
        assertRows(bidding, R.id.tv_category, "保养服务");
    }

    @Test
    public void cityPickerIndexesAndSearchesCitiesReloadsTheListAndRemembersTheCity() {
        HomeFragment home = Drive.home(Drive.toMainScreen());
        assertRows(Drive.page(home, 0), R.id.tv_category, "维修服务", "保养服务", "轮胎服务");
        LocationCityActivity picker = openPicker(home);

        // The index bar lists the cities' initials; its last, Z, brings 郑州市, out of sight at first, into the list.
        RecyclerView cities = picker.findViewById(R.id.list_view);
        View index = picker.findViewById(R.id.side_index_bar);
        assertFalse(showsCity(cities, "郑州市"));
        long now = SystemClock.uptimeMillis();
        index.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, index.getHeight() - 1, 0));
        waitUntil(() -> showsCity(cities, "郑州市"));

        // A search by the first characters, and the city chosen from its results.
        tap(picker.findViewById(R.id.ll_searchbar));
        Fragment[] search = new Fragment[1];
        waitUntil(() -> (search[0] = picker.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof LocationCitySearchFragment).findFirst().orElse(null)) != null
                && search[0].getView() != null);
        ((TextView) search[0].getView().findViewById(R.id.et_search)).setText("上");
        RecyclerView found = search[0].getView().findViewById(R.id.list_view);
        assertRows(found, R.id.tv_text, "上海市");
        tapItem(found, 0);
        waitUntil(picker::isFinishing);

        assertEquals("上海市", ((TextView) home.getView().findViewById(R.id.tv_location)).getText().toString());
        assertRows(Drive.page(home, 0), R.id.tv_category, "改装服务", "安装服务");

        // The city is kept in the database: the next start lists it among the recent cities.
        LocationCityActivity next = openPicker(Drive.home(Drive.toMainScreen()));
        assertRows(Drive.row(next.findViewById(R.id.list_view), 1).findViewById(R.id.grid_view), R.id.tv_city, "上海市");
    }

    /** Opened before the home tab has its cities, the picker parses them itself. */
    @Test
    public void cityPickerWithoutTheHomeTabsCitiesParsesThemItself() {
        Location here = new Location();
        here.setProvince("浙江省");
        here.setCity("杭州市");
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, LocationCityActivity.class)
                .putExtra(app.getString(R.string.KEY_CUR_POS_CITY), ParcelUtils.wrap(here));
        LocationCityActivity picker = Robolectric.buildActivity(LocationCityActivity.class, intent).setup().get();
        RecyclerView cities = picker.findViewById(R.id.list_view);
        waitUntil(() -> cities.getAdapter() != null && cities.getAdapter().getItemCount() == 20);
        tapItem(cities, 2);
        assertEquals("保定市", ((TextView) cities.getLayoutManager().findViewByPosition(2).findViewById(R.id.tv_city)).getText().toString());
        waitUntil(picker::isFinishing);
    }

    /** The city list, parsed on a worker thread, reaches the screens on the main thread. */
    @Test
    public void parsedCitiesReachTheViewOnTheMainThread() {
        Thread[] deliveredOn = new Thread[1];
        HomePresenter presenter = new HomePresenter();
        presenter.attachView(new HomeContract.View() {
            @Override
            public void parseCityListSuccess(List<CityModel> cities, Set<String> names) {
                deliveredOn[0] = Thread.currentThread();
            }

            @Override
            public void parseCityListError(JSONException e) {
            }

            @Override
            public void selectRecentLocationCityFromDBSuccess(List<CityModel> startingList) {
            }

            @Override
            public void selectRecentLocationCityFromDBError(Throwable throwable) {
            }

            @Override
            public void onDefaultBidshopModifySignal(BidShopModel bidShopModel) {
            }
        });
        presenter.parseCityListForJson(RuntimeEnvironment.getApplication());
        waitUntil(() -> deliveredOn[0] != null);
        assertSame(Looper.getMainLooper().getThread(), deliveredOn[0]);
    }

    /** Whether the list shows the row of the city whole, within its bounds. */
    private static boolean showsCity(RecyclerView cities, String city) {
        for (int i = 0; i < cities.getChildCount(); i++) {
            View row = cities.getChildAt(i);
            TextView name = row.findViewById(R.id.tv_city);
            if (name != null && city.equals(name.getText().toString()) && row.getTop() >= 0 && row.getBottom() <= cities.getHeight()) {
                return true;
            }
        }
        return false;
    }

    private static LocationCityActivity openPicker(HomeFragment home) {
        tap(home.getView().findViewById(R.id.ll_location_city));
        LocationCityActivity picker = startedActivity(LocationCityActivity.class);
        waitUntil(() -> ((RecyclerView) picker.findViewById(R.id.list_view)).getAdapter() != null);
        return picker;
    }

    private static void toEnd(RecyclerView list) {
        waitUntil(() -> {
            list.scrollBy(0, 100000);
            return !list.canScrollVertically(1);
        });
    }

    /**
     * A pull up loads the next page, until the last: its footer then tells there is no more, and a
     * pull up loads nothing.
     */
    @Test
    public void loadsMoreUntilTheLastPage() {
        OpenOrders.copy(server, 104, 10);
        HomeFragment home = Drive.home(Drive.toMainScreen());
        RecyclerView bidding = Drive.page(home, 0);
        waitUntil(() -> bidding.getAdapter().getItemCount() == 10);
        ViewGroup refresh = home.getChildFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.refresh_layout);
        View noMoreData = refresh.findViewById(R.id.ll_no_more_data);
        assertEquals(View.GONE, noMoreData.getVisibility());

        toEnd(bidding);
        Drive.pull(refresh, -300);
        waitUntil(() -> bidding.getAdapter().getItemCount() == 13);
        assertEquals(View.VISIBLE, noMoreData.getVisibility());
        assertEquals("没有更多数据了", Drive.text(noMoreData, R.id.tv_no_more_data));

        toEnd(bidding);
        Drive.pull(refresh, -300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(13, bidding.getAdapter().getItemCount());
    }
}
