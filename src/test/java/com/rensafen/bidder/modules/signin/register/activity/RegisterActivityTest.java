/*
 * Walks a new shop owner through registration under Robolectric. The introduction screen is built
 * and its apply button tapped, and the started RegisterActivity is then read as a stack of
 * fragments in its fragment manager: the mobile step at index 0, the SMS code step at 1 and the
 * password step at 2. Each later step is read only after the fragment count shows it was added.
 * One test follows the successful path to a login and the open-shop screen. The other sends bad
 * input at each step and checks the message shown and which step stays open.
 */
package com.rensafen.bidder.modules.signin.register.activity;

import static com.rensafen.bidder.testing.Drive.alert;
import static com.rensafen.bidder.testing.Drive.message;
import static com.rensafen.bidder.testing.Drive.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.modules.openshop.activity.ApplyOpenShopActivity;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.testing.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.jpush.im.android.api.JMessageClient;

/**
 * A new shop owner's way in: the introduction, then the mobile, the SMS code and a password (or
 * none), after which the open-shop flow starts.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends ServerTest {

    /**
     * Set by openRegister, which each test must call before step or nextStep read it.
     */
    private RegisterActivity register;

    /** The introduction's apply button opens the register screen; returns its mobile step. */
    private View openRegister() {
        Intent intent = new Intent(ApplicationProxy.getInstance(), IntroduceActivity.class);
        IntroduceActivity introduce = Robolectric.buildActivity(IntroduceActivity.class, intent).setup().get();
        tap(introduce.findViewById(R.id.btn_apply));
        register = startedActivity(RegisterActivity.class);
        return step(0);
    }

    /**
     * Index 0 is the mobile step, 1 the code step and 2 the password step, in the order the screen
     * adds them; requireView fails if the fragment has no view yet.
     */
    private View step(int index) {
        return register.getSupportFragmentManager().getFragments().get(index).requireView();
    }

    /**
     * A step appears only after the previous one's request returns, so this waits for the count;
     * for example, nextStep(2) waits for three fragments.
     */
    private View nextStep(int index) {
        waitUntil(() -> register.getSupportFragmentManager().getFragments().size() == index + 1);
        return step(index);
    }

    @Test
    public void registerWithAPasswordThenOpenAShop() {
        View mobile = openRegister();
        type(mobile, R.id.et_mobile, "13500135000");
        tap(mobile.findViewById(R.id.cb_protocol));
        tap(mobile.findViewById(R.id.btn_next));
        View code = nextStep(1);
        assertEquals("验证码已发送至 13500135000", ((TextView) code.findViewById(R.id.tv_verify_mobile)).getText().toString());
        type(code, R.id.et_sms_verify_code, server.smsCode("13500135000"));
        tap(code.findViewById(R.id.btn_confirm));
        View password = nextStep(2);
        type(password, R.id.et_password, "abc123");
        type(password, R.id.et_confirm_password, "abc123");
        tap(password.findViewById(R.id.btn_complete));
        // The login lands asynchronously after the password step, so the next-screen check waits
        // for it.
        waitUntil(() -> AppManager.getInstance().isLogin());
        startedIntent(ApplyOpenShopActivity.class);
        assertEquals("13500135000", AppManager.getInstance().getAccount());
        // Only the prefix is checked, as the rest of the IM name is not fixed by this test.
        assertTrue(JMessageClient.getMyInfo().getUserName().startsWith("bidder_"));
        assertTrue(register.isFinishing());
    }

    @Test
    public void usedMobileWrongCodeAndPasswordRules() {
        View mobile = openRegister();
        View next = mobile.findViewById(R.id.btn_next);
        // Ten digits keep the button disabled, so no request is made.
        type(mobile, R.id.et_mobile, "1350013500");
        assertFalse(next.isEnabled());
        type(mobile, R.id.et_mobile, "13500135000");
        tap(next);
        // A well-formed number still needs the agreement ticked before anything is sent.
        assertEquals("请先阅读并同意《整车商户协议》和《整车商户隐私政策》", latestToast());
        tap(mobile.findViewById(R.id.cb_protocol));
        type(mobile, R.id.et_mobile, "12500135000");
        tap(next);
        assertEquals("手机号格式不正确", latestToast());
        // A mobile that has an account already: the server says so and no code is sent.
        type(mobile, R.id.et_mobile, "13800138000");
        tap(next);
        assertEquals("该手机号已注册，请直接登录", message(alert()));
        tap(alert().getButton(AlertDialog.BUTTON_POSITIVE));
        // Still one fragment, so the used number kept the screen on the mobile step.
        assertEquals(1, register.getSupportFragmentManager().getFragments().size());
        // The button takes taps again, so the person can correct the number and retry.
        assertTrue(next.isClickable());

        type(mobile, R.id.et_mobile, "13500135000");
        tap(next);
        View code = nextStep(1);
        // The code can be sent again each time the countdown ends.
        View send = code.findViewById(R.id.btn_send_verify_code);
        // Two rounds show that the resend works more than once: each round lets time run until the
        // countdown frees the button, taps it, then waits until the new countdown disables it.
        for (int round = 0; round < 2; round++) {
            letTimeRunUntil(send::isEnabled);
            assertTrue(send.isClickable());
            tap(send);
            waitUntil(() -> !send.isEnabled());
        }
        type(code, R.id.et_sms_verify_code, "000000");
        tap(code.findViewById(R.id.btn_confirm));
        waitUntil(() -> "验证码错误或已失效".equals(latestToast()));
        // A rejected code empties its field, so the right code is typed into a blank field.
        assertEquals("", ((TextView) code.findViewById(R.id.et_sms_verify_code)).getText().toString());
        type(code, R.id.et_sms_verify_code, server.smsCode("13500135000"));
        tap(code.findViewById(R.id.btn_confirm));

        View password = nextStep(2);
        type(password, R.id.et_password, "abc123");
        type(password, R.id.et_confirm_password, "abc124");
        tap(password.findViewById(R.id.btn_complete));
        assertEquals("两次输入的密码不一致", latestToast());
        type(password, R.id.et_password, "abc 123");
        type(password, R.id.et_confirm_password, "abc 123");
        tap(password.findViewById(R.id.btn_complete));
        // The space breaks the six to twenty letters-or-digits rule, and the password field is
        // cleared.
        assertEquals("密码需为6-20位字母或数字", latestToast());
        assertEquals("", ((TextView) password.findViewById(R.id.et_password)).getText().toString());

        // Or no password at all: the open-shop flow starts the same.
        tap(password.findViewById(R.id.tv_ignore_pass));
        // Confirming the skip registers without a password.
        tap(alert().getButton(AlertDialog.BUTTON_POSITIVE));
        waitUntil(() -> AppManager.getInstance().isLogin());
        startedIntent(ApplyOpenShopActivity.class);
    }
}
