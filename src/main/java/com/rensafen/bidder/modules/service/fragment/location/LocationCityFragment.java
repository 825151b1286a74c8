/*
 * Lets the user pick a city from a sectioned list with a letter index bar, a current-location row
 * and recent cities. City data comes from the arguments when present; otherwise HomePresenter
 * parses JSON and calls back parseCityListSuccess. Both paths meet in showCityListData, which
 * builds the adapter. Recent cities come from the arguments or else from a database query whose
 * result reaches selectRecentLocationCityFromDBSuccess. A chosen city is broadcast as
 * "LocationCityFmgSelectCityBroadcast" and the activity closes, while a relocation request goes
 * out as its own broadcast and the result broadcast refreshes the first row.
 */
package com.rensafen.bidder.modules.service.fragment.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.PresenterFragment;
import com.rensafen.bidder.contract.home.HomeContract;
import com.rensafen.bidder.databinding.FragmentPosCityListBinding;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.model.home.CityModel;
import com.rensafen.bidder.modules.service.adapter.location.LocationCityAdapter;
import com.rensafen.bidder.modules.service.adapter.location.decoration.LocationCityListSectionDecoration;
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
 * 定位城市页面
 */
public class LocationCityFragment extends PresenterFragment<FragmentPosCityListBinding, HomePresenter> implements HomeContract.View {

    //当前所在位置城市
    private Location curPosCity;

    //listview列表组数量
    private final int LISTVIEW_GROUP_COUNT = 3;

    //数据（ListView）
    private List<CityModel> mCityModels;
    private LocationCityAdapter mListAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Set to the newest instance by the constructor and cleared in onDestroy only if it still
     * points to that instance.
     */
    private static LocationCityFragment mInstance;
    /**
     * Null until the arguments or the database query supply it; showCityListData replaces null
     * with an empty list before building the adapter.
     */
    private List<CityModel> mRecPosCities;

    //组件（ListView）
    RecyclerView mListView;
    SideIndexBar mSideIndexBar;
    TextView mTvOverlay;

    /**
     * Registered in initData for relocation results and unregistered in onDestroy.
     */
    private LocationCityBroadcastReceiver mReceiver = new LocationCityBroadcastReceiver();

    public LocationCityFragment() {
        mInstance = this;
    }

    /**
     * Creates a new instance.
     */
    public static LocationCityFragment newInstance() {
        return new LocationCityFragment();
    }

    @Override
    protected void injectComponet() {
        // Fills mPresenter and the dialog through the fragment component before the presenter is
        // used in initData.
        getFragmentComponet().inject(this);
    }

    @Override
    protected FragmentPosCityListBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPosCityListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setStatusBarColor(R.color.white, StatusBar.Mode.LIGHT);

        //1.初始化控件数据
        mListView = mBinding.listView;
        mSideIndexBar = mBinding.sideIndexBar;
        mTvOverlay = mBinding.tvSideIndexBarOverlay;

        //2.设置监听事件
        mBinding.llClose.setOnClickListener(this::closeOnClick);
        mBinding.llSearchbar.setOnClickListener(this::searchBarOnClick);

        //3.设置RecyclerView适配器
        mLayoutManager = new LinearLayoutManager(mContext);
        mListView.setLayoutManager(mLayoutManager);
        // A fixed size lets RecyclerView skip re-measuring itself when adapter contents change.
        mListView.setHasFixedSize(true);

        //4.设置快速导航栏
        mSideIndexBar.setOverlayTextView(mTvOverlay);
        // The index bar reports a section index, which the adapter maps to a scroll position; this
        // relies on showCityListData having created mListAdapter.
        mSideIndexBar.setOnIndexChangedListener((index, s) -> {
            //滚动到指定组头Item
            mListAdapter.scrollToSection(index);
        });
    }

    @Override
    protected void initData() {
        //初始化重新定位结果广播接收器过滤器
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("LocationCityFmgRelocationResultBroadcast");
        //注册广播
        mActivity.registerReceiver(mReceiver, intentFilter);

        // Without arguments nothing is loaded.
        if (getArguments() != null) {
            //接收初始化所在位置城市数值
            curPosCity = ParcelUtils.unwrap(getArguments().getParcelable(ResourcesUtils.getString(R.string.KEY_CUR_POS_CITY)));

            //接收初始化城市JSON列表解析数据
            List<CityModel> cityModels = Parcels.unwrap(getArguments().getParcelable(ResourcesUtils.getString(R.string.KEY_JSON_CITIES)));
            // Recent cities are optional here; when they are missing, showCityListData queries the
            // database.
            mRecPosCities = Parcels.unwrap(getArguments().getParcelable(ResourcesUtils.getString(R.string.KEY_DB_REC_LOC_CITIES)));

            //当初始化城市解析数据不为Null时显示
            if (cityModels != null) {
                // Cached city data also needs the initials list under its key, which becomes the
                // index bar titles.
                showCityListData(cityModels, getArguments().getStringArrayList(ResourcesUtils.getString(R.string.KEY_CITY_NAME_INITIALS)).toArray(new String[]{}));
            } else {
                // With no cached data, the presenter parses the city JSON and answers through
                // parseCityListSuccess or parseCityListError.
                mPresenter.parseCityListForJson(mContext);
            }
        }
    }

    //关闭点击事件
    public void closeOnClick(View view) {
        dismissActivity();
    }

    //搜索栏点击事件
    public void searchBarOnClick(View view) {
        LocationCitySearchFragment locationCitySearchFragment = new LocationCitySearchFragment();

        Bundle mBundle = new Bundle();
        // Passes the list shown by this screen, placeholder rows included, or null if no list has
        // been shown yet.
        mBundle.putParcelable("CityBeans", Parcels.wrap(this.mCityModels));
        locationCitySearchFragment.setArguments(mBundle);

        fade(locationCitySearchFragment);
    }


    //显示城市列表数据
    private void showCityListData(List<CityModel> cityModels, String[] nameInitialles) {
        //赋值
        mCityModels = cityModels;

        //判断是否有从数据库查询的推荐城市数据
        if (mRecPosCities == null) {
            // The empty list lets the adapter be built at once; the database result replaces it
            // later.
            mRecPosCities = new ArrayList<>();
            //从数据库查询一次
            mPresenter.selectRecentLocationCityFromDB();
        }

        //添加假数据(模拟两个分组)
        for (int index = 0; index < LISTVIEW_GROUP_COUNT - 1; index++)
            cityModels.add(0, new CityModel());

        //显示数据
        mListAdapter = new LocationCityAdapter(cityModels, curPosCity, mRecPosCities);
        // Two empty CityModel entries (LISTVIEW_GROUP_COUNT - 1) were just put at the front of the
        // passed list, which mCityModels also refers to. Real cities therefore start at position
        // 2, and rows 0 and 1 are placeholders for the two leading groups.
        mListAdapter.setLayoutManager(mLayoutManager);
        mListView.setAdapter(mListAdapter);

        //Item - 增加上半部分空白空间（模拟两个分组）
        mListView.addItemDecoration(new LocationCityListSectionDecoration(mContext, cityModels, LISTVIEW_GROUP_COUNT - 1), 0);

        //SideIndexBar - 显示快速导航字母(A-Z)
        mSideIndexBar.setIndexTitles(nameInitialles);

        //SectionItemClick - 监听RecyclerView选项点击并发送选择城市信息进广播
        mListAdapter.setOnSectionItemClickListener((sectionIndex, itemIndex, cityBean) -> {
            //1.发送选择城市信息进广播
            sendBroadcast(cityBean);
            //2.关闭Activity
            dismissActivity();
        });

        // A null location asks for relocation by broadcast and keeps the screen open. A real
        // location becomes a CityModel built from its province and city and is handled like a
        // picked city.
        mListAdapter.setOnLocationOptionClickListener(location -> {
            //1.判断是主动重新定位还是自动定位
            if (location == null) {
                //1-1.重新定位
                Intent relocationIntent = new Intent("LocationCityFmgRelocationBroadcast");
                mActivity.sendBroadcast(relocationIntent);
            } else {
                //1-2.自动定位
                //1.将定位对象拆分成城市对象
                CityModel posCity = new CityModel();
                posCity.setProvince(location.getProvince());
                posCity.setName(location.getCity());

                //2.发送选择城市信息进广播
                sendBroadcast(posCity);

                //3.关闭Activity
                dismissActivity();
            }

        });
    }

    /**
     * 发送选择城市信息进广播
     *
     * @param cityModel 需要发送的{@link CityModel}
     */
    private void sendBroadcast(CityModel cityModel) {
        // HomeServiceFragment listens for this action and reloads its list for the sent province
        // and city name.
        Intent intent = new Intent("LocationCityFmgSelectCityBroadcast");
        intent.putExtra("CityModel", Parcels.wrap(cityModel));
        mActivity.sendBroadcast(intent);
    }

    @Override
    public void parseCityListSuccess(List<CityModel> cityModels, Set<String> nameInitiallesSet) {
        //显示城市列表数据
        showCityListData(cityModels, nameInitiallesSet.toArray(new String[]{}));
    }

    @Override
    public void parseCityListError(JSONException e) {
        e.printStackTrace();
    }

    @Override
    public void selectRecentLocationCityFromDBSuccess(List<CityModel> beans) {
        //1.赋值进变量
        mRecPosCities = beans;
        //2.赋值进适配器 Model
        mListAdapter.setRecPosCities(beans);
        //3.刷新数据
        mListAdapter.notifyDataSetChanged();
    }

    @Override
    public void selectRecentLocationCityFromDBError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onDefaultBidshopModifySignal(BidShopModel bidShopModel) {
        //不使用
    }

    @Override
    public void onDestroy() {
        // Undoes the registration from initData.
        mActivity.unregisterReceiver(mReceiver);
        if (mInstance == this)
            mInstance = null;

        super.onDestroy();
    }

    //广播
    private class LocationCityBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // mListAdapter is set only once showCityListData has run. Position 0 is the first
            // placeholder row.
            if (intent.getAction().equalsIgnoreCase("LocationCityFmgRelocationResultBroadcast")) {
                //刷新适配器数据
                if (mListAdapter != null) mListAdapter.notifyItemChanged(0);
            }
        }

    }
}
