/*
 * Classifies the device's current network connection as Wi-Fi, mobile, other or none, using the
 * system ConnectivityManager reached through the application context held by ApplicationProxy.
 * connectivityType is the only public entry; it checks for any active network first and only then
 * asks which transport that network uses. The transport checks read the active network's
 * NetworkCapabilities when Constants.ANDROID_VERSION_GT_6_0 is true, and the NetworkInfo type
 * otherwise.
 */
package com.rensafen.bidder.other.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.other.common.Constants;

/**
 * 网络的相关的工具类
 */
public class NetWorkUtil {

    /**
     * 是否有wifi网络连接
     *
     * @return
     */
    private static boolean isWifiConnected() {
        Context context = ApplicationProxy.getInstance().getApplicationContext();
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE
        );
        if (Constants.ANDROID_VERSION_GT_6_0) {
            Network currentNetWork = connManager.getActiveNetwork();
            NetworkCapabilities currentNetworkCapabilities = connManager.getNetworkCapabilities(currentNetWork);
            // A null capabilities object is treated as not connected over Wi-Fi, so the method
            // returns false instead of dereferencing it.
            return (currentNetworkCapabilities != null && (
                    currentNetworkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            ));
        } else {
            NetworkInfo activeNetWorkInfo = connManager.getActiveNetworkInfo();
            return (activeNetWorkInfo != null && activeNetWorkInfo.getType() == ConnectivityManager.TYPE_WIFI);
        }
    }

    /**
     * 是否有移动网络连接
     *
     * @return
     */
    private static boolean isMobileNetworkConnected() {
        Context context = ApplicationProxy.getInstance().getApplicationContext();
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE
        );
        if (Constants.ANDROID_VERSION_GT_6_0) {
            Network currentNetWork = connManager.getActiveNetwork();
            NetworkCapabilities currentNetworkCapabilities = connManager.getNetworkCapabilities(currentNetWork);
            return (currentNetworkCapabilities != null && (
                    currentNetworkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            ));
        } else {
            NetworkInfo activeNetWorkInfo = connManager.getActiveNetworkInfo();
            return (activeNetWorkInfo != null && activeNetWorkInfo.getType() == ConnectivityManager.TYPE_MOBILE);
        }
    }

    /**
     * 是否有网络连接
     *
     * @return
     */
    private static boolean isConnected() {
        Context context = ApplicationProxy.getInstance().getApplicationContext();
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE
        );
        NetworkInfo activeNetWorkInfo = connManager.getActiveNetworkInfo();
        // Any active network counts, whatever its transport, and this check uses NetworkInfo on
        // every version.
        return activeNetWorkInfo != null;
    }

    /**
     * 返回网络状态
     * @return
     */
    public static ConnectivityType connectivityType() {
        // The no-connection case is decided first, so NONE is returned without the transport
        // checks; Wi-Fi is tested before mobile, so a network reporting both transports is classed
        // WIFI.
        if (isConnected()) {
            if (isWifiConnected()) {
                return ConnectivityType.WIFI;
            } else if (isMobileNetworkConnected()) {
                return ConnectivityType.MOBILE;
            } else {
                // Reached when an active network is neither Wi-Fi nor cellular, for example
                // Ethernet.
                return ConnectivityType.UNKNOWN;
            }
        } else {
            return ConnectivityType.NONE;
        }
    }

    /**
     * NONE means there is no active network, while UNKNOWN means one exists but its transport
     * matched neither check.
     */
    public enum ConnectivityType {
        WIFI,
        MOBILE,
        UNKNOWN,
        NONE
    }
}
