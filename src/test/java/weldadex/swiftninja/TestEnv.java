package weldadex.swiftninja;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.JobIntentService;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import stubserver.DriverApiServer;

/** Starts the stand-in driver API for a test and points the app at it; waits on the main looper. */
public final class TestEnv {
    private static final Map<Class<? extends Service>, ServiceController<? extends Service>> sRunning = new HashMap<>();

    private TestEnv() {
    }

    /** Starts a fresh stand-in server on a free port; call before the app makes its first request. */
    public static DriverApiServer startServer() {
        DriverApiServer server = DriverApiServer.start(0);
        System.setProperty(NVDriverApplication.API_ENDPOINT_PROPERTY, server.getBaseUrl());
        // A real device always has an ANDROID_ID; Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // A phone's network reaches the internet, and WorkManager waits for one that has.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        return server;
    }

    /**
     * Does what Android would do with the services the app started and the work it queued, which
     * Robolectric only records: creates and starts each service, runs each queued job's work.
     */
    @SuppressWarnings("unchecked")
    public static void runServices() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent intent;
        while ((intent = app.getNextStartedService()) != null) {
            // A start of a service that is still running goes to that instance, as on Android.
            ServiceController<? extends Service> running = sRunning.get(serviceClass(intent));
            if (running == null || shadowOf(running.get()).isStoppedBySelf()) {
                running = Robolectric.buildService(serviceClass(intent), intent).create();
                sRunning.put(serviceClass(intent), running);
            }
            running.withIntent(intent).startCommand(0, 1);
        }
        while (!ShadowJobIntentService.sQueued.isEmpty()) {
            intent = ShadowJobIntentService.sQueued.remove(0);
            ServiceController<? extends Service> controller = Robolectric.buildService(serviceClass(intent)).create();
            try {
                Method onHandleWork = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
                onHandleWork.setAccessible(true);
                onHandleWork.invoke(controller.get(), intent);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            controller.destroy();
        }
    }

    /**
     * Creates the service as a bind with BIND_AUTO_CREATE does (Robolectric creates none on bind),
     * hands its binder to the app's binds and keeps it running, so the starts it gives itself reach it.
     */
    public static ServiceController<? extends Service> bindableService(Class<? extends Service> cls) {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<? extends Service> running = Robolectric.buildService(cls).create();
        sRunning.put(cls, running);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, cls),
                running.get().onBind(new Intent(app, cls)));
        return running;
    }

    /** Forgets the services of the test that ended. */
    static void reset() {
        sRunning.clear();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Service> serviceClass(Intent intent) {
        try {
            return (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The next screen the activity opens, past the permission requests (intents with no component);
     * the looper clock moves on, since screens that show a banner first open the next one later.
     */
    public static Intent nextScreen(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor("next screen of " + activity.getClass().getSimpleName(), () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent intent;
            while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null) {
                    next[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    /** The permissions the screens ask for, granted as the driver would. */
    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
    }

    /** The job of the given id in a proof of delivery the stand-in received. */
    public static JsonObject podJob(DriverApiServer.Recorded pod, long jobId) {
        for (JsonElement job : pod.body.getAsJsonObject().getAsJsonArray("jobs")) {
            if (job.getAsJsonObject().get("id").getAsLong() == jobId) {
                return job.getAsJsonObject();
            }
        }
        throw new AssertionError("no job " + jobId + " in " + pod.body);
    }

    /**
     * Taps the view as a driver does: once its window is laid out (at the phone size the tests give),
     * it must be shown and have a width and a height, or a driver could neither see nor hit it.
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size (" + view.getWidth() + "x" + view.getHeight() + ")",
                view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the list of failure reasons to the row that reads the reason and taps its selection. */
    public static void tapReason(ListView list, String reason) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            list.setSelection(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.getChildAt(i - list.getFirstVisiblePosition());
            if (reason.equals(((TextView) row.findViewById(R.id.text_view_failure_reason)).getText().toString())) {
                tap(row.findViewById(R.id.selection_reason));
                return;
            }
        }
        throw new AssertionError("no reason " + reason);
    }

    /** Runs the main looper and the started services until the condition holds, failing after 30 seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.nanoTime() + 30_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            runServices();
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
