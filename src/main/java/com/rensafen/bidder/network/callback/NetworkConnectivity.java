/*
 * Keeps one shared record of the device's network type and reports changes to a single listener.
 * startMonitoring must run first: it sets the context and manager, then registers either a
 * ConnectivityManager.NetworkCallback (when Constants.ANDROID_VERSION_GT_6_0) or a
 * CONNECTIVITY_ACTION broadcast receiver. Both monitors write the same state field and notify the
 * current StateCallback. The callback path posts the notification to the main looper, while the
 * receiver calls the listener directly from onReceive. isConnected reads the manager field, so it
 * also needs startMonitoring to have run.
 */
package com.rensafen.bidder.network.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.other.common.Constants;

public class NetworkConnectivity {

    /**
     * UNKNOWN covers a network that is neither Wi-Fi nor cellular, and an active network whose
     * old-style state is neither connected nor disconnecting.
     */
    public enum State {
        WIFI,
        CELLULAR,
        VPN,
        /**
         * 无网络
         */
        UNAVAILABLE,
        UNKNOWN
    }

    public interface StateCallback {
        /**
         * 状态改变回调
         * @param state
         */
        void onStateChanged(State state);
    }

    /**
     * Created on the first getInstance call and then reused.
     */
    private static NetworkConnectivity instance;
    private Context context;
    /**
     * Only one listener is held; setting a new one replaces the previous one.
     */
    private StateCallback callback;
    /**
     * Stays null until the first network event, so getState returns null before then.
     */
    private State state;
    private ConnectivityManager manager;
    private ConnectivityManagerNetworkCallback networkCallback;
    private NetworkReceiver networkReceiver;

    private NetworkConnectivity() {}

    public static NetworkConnectivity getInstance() {
        if (instance == null) {
            instance = new NetworkConnectivity();
        }
        return instance;
    }

    /**
     * 开启监听
     */
    public void startMonitoring() {
        // Both fields are set here, and the inner monitors and isConnected use the manager field.
        context = ApplicationProxy.getInstance().getContext();
        manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (Constants.ANDROID_VERSION_GT_6_0) {
            networkCallback = new ConnectivityManagerNetworkCallback();
            // Matches networks with internet capability on either the Wi-Fi or the cellular
            // transport.
            NetworkRequest request = new NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .build();

            // With no manager nothing is registered, so the state never changes from null.
            if (manager != null) manager.registerNetworkCallback(request,
                    networkCallback);
        } else {
            // The broadcast receiver fills the same state field on versions without the callback
            // path.
            networkReceiver = new NetworkReceiver();
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(networkReceiver, filter);
        }
    }

    public boolean isConnected() {
        // Checks only that some active network exists, not whether it is fully connected.
        return manager.getActiveNetworkInfo() != null;
    }

    public State getState() {
        return state;
    }

    public void setOnNetworkConnectivityStateChangedListener(StateCallback callback) {
        this.callback = callback;
    }

    public void removeNetworkConnectivityStateChangedListener() {
        this.callback = null;
    }

    private class ConnectivityManagerNetworkCallback extends ConnectivityManager.NetworkCallback {

        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            // Reads the network passed in, since it may not be the default network yet.
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
            // Null capabilities give UNAVAILABLE. Wi-Fi is tested first, so a network with both
            // transports reports WIFI.
            if (capabilities != null) {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    state = State.WIFI;
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    state = State.CELLULAR;
                } else {
                    state = State.UNKNOWN;
                }
            } else {
                state = State.UNAVAILABLE;
            }
            setCallback();
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            // UNAVAILABLE only if no other matching network is still up; Wi-Fi is preferred.
            state = State.UNAVAILABLE;
            // Example: Wi-Fi is lost while cellular is still up, so the loop finds the cellular
            // network and the state becomes CELLULAR instead of UNAVAILABLE.
            for (Network other : manager.getAllNetworks()) {
                if (other.equals(network)) continue;
                NetworkCapabilities caps = manager.getNetworkCapabilities(other);
                if (caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) continue;
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    state = State.WIFI;
                    break;
                }
                // No break here, so a Wi-Fi network later in the list can still replace CELLULAR
                // with WIFI.
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) state = State.CELLULAR;
            }
            setCallback();
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            // Capability changes do not update state; only onAvailable and onLost do.
            super.onCapabilitiesChanged(network, networkCapabilities);
        }

        /**
         * Posts to the main thread. The listener is read again inside the runnable, so one removed
         * before it runs is skipped. state is also read when the runnable runs, so it may be newer
         * than the event that posted it.
         */
        public void setCallback() {
            if (callback != null) new Handler(Looper.getMainLooper())
                    .post(() -> {
                        StateCallback current = callback;
                        if (current != null) current.onStateChanged(state);
                    });
        }

    }

    private class NetworkReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Null intents and other actions are ignored and leave the state unchanged.
            if (intent == null || !intent.getAction()
                    .equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                return;
            }
            // This local manager comes from the receiving context and shadows the field.
            ConnectivityManager manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (networkInfo != null) {
                // Only a CONNECTED network maps to a transport: TYPE_MOBILE gives CELLULAR,
                // TYPE_WIFI gives WIFI, and any other type gives UNKNOWN.
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    switch (networkInfo.getType()) {
                        case ConnectivityManager.TYPE_MOBILE:
                            state = State.CELLULAR;
                            break;
                        case ConnectivityManager.TYPE_WIFI:
                            state = State.WIFI;
                            break;
                        default:
                            state = State.UNKNOWN;
                            break;
                    }
                } else if (networkInfo.getState() == NetworkInfo.State.DISCONNECTED
                        || networkInfo
                        .getState() == NetworkInfo.State.DISCONNECTING) {
                    state = State.UNAVAILABLE;
                } else {
                    // States such as CONNECTING or SUSPENDED fall here.
                    state = State.UNKNOWN;
                }

            } else {
                // No active network at all counts as UNAVAILABLE.
                state = State.UNAVAILABLE;
            }

            // Called directly on the receiver's thread, unlike setCallback, which posts to the
            // main looper.
            if (callback != null) callback.onStateChanged(state);
        }
    }
}
