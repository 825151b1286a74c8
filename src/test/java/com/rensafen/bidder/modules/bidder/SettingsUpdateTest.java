package com.rensafen.bidder.modules.bidder;

import static com.rensafen.bidder.testing.Drive.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.modules.bidder.activity.settings.SettingsActivity;
import com.rensafen.bidder.other.utils.FileManager;
import com.rensafen.bidder.testing.Drive;
import com.rensafen.bidder.testing.ServerTest;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The update check of the settings. The app asks for the latest release once, as it starts, so
 * the release is out before the app starts and stays out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsUpdateTest extends ServerTest {

    @BeforeClass
    public static void publishRelease() {
        server.publishRelease("1.1.0", "订单提醒;门店数据", false);
    }

    @Override
    public void resetServer() {
    }

    /**
     * The download comes from the server; what it holds is no package signed as this app, so it
     * is thrown away and the download shown as failed.
     */
    @Test
    public void aNewerReleaseIsOfferedAndItsDownloadChecked() {
        Drive.allowStorage();
        SettingsActivity settings = SettingsTest.openSettings();
        waitUntil(() -> ApplicationProxy.getInstance().getAppInfo() != null);
        tap(SettingsTest.row(settings, 2, 0));
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("最新版本：1.1.0\r\n订单提醒；\r\n门店数据；", text(update.getWindow().getDecorView(), R.id.tv_message));
        tap(update.findViewById(R.id.btn_positive));

        waitUntil(() -> ShadowDialog.getLatestDialog() != update
                && "下载失败".equals(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_title)));
        assertFalse(new File(FileManager.getPrivateDownloadDirectory(), "bidder-1.1.0.apk").exists());
    }
}
