/*
 * Renders real activities with Robolectric's native graphics at 720x1280 pixels and checks that
 * given controls are visible, inside the window and actually painted. openStop starts the stop
 * screen for a route id and a stop id; assertDrawn lays the decor view out at that fixed size,
 * draws it into a bitmap and samples each named view's area. Each test logs in first, then lists
 * the views that must be drawn and the views that must stay hidden.
 */
package weldadex.swiftninja.views;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import weldadex.swiftninja.AppTest;
import weldadex.swiftninja.R;
import weldadex.swiftninja.TestEnv;
import weldadex.swiftninja.jobs.RouteJobsTest;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointActivity;
import weldadex.swiftninja.views.activities.WaypointDetailsActivity;
import weldadex.swiftninja.views.activities.WaypointMapActivity;

/** The screens drawn at phone size (720x1280): the controls a stop's jobs tap, and the panels the code shows. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ControlsOnScreenTest extends AppTest {

    private static WaypointDetailsActivity openStop(int routeId, int waypointId) {
        // The stop screen reads its route and stop from these two int extras; setup runs the
        // activity up to resumed.
        Intent intent = new Intent().putExtra("routeId", routeId).putExtra("waypointId", waypointId);
        return Robolectric.buildActivity(WaypointDetailsActivity.class, intent).setup().get();
    }

    /** Draws the screen and checks that each view is shown, on screen, and draws more than one colour. */
    private static void assertDrawn(Activity activity, int... ids) {
        View decor = activity.getWindow().getDecorView();
        // 720x1280 pixels is the 360x640 dp of the Config qualifier at xhdpi, two pixels per dp.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        Bitmap screen = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        // Draws the whole window once, so every view below is sampled from the same frame.
        decor.draw(new Canvas(screen));
        for (int id : ids) {
            View view = activity.findViewById(id);
            String name = activity.getResources().getResourceEntryName(id);
            Rect rect = new Rect();
            // isShown also fails when an ancestor is hidden; getGlobalVisibleRect fails when the
            // view is wholly clipped, and otherwise fills rect with its visible part in window
            // pixels.
            assertTrue(name + " is not on the screen", view.isShown() && view.getGlobalVisibleRect(rect));
            Set<Integer> colours = new HashSet<>();
            // Every second pixel in both directions is sampled: a 100x40 area gives 50 by 20, or
            // 1000 pixels. A single colour means the area is blank.
            for (int y = rect.top; y < rect.bottom; y += 2) {
                for (int x = rect.left; x < rect.right; x += 2) {
                    colours.add(screen.getPixel(x, y));
                }
            }
            assertTrue(name + " draws nothing", colours.size() > 1);
        }
    }

    @Test
    public void aStopShowsItsActionsAndOnlyAReservationShowsTheReservationPanel() {
        logInToHome();
        WaypointDetailsActivity delivery = openStop(5001, 90002);
        assertDrawn(delivery, R.id.button_call, R.id.button_gps, R.id.button_msg, R.id.button_problem, R.id.button_proceed);
        // Delivery stop 90002 keeps the reservation label hidden.
        assertFalse(delivery.findViewById(R.id.text_view_reservation_label).isShown());

        WaypointDetailsActivity reservation = openStop(5001, 90004);
        assertDrawn(reservation, R.id.button_problem, R.id.button_proceed, R.id.text_view_reservation_label, R.id.text_reservation_id);
    }

    @Test
    public void aNinjaBoxDeliveryShowsItsInstructionsInsteadOfProceed() {
        // A different driver, whose routes include route 5101.
        openHome(logIn("partner1", "ninja111"));
        WaypointDetailsActivity box = openStop(5101, 91012);
        assertDrawn(box, R.id.layout_ninja_box_delivery_instructions, R.id.button_problem);
        assertFalse(box.findViewById(R.id.button_proceed).isShown());
    }

    @Test
    public void theMapShowsAStopsPanelOnlyForAPin() {
        logInToHome();
        // Location permission is granted before the waypoint list and the map open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WaypointActivity list = RouteJobsTest.openWaypoints(5001);
        assertDrawn(list, R.id.toolbar_location_button);
        TestEnv.tap(list.findViewById(R.id.toolbar_location_button));
        // Builds the map screen from the intent that tapping the location button started.
        WaypointMapActivity map = Robolectric.buildActivity(WaypointMapActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // No stop panel shows before any pin is chosen.
        assertFalse(map.findViewById(R.id.text_view_waypoint_id).isShown());

        AtomicReference<MapboxMap> mapboxMap = new AtomicReference<>();
        ((MapView) map.findViewById(R.id.mapView)).getMapAsync(mapboxMap::set);
        TestEnv.waitFor("map", () -> mapboxMap.get() != null);
        // Calls the map's marker click listener with the first marker, as a tap on a pin would;
        // the stop panel and its controls must then be drawn.
        mapboxMap.get().getOnMarkerClickListener().onMarkerClick(mapboxMap.get().getMarkers().get(0));
        assertDrawn(map, R.id.text_view_waypoint_id, R.id.text_view_waypoint_address,
                R.id.linear_layout_map_view_waypoint_button, R.id.text_close_details_dialog);
    }
}
