/*
 * An Android screen built on the AMap SDK that works in one of two modes chosen by the boolean
 * "SendLocation" extra: picking a place to send into a chat, or viewing a received place and
 * navigating to it. onCreate runs initView, initData and initMap in that order, and initData
 * decides which MapView and which layout parts are used, so initMap depends on it. In send mode
 * the first location fix starts a nearby POI search, later camera moves repeat that search around
 * the new centre, typing runs keyword searches, and the send button screenshots the map and
 * returns the top list item as the activity result. In view mode a pin marks the received
 * coordinates, and a bottom sheet lists installed map apps for navigation. Flags such as isSearch
 * and isFirstLoc, the point mLatlngPoint and the three POI lists are shared by the click, text,
 * location, search and camera callbacks.
 */
package com.rensafen.bidder.modules.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.model.bean.LatLon;
import com.rensafen.bidder.model.bean.MapApp;
import com.rensafen.bidder.modules.chat.adapter.MapPickerAdapter;
import com.rensafen.bidder.modules.chat.utils.BitmapLoader;
import com.rensafen.bidder.other.common.Constants;
import com.rensafen.bidder.other.extension.LinearDividerItemDecoration;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.other.helper.MapHelper;
import com.rensafen.bidder.other.utils.AnimationUtils;
import com.rensafen.bidder.other.utils.DisplayUtils;
import com.rensafen.bidder.other.utils.LogUtils;
import com.rensafen.bidder.other.utils.PhoneUtils;
import com.rensafen.bidder.other.utils.StatusBar;
import com.rensafen.bidder.widgets.dialog.ACBottomSheetAction;
import com.rensafen.bidder.widgets.dialog.ACBottomSheetDialog;
import com.rensafen.bidder.widgets.recyclerview.listener.RecyclerOnItemClickListener;
import com.rensafen.bidder.widgets.toast.ACToast;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The activity is its own location source, location listener, click handler, POI search listener,
 * search box text watcher and camera listener, so all SDK results arrive as methods of this class.
 */
public class MapPickerActivity extends AppCompatActivity implements LocationSource, AMapLocationListener, View.OnClickListener, PoiSearch.OnPoiSearchListener, TextWatcher, AMap.OnCameraChangeListener {
    private Context mContext;
    private AMap aMap;//高德地图
    private MapView mMapView;
    /**
     * True in send mode; read in initData, initMap and onLocationChanged to choose between the two
     * behaviours.
     */
    private boolean mSendLocation;// 发送位置界面
    private ConstraintLayout mNavBottom;// 导航结果部分
    private ConstraintLayout mClReceiveContain;// 查看位置界面

    // 定位相关
    private AMapLocationClient mLocationClient;
    /**
     * Set by activate and cleared by deactivate; onLocationChanged forwards fixes only while it is
     * non-null, which is what draws the location dot.
     */
    private LocationSource.OnLocationChangedListener mLocationChangedListener;
    private AMapLocationClientOption mLocationClientOption;
    /**
     * In view mode this holds the received coordinates and is the navigation target. In send mode
     * it starts at the first fix and then follows the camera target or the tapped list item;
     * onCameraChangeFinish edits it in place.
     */
    private LatLonPoint mLatlngPoint; // 地图中心点
    /**
     * Assigned only on the first successful fix and stays null before that, so every user of it
     * checks for null or relies on a fix having arrived.
     */
    private LatLng mLocLatlng; // 当前定位地址
    /**
     * Cleared on the first successful fix; until then onCameraChangeFinish ignores camera moves,
     * so the initial zoom and centring do not start their own searches.
     */
    private boolean isFirstLoc = true;

    // POI检索相关
    private MapPickerAdapter mAdapter;
    private RecyclerView mRvList;//显示列表
    /**
     * Nearby results from the latest area search; it is the default list shown and reordered.
     */
    private ArrayList<PoiItem> mPoiItems;
    /**
     * Keyword results with distances filled in; copied into mSerachPoiItems when one of them is
     * tapped.
     */
    private ArrayList<PoiItem> mTempPoiItems; // 缓存完整的筛选查找列表
    /**
     * When non-empty it takes precedence over mPoiItems, both when reordering after a tap and when
     * the search panel is closed.
     */
    private ArrayList<PoiItem> mSerachPoiItems; // 搜索结果列表
    private Point mCenterPoint = null;
    private Conversation mConv;

    // 发送选择的位置
    private String mName;
    private String mAddress;
    private String mCity;

    // 查看位置界面数据源
    private List<MapApp> mInstallMapAppMap;

    // 查看位置界面视图
    private RelativeLayout mNavBar;
    private RelativeLayout mRlReceiveNav;
    private TextView mTvAddress;
    private TextView mTvTitle;
    private ImageButton mIbtnBack;
    private ImageButton mIbtnNav;

    // 发送位置界面视图
    private RelativeLayout mRlReceiveMapLayout;
    private RelativeLayout mRlMapLayout;
    private LinearLayout mLlListLayout;
    private RelativeLayout mRlContain;
    private LinearLayout mLLSerachLayout;
    private LinearLayout mLLTopLayout;
    private ImageButton mIbtnCloseSearch;
    private ACEditText mEtSearch;
    private Button mBtnCancel;
    private Button mBtnSend;
    private Button mBtnBack;
    private ProgressBar mLoading;
    private TextView mTvStatus;

    /**
     * Page number sent with both kinds of search, each page holding up to 30 items.
     */
    private int searchPage = 1;
    /**
     * Stays null until location permission request 24 is granted; onLocationChanged then posts one
     * message to it.
     */
    private Handler mHandler;
    /**
     * Null means no message has been posted yet. The first fix or failure after the handler exists
     * sets it to 0 and posts, and nothing resets it, so at most one message is ever posted.
     */
    private Integer WHAT;
    protected float mDensity;
    protected int mDensityDpi;
    protected int mWidth;
    protected int mHeight;

    /**
     * Starts at 16; view mode overwrites it with the sender's zoom, and onCameraChangeFinish
     * records each zoom the user picks.
     */
    private float mapZoom = 16;
    private String mStreet;
    /**
     * City of the first fix; given to the adapter and compared in connectAddress to decide how
     * much of an address to include.
     */
    private String mLocCity;
    private View mCurLocation;
    /**
     * True while the keyword search panel is open. After a search result is tapped it stays true
     * long enough for onCameraChangeFinish to skip one area search, so the camera move to that
     * result does not replace the list.
     */
    private boolean isSearch;

    /**
     * List heights before and after expanding for search; revertListLayout animates back from end
     * to start and then zeroes both.
     */
    private int startHeight;
    private int endHeight;

    private ImageView mIvCenterMarker;
    /**
     * Pin created once per mode. In send mode it follows the camera centre, and the send button
     * does nothing until it exists.
     */
    private Marker mMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with ApplicationProxy here and removed again in finish.
        ApplicationProxy.getInstance().addActivity(this);
        mContext = this;
        //设置沉浸式状态栏
        DisplayUtils.setFullScreen(this);
        setContentView(R.layout.activity_map_picker);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mDensity = displayMetrics.density;
        mDensityDpi = displayMetrics.densityDpi;
        mWidth = displayMetrics.widthPixels;
        mHeight = displayMetrics.heightPixels;
        // Order matters: initView builds the adapter and shared views, initData assigns mMapView
        // from the layout part for the chosen mode, and initMap needs that MapView.
        initView();
        initData();
        initMap(savedInstanceState);
    }

    /**
     * Wires the list and the search controls. This runs in both modes, but the list only gets data
     * in send mode, where searches are started.
     */
    private void initView() {
        mRlContain = findViewById(R.id.scrollView);
        mRvList = (RecyclerView) findViewById(R.id.material_clock_period_am_button);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.addItemDecoration(new LinearDividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        mRlMapLayout = findViewById(R.id.rv_menu_category_distance_list);
        mLlListLayout = findViewById(R.id.ll_order_info);
        mIvCenterMarker = findViewById(R.id.iv_conv_search);
        mLoading = findViewById(R.id.pull_out);
        mTvStatus = findViewById(R.id.tv_transation_desc);
        mLLTopLayout = findViewById(R.id.mCameraView);
        mLLSerachLayout = (LinearLayout) findViewById(R.id.ll_upload_photo);
        mLLTopLayout.setOnClickListener(this::onClick);
        mIbtnCloseSearch = (ImageButton) findViewById(R.id.ibtn_photo);
        mIbtnCloseSearch.setOnClickListener(this::onClick);
        mBtnCancel = (Button) findViewById(R.id.btn_cancel);
        mBtnCancel.setOnClickListener(this::onClick);
        mEtSearch = (ACEditText) findViewById(R.id.et_setup_pass);
        mEtSearch.addTextChangedListener(this);
        mBtnSend = (Button) findViewById(R.id.btn_send_verify_code);
        mBtnSend.setOnClickListener(this::onClick);

        mPoiItems = new ArrayList<>();
        mSerachPoiItems = new ArrayList<>();
        // The adapter starts on the empty mPoiItems and is given new lists by each search and tap.
        mAdapter = new MapPickerAdapter(mPoiItems);
        mRvList.setAdapter(mAdapter);
        // A tapped item is moved to the top because the send button returns item 0 of the adapter.
        // For example, with [A, B, C] shown, tapping position 2 gives [C, A, B], copies C's title,
        // city and snippet, and moves the camera to C.
        mRvList.addOnItemTouchListener(new RecyclerOnItemClickListener(mRvList) {
            @Override
            public void onItemClick(View view, int position) {
                mAdapter.setSearch(false);
                // In search mode the panel is closed and the keyword results become the list to
                // reorder; position indexes that list because the adapter was showing
                // mTempPoiItems.
                if (isSearch) {
                    mEtSearch.hideSoftInput();
                    mEtSearch.setText("");
                    revertListLayout();
                    mSerachPoiItems = mTempPoiItems;
                }
                PoiItem remove;
                // The search list wins when it has items; otherwise the nearby list is reordered.
                if (mSerachPoiItems != null && !mSerachPoiItems.isEmpty()) {
                    remove = mSerachPoiItems.remove(position);
                    mSerachPoiItems.add(0, remove);
                    mAdapter.setPoiItems(mSerachPoiItems);
                } else {
                    remove = mPoiItems.remove(position);
                    mPoiItems.add(0, remove);
                    mAdapter.setPoiItems(mPoiItems);
                }
                mRvList.getLayoutManager().scrollToPosition(0);
                mName = remove.getTitle();
                mCity = remove.getCityName();
                mAddress = remove.getSnippet();
                // A new point is built because onCameraChangeFinish later edits mLatlngPoint in
                // place, and those edits must land on this copy.
                mLatlngPoint = new LatLonPoint(remove.getLatLonPoint().getLatitude(), remove.getLatLonPoint().getLongitude());
                // When isSearch is false, the finished camera move starts an area search around
                // the item, which refreshes the nearby list.
                aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(mLatlngPoint.getLatitude(), mLatlngPoint.getLongitude())));
            }
        });
        // The search key only hides the keyboard, because afterTextChanged already searches on
        // every edit.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mEtSearch.hideSoftInput();
                return true;
            }
            return false;
        });
    }

    private void initData() {
        Intent intent = getIntent();
        mSendLocation = intent.getBooleanExtra("SendLocation", false);
        ConversationType convType = (ConversationType) getIntent().getSerializableExtra("ChatConvType");
        String convTargetId = getIntent().getStringExtra("ChatTargetId");
        String convTargetAppKey = getIntent().getStringExtra("ChatTargetAppkey");
        // Group and chat room ids are parsed with Long.valueOf, which throws NumberFormatException
        // for a null or non-numeric target id; with no type extra mConv stays null.
        if (convType != null) {
            switch (convType) {
                case single:
                    mConv = JMessageClient.getSingleConversation(convTargetId, convTargetAppKey);
                    break;
                case group:
                    mConv = JMessageClient.getGroupConversation(Long.valueOf(convTargetId));
                    break;
                case chatroom:
                    mConv = JMessageClient.getChatRoomConversation(Long.valueOf(convTargetId));
                    break;
            }
        }
        // Send mode: the map takes 40% of the screen height plus the status bar, and the list
        // takes the other 60%.
        if (mSendLocation) { // 发送位置
            mCurLocation = findViewById(R.id.fl_window);
            mCurLocation.setOnClickListener(this);
            mMapView = (MapView) findViewById(R.id.material_textinput_timepicker);
            mRlContain.setVisibility(View.VISIBLE);
            mNavBar = (RelativeLayout) findViewById(R.id.noScroll);
            mNavBar.setVisibility(View.VISIBLE);
            mBtnBack = (Button) findViewById(R.id.btn_back);
            mBtnBack.setOnClickListener(this::onClick);
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) mRlMapLayout.getLayoutParams();
            params1.height = (int) (DisplayUtils.getScreenHeightPx() * 0.4f) + DisplayUtils.getStatusBarHeight();
            mRlMapLayout.setLayoutParams(params1);
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) mLlListLayout.getLayoutParams();
            params2.height = (int) (DisplayUtils.getScreenHeightPx() * 0.6f);
            mLlListLayout.setLayoutParams(params2);

            FrameLayout.LayoutParams params3 = (FrameLayout.LayoutParams) mNavBar.getLayoutParams();
            // Nav bar height is the status bar plus the toolbar height plus one extra spacing
            // dimension, so its content sits below the transparent status bar.
            params3.height = DisplayUtils.getStatusBarHeight() + (int) mContext.getResources().getDimension(R.dimen.tool_bar_height) + (int) mContext.getResources().getDimension(R.dimen.qb_px_15);
            mNavBar.setLayoutParams(params3);
        } else { // 查看位置
            // 设置状态栏透明
            StatusBar.setColor(this, mContext.getResources().getColor(R.color.Transparent), StatusBar.Mode.LIGHT);
            // View mode uses a different MapView and location button from send mode, both found by
            // their own ids.
            mClReceiveContain = (ConstraintLayout) findViewById(R.id.cl_service_photo);
            mClReceiveContain.setVisibility(View.VISIBLE);
            mMapView = (MapView) findViewById(R.id.rl_input);
            mCurLocation = findViewById(R.id.footer_bar);
            mIbtnNav = (ImageButton) findViewById(R.id.ibtn_upload_representative_idcard_facade);
            mIbtnNav.setOnClickListener(this::onClick);
            mCurLocation.setOnClickListener(this);
            mRlReceiveNav = (RelativeLayout) findViewById(R.id.scrollIndicatorDown);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mRlReceiveNav.getLayoutParams();
            params.height = DisplayUtils.getStatusBarHeight() + (int) mContext.getResources().getDimension(R.dimen.tool_bar_height);
            mRlReceiveNav.setLayoutParams(params);
            mRlReceiveNav.setVisibility(View.VISIBLE);
            mIbtnBack = (ImageButton) findViewById(R.id.icon_cost);
            mIbtnBack.setOnClickListener(this::onClick);
            mNavBottom = findViewById(R.id.ll_service_info);
            mTvTitle = findViewById(R.id.tv_working_hours_total);
            mTvAddress = (TextView) findViewById(R.id.tv_comment_time);
            // Missing coordinates default to 0, 0.
            double latitude = intent.getDoubleExtra("Latitude", 0d);
            double longitude = intent.getDoubleExtra("Longitude", 0d);
            mLatlngPoint = new LatLonPoint(latitude, longitude);
            // Read as an int to match the rounded int that send mode puts under the same key.
            mapZoom = intent.getIntExtra("MapViewZoom", 16);
            String locTitle = intent.getStringExtra("MapViewLocTitle");
            String afterAdcode = intent.getStringExtra("MapViewLocStreet");

            // A street value of the form "title|address", as built by connectAddress, is split on
            // the bar. "Cafe|1 Road" gives title Cafe and address 1 Road, while "Cafe|" splits to
            // just ["Cafe"] because Java drops trailing empty parts, so the address is blank.
            if(!TextUtils.isEmpty(afterAdcode) && afterAdcode.contains("|")){
                String[] split = afterAdcode.split("\\|");
                mTvTitle.setText(split[0]);
                if(split.length == 1){
                    mTvAddress.setText("");
                }else{
                    mTvAddress.setText(split[1]);
                }
            } else{
                // Without a bar, a missing title promotes the street text to the title line.
                if (TextUtils.isEmpty(locTitle)) {
                    mTvTitle.setText(afterAdcode);
                    mTvAddress.setText("");
                } else {
                    mTvTitle.setText(locTitle);
                    mTvAddress.setText(afterAdcode);
                }
            }
            // Installed map apps are read once here and listed in the navigation sheet.
            mInstallMapAppMap = MapHelper.getInstance(this).getInstalledMapApps();
        }
    }

    // 初始化地图配置
    private void initMap(Bundle savedInstanceState) {
        // MapView.onCreate must get the saved state before getMap is used.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);

        // 自定义系统定位小蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();// 初始化定位蓝点样式类
        // Only send mode registers the camera listener, so view mode never moves the pin or runs
        // area searches. Only the zoom is set here, and the first fix supplies the centre.
        if (mSendLocation) {
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);//定位一次，且将视角移动到地图中心点
            aMap.setOnCameraChangeListener(this);
            aMap.moveCamera(CameraUpdateFactory.zoomTo(mapZoom));
        } else {
            // View mode shows the location dot without following it; the camera and the pin go to
            // the received point.
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
            LatLng latLng = new LatLng(mLatlngPoint.getLatitude(), mLatlngPoint.getLongitude());
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, mapZoom));
            addMarker(latLng);
        }
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        myLocationStyle.showMyLocation(true);
        // Making this activity the location source leads the SDK to call activate, which starts
        // the location client.
        aMap.setLocationSource(this);
        aMap.setMyLocationEnabled(true);
    }

    /**
     * 开始进行poi搜索
     */
    private void searchPois(LatLonPoint latLonPoint) {
        // Hides the list and status text and shows the spinner; onPoiSearched swaps them back when
        // results arrive.
        mRvList.setVisibility(View.GONE);
        mTvStatus.setVisibility(View.GONE);
        mLoading.setVisibility(View.VISIBLE);

        // A null keyword and empty type with a 1000 m circle around the point returns whatever
        // POIs lie nearby, limited to the current city and 30 per page. Results come back
        // asynchronously in onPoiSearched.
        PoiSearch.Query query = new PoiSearch.Query(null, "");
        query.setPageSize(30);
        query.setPageNum(searchPage);
        query.setDistanceSort(false);
        query.setCityLimit(true);//只在当前城市中搜索
        PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(latLonPoint, 1000);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.setBound(searchBound);//设置搜索区域
        poiSearch.searchPOIAsyn();//开始搜索
    }

    /**
     * 开始关键字进行poi搜索
     */
    private void searchPois(String keyword) {
        mRvList.setVisibility(View.GONE);
        mTvStatus.setVisibility(View.GONE);
        mLoading.setVisibility(View.VISIBLE);

        // Keyword search limited to the listed category types, joined by bars. No bound or city
        // limit is set here, so results can lie in other cities, which connectAddress allows for.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "汽车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息");
        query.setPageSize(30);
        query.setPageNum(searchPage);
        query.setDistanceSort(false);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();//开始搜索
    }

    /**
     * 绘制一个点,根据经纬度
     */
    private void addMarker(LatLng latLng) {
        // Builds a flat, non-draggable pin from a mipmap icon and keeps the new marker in mMarker.
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.draggable(false);//设置Marker不可拖动
        markerOption.icon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.ic_location_pin)));
        markerOption.setFlat(true);
        mMarker = aMap.addMarker(markerOption);
    }

    /**
     * Adds one action per installed map app, each routing to mLatlngPoint, which in view mode
     * holds the received location.
     */
    private void showNavgationSheetDialog() {
        ACBottomSheetDialog sheetDialog = new ACBottomSheetDialog(mContext);
        sheetDialog.setTitle("导航到 " + mTvTitle.getText().toString());
        for (int i = 0; i < mInstallMapAppMap.size(); i++) {
            MapApp installMapApp = mInstallMapAppMap.get(i);
            // The destination is captured when the sheet opens, so each action routes to the point
            // as it was then.
            LatLon toPoint = new LatLon(mLatlngPoint.getLatitude(), mLatlngPoint.getLongitude());
            sheetDialog.addAction(new ACBottomSheetAction(installMapApp.getName(), v -> {
                // An empty scheme needs the current location as the origin, so it needs location
                // permission. Without it, request 24 is made, and onRequestPermissionsResult
                // finishes the navigation once a fix arrives. Before the first fix the tap does nothing.
                if (TextUtils.isEmpty(installMapApp.getScheme())) {
                    if (PhoneUtils.hasLocationPermissions(mContext) && mLocLatlng != null) {
                        LatLon fromPoint = new LatLon(mLocLatlng.latitude, mLocLatlng.longitude);
                        MapHelper.getInstance(MapPickerActivity.this).navigation(toPoint, fromPoint, installMapApp.getScheme(), null);
                    } else {
                        PhoneUtils.requestLocationPermission(MapPickerActivity.this, 24, null);
                    }
                } else {
                    // Apps with a scheme get no origin point and receive the title as the
                    // destination name.
                    MapHelper.getInstance(MapPickerActivity.this).navigation(toPoint, null, installMapApp.getScheme(), mTvTitle.getText().toString());
                }
            }));
        }
        sheetDialog.show();
    }

    // 实现aMapLocationListener，并且将aMapLocationListener设置给了aMap.setLocationSource()方法，由SDK在需要的时候调用回调函数给予定位数据
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mLocationChangedListener = onLocationChangedListener;
        if (mLocationClient == null) {
            // 声明定位监听类，用于监听定位结果
            mLocationClient = new AMapLocationClient(this);
            // 定位参数配置
            mLocationClientOption = new AMapLocationClientOption();
            //为上面声明的定位监听类设置监听器，此设置会使onLocationChangedListener生效，所以需要定义接口并实现
            mLocationClient.setLocationListener(this);
            // 设置为高精度定位模式
            mLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 将配置好的定位配置类设置回定位监听类中
            mLocationClient.setLocationOption(mLocationClientOption);
            // 启动定位
            mLocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // Stops and destroys the client and nulls it, so a later activate builds a fresh one.
        mLocationChangedListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes are forwarded only while the layer is active.
        if (mLocationChangedListener != null && aMapLocation != null) {
            // Error code 0 means success; any other code takes the failure branch below.
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                mLocationChangedListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                // First-fix work runs once: it records the position and the city, and in send mode
                // it pins the fix and searches around it. A failure leaves isFirstLoc true, so a
                // later success still runs this.
                if (isFirstLoc) {
                    isFirstLoc = false;
                    // 定位需要的数据
                    mLocLatlng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    // The city is taken only if none is set yet.
                    if (TextUtils.isEmpty(mLocCity)) {
                        mLocCity = aMapLocation.getCity();
                        mAdapter.setCity(mLocCity);
                    }
                    if(mSendLocation){
                        mLatlngPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                        addMarker(mLocLatlng);
                        // 开始搜索地址
                        searchPois(mLatlngPoint);
                    }
                }

                // The handler exists only after permission request 24 was granted; this empty
                // message tells it a fix is ready so the pending navigation can run.
                if (mHandler != null) {
                    if (WHAT == null) {
                        WHAT = 0;
                        mHandler.sendEmptyMessage(WHAT);
                    }
                }
            } else {
                // On failure the SDK's error text replaces the list. If navigation is waiting, the
                // message carries the text so the handler shows it instead of navigating.
                String noGpsMessage = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                LogUtils.i(noGpsMessage);
                mTvStatus.setText(aMapLocation.getErrorInfo());
                mRvList.setVisibility(View.GONE);
                mLoading.setVisibility(View.GONE);
                mTvStatus.setVisibility(View.VISIBLE);
                if (mHandler != null) {
                    if (WHAT == null) {
                        WHAT = 0;
                        Message msg = mHandler.obtainMessage();
                        msg.what = WHAT;
                        msg.obj = noGpsMessage;
                        mHandler.sendMessage(msg);
                    }
                }
            }
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int resultCode) {
        // Failed or null results are ignored, and the spinner stays as it was.
        if (poiResult != null && resultCode == AMapException.CODE_AMAP_SUCCESS) {
            mAdapter.setSearch(isSearch);
            // Keyword results get their straight-line distance in metres from the first fix, cut
            // to an int, so 123.8 m is stored as 123.
            if (isSearch) {
                // 距离计算
                ArrayList<PoiItem> pois = poiResult.getPois();
                for (PoiItem poiItem : pois) {
                    LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                    poiItem.setDistance((int) AMapUtils.calculateLineDistance(
                            mLocLatlng, new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude())
                    ));
                }
                // Kept so a tapped result can be reordered and shown again.
                mTempPoiItems = poiResult.getPois();
                mAdapter.setPoiItems(mTempPoiItems);
            } else {
                // A new area result replaces the nearby list and empties the search list, so
                // closing the search panel later shows these new places.
                mPoiItems = poiResult.getPois();
                mSerachPoiItems = new ArrayList<>();
                mAdapter.setPoiItems(mPoiItems);
            }
            mLoading.setVisibility(View.GONE);
            mTvStatus.setVisibility(View.GONE);
            mRvList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Keeps the pin on the camera centre while the map moves, so it always marks the point
        // that will be searched and sent.
        if (mMarker != null) {
            mMarker.setPosition(cameraPosition.target);
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // A zoom change only records the new zoom and never searches, even if the map also panned.
        // Pinching from 16 to 17.5 stores 17.5, and a later pan at 17.5 reaches the branch below.
        if (cameraPosition.zoom != mapZoom) {
            mapZoom = cameraPosition.zoom;
        } else if (!isFirstLoc && cameraPosition.target.latitude != mLatlngPoint.getLatitude() && cameraPosition.target.longitude != mLatlngPoint.getLongitude()) {
            // A pending isSearch is used up here to skip the area search for the move to a tapped
            // result.
            if(isSearch){
                isSearch = false;
            }else{
                // The shared point is edited in place before the search uses it.
                mLatlngPoint.setLatitude(cameraPosition.target.latitude);
                mLatlngPoint.setLongitude(cameraPosition.target.longitude);
                searchPois(mLatlngPoint);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView needs each lifecycle call forwarded to it; these four methods do that.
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
        mMapView.onDestroy();
        // Also destroys the location client if deactivate has not already done so.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    public void onClick(View v) {
        // One handler for both modes; each id is found and wired in only one of them.
        switch (v.getId()) {
            case R.id.ibtn_upload_representative_idcard_facade:
                showNavgationSheetDialog();
                break;
            case R.id.btn_back:
            case R.id.icon_cost:
                finish();
                break;
            case R.id.ibtn_photo:
                // Clearing the text fires afterTextChanged, which empties the adapter, so the list
                // is set again below after it.
                mEtSearch.setText("");
                isSearch = false;
                mAdapter.setSearch(false);
                mEtSearch.hideSoftInput();
                revertListLayout();
                if (mSerachPoiItems != null && !mSerachPoiItems.isEmpty()) {
                    mAdapter.setPoiItems(mSerachPoiItems);
                } else {
                    mAdapter.setPoiItems(mPoiItems);
                }
                break;
            case R.id.btn_send_verify_code:
                // Sending does nothing before the first fix has placed the pin.
                if (mMarker == null) {
                    break;
                }
                // 发送数据回传
                mMarker.setVisible(false);
                aMap.setMyLocationEnabled(false);
                aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                    @Override
                    public void onMapScreenShot(Bitmap bitmap) {

                    }

                    @Override
                    public void onMapScreenShot(Bitmap bitmap, int status) {
                        // Only a non-null bitmap with status 1, with a place in the list, counts
                        // as a capture. Any other result puts the marker and location dot back so
                        // the picker stays usable.
                        if(bitmap != null && status == 1 && mAdapter.getPoiItems() != null && !mAdapter.getPoiItems().isEmpty()){
                            int bWidth = bitmap.getWidth();
                            int bHeight = bitmap.getHeight();
                            // Trims one ninth of the width from each side and the same fraction of
                            // the height from top and bottom, keeping the aspect ratio. A 1080x720
                            // shot gives drawX 120 and drawY round(120 / 1.5) = 80, so the crop is
                            // 840x560 starting at (120, 80).
                            int drawX = bWidth / 9;
                            int drawY = Math.round(drawX / ((float) bWidth / (float) bHeight));
                            Bitmap bitmap1 = Bitmap.createBitmap(bitmap, drawX, drawY, bWidth - drawX * 2, bHeight - drawY * 2, null, false);
                            // The crop is saved under a random UUID name, and its returned path
                            // goes into the result.
                            String path = BitmapLoader.saveBitmapToLocal(bitmap1, UUID.randomUUID().toString());
                            Intent intent = new Intent();
                            // Item 0 is the chosen place, because tapping moves an item to the
                            // top; with no tap it is the first search result. The extra keys match
                            // the ones view mode reads in initData.
                            PoiItem poiItem = mAdapter.getPoiItems().get(0);
                            intent.putExtra("Latitude", poiItem.getLatLonPoint().getLatitude());
                            intent.putExtra("Longitude", poiItem.getLatLonPoint().getLongitude());
                            intent.putExtra("MapViewZoom", Math.round(aMap.getCameraPosition().zoom));
                            intent.putExtra("MapViewLocStreet", connectAddress(poiItem));
                            intent.putExtra("MapViewLocScreenShot", path);
                            intent.putExtra("MapViewLocTitle", poiItem.getTitle());
                            setResult(Constants.IM_RESULT_CODE_SEND_LOCATION, intent);
                            finish();
                        }else{
                            aMap.setMyLocationEnabled(true);
                            mMarker.setVisible(true);
                            Toast.makeText(mContext, "位置截图失败或会话为空", Toast.LENGTH_LONG).show();
                        }
                    }
                });
                break;
            // Recentres on the first fix; ignored before one exists.
            case R.id.fl_window:
            case R.id.footer_bar:
                if (mLocLatlng != null) {
                    aMap.animateCamera(CameraUpdateFactory.newLatLng(mLocLatlng));
                }
                break;
            // Opening search hides send and grows the list by a fifth of the screen height over
            // 200 ms. On a 2000 px screen the list goes from 1200 to 1600. The list stays empty
            // until the user types.
            case R.id.mCameraView:
                mBtnSend.setVisibility(View.GONE);
                isSearch = true;
                startHeight = mLlListLayout.getLayoutParams().height;
                endHeight = startHeight + (int) (DisplayUtils.getScreenHeightPx() * 0.2f);
                AnimationUtils.height(mLlListLayout, startHeight, endHeight, 200).start();
                mLLTopLayout.setVisibility(View.GONE);
                mLLSerachLayout.setVisibility(View.VISIBLE);
                mEtSearch.requestFocus();
                mEtSearch.showSoftInput();
                mAdapter.setPoiItems(null);
                break;
            // Cancel drops the search list so the nearby list returns, then recentres on the fix.
            // With isSearch now false, that move starts a new area search there.
            case R.id.btn_cancel:
                isSearch = false;
                mEtSearch.setText("");
                mEtSearch.hideSoftInput();
                revertListLayout();
                mSerachPoiItems.clear();
                mAdapter.setSearch(false);
                mAdapter.setPoiItems(mPoiItems);
                if (mLocLatlng != null) {
                    aMap.animateCamera(CameraUpdateFactory.newLatLng(mLocLatlng));
                }
                break;
        }
    }

    /**
     * Builds the "title|address" string that view mode splits in initData. The parts are joined
     * with no separator, and how much is included depends on whether the place is in the located
     * city.
     */
    private String connectAddress(PoiItem poiItem) {
        String address = "";
        // In the located city the district and snippet are enough.
        if (poiItem.getCityName().equals(mLocCity)) {
            // 如果是当前定位城市
            address += (TextUtils.isEmpty(poiItem.getAdName()) ? "" : poiItem.getAdName()) + poiItem.getSnippet();
        } else {
            // 如果是非当前定位城市
            if (!TextUtils.isEmpty(poiItem.getAdName())) {
                // A city name containing any of these four names drops the city and uses province,
                // district and snippet.
                if (poiItem.getCityName().contains("北京") || poiItem.getCityName().contains("上海") || poiItem.getCityName().contains("天津") || poiItem.getCityName().contains("重庆")) {
                    // 四大直辖市
                    address += poiItem.getProvinceName() + (TextUtils.isEmpty(poiItem.getAdName()) ? "" : poiItem.getAdName()) + poiItem.getSnippet();
                } else {
                    // When city and district names match, the district is left out so the name is
                    // not repeated.
                    if (poiItem.getCityName().equals(poiItem.getAdName())) {
                        // 地级市
                        address += poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getSnippet();
                    } else {
                        // 其他
                        address += poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet();
                    }
                }
            } else {
                // With no district the address is province, city and snippet.
                address += poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getSnippet();
            }
        }
        // With an empty title no bar is added, so view mode treats the whole value as plain street
        // text. A title of Cafe with province Zhejiang, city Hangzhou, district Xihu and snippet 1
        // Road, outside the located city, gives "Cafe|ZhejiangHangzhouXihu1 Road".
        address = (TextUtils.isEmpty(poiItem.getTitle()) ? "" : poiItem.getTitle() + "|") + address;
        return address;
    }

    /**
     * Undoes the expansion made when search opened: the list animates back, the top bar returns
     * and the stored heights are zeroed.
     */
    private void revertListLayout() {
        mBtnSend.setVisibility(View.VISIBLE);
        AnimationUtils.height(mLlListLayout, endHeight, startHeight, 200).start();
        mLLSerachLayout.setVisibility(View.GONE);
        mLLTopLayout.setVisibility(View.VISIBLE);
        startHeight = 0;
        endHeight = 0;
    }

    @Override
    public void finish() {
        super.finish();
        ApplicationProxy.getInstance().removeActivity(this);
        overridePendingTransition(R.anim.act_slide_in_left, R.anim.act_slide_out_right);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit starts a new keyword search, and empty text clears the list.
        if (TextUtils.isEmpty(s.toString())) {
            mAdapter.setPoiItems(null);
        } else {
            searchPois(s.toString());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Acts only when request 24 is granted, which is the one made from the navigation sheet.
        // It shows a waiting toast and sets up the handler that onLocationChanged will post to.
        if (requestCode == 24 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ACToast.showAnimated(this, "正在获取位置...");
            mHandler = new Handler(Looper.getMainLooper()){
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // WHAT is 0 once a message has been sent, and it is unboxed for the compare.
                    if(msg.what == WHAT){
                        ACToast.dismissAnimated();
                        // A text payload means location failed, so tracking stops and the error is
                        // shown.
                        if(msg.obj != null){
                            mLocationClient.stopLocation();
                            ACToast.show(MapPickerActivity.this, (String) msg.obj, Toast.LENGTH_SHORT);
                        }else if (mLatlngPoint != null) {
                            // Otherwise tracking stops and navigation runs from the first fix to
                            // mLatlngPoint with no scheme, the same route the empty-scheme sheet
                            // action takes when permission is already held.
                            mLocationClient.stopLocation();
                            LatLon latLon = new LatLon(mLatlngPoint.getLatitude(), mLatlngPoint.getLongitude());
                            LatLon fromLatLon = new LatLon(mLocLatlng.latitude, mLocLatlng.longitude);
                            MapHelper.getInstance(MapPickerActivity.this).navigation(latLon, fromLatLon, null, null);
                        }
                    }
                }
            };
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
