/*
 * City picker screen. initData registers for relocation results and reads the current location,
 * the city list and recent cities from the arguments; if no list was passed, HomePresenter parses
 * one from JSON and parseCityListSuccess feeds it to the same showCityListData. That method builds
 * the sectioned adapter, the sticky header decoration and the side index. It also wires selection
 * so a chosen city is broadcast as LocationCityFmgSelectCityBroadcast, which HomeServiceFragment
 * receives, before the activity closes. Recent cities come from the arguments or, failing that,
 * from a database query whose result is pushed into the adapter later.
 */
package com.rensafen.bidder.modules.home.fragment.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.PresenterFragment;
import com.rensafen.bidder.contract.home.HomeContract;
import com.rensafen.bidder.databinding.FragmentPosCityListBinding;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.model.home.CityModel;
import com.rensafen.bidder.modules.home.adapter.location.LocationCityAdapter;
import com.rensafen.bidder.modules.home.adapter.location.decoration.LocationCityListSectionDecoration;
import com.rensafen.bidder.other.common.location.Location;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.StatusBar;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.presenter.home.HomePresenter;
import com.rensafen.bidder.widgets.view.SideIndexBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.parceler.Parcels;

/**
 * 城市选择
 */
public class LocationCityFragment extends PresenterFragment<FragmentPosCityListBinding, HomePresenter> implements HomeContract.View {
    RecyclerView mListView;
    SideIndexBar mSideIndexBar;
    TextView mTvOverlay;
    private LinearLayoutManager mLayoutManager;
    /**
     * Created with the fragment, but registered only in initData and unregistered in onDestroy.
     */
    private LocationCityBroadcastReceiver mReceiver = new LocationCityBroadcastReceiver();

    //当前定位城市
    private Location curPosCity;
    //推荐定位城市集合
    private List<CityModel> mRecPosCities;
    //数据集
    private List<CityModel> mCityModels;
    private LocationCityAdapter mListAdapter;

    /**
     * newInstance creates a new fragment each time, and the constructor overwrites this field, so
     * the latest constructed fragment wins. It is cleared when that fragment is destroyed.
     */
    private static LocationCityFragment mInstance;
    /**
     * Number of list sections; the first LISTVIEW_GROUP_COUNT - 1 = 2 rows are empty placeholder
     * entries ahead of the cities.
     */
    private final int LISTVIEW_GROUP_COUNT = 3;

    public LocationCityFragment() {
        mInstance = this;
    }

    public static LocationCityFragment newInstance() {
        return new LocationCityFragment();
    }

    @Override
    protected void injectComponet() {
        getFragmentComponet().inject(this);
    }

    @Override
    protected FragmentPosCityListBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPosCityListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
        setStatusBarColor(R.color.white, StatusBar.Mode.LIGHT);
        mListView = mBinding.listView;
        mSideIndexBar = mBinding.sideIndexBar;
        mTvOverlay = mBinding.tvSideIndexBarOverlay;
        //导航栏
        mBinding.llClose.setOnClickListener(this::closeOnClick);
        //搜索栏
        mBinding.llSearchbar.setOnClickListener(this::searchBarOnClick);

        mLayoutManager = new LinearLayoutManager(mContext);
        mListView.setLayoutManager(mLayoutManager);
        mListView.setHasFixedSize(true);
        mSideIndexBar.setOverlayTextView(mTvOverlay);
        // The listener reads mListAdapter only when an index is chosen, so it uses the adapter
        // built later in showCityListData.
        mSideIndexBar.setOnIndexChangedListener((indexBara, perIndex) -> mListAdapter.scrollToSection(indexBara));
    }

    @Override
    protected void initData() {
        //重定位结果广播
        IntentFilter filter = new IntentFilter("LocationCityFmgRelocationResultBroadcast");
        mActivity.registerReceiver(mReceiver, filter);
        if (getArguments() != null) {
            // The argument keys are string resources, so the sender must use the same resource
            // strings.
            curPosCity = (Location) ParcelUtils.unwrap(getArguments().getParcelable(ResourcesUtils.getString(R.string.KEY_CUR_POS_CITY)));
            List<CityModel> cities = Parcels.unwrap(getArguments().getParcelable(ResourcesUtils.getString(R.string.KEY_JSON_CITIES)));
            mRecPosCities = Parcels.unwrap(getArguments().getParcelable(ResourcesUtils.getString(R.string.KEY_DB_REC_LOC_CITIES)));
            if (cities != null) {
                // When a city list is passed, the initials list must be present too, since it is
                // converted without a null check.
                showCityListData(cities, getArguments().getStringArrayList(ResourcesUtils.getString(R.string.KEY_CITY_NAME_INITIALS)).toArray(new String[0]));
            } else {
                mPresenter.parseCityListForJson(mContext);
            }
        }
    }

    public void closeOnClick(View view) {
        dismissActivity();
    }

    public void searchBarOnClick(View view) {
        LocationCitySearchFragment searchFragment = new LocationCitySearchFragment();
        Bundle bundle = new Bundle();
        // Passes the same list the adapter uses, including the placeholder rows added in
        // showCityListData.
        bundle.putParcelable("CityBeans", Parcels.wrap(mCityModels));
        searchFragment.setArguments(bundle);
        fade(searchFragment);
    }

    //显示城市列表数据
    private void showCityListData(List<CityModel> cities, @NonNull String[] indexTitles) {
        // The passed list is changed in place: two empty CityModel entries are inserted at its
        // head, shifting every city down by two, and mCityModels refers to that same list.
        this.mCityModels = cities;
        // With no recent cities supplied, an empty list is shown first, and the database result
        // later replaces it through selectRecentLocationCityFromDBSuccess.
        if (mRecPosCities == null) {
            mRecPosCities = new ArrayList<>();
            mPresenter.selectRecentLocationCityFromDB();
        }
        //添加分组
        for (int i = 0; i < LISTVIEW_GROUP_COUNT - 1; i++) cities.add(0, new CityModel());
        //适配器
        mListAdapter = new LocationCityAdapter(cities, curPosCity, mRecPosCities);
        mListAdapter.setLayoutManager(mLayoutManager);
        mListView.setAdapter(mListAdapter);
        //粘性标题
        mListView.addItemDecoration(new LocationCityListSectionDecoration(mContext, cities, LISTVIEW_GROUP_COUNT - 1), 0);
        //设置标题索引列表
        mSideIndexBar.setIndexTitles(indexTitles);
        //城市选择监听
        mListAdapter.setOnSectionItemClickListener((groupIndex, childIndex, model) -> {
            // Picking a city ends the screen; the choice reaches other screens only through the
            // broadcast.
            sendBroadcast(model);
            dismissActivity();
        });
        //定位选项点击监听
        mListAdapter.setOnLocationOptionClickListener(location -> {
            // A null location is a request to locate again: a relocation broadcast is sent and the
            // screen stays open. A non-null location becomes a CityModel from its province and
            // city and is handled like a list pick.
            if (location == null) {
                //重新定位
                Intent intent = new Intent("LocationCityFmgRelocationBroadcast");
                mActivity.sendBroadcast(intent);
            } else {
                //重定位之后的城市选择
                CityModel model = new CityModel();
                model.setProvince(location.getProvince());
                model.setName(location.getCity());
                sendBroadcast(model);
                dismissActivity();
            }
        });
    }

    //发送广播->改变地址
    private void sendBroadcast(CityModel model) {
        // The action and the extra key must match HomeServiceFragment's receiver, which unwraps
        // CityModel with Parceler.
        Intent intent = new Intent("LocationCityFmgSelectCityBroadcast");
        intent.putExtra("CityModel", Parcels.wrap(model));
        mActivity.sendBroadcast(intent);
    }

    @Override
    public void parseCityListSuccess(List<CityModel> cities, Set<String> indexTitles) {
        // The index titles follow the set's iteration order.
        showCityListData(cities, indexTitles.toArray(new String[0]));
    }

    @Override
    public void parseCityListError(JSONException e) {
        // A parse failure is only printed, so no adapter is created and the list stays empty.
        e.printStackTrace();
    }

    @Override
    public void selectRecentLocationCityFromDBSuccess(List<CityModel> models) {
        this.mRecPosCities = models;
        // The adapter must be given the new list because mRecPosCities is replaced, not filled in
        // place, so the adapter would still hold the old empty list.
        mListAdapter.setRecPosCities(models);
        mListAdapter.notifyDataSetChanged();
    }

    //重定位结果广播接收
    private class LocationCityBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //当前定位城市更新
            if (intent.getAction().equalsIgnoreCase("LocationCityFmgRelocationResultBroadcast")) {
                if (mListAdapter != null) mListAdapter.notifyItemChanged(0);
            }
        }
    }

    @Override
    public void selectRecentLocationCityFromDBError(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void onDefaultBidshopModifySignal(BidShopModel bidShopModel) {

    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initData; Android throws IllegalArgumentException when
        // unregistering a receiver that was never registered.
        mActivity.unregisterReceiver(mReceiver);
        if (mInstance == this) mInstance = null;
        super.onDestroy();
    }
}
