package com.rensafen.bidder.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.network.api.sso.SsoApiService;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.other.utils.PhoneUtils;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import stubserver.StubServer;

/**
 * Base of the job tests: the stand-in server (stubs/server) on a free loopback port with the seed
 * data, and the two settings that point the app at it (bidder.server, bidder.server.publicKey).
 * Robolectric runs @BeforeClass before it creates the application, so the app's first request
 * already goes there; each test starts from the seed again. The seed account is 13800138000 with
 * the password 123456.
 */
public abstract class ServerTest {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.start(0, Paths.get("stubs/server/seed.json"));
        pointAppAtServer();
    }

    @Before
    public void resetServer() throws IOException {
        server.reset();
        pointAppAtServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("bidder.server");
        System.clearProperty("bidder.server.publicKey");
    }

    private static void pointAppAtServer() {
        System.setProperty("bidder.server", server.url());
        System.setProperty("bidder.server.publicKey", server.publicKey());
    }

    /**
     * Logs in with the password on the server, through the app's own login call, and stores the
     * login as the login screen does after it.
     */
    public static void logIn(String mobile, String password) {
        SsoApiService sso = ApplicationProxy.getInstance().getAppComponent().getRetrofitFactory()
                .build(SsoApiService.class);
        if (sso.shopPasswordLogin(PhoneUtils.getToken(), mobile, "", password).blockingFirst().getCode() != 0) {
            throw new AssertionError("the login of " + mobile + " was refused");
        }
        AppManager.getInstance().setLogin(true);
        AppManager.getInstance().storageAccount(mobile);
    }

    /**
     * Idles the main looper, where the replies land, until the condition holds; fails after ten
     * seconds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("the condition did not hold within ten seconds");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
