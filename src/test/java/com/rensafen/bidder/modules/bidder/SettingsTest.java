/*
 * Walks the settings screens as a user would, from the shop tab through openSettings, with row
 * picking a settings entry by its group and place. Each test types into fields and taps views on
 * the activities Robolectric builds. It then checks the screen or intent that follows, the toasts
 * and alerts shown, and the login state in AppManager. Codes for mobile changes are read back with
 * server.smsCode. 123456 is the password Screens.logIn passes for the seed account.
 */
package com.rensafen.bidder.modules.bidder;

import static com.rensafen.bidder.testing.Drive.alert;
import static com.rensafen.bidder.testing.Drive.message;
import static com.rensafen.bidder.testing.Drive.text;
import static com.rensafen.bidder.testing.Drive.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.bidder.activity.settings.AboutActivity;
import com.rensafen.bidder.modules.bidder.activity.settings.SettingsAccountSecurityActivity;
import com.rensafen.bidder.modules.bidder.activity.settings.SettingsActivity;
import com.rensafen.bidder.modules.bidder.activity.settings.SettingsChangeBindingMobileActivity;
import com.rensafen.bidder.modules.bidder.activity.settings.SettingsSetupLoginPasswordActivity;
import com.rensafen.bidder.modules.bidder.activity.settings.SettingsShopManageActivity;
import com.rensafen.bidder.modules.bidder.enumerate.SettingsSetupLoginPasswordType;
import com.rensafen.bidder.modules.signin.login.activity.BidShopLoginActivity;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.testing.Drive;
import com.rensafen.bidder.testing.ServerTest;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings of the shop tab: its rows, the account's mobile and login password, and logging
 * out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends ServerTest {

    @Test
    public void rowsOpenTheirScreensAndTheCacheIsCleared() throws IOException {
        // A 3 MiB file in the cache folder gives the cache row a known size: 3 * 1024 * 1024 bytes
        // shows as 3.0M.
        try (RandomAccessFile cached = new RandomAccessFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.bin"), "rw")) {
            cached.setLength(3 * 1024 * 1024);
        }
        SettingsActivity settings = openSettings();
        TextView cacheSize = row(settings, 1, 1).findViewById(R.id.tv_detail);
        assertEquals("3.0M", cacheSize.getText().toString());
        // Tapping the cache row deletes the file and shows the size as 0.0M.
        tap(row(settings, 1, 1));
        assertEquals("0.0M", cacheSize.getText().toString());
        assertFalse(new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.bin").exists());

        tap(row(settings, 0, 0));
        startedIntent(SettingsAccountSecurityActivity.class);
        tap(row(settings, 0, 1));
        startedIntent(SettingsShopManageActivity.class);
        tap(row(settings, 1, 0));
        // Notification settings open a system screen, so only the intent's action is checked.
        Intent notifications = Drive.awaitStartedIntent();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notifications.getAction());
        tap(row(settings, 2, 0));
        // The seed's release is the app's own version, so there is nothing to update.
        assertEquals("当前已是最新版本", latestToast());
        tap(row(settings, 2, 1));
        startedActivity(AboutActivity.class);
    }

    @Test
    public void logoutGoesBackToTheLoginScreen() {
        SettingsActivity settings = openSettings();
        tap(settings.findViewById(R.id.btn_logout));
        // Logging out asks for confirmation first, and the positive button carries it out.
        tap(alert().getButton(DialogInterface.BUTTON_POSITIVE));
        startedIntent(BidShopLoginActivity.class);
        // Logging out clears the login state as well as changing the screen.
        assertFalse(AppManager.getInstance().isLogin());
    }

    @Test
    public void theBoundMobileIsChangedWithACodeToEachNumber() {
        SettingsAccountSecurityActivity security = openAccountSecurity();
        // The bound number shows only its first three and last four digits.
        assertEquals("138****8000", text(security, R.id.tv_binding_mobile));
        tap(security.findViewById(R.id.rl_change_binding));
        // The first step checks a code sent to the current number; submitting it opens the same
        // activity again for the new number.
        SettingsChangeBindingMobileActivity unbind = startedActivity(SettingsChangeBindingMobileActivity.class);
        tap(unbind.findViewById(R.id.btn_sms_code));
        // Waits for the button to turn disabled before reading the code from the server.
        waitUntil(() -> !unbind.findViewById(R.id.btn_sms_code).isEnabled());
        type(unbind, R.id.et_sms_code, server.smsCode("13800138000"));
        tap(unbind.findViewById(R.id.btn_submit));

        SettingsChangeBindingMobileActivity bind = startedActivity(SettingsChangeBindingMobileActivity.class);
        type(bind, R.id.et_mobile, "13900139000");
        tap(bind.findViewById(R.id.btn_sms_code));
        waitUntil(() -> !bind.findViewById(R.id.btn_sms_code).isEnabled());
        type(bind, R.id.et_sms_code, server.smsCode("13900139000"));
        tap(bind.findViewById(R.id.btn_submit));
        // The security screen left open behind updates its masked number once the change is saved.
        waitUntil(() -> "139****9000".equals(text(security, R.id.tv_binding_mobile)));
        assertEquals("13900139000", AppManager.getInstance().getAccount());
    }

    /** The new number is checked on the phone before a code is asked for, and by the server. */
    @Test
    public void aNewMobileMustBeAFreeMobileNumber() throws InterruptedException {
        Screens.logIn();
        // bindNewMobile opens the bind step directly, without the unbind step before it.
        SettingsChangeBindingMobileActivity bind = bindNewMobile();
        tap(bind.findViewById(R.id.btn_sms_code));
        assertEquals("请输入手机号", latestToast());
        type(bind, R.id.et_mobile, "1390013900");
        // The 10-digit number fails the phone's own format check.
        clickAgain(bind, R.id.btn_sms_code);
        assertEquals("手机号1390013900格式不正确", latestToast());
        type(bind, R.id.et_mobile, "13900139000");
        type(bind, R.id.et_sms_code, "123456");
        tap(bind.findViewById(R.id.btn_submit));
        // Submitting is refused on the phone when no code has been requested yet.
        assertEquals("请先获取验证码", latestToast());
        // The other seed account's number is taken.
        type(bind, R.id.et_mobile, "13700137000");
        clickAgain(bind, R.id.btn_sms_code);
        // A well-formed but taken number passes the phone's checks and is refused by the server in
        // an alert, and no code was issued for it.
        assertEquals("该手机号已被其他账号使用", message(alert()));
        assertEquals(null, server.smsCode("13700137000"));
    }

    @Test
    public void aChangedLoginPasswordAsksForANewLogin() {
        SettingsAccountSecurityActivity security = openAccountSecurity();
        assertEquals("已设置", text(security, R.id.tv_login_pwd));
        tap(security.findViewById(R.id.rl_login_pwd));
        SettingsSetupLoginPasswordActivity password = startedActivity(SettingsSetupLoginPasswordActivity.class);
        type(password, R.id.et_pass, "123456");
        type(password, R.id.et_new_pass, "abc123");
        tap(password.findViewById(R.id.btn_complete));
        AlertDialog done = alert();
        assertEquals("密码修改成功，请重新登录", message(done));
        // The login ends as soon as the change succeeds, before the alert is confirmed.
        assertFalse(AppManager.getInstance().isLogin());
        tap(done.getButton(DialogInterface.BUTTON_POSITIVE));
        startedIntent(BidShopLoginActivity.class);
    }

    @Test
    public void aWrongOldPasswordIsRefused() {
        SettingsAccountSecurityActivity security = openAccountSecurity();
        tap(security.findViewById(R.id.rl_login_pwd));
        SettingsSetupLoginPasswordActivity password = startedActivity(SettingsSetupLoginPasswordActivity.class);
        type(password, R.id.et_pass, "654321");
        type(password, R.id.et_new_pass, "abc123");
        tap(password.findViewById(R.id.btn_complete));
        // The refusal comes back from the server later, so the test waits for the old password
        // field to be emptied; the new one is cleared with it.
        waitUntil(() -> text(password, R.id.et_pass).isEmpty());
        assertEquals("", text(password, R.id.et_new_pass));
        assertEquals("原密码错误", latestToast());
    }

    /**
     * A first password is set on a screen that checks only its length; the server refuses one of
     * other characters, and the typed pair goes.
     */
    @Test
    public void aRefusedFirstPasswordClearsWhatWasTyped() {
        Screens.logIn();
        Intent setup = new Intent(RuntimeEnvironment.getApplication(), SettingsSetupLoginPasswordActivity.class);
        // The SETUP type shows the first-password fields, et_setup_pass and et_confirm_pass, in
        // place of the old and new ones.
        setup.putExtra("SettingsSetupLoginPasswordType", SettingsSetupLoginPasswordType.SETUP);
        SettingsSetupLoginPasswordActivity password = Robolectric.buildActivity(SettingsSetupLoginPasswordActivity.class, setup).setup().get();
        type(password, R.id.et_setup_pass, "abc 123");
        type(password, R.id.et_confirm_pass, "abc 123");
        tap(password.findViewById(R.id.btn_complete));
        waitUntil(() -> text(password, R.id.et_setup_pass).isEmpty());
        assertEquals("", text(password, R.id.et_confirm_pass));
    }

    static SettingsAccountSecurityActivity openAccountSecurity() {
        // Row 0 of group 0 is account security.
        tap(row(openSettings(), 0, 0));
        return startedActivity(SettingsAccountSecurityActivity.class);
    }

    /** The change of mobile in its bind step, as the unbind step opens it. */
    private static SettingsChangeBindingMobileActivity bindNewMobile() {
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), SettingsChangeBindingMobileActivity.class);
        bind.putExtra("Mobile", "");
        return Robolectric.buildActivity(SettingsChangeBindingMobileActivity.class, bind).setup().get();
    }

    /** Taps a button again once the second in which it takes one tap has passed. */
    private static void clickAgain(Activity activity, int id) throws InterruptedException {
        // 1100 ms is just over the one second, leaving 100 ms to spare.
        Thread.sleep(1100);
        tap(activity.findViewById(id));
    }

    static SettingsActivity openSettings() {
        View tab = ShopTabTest.openShopTab();
        // The fourth entry of the shop tab's first row list opens settings.
        tap(ShopTabTest.rowLists(tab)[0].getChildAt(3));
        return startedActivity(SettingsActivity.class);
    }

    /** The row of the settings list by its group and its place in the group. */
    static View row(SettingsActivity settings, int group, int index) {
        ViewGroup groups = settings.findViewById(R.id.ll_list_container);
        // ll_list_container holds one view per group, and each group keeps its entries in an
        // ll_item_container; for example, group 1, index 1 is the cache row.
        return ((ViewGroup) groups.getChildAt(group).findViewById(R.id.ll_item_container)).getChildAt(index);
    }
}
