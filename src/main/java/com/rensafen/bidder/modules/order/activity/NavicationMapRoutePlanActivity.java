/*
 * Draws a driving route on an AMap map view between two points passed in the intent. onViewCreated
 * creates the MapView and keeps its AMap and UI settings. initView then configures those settings
 * and registers this activity as the RouteSearch listener, and initData starts the asynchronous
 * drive query behind a progress dialog. onDriveRouteSearched dismisses the dialog, clears the map
 * and draws the first returned path. It shows a toast when the search fails or returns no paths.
 * Resume, pause, destroy and save-state calls are passed on to the MapView.
 */
package com.rensafen.bidder.modules.order.activity;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.databinding.ActivityNavicationMapRoutePlanBinding;
import com.rensafen.bidder.other.utils.DisplayUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.widgets.amap.overlay.DrivingRouteOverlay;
import com.rensafen.bidder.widgets.progress.ACActivityIndicator;
import com.rensafen.bidder.widgets.toast.ACToast;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

/**
 * 地图两点规划路线计算
 */
public class NavicationMapRoutePlanActivity extends BaseActivity<ActivityNavicationMapRoutePlanBinding> implements RouteSearch.OnRouteSearchListener{
    ImageButton mIbtnBack;
    MapView mMapView;
    RelativeLayout mRlTopNav;

    private AMap aMap;
    private RouteSearch mRouteSearch;
    private UiSettings mUiSettings;
    /**
     * Last successful drive result; it is set only when the result has at least one path.
     */
    private DriveRouteResult mDriveRouteResult;

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        mMapView = mBinding.map;
        // The MapView must get onCreate with the saved state before its map is used; the matching
        // resume, pause, destroy and save-state calls are forwarded further down.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写

        //初始化AMap对象
        if (aMap == null) {
            // aMap and mUiSettings are fetched only while aMap is null; initView and
            // onDriveRouteSearched use both without a null check.
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Only outState is handed to the map view; nothing is written to outPersistentState for
        // the map.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected ActivityNavicationMapRoutePlanBinding viewBinding() {
        return ActivityNavicationMapRoutePlanBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mIbtnBack = mBinding.ibtnBack;
        mRlTopNav = mBinding.rlTopNav;

        DisplayUtils.setFullScreen(this);
        //这里来设置下让地图能跟随状态栏高度来偏移
        ConstraintLayout.LayoutParams layoutParams= (ConstraintLayout.LayoutParams) mRlTopNav.getLayoutParams();
        // The activity goes full screen, so the top bar's top margin is set to the status bar
        // height to keep the bar below the status bar.
        layoutParams.topMargin = DisplayUtils.getStatusBarHeight();
        mRlTopNav.setLayoutParams(layoutParams);

        // Depends on mUiSettings having been set in onViewCreated; if it was not, this line throws
        // a NullPointerException.
        mUiSettings.setZoomControlsEnabled(true);
        mUiSettings.setCompassEnabled(true);
        mUiSettings.setScaleControlsEnabled(true);
        mRouteSearch = new RouteSearch(mContext);
        // This activity gets all four route callbacks, and only the drive callback acts on its
        // result.
        mRouteSearch.setRouteSearchListener(this);

        mIbtnBack.setOnClickListener(view -> {
            popActivity();
        });
    }

    @Override
    protected void initData() {
        if (getIntent()!=null){
            // Callers must put LatLonPoint parcelables under the exact extra keys "StartPoint" and
            // "EndPoint".
            LatLonPoint start = getIntent().getParcelableExtra("StartPoint");
            LatLonPoint end = getIntent().getParcelableExtra("EndPoint");
            final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    start, end);
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(
                    fromAndTo, 5, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            ACActivityIndicator indicator = new ACActivityIndicator(mContext);
            // The progress dialog is dismissed as the first step of onDriveRouteSearched, whatever
            // the result.
            mDialog.showTransparentProgressBar(indicator);
            mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        }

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
        // The map view is destroyed before the base activity's own teardown runs.
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
        mDialog.dismiss();
        // The map is cleared before the result is checked, so a failed search leaves an empty map
        // rather than an earlier route.
        aMap.clear();// 清理地图上的所有覆盖物
        // Only code 1000 counts as success. Any other code shows the destination-failure message,
        // and a success with null or empty paths shows the other message.
        if (i == 1000){
            if (driveRouteResult!=null && driveRouteResult.getPaths()!=null){
                if (driveRouteResult.getPaths().size()>0){
                    mDriveRouteResult = driveRouteResult;
                    // Only the first path is drawn, and the overlay's start and end come from the
                    // result rather than the intent points.
                    final DrivePath drivePath = mDriveRouteResult.getPaths()
                            .get(0);
                    if(drivePath == null) {
                        return;
                    }
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            mContext, aMap, drivePath,
                            mDriveRouteResult.getStartPos(),
                            mDriveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    // The camera is moved after the route is added, so it fits the drawn path.
                    drivingRouteOverlay.zoomToSpan();
                }else {
                    ACToast.show(this, ResourcesUtils.getString(R.string.navication_baidumap), 0);
                }
            }else {
                ACToast.show(this, ResourcesUtils.getString(R.string.navication_baidumap), 0);
            }
        }else {
            ACToast.show(this, ResourcesUtils.getString(R.string.navication_map_route_plan_destination_fail), 0);
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }
}
