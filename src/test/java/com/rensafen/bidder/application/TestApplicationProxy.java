package com.rensafen.bidder.application;

import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.modules.signin.register.fragment.RegisterSetupPasswordFragment;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.other.rx.RxBus;

import io.reactivex.processors.PublishProcessor;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.robolectric.shadows.ShadowEnvironment;

/**
 * Robolectric starts this in place of ApplicationProxy: the phone it plays has its shared storage
 * mounted, as the app's folders (FileManager, Constants) expect. A phone makes one application a
 * process, but Robolectric makes one a test in the same classes: the singletons that keep the
 * application (AppManager, and BaseActivity's list of open screens) are pointed at this one.
 */
public class TestApplicationProxy extends ApplicationProxy {

    /**
     * Singletons that hold an application, activity or fragment of the test before (or, as
     * FileProvider's folders, its files, and LocalBroadcastManager, its receivers): Robolectric keeps the app's classes loaded from one test
     * to the next, where a phone starts a new process.
     */
    private static final Object[][] PROCESS_STATE = {
            {AppManager.class, "mInstance"},
            {BaseActivity.class, "mApplication"},
            {RegisterSetupPasswordFragment.class, "mInstance"},
            {FileProvider.class, "sCache"},
            {LocalBroadcastManager.class, "mInstance"},
    };

    @Override
    public void onCreate() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The phone's id, which the app sends as its login token (PhoneUtils.getToken).
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        for (Object[] state : PROCESS_STATE) {
            try {
                Field field = ((Class<?>) state[0]).getDeclaredField((String) state[1]);
                field.setAccessible(true);
                field.set(null, field.getType().isInstance(this) ? this
                        : field.getType() == HashMap.class ? new HashMap<>() : null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        try {
            // The app's event bus, whose subscribers are the screens of the tests before.
            Field bus = RxBus.class.getDeclaredField("bus");
            bus.setAccessible(true);
            bus.set(RxBus.getDefault(), PublishProcessor.create().toSerialized());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
