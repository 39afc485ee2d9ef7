/*
 * Walks from the login screen through the home toolbar and drawer, the route list, the stop list
 * and a stop's screen to the failure reasons, touching each control through the window's own touch
 * dispatch. touch fails for a view that is hidden, sizeless, outside the window, or covered so the
 * event never reaches it. drawFrames advances the main looper in 16 ms steps while drawing, so
 * slides reach their end. open checks which activity the last touch started and builds it. The
 * main looper is idled around each touch so the previous step's posted work is done before the
 * next one reads the screen.
 */
package weldadex.swiftninja.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import weldadex.swiftninja.AppTest;
import weldadex.swiftninja.R;
import weldadex.swiftninja.TestEnv;
import weldadex.swiftninja.jobs.RouteJobsTest;
import weldadex.swiftninja.mvvm.ui.login.LoginActivity;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointActivity;
import weldadex.swiftninja.views.activities.DeliverySettingsActivity;
import weldadex.swiftninja.views.activities.FailureReasonActivity;
import weldadex.swiftninja.views.activities.HomeActivity;
import weldadex.swiftninja.views.activities.MessengerActivity;
import weldadex.swiftninja.views.activities.WaypointDetailsActivity;

/** The way in from the launcher on a 360x740 dp phone, each control touched where it is drawn. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PhoneScreenWalkTest extends AppTest {

    /** Touches the middle of the view on its screen, as a finger does: the touch must reach the view. */
    private static void touch(View view) {
        // Runs pending main-thread work first, so layout and positions are up to date before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = view.getRootView();
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        int[] at = new int[2];
        // Window coordinates, checked against the root view's size so the whole view lies inside
        // the screen.
        view.getLocationInWindow(at);
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(name + " is off the screen", at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= screen.getWidth() && at[1] + view.getHeight() <= screen.getHeight());
        // The touch point is the view's centre, for example 160 and 48 for a 200x96 view drawn at
        // 60,0.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // A one-element array, because the lambda cannot assign a local variable.
        boolean[] reached = new boolean[1];
        // Returning false leaves the event to the view's own handling, so the click still happens;
        // the flag only records that the event arrived.
        view.setOnTouchListener((v, event) -> {
            reached[0] = true;
            return false;
        });
        long time = SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart, dispatched from the root, so any view drawn
        // on top gets the event first.
        screen.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The listener is removed again so it does not affect later touches.
        view.setOnTouchListener(null);
        assertTrue(name + " is covered: the touch did not reach it", reached[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the frames a phone draws while something slides, until it has settled. */
    private static void drawFrames(Activity activity, BooleanSupplier settled) {
        View screen = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // At most 60 frames, about 960 ms at 16 ms each; the loop stops early once settled, and
        // the caller must assert the end state itself because the loop never fails.
        for (int frame = 0; frame < 60 && !settled.getAsBoolean(); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(canvas);
        }
    }

    private static <T extends Activity> T open(Activity from, Class<T> expected) {
        Intent next = TestEnv.nextScreen(from);
        // The started intent must name the expected activity before it is built.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    @Test
    public void fromTheLauncherEachControlOnTheWayIsOnTheScreenAndTakesATouch() throws Exception {
        // A failure reason long enough to wrap on the phone.
        mServer = RouteJobsTest.serveEditedData(mServer, data -> data.getAsJsonArray("failure_reasons").get(0).getAsJsonObject()
                .addProperty("description", "Recipient not available at the address on the label after two calls, a knock at the door"
                        + " and a wait of ten minutes at the gate, so the parcel goes back to the hub"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_login_username)).setText("driver1");
        ((EditText) login.findViewById(R.id.edit_login_password)).setText("ninja123");
        touch(login.findViewById(R.id.btn_login));
        // Login finishes its activity when it succeeds; the home screen is then built from the
        // intent it started.
        TestEnv.waitFor("login to finish", login::isFinishing);
        HomeActivity home = openHome(shadowOf(login).getNextStartedActivity());

        Toolbar bar = home.findViewById(R.id.app_bar);
        // Touches each image button in the toolbar; afterwards the start drawer is expected to be
        // open.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                touch(bar.getChildAt(i));
            }
        }
        DrawerLayout drawerLayout = home.findViewById(R.id.drawer_layout);
        drawFrames(home, () -> drawerLayout.isDrawerOpen(GravityCompat.START));
        assertTrue("the drawer does not open", drawerLayout.isDrawerOpen(GravityCompat.START));
        RecyclerView drawer = home.findViewById(co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer);
        // The fourth drawer row must start the messenger screen.
        touch(RouteJobsTest.rowOnScreen(drawer, 3).findViewById(R.id.drawer_row_id));
        assertEquals(MessengerActivity.class.getName(), TestEnv.nextScreen(home).getComponent().getClassName());
        // The drawer is closed and its slide allowed to finish so it does not cover the route list
        // for the next touch.
        drawerLayout.closeDrawer(GravityCompat.START);
        drawFrames(home, () -> !drawerLayout.isDrawerOpen(GravityCompat.START));

        // Route 5001 has started, so its stops open.
        RecyclerView routes = home.findViewById(R.id.recycler_view_route_list);
        // Touches the row showing "5001" in the route list.
        touch(RouteJobsTest.rowOnScreen(routes, RouteJobsTest.positionOf(routes, "5001")));
        WaypointActivity waypoints = open(home, WaypointActivity.class);
        // The first stop in the list opens the stop screen.
        touch(((RecyclerView) waypoints.findViewById(R.id.recycler_view_waypoint_list)).getChildAt(0));
        WaypointDetailsActivity stop = open(waypoints, WaypointDetailsActivity.class);
        // Call, GPS and message may open dialogs; each one is dismissed so it does not cover the
        // next button.
        for (int id : new int[] {R.id.button_call, R.id.button_gps, R.id.button_msg}) {
            touch(stop.findViewById(id));
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                dialog.dismiss();
            }
        }
        touch(stop.findViewById(R.id.button_problem));
        // Every reason shows in full: the list, inside the screen's scroll view, is as tall as its rows.
        ListView reasons = open(stop, FailureReasonActivity.class).findViewById(R.id.list_view_failure_reasons);
        shadowOf(Looper.getMainLooper()).idle();
        // Every adapter item has a child view, so no row was left unbuilt, and the last row's
        // bottom lies inside the list.
        assertEquals(reasons.getAdapter().getCount(), reasons.getChildCount());
        assertTrue("the last reason is cut off", reasons.getChildAt(reasons.getChildCount() - 1).getBottom() <= reasons.getHeight());
        // The stop screen is still the one touched, since the failure screen was built separately;
        // proceed must start the delivery settings screen.
        touch(stop.findViewById(R.id.button_proceed));
        assertEquals(DeliverySettingsActivity.class.getName(), TestEnv.nextScreen(stop).getComponent().getClassName());
    }
}
