package weldadex.swiftninja;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.DriverApiServer;
import weldadex.swiftninja.mvvm.ui.login.LoginActivity;
import weldadex.swiftninja.views.activities.HomeActivity;

/**
 * Base of the tests that run the app: a fresh stand-in driver API for each test, the app pointed at
 * it. Robolectric makes a new Application for every test in one process, so the WorkManager that
 * NVDriverApplication.onCreate initializes once per process is dropped after each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJobIntentService.class, qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    static {
        // Retrofit delivers callbacks on the main thread only when it sees Android's VM, as on a phone.
        System.setProperty("java.vm.name", "Dalvik");
    }

    protected DriverApiServer mServer;

    @Before
    public void startServer() throws Exception {
        mServer = TestEnv.startServer();
        // ButterKnife re-enables clicks with a post to the previous test's looper, which never runs.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // The stand-in's stops close at 10 PM; a zone where it is now mid-morning keeps them on time.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(Math.floorMod(10 - LocalTime.now(ZoneOffset.UTC).getHour() + 12, 24) - 12)));
    }

    /** Logs in on the launcher's form and returns the intent of the screen that follows it. */
    protected Intent logIn(String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_login_username)).setText(username);
        ((EditText) login.findViewById(R.id.edit_login_password)).setText(password);
        TestEnv.tap(login.findViewById(R.id.btn_login));
        TestEnv.waitFor("login to finish", login::isFinishing);
        return shadowOf(login).getNextStartedActivity();
    }

    /** Logs in as driver1 and opens Home once its first route sync has listed the routes. */
    protected HomeActivity logInToHome() {
        return openHome(logIn("driver1", "ninja123"));
    }

    /** Opens Home with the given intent and waits until it lists routes. */
    protected HomeActivity openHome(Intent intent) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        RecyclerView routes = home.findViewById(R.id.recycler_view_route_list);
        TestEnv.waitFor("routes listed", () -> routes.getAdapter() != null && routes.getAdapter().getItemCount() > 0);
        return home;
    }

    /** Waits for the POD of the stop; the looper clock runs meanwhile, as banners before an upload wait it out. */
    protected DriverApiServer.Recorded awaitPod(int routeId, int waypointId) {
        String suffix = "routes/" + routeId + "/waypoints/" + waypointId + "/pods";
        List<DriverApiServer.Recorded> pods = new ArrayList<>();
        TestEnv.waitFor("POD " + suffix, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            pods.clear();
            for (DriverApiServer.Recorded recorded : mServer.received("driver/")) {
                if (recorded.path.endsWith(suffix)) {
                    pods.add(recorded);
                }
            }
            return !pods.isEmpty();
        });
        return pods.get(0);
    }

    @After
    public void stopServer() throws Exception {
        // A route sync still running would end on the next test's main looper, with this test's screens.
        TestEnv.waitFor("route sync to end", () -> !RuntimeEnvironment.getApplication()
                .getSharedPreferences("SWIFT_PREF", 0).getBoolean("IS_ROUTES_SYNCING", false));
        mServer.stop();
        ShadowJobIntentService.sQueued.clear();
        TestEnv.reset();
        for (String name : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        // Its constraint trackers, too, so each test's network is read again.
        Trackers.setInstance(null);
    }
}
