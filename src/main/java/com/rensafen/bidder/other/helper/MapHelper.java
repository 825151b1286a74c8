package com.rensafen.bidder.other.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.rensafen.bidder.R;
import com.rensafen.bidder.model.bean.LatLon;
import com.rensafen.bidder.model.bean.MapApp;
import com.rensafen.bidder.modules.order.activity.NavicationMapRoutePlanActivity;
import com.rensafen.bidder.other.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图导航：the map apps installed on the phone, and navigation through one of them or through the
 * app's own route plan.
 */
public class MapHelper {

    private static final String AMAP_PACKAGE = "com.autonavi.minimap";
    private static final String BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap";
    private static final String AMAP_SCHEME = "androidamap";
    private static final String BAIDU_MAP_SCHEME = "baidumap";

    private static MapHelper mInstance;

    private Context mContext;

    private MapHelper(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized MapHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new MapHelper(context);
        }
        return mInstance;
    }

    /**
     * AMap and Baidu Map when installed, then the app's own route plan, whose scheme is empty.
     */
    public List<MapApp> getInstalledMapApps() {
        List<MapApp> mapApps = new ArrayList<>();
        if (AppUtils.isInstalled(mContext, AMAP_PACKAGE)) {
            mapApps.add(new MapApp(mContext.getString(R.string.amap), AMAP_SCHEME));
        }
        if (AppUtils.isInstalled(mContext, BAIDU_MAP_PACKAGE)) {
            mapApps.add(new MapApp(mContext.getString(R.string.baidumap), BAIDU_MAP_SCHEME));
        }
        mapApps.add(new MapApp(mContext.getString(R.string.routemap), ""));
        return mapApps;
    }

    /**
     * 导航到目的地
     *
     * @param to      destination; null navigates a map app by the address alone (the route plan
     *                needs it, as it draws routes between points only)
     * @param from    start; null starts from where the phone is (the route plan needs it)
     * @param scheme  a map app's scheme; empty or null opens the app's own route plan
     * @param address destination name shown by the map app
     */
    public void navigation(LatLon to, LatLon from, String scheme, String address) {
        Intent intent;
        if (TextUtils.isEmpty(scheme)) {
            intent = new Intent(mContext, NavicationMapRoutePlanActivity.class);
            intent.putExtra("StartPoint", (Parcelable) new LatLonPoint(from.getLatitude(), from.getLongitude()));
            intent.putExtra("EndPoint", (Parcelable) new LatLonPoint(to.getLatitude(), to.getLongitude()));
        } else if (AMAP_SCHEME.equals(scheme)) {
            StringBuilder uri = new StringBuilder("androidamap://route?sourceApplication=")
                    .append(Uri.encode(mContext.getString(R.string.app_name)));
            if (from != null) {
                uri.append("&slat=").append(from.getLatitude()).append("&slon=").append(from.getLongitude());
            }
            if (to != null) {
                uri.append("&dlat=").append(to.getLatitude()).append("&dlon=").append(to.getLongitude());
            }
            if (!TextUtils.isEmpty(address)) {
                uri.append("&dname=").append(Uri.encode(address));
            }
            uri.append("&dev=0&t=0");
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()));
            intent.setPackage(AMAP_PACKAGE);
        } else {
            StringBuilder uri = new StringBuilder("baidumap://map/direction?mode=driving&coord_type=gcj02");
            if (from != null) {
                uri.append("&origin=").append(from.getLatitude()).append(',').append(from.getLongitude());
            }
            uri.append("&destination=");
            if (to != null) {
                uri.append("latlng:").append(to.getLatitude()).append(',').append(to.getLongitude()).append('|');
            }
            uri.append("name:").append(Uri.encode(TextUtils.isEmpty(address) ? "" : address));
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()));
            intent.setPackage(BAIDU_MAP_PACKAGE);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
