package com.rensafen.bidder.modules.signin.login.activity;

import static com.rensafen.bidder.testing.Drive.text;
import static com.rensafen.bidder.testing.Drive.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.model.bidder.BidderModel;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopCenterActivity;
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.modules.signin.login.activity.reset.ResetPasswordActivity;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.testing.Drive;
import com.rensafen.bidder.testing.ServerTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.im.android.api.JMessageClient;

/**
 * The login screen as the launch and the guide open it: password and SMS code login, login help
 * with the password reset, and the way back to it when the server ends the login.
 */
@RunWith(RobolectricTestRunner.class)
public class BidShopLoginActivityTest extends ServerTest {

    private ActivityController<BidShopLoginActivity> screen;
    private BidShopLoginActivity login;

    /** Opens the login screen and taps the tab (0 password, 1 SMS code); returns its form. */
    private View openTab(int index) {
        return openTab(index, new Intent(ApplicationProxy.getInstance(), BidShopLoginActivity.class));
    }

    private View openTab(int index, Intent intent) {
        screen = Robolectric.buildActivity(BidShopLoginActivity.class, intent).setup();
        login = screen.get();
        return tapTab(index);
    }

    /** Taps the login screen's tab (0 password, 1 SMS code); returns its form once it shows. */
    private View tapTab(int index) {
        tap(((TabLayout) login.findViewById(R.id.tl_login)).getTabAt(index).view);
        ViewPager pager = login.findViewById(R.id.vp_login);
        assertEquals(index, pager.getCurrentItem());
        Drive.slide(pager);
        return login.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_login + ":" + index).requireView();
    }

    private void logIn(View form, String mobile, String password) {
        type(form, R.id.et_mobile, mobile);
        type(form, R.id.et_pass, password);
        CheckBox agreement = form.findViewById(R.id.cb_protocol);
        if (!agreement.isChecked()) {
            tap(agreement);
        }
        tap(form.findViewById(R.id.btn_login));
    }

    @Test
    public void passwordLogin() {
        View form = openTab(0);
        logIn(form, "13800138000", "654321");
        waitUntil(() -> "账号或密码错误".equals(latestToast()));
        assertEquals("", text(form, R.id.et_pass));
        assertEquals("13800138000", text(form, R.id.et_mobile));

        logIn(form, "13800138000", "123456");
        waitUntil(() -> AppManager.getInstance().isLogin());
        Intent main = startedIntent(MainActivity.class);
        assertEquals("陈师傅", ((BidderModel) ParcelUtils.unwrap(main.getParcelableExtra("Bidder"))).getNickname());
        assertEquals("13800138000", AppManager.getInstance().getAccount());
        // The IM user of the default shop, registered with the IM on its first login.
        assertEquals("shop_1", JMessageClient.getMyInfo().getUserName());
        assertTrue(AppManager.getInstance().getIMUser().isLogin());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(login.isFinishing());
    }

    @Test
    public void bidderWithoutAnOpenShopGoesToTheShopCentre() {
        logIn(openTab(0), "13600136000", "112233");
        waitUntil(() -> AppManager.getInstance().isLogin());
        startedIntent(ShopCenterActivity.class);
        assertEquals("bidder_3", JMessageClient.getMyInfo().getUserName());
        assertFalse(AppManager.getInstance().getPrefBoolean(login, "rensafen", "hasBusinesShop", true));
    }

    @Test
    public void smsCodeLogin() {
        View form = openTab(1);
        TextView send = form.findViewById(R.id.btn_sms_code);
        View button = form.findViewById(R.id.btn_login);
        type(form, R.id.et_mobile, "13800138000");
        tap(send);
        waitUntil(() -> "验证码已发送".equals(latestToast()));
        // Whole seconds from sixty; the first can read 59 when a second of the clock began since
        // the start (a background thread that sleeps moves Robolectric's clock too).
        int left = Integer.parseInt(send.getText().toString().replace("秒后重新获取", ""));
        assertTrue(left == 60 || left == 59);
        assertFalse(send.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals((left - 1) + "秒后重新获取", send.getText().toString());

        // A wrong code: the server's message, the code field empties, and the login button comes
        // back with the next code typed.
        type(form, R.id.et_sms_code, "000000");
        tap(form.findViewById(R.id.cb_protocol));
        tap(button);
        assertFalse(button.isEnabled());
        waitUntil(() -> "验证码错误或已失效".equals(latestToast()));
        assertEquals("", text(form, R.id.et_sms_code));
        type(form, R.id.et_sms_code, server.smsCode("13800138000"));
        assertTrue(button.isEnabled());
        tap(button);
        waitUntil(() -> AppManager.getInstance().isLogin());
        startedIntent(MainActivity.class);
        assertEquals("shop_1", JMessageClient.getMyInfo().getUserName());
    }

    @Test
    public void mobilePasswordAndAgreementChecks() {
        View form = openTab(0);
        View button = form.findViewById(R.id.btn_login);
        type(form, R.id.et_mobile, "1380013800");
        type(form, R.id.et_pass, "123456");
        assertFalse(button.isEnabled());
        type(form, R.id.et_mobile, "13800138000");
        type(form, R.id.et_pass, "12345");
        assertFalse(button.isEnabled());
        type(form, R.id.et_pass, "123456");
        assertTrue(button.isEnabled());
        tap(button);
        assertEquals("请先阅读并同意《整车商户协议》和《整车商户隐私政策》", latestToast());
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The agreement link opens its page on the server the setting names.
        tap(form.findViewById(R.id.tv_agreement));
        assertEquals(server.url() + "app/bidder/agreement", Drive.awaitStartedIntent().getDataString());

        // The SMS tab checks the number's form before sending, and wants a code it asked for.
        View sms = tapTab(1);
        type(sms, R.id.et_mobile, "12800138000");
        tap(sms.findViewById(R.id.btn_sms_code));
        assertEquals("手机号格式不正确", latestToast());
        type(sms, R.id.et_mobile, "13800138000");
        type(sms, R.id.et_sms_code, "123456");
        tap(sms.findViewById(R.id.btn_login));
        assertEquals("请先获取验证码", latestToast());
        assertEquals("", text(sms, R.id.et_sms_code));
    }

    @Test
    public void smsCodeButtonComesBack() {
        View form = openTab(1);
        TextView send = form.findViewById(R.id.btn_sms_code);
        // A failed send shows the server's reason and lets the person try again.
        type(form, R.id.et_mobile, "13900139000");
        tap(send);
        waitUntil(() -> "该手机号尚未注册".equals(latestToast()));
        assertTrue(send.isEnabled());
        // The countdown gives the button back when it ends.
        type(form, R.id.et_mobile, "13800138000");
        tap(send);
        waitUntil(() -> !send.isEnabled() && send.getText().toString().endsWith("秒后重新获取"));
        // Sixty seconds and a tick a second, stepped as a clock runs: a background thread that
        // sleeps moves Robolectric's clock too.
        for (int second = 0; second < 65 && !send.isEnabled(); second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals("获取验证码", send.getText().toString());
        assertTrue(send.isEnabled());
        // A countdown still running when the screen closes ends with it.
        tap(send);
        waitUntil(() -> !send.isEnabled());
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
    }

    @Test
    public void resetPasswordThenLogIn() {
        View form = openTab(0);
        tap(form.findViewById(R.id.tv_login_help));
        LoginHelpActivity help = startedActivity(LoginHelpActivity.class);
        tapItem(help.findViewById(R.id.rv_list), 0);
        ResetPasswordActivity reset = startedActivity(ResetPasswordActivity.class);

        View mobile = reset.getSupportFragmentManager().getFragments().get(0).requireView();
        type(mobile, R.id.et_mobile, "13800138000");
        tap(mobile.findViewById(R.id.btn_next));
        waitUntil(() -> reset.getSupportFragmentManager().getFragments().size() == 2);
        View code = reset.getSupportFragmentManager().getFragments().get(1).requireView();
        type(code, R.id.et_sms_code, server.smsCode("13800138000"));
        tap(code.findViewById(R.id.btn_next));
        waitUntil(() -> reset.getSupportFragmentManager().getFragments().size() == 3);
        View password = reset.getSupportFragmentManager().getFragments().get(2).requireView();
        type(password, R.id.et_password, "abc123");
        tap(password.findViewById(R.id.btn_confirm));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        Drive.confirm();
        assertTrue(reset.isFinishing());
        assertTrue(help.isFinishing());

        logIn(form, "13800138000", "abc123");
        waitUntil(() -> AppManager.getInstance().isLogin());
        startedIntent(MainActivity.class);
    }

    @Test
    public void endedLoginLeadsBackToTheLoginScreen() {
        logIn(openTab(0), "13800138000", "123456");
        waitUntil(() -> AppManager.getInstance().isLogin());
        server.endSessions();
        startedActivity(MainActivity.class);
        // The main screen's first request gets HTTP 403.
        waitUntil(() -> !AppManager.getInstance().isLogin());
        assertNull(JMessageClient.getMyInfo());
        assertNull(AppManager.getInstance().getIMUser());
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        Drive.confirm();
        // The first login screen has ended, as it does two seconds after a login; the new one
        // takes a second login.
        screen.destroy();
        logIn(openTab(0, startedIntent(BidShopLoginActivity.class)), "13800138000", "123456");
        waitUntil(() -> AppManager.getInstance().isLogin());
    }
}
