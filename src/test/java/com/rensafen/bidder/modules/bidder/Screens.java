package com.rensafen.bidder.modules.bidder;

import android.content.Intent;

import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.testing.ServerTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * How the shop tests go through the app as a person does: logged in, from the main screen.
 */
final class Screens {

    private Screens() {
    }

    /** Logs in with the seed account and opens the main screen, as the launch screen does then. */
    static MainActivity logIn() {
        return logIn("13800138000", "123456");
    }

    static MainActivity logIn(String mobile, String password) {
        ServerTest.logIn(mobile, password);
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    }
}
