/*
 * Checks the waypoint map and the stop details screen of route 5001: the numbered pins and the
 * line between them, the call reminder and call request, message templates, navigation, and which
 * screen Proceed opens for each kind of stop. openDetails builds a details activity from a route
 * ID and a waypoint ID. nextScreen turns the next started intent into its class name, or null when
 * nothing was started. RouteJobsTest.drainStarted is called before the clicks whose started screen
 * is checked. The last test edits the server's data before login so that a delivery job has no
 * parcels.
 */
package weldadex.swiftninja.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import weldadex.swiftninja.AppTest;
import weldadex.swiftninja.R;
import weldadex.swiftninja.TestEnv;
import weldadex.swiftninja.base.dao.WaypointSettingDaoAccess;
import weldadex.swiftninja.enums.PhotoType;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointActivity;
import weldadex.swiftninja.views.activities.DeliverySettingsActivity;
import weldadex.swiftninja.views.activities.FailureReasonActivity;
import weldadex.swiftninja.views.activities.PhotoGalleryActivity;
import weldadex.swiftninja.views.activities.GrabPickupActivity;
import weldadex.swiftninja.views.activities.PickupManagementActivity;
import weldadex.swiftninja.views.activities.PickupScanActivity;
import weldadex.swiftninja.views.activities.ScanActivity;
import weldadex.swiftninja.views.activities.WaypointDetailsActivity;
import weldadex.swiftninja.views.activities.WaypointMapActivity;

/** B4 and B5: the waypoints map and one stop's details. */
public class WaypointJobsTest extends AppTest {

    static WaypointDetailsActivity openDetails(int routeId, int waypointId) {
        Intent intent = new Intent().putExtra("routeId", routeId).putExtra("waypointId", waypointId);
        // setup() runs the activity through create, start and resume, so its views are ready to
        // tap.
        return Robolectric.buildActivity(WaypointDetailsActivity.class, intent).setup().get();
    }

    static String nextScreen(android.app.Activity activity) {
        // Each call consumes one started intent, so a second call sees the following one, or null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void mapShowsNumberedPinsJoinedByALineAndAPinOpensTheWaypoint() {
        logInToHome();
        // Location permission lets the map enable its location component, which is asserted
        // further down.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WaypointActivity list = RouteJobsTest.openWaypoints(5001);
        TestEnv.tap(list.findViewById(R.id.toolbar_location_button));
        Intent mapIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(WaypointMapActivity.class.getName(), mapIntent.getComponent().getClassName());

        WaypointMapActivity map = Robolectric.buildActivity(WaypointMapActivity.class, mapIntent).setup().get();
        AtomicReference<MapboxMap> mapboxMap = new AtomicReference<>();
        ((MapView) map.findViewById(R.id.mapView)).getMapAsync(mapboxMap::set);
        TestEnv.waitFor("map", () -> mapboxMap.get() != null);

        // Eight stops give eight pins and one line through eight points. The first pin's title
        // holds its number 1.
        assertEquals(8, mapboxMap.get().getMarkers().size());
        Marker first = mapboxMap.get().getMarkers().get(0);
        assertTrue(first.getTitle(), first.getTitle().contains("1"));
        assertEquals(1, mapboxMap.get().getPolylines().size());
        assertEquals(8, mapboxMap.get().getPolylines().get(0).getPoints().size());
        // The system's bounds, then the waypoints' bounds.
        assertEquals(2, mapboxMap.get().getCameraUpdates().size());
        assertTrue(mapboxMap.get().getLocationComponent().isLocationComponentEnabled());

        // Clicking the first pin through the map's own listener shows waypoint 90002. The button
        // then opens that stop's details with both IDs in the intent.
        mapboxMap.get().getOnMarkerClickListener().onMarkerClick(first);
        assertTrue(((TextView) map.findViewById(R.id.text_view_waypoint_id)).getText().toString().endsWith("90002"));
        RouteJobsTest.drainStarted();
        RouteJobsTest.click(map.findViewById(R.id.linear_layout_map_view_waypoint_button));
        Intent details = shadowOf(map).getNextStartedActivity();
        assertEquals(WaypointDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(90002, details.getIntExtra("waypointId", 0));
        assertEquals(5001, details.getIntExtra("routeId", 0));
    }

    @Test
    public void callOnADeliveryStopRequestsAnApiCallAndRecordsTheAttempt() {
        logInToHome();
        WaypointDetailsActivity details = openDetails(5001, 90002);
        String shown = RouteJobsTest.textOf(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("90002") && shown.contains("NVSGDEL0001"));

        // Problem asks for a call first; once a call was attempted it opens the failure reasons.
        RouteJobsTest.drainStarted();
        RouteJobsTest.click(details.findViewById(R.id.button_problem));
        // The reminder is a support fragment found by its tag, and no screen starts while it is
        // shown.
        TestEnv.waitFor("call reminder", () -> details.getSupportFragmentManager().findFragmentByTag("callReminder") != null);
        assertEquals(null, nextScreen(details));
        RouteJobsTest.click(details.findViewById(R.id.button_call));
        // The call request names the waypoint, the route and the stop's tracking IDs. The attempt
        // is saved per waypoint, which is why the second Problem tap opens the failure reasons.
        TestEnv.waitFor("call request", () -> !mServer.received("driver/sip/request-call").isEmpty());
        JsonObject body = mServer.received("driver/sip/request-call").get(0).body.getAsJsonObject();
        assertEquals(90002, body.get("waypoint_id").getAsLong());
        assertEquals(5001, body.get("route_id").getAsLong());
        assertEquals("NVSGDEL0001", body.getAsJsonArray("tracking_ids").get(0).getAsString());
        assertTrue(new WaypointSettingDaoAccess().getCallAttempt(90002));
        RouteJobsTest.click(details.findViewById(R.id.button_problem));
        assertEquals(FailureReasonActivity.class.getName(), nextScreen(details));

        // The photo button opens the gallery for ordinary photos.
        RouteJobsTest.click(details.findViewById(R.id.toolbar_capture_photo_layout));
        Intent photos = shadowOf(details).getNextStartedActivity();
        assertEquals(PhotoGalleryActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals(PhotoType.NORMAL, photos.getSerializableExtra("photoType"));
    }

    @Test
    public void smsAndWhatsAppSendAFilledTemplateAndNavigationOpensAGeoIntent() {
        logInToHome();
        WaypointDetailsActivity details = openDetails(5001, 90008);
        RouteJobsTest.drainStarted();

        // Msg opens a chooser; SMS then lists templates, and the one found by its text "Please
        // prepare" becomes an sms: intent. Its body carries S$12 and contains no "{{" left.
        RouteJobsTest.click(details.findViewById(R.id.button_msg));
        Dialog chooser = ShadowDialog.getLatestDialog();
        TestEnv.tap(chooser.findViewById(R.id.text_view_sms));
        RecyclerView templates = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_message_templates);
        TestEnv.tap(RouteJobsTest.rowOnScreen(templates, RouteJobsTest.positionOf(templates, "Please prepare")).findViewById(R.id.layout_message_template));
        Intent sms = shadowOf(details).getNextStartedActivity();
        assertTrue(sms.getData().toString().startsWith("sms:"));
        String body = sms.getStringExtra("sms_body");
        assertTrue(body, body.startsWith("Please prepare S$12") && !body.contains("{{"));

        RouteJobsTest.click(details.findViewById(R.id.button_msg));
        // The WhatsApp choice produces a web intent whose text query parameter holds +6560000000.
        TestEnv.tap(chooser.findViewById(R.id.text_view_whats_app));
        RecyclerView whatsAppTemplates = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_message_templates);
        TestEnv.tap(RouteJobsTest.rowOnScreen(whatsAppTemplates, RouteJobsTest.positionOf(whatsAppTemplates, "on my way")).findViewById(R.id.layout_message_template));
        Intent whatsApp = shadowOf(details).getNextStartedActivity();
        assertTrue(whatsApp.getData().toString(), whatsApp.getData().toString().startsWith("https://wa.me/"));
        assertTrue(whatsApp.getData().getQueryParameter("text").contains("+6560000000"));

        // The GPS button starts a geo: intent with no fixed point that searches by text starting
        // with "Mixed".
        RouteJobsTest.click(details.findViewById(R.id.button_gps));
        Intent navigation = shadowOf(details).getNextStartedActivity();
        assertTrue(navigation.getData().toString().startsWith("geo:0,0?q=Mixed"));
    }

    @Test
    public void proceedLeadsByStopType() {
        logInToHome();
        // Each row pairs a waypoint ID of route 5001 with the class that Proceed should start, and
        // 90008 and 90009 both lead to pickup management.
        String[][] cases = {
                {"90002", DeliverySettingsActivity.class.getName()},
                {"90003", PickupScanActivity.class.getName()},
                {"90005", ScanActivity.class.getName()},
                {"90006", GrabPickupActivity.class.getName()},
                {"90008", PickupManagementActivity.class.getName()},
                {"90009", PickupManagementActivity.class.getName()},
        };
        RouteJobsTest.drainStarted();
        for (String[] c : cases) {
            WaypointDetailsActivity details = openDetails(5001, Integer.parseInt(c[0]));
            RouteJobsTest.click(details.findViewById(R.id.button_proceed));
            assertEquals("waypoint " + c[0], c[1], nextScreen(details));
        }
        // By the end, the routes endpoint has been requested at least once.
        assertFalse(mServer.received("driver/2.1/routes").isEmpty());
    }

    @Test
    public void problemOnADeliveryStopWhoseJobHasNoParcelsAsksForTheCall() throws Exception {
        // On the server, the waypoints at index 0 and at the end are the start and end stops, so
        // index 1 is stop 90002. The first job of that stop gets an empty parcels list.
        mServer = RouteJobsTest.serveEditedData(mServer, data -> RouteJobsTest.waypointsOf(data, 5001).get(1)
                .getAsJsonObject().getAsJsonArray("jobs").get(0).getAsJsonObject().add("parcels", new JsonArray()));
        logInToHome();
        WaypointDetailsActivity details = openDetails(5001, 90002);

        RouteJobsTest.click(details.findViewById(R.id.button_problem));
        TestEnv.waitFor("call reminder", () -> details.getSupportFragmentManager().findFragmentByTag("callReminder") != null);
        // Even without parcels, the Problem tap shows the call reminder and the screen stays open.
        assertFalse(details.isFinishing());
    }
}
