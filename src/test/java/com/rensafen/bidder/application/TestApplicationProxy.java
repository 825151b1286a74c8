package com.rensafen.bidder.application;

import android.os.Environment;

import org.robolectric.shadows.ShadowEnvironment;

/**
 * Robolectric starts this in place of ApplicationProxy: the phone it plays has its shared storage
 * mounted, as the app's folders (FileManager, Constants) expect.
 */
public class TestApplicationProxy extends ApplicationProxy {

    @Override
    public void onCreate() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        super.onCreate();
    }
}
