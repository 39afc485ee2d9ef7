package weldadex.swiftninja.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import weldadex.swiftninja.AppTest;
import weldadex.swiftninja.R;
import weldadex.swiftninja.TestEnv;
import weldadex.swiftninja.base.dao.WaypointDaoAccess;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.views.activities.WaypointDetailsActivity;

/** Steps of the section F pickup tests: screens opened one over another from a stop of route 5001. */
public abstract class PickupJobsBase extends AppTest {
    static final int ROUTE = 5001;

    /** The screens opened, the top one last. */
    final List<ActivityController<?>> mOpened = new ArrayList<>();

    /** Opens the screen; the screen under it stops, as it does when a screen covers it. */
    <T extends Activity> T open(Class<T> cls, Intent intent) {
        if (!mOpened.isEmpty()) {
            mOpened.get(mOpened.size() - 1).pause().stop();
        }
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        mOpened.add(controller);
        return controller.get();
    }

    /** The next screen the activity opened, past the system's permission requests. */
    static Intent next(Activity activity) {
        TestEnv.waitFor("next screen of " + activity.getClass().getSimpleName(), () -> {
            Intent intent = shadowOf(activity).peekNextStartedActivity();
            if (intent != null && intent.getComponent() == null) {
                shadowOf(activity).getNextStartedActivity();
                return false;
            }
            return intent != null;
        });
        return shadowOf(activity).getNextStartedActivity();
    }

    <T extends Activity> T openNext(Activity activity, Class<T> expected) {
        Intent intent = next(activity);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(expected, intent);
    }

    /** Logs in (the route sync stores the stops), opens the stop's details and presses Proceed. */
    Intent proceedFromStop(int waypointId) {
        logInToHome();
        awaitSynced(waypointId);
        Intent details = new Intent().putExtra("waypointId", waypointId).putExtra("routeId", ROUTE);
        WaypointDetailsActivity activity = open(WaypointDetailsActivity.class, details);
        TestEnv.tap(activity.findViewById(R.id.button_proceed));
        return next(activity);
    }

    /** Waits until the route sync has stored the stop; Home may have started a later sync, which deletes and stores the stops again. */
    static void awaitSynced(long waypointId) {
        TestEnv.waitFor("route sync done", () -> !RuntimeEnvironment.getApplication()
                .getSharedPreferences("SWIFT_PREF", 0).getBoolean("IS_ROUTES_SYNCING", false) && stored(waypointId));
    }

    static boolean stored(long waypointId) {
        Waypoint waypoint = new WaypointDaoAccess().getWaypointById(waypointId);
        return waypoint != null && !waypoint.getJobs().isEmpty();
    }
}
