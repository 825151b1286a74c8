package com.rensafen.bidder.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
