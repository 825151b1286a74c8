/*
 * Runs an asynchronous AMap place search from the intent's "keyWord" and "city" extras in
 * initData. The listener keeps the results in mPoiItems and marks the first one through
 * onSearchPoiSelected. The search fragment also calls that method through the contract when the
 * user picks a place. mPoiItem is the marked place and must be set before confirm can return it;
 * mPoiItems must be set before the search list can open. The MapView gets each activity lifecycle
 * callback, because it needs them to create, pause, resume, save and release its map.
 */
package com.rensafen.bidder.modules.openshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.apply.shop.BidShopLocationContract;
import com.rensafen.bidder.databinding.ActivityBidShopLocationBinding;
import com.rensafen.bidder.modules.openshop.fragment.shop.BidShopLocationSearchFragment;
import com.rensafen.bidder.other.extension.components.NavigationBar;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.presenter.apply.shop.BidShopLocationPresenter;
import com.rensafen.bidder.widgets.toast.ACToast;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;

/**
 * Marks the shop on the map. The places found for the "keyWord" extra in the "city" extra are
 * searched, the first is marked, and the search list picks another. Confirm returns the marked
 * place's name as "location" with RESULT_OK.
 */
public class BidShopLocationActivity extends ProgressStateActivity<ActivityBidShopLocationBinding, BidShopLocationPresenter>
        implements BidShopLocationContract.View {

    /**
     * Zoom level used for every camera move to a selected place.
     */
    private static final float MAP_ZOOM = 16;

    AppCompatTextView mTvCoord;
    AppCompatTextView mTvaddress;
    AppCompatButton mBtnConfirm;
    LinearLayout mLlSearchBackgroud;
    AppCompatTextView mTvSite;
    AppCompatButton mBtnSearch;
    /**
     * Loaded in initView; used as the navigation bar title.
     */
    String title;
    /**
     * Loaded in initView; shown whenever there is no place yet, whether the search failed or has
     * not finished.
     */
    String searchNotResult;

    private MapView mMapView;
    private AMap aMap;
    /**
     * Created on the first selection and only moved after that, so the map never shows more than
     * this one marker.
     */
    private Marker mMarker;
    /**
     * Never null after initData; the search fragment receives it with the results.
     */
    private String mCity;
    /**
     * Stays null until a search returns at least one place.
     */
    private ArrayList<PoiItem> mPoiItems;
    /**
     * Stays null until a place is marked; confirm checks it.
     */
    private PoiItem mPoiItem;

    @Override
    protected ActivityBidShopLocationBinding viewBinding() {
        return ActivityBidShopLocationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void injectComponet() {
        getActivityComponet().inject(this);
    }

    @Override
    protected BaseView.AnimationType loadingType() {
        return BaseView.AnimationType.NONE;
    }

    @Override
    public BaseView.ProgressStyle progressStyle() {
        return BaseView.ProgressStyle.ActivityIndicator;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCoord = findViewById(R.id.tv_coord);
        mTvaddress = findViewById(R.id.tv_address);
        mBtnConfirm = findViewById(R.id.btn_confirm);
        mLlSearchBackgroud = findViewById(R.id.ll_search_backgroud);
        mTvSite = findViewById(R.id.tv_site);
        mBtnSearch = findViewById(R.id.btn_search);
        title = getString(R.string.bid_shop_map_location_title);
        searchNotResult = getString(R.string.bid_shop_map_location_secrch_not_result);

        mNavigationBar.setTitle(title);
        mNavigationBar.setBackgroundColor(ResourcesUtils.getColor(R.color.colorMainBlue), NavigationBar.Style.dark);

        mMapView = findViewById(R.id.map_view);
        // The MapView must get onCreate with the saved state before getMap is used or the map is
        // shown.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();

        // The search bar and the search button do the same thing.
        mLlSearchBackgroud.setOnClickListener(this::showSearchList);
        mBtnSearch.setOnClickListener(this::showSearchList);
        mBtnConfirm.setOnClickListener(v -> {
            if (mPoiItem == null) {
                ACToast.show(this, searchNotResult, Toast.LENGTH_SHORT);
                return;
            }
            Intent data = new Intent();
            // Only the place's name is returned; its address and coordinates stay on this screen.
            data.putExtra("location", mPoiItem.getTitle());
            setResult(RESULT_OK, data);
            popActivity();
        });
    }

    @Override
    protected void initData() {
        // A missing city extra becomes an empty string, so the query and the search fragment never
        // get null.
        mCity = getIntent().getStringExtra("city") == null ? "" : getIntent().getStringExtra("city");
        PoiSearch.Query query = new PoiSearch.Query(getIntent().getStringExtra("keyWord"), "", mCity);
        // Only this single page of at most 10 places is requested; no later pages are fetched.
        query.setPageSize(10);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                // 1000: the search succeeded; the first place found is marked.
                if (rCode == 1000 && result != null && result.getPois() != null && !result.getPois().isEmpty()) {
                    mPoiItems = result.getPois();
                    onSearchPoiSelected(mPoiItems.get(0));
                } else {
                    ACToast.show(BidShopLocationActivity.this, searchNotResult, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        // The result comes later on the listener, so until then both mPoiItems and mPoiItem are
        // null and confirm and search show the toast.
        poiSearch.searchPOIAsyn();
    }

    /**
     * The search list starts from the places already found, so it opens only once there are some.
     */
    private void showSearchList(View view) {
        if (mPoiItems == null) {
            ACToast.show(this, searchNotResult, Toast.LENGTH_SHORT);
            return;
        }
        // The fragment is added over the container and put on the back stack, so Back closes it
        // and shows the map again; it is given the current results and city.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, BidShopLocationSearchFragment.newInstance(mPoiItems, mCity), BidShopLocationSearchFragment.class.getName())
                .addToBackStack(BidShopLocationSearchFragment.class.getName())
                .commit();
    }

    @Override
    public void onSearchPoiSelected(PoiItem poiItem) {
        mPoiItem = poiItem;
        LatLonPoint point = poiItem.getLatLonPoint();
        mTvSite.setText(poiItem.getTitle());
        mTvaddress.setText(poiItem.getSnippet());
        // Shown longitude first, e.g. "116.39,39.90", the reverse of the LatLng built below.
        mTvCoord.setText(point.getLongitude() + "," + point.getLatitude());

        LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
        // moveCamera jumps straight to the place at MAP_ZOOM, with no animation.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, MAP_ZOOM));
        if (mMarker == null) {
            mMarker = aMap.addMarker(new MarkerOptions().position(latLng));
        } else {
            mMarker.setPosition(latLng);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's own state goes into the same bundle that initView passes back to
        // mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map after the activity is gone; no MapView call may follow this.
        mMapView.onDestroy();
    }
}
