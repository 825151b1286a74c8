/*
 * Checks that the main screen reacts to the phone's connection without being told. The test logs
 * in and clears the active network in the shadowed connectivity service before MainActivity
 * starts. It then checks that the error state view shows the disconnected text. Finally it
 * restores the saved connection and waits for HomeFragment to be added, after which the error view
 * must be gone.
 */
package com.rensafen.bidder.network.callback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.modules.service.fragment.HomeFragment;
import com.rensafen.bidder.testing.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;

/**
 * The network state: the main screen shows its error view while the phone has no connection and
 * loads once the connection returns.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkConnectivityTest extends ServerTest {

    @Test
    public void mainScreenShowsTheErrorWithoutConnectionAndLoadsWhenItReturns() {
        logIn("13800138000", "123456");
        ConnectivityManager manager = (ConnectivityManager) ApplicationProxy.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager connectivity = shadowOf(manager);
        // Saved before clearing, so that the same connection object can be put back later.
        NetworkInfo connection = manager.getActiveNetworkInfo();
        connectivity.setActiveNetworkInfo(null);

        // Built while no network is active, so the screen's first state has to be the error view.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        View error = main.findViewById(R.id.layout_view_state_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        // The description text, not only the visibility, tells the disconnected case from other
        // errors the same view can show.
        assertEquals(main.getString(R.string.network_disconnected),
                ((TextView) error.findViewById(R.id.view_error_tv_desc)).getText().toString());

        // Both the network info and the default-network-active flag are set back; the test calls
        // nothing on the activity, so the screen has to notice the return on its own.
        connectivity.setActiveNetworkInfo(connection);
        connectivity.setDefaultNetworkActive(true);
        // Finding HomeFragment by its class-name tag is the sign that loading went ahead; only
        // then is the error view expected to be hidden.
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()) != null);
        assertEquals(View.GONE, error.getVisibility());
    }
}
