package weldadex.swiftninja;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import stubserver.DriverApiServer;

/** Starts the stand-in driver API for a test and points the app at it; waits on the main looper. */
public final class TestEnv {
    private TestEnv() {
    }

    /** Starts a fresh stand-in server on a free port; call before the app makes its first request. */
    public static DriverApiServer startServer() {
        DriverApiServer server = DriverApiServer.start(0);
        System.setProperty(NVDriverApplication.API_ENDPOINT_PROPERTY, server.getBaseUrl());
        return server;
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
