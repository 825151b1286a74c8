package com.rensafen.bidder.application;

import android.os.Environment;

import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.other.common.AppManager;

import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric starts this in place of ApplicationProxy: the phone it plays has its shared storage
 * mounted, as the app's folders (FileManager, Constants) expect. A phone makes one application a
 * process, but Robolectric makes one a test in the same classes: the singletons that keep the
 * application (AppManager, and BaseActivity's list of open screens) are pointed at this one.
 */
public class TestApplicationProxy extends ApplicationProxy {

    @Override
    public void onCreate() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ReflectionHelpers.setStaticField(AppManager.class, "mInstance", null);
        super.onCreate();
        ReflectionHelpers.setStaticField(BaseActivity.class, "mApplication", this);
    }
}
