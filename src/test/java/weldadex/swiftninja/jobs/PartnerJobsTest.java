/*
 * Runs the distribution-point, partner-stop and parcel-transfer flows end to end. Each test logs
 * in through AppTest, builds each screen from the intent the previous screen started (read with
 * TestEnv.nextScreen), enters codes as a hardware scanner would, and then checks the POD or
 * transfer bodies that mServer recorded and the local waypoint table. Because nextScreen takes the
 * next started intent, any other intent started before it, such as the dialer's, must be drained
 * first. clickRow and containsText find list rows by their shown text.
 */
package weldadex.swiftninja.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;


import org.junit.Test;
import org.robolectric.Robolectric;

import weldadex.swiftninja.AppTest;
import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.TestEnv;
import weldadex.swiftninja.mvvm.enums.SplashViewType;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.models.WaypointDao;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointActivity;
import weldadex.swiftninja.mvvm.utils.Constants;
import weldadex.swiftninja.views.activities.DistributionPointActivity;
import weldadex.swiftninja.views.activities.DistributionPointFailureReasonActivity;
import weldadex.swiftninja.views.activities.HandoverScanActivity;
import weldadex.swiftninja.views.activities.HomeActivity;
import weldadex.swiftninja.views.activities.RouteSelectionActivity;
import weldadex.swiftninja.views.activities.ScanActivity;
import weldadex.swiftninja.mvvm.ui.splash.SplashActivity;
import weldadex.swiftninja.views.activities.WaypointDetailsActivity;

/** G, H, I: distribution points, Ninja Box, Grab, MY711 and parcel transfer. */
public class PartnerJobsTest extends AppTest {

    // ---- G1

    @Test
    public void g1DropParcelsAtDistributionPointSendsThePodAndReturnsToTheList() {
        DistributionPointActivity dp = scanAllParcelsAtTheDistributionPoint();
        // DPJob.unlockCodeOut of job 801 from the route sync
        ((EditText) dp.findViewById(R.id.edit_text_verification_code)).setText("2222");
        // Permissions are granted before the tap, so completing the stop does not stop at a
        // permission request.
        TestEnv.grantPermissions();
        TestEnv.tap(dp.findViewById(R.id.button_action_complete_location));

        // The POD for waypoint 90005 on route 5001 is awaited, and its entry for job 70004 is
        // taken from it.
        JsonObject job = TestEnv.podJob(awaitPod(5001, 90005), 70004);
        assertEquals("SUCCESS", job.get("action").getAsString());
        // Two physical items, one for each parcel scanned in the helper.
        assertEquals(2, job.getAsJsonArray("physical_items").size());
        Intent list = TestEnv.nextScreen(dp);
        assertEquals(WaypointActivity.class.getName(), list.getComponent().getClassName());
        // The waypoint id is passed back as a String extra, not as a number.
        assertEquals("90005", list.getStringExtra("jobUpdatedWaypointId"));
    }

    @Test
    public void g1WrongUnlockCodeIsFlaggedAndNothingIsSent() {
        DistributionPointActivity dp = scanAllParcelsAtTheDistributionPoint();
        ((EditText) dp.findViewById(R.id.edit_text_verification_code)).setText("1111");
        TestEnv.grantPermissions();
        TestEnv.tap(dp.findViewById(R.id.button_action_complete_location));
        // The condition is already true, so the wait ends on its first check.
        TestEnv.waitFor("idle", () -> true);
        assertEquals(View.VISIBLE, dp.findViewById(R.id.text_wrong_verification_code).getVisibility());
        // No POD was sent under either API version.
        assertTrue(mServer.received("driver/2.2/routes/5001/waypoints/90005").isEmpty());
        assertTrue(mServer.received("driver/2.1/routes/5001/waypoints/90005").isEmpty());
    }

    /** Proceed at the DP stop, scan both of its parcels, end the scan: the DP screen opens. */
    private DistributionPointActivity scanAllParcelsAtTheDistributionPoint() {
        logInToHome();
        // A location fix is set before proceeding at the stop.
        DeliveryJobsBase.giveLocation(1.3526, 103.9447);
        Intent next = proceed(5001, 90005);
        // Proceeding at this stop opens the scan screen instead of a delivery form.
        assertEquals(ScanActivity.class.getName(), next.getComponent().getClassName());
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, next).setup().get();
        // The point's QR code shows over the scan screen first; Done closes it.
        TestEnv.tap(scan.findViewById(R.id.button_qr_complete));
        // Both of the stop's parcels are scanned before the scan is ended.
        scanWithScanner(scan, "NVSGDP00005");
        scanWithScanner(scan, "NVSGDP00006");
        TestEnv.tap(scan.findViewById(R.id.button_action_end_scan));
        Intent dpIntent = TestEnv.nextScreen(scan);
        assertEquals(DistributionPointActivity.class.getName(), dpIntent.getComponent().getClassName());
        // The job id arrives as a long extra, so reading it with getIntExtra would miss it.
        assertEquals(801L, dpIntent.getLongExtra("dpJobId", 0));
        return Robolectric.buildActivity(DistributionPointActivity.class, dpIntent).setup().get();
    }

    // ---- G2

    @Test
    public void g2FailWholeDistributionPointSendsAFailurePodWithTheChosenReason() {
        logInToHome();
        DeliveryJobsBase.giveLocation(1.3526, 103.9447);
        WaypointDetailsActivity details = openDetails(5001, 90005);
        // The first tap on the problem button shows only the call reminder.
        TestEnv.tap(details.findViewById(R.id.button_problem));
        // No call attempted yet: the reminder comes first, and calling records the attempt.
        TestEnv.waitFor("call reminder", () -> details.getSupportFragmentManager().findFragmentByTag("callReminder") != null);
        androidx.fragment.app.DialogFragment reminder = (androidx.fragment.app.DialogFragment)
                details.getSupportFragmentManager().findFragmentByTag("callReminder");
        // The reminder dialog's call button records the attempt.
        TestEnv.tap(reminder.getDialog().findViewById(R.id.button_call));
        TestEnv.waitFor("call placed", () -> true);
        // The dialer intent is drained so nextScreen below returns the reasons screen instead of
        // the dialer.
        while (shadowOf(details).getNextStartedActivity() != null) {
            // the dialer
        }
        TestEnv.tap(details.findViewById(R.id.button_problem));
        Intent reasons = TestEnv.nextScreen(details);
        assertEquals(DistributionPointFailureReasonActivity.class.getName(), reasons.getComponent().getClassName());
        // The flag marks a failure of the whole stop, not of a single parcel.
        assertTrue(reasons.getBooleanExtra("isWaypointFail", false));

        DistributionPointFailureReasonActivity failure = Robolectric.buildActivity(
                DistributionPointFailureReasonActivity.class, reasons).setup().get();
        // Permissions are granted before the final reason is chosen, since choosing it sends the
        // POD.
        TestEnv.grantPermissions();
        // Only the DP reasons are offered; the parent opens its child list.
        TestEnv.tapReason(failure.findViewById(R.id.list_view_distribution_point_failure_reasons), "Ninja Point closed");
        TestEnv.tapReason(failure.findViewById(R.id.list_view_distribution_point_failure_reasons), "Closed for the day");

        // Only the first parcel of each delivery job is reported for a whole-stop failure.
        JsonObject job = TestEnv.podJob(awaitPod(5001, 90005), 70004);
        // A whole-stop failure is sent with the FAIL action.
        assertEquals("FAIL", job.get("action").getAsString());
        JsonObject parcel = job.getAsJsonArray("physical_items").get(0).getAsJsonObject();
        assertEquals(8, parcel.get("failure_reason_id").getAsInt());
        // After the POD, the screen returns to the waypoint list.
        assertEquals(WaypointActivity.class.getName(), TestEnv.nextScreen(failure).getComponent().getClassName());
    }

    // ---- G5

    @Test
    public void g5NinjaBoxDeliveryShowsInstructionsWithoutProceed() {
        openHome(logIn("partner1", "ninja111"));
        WaypointDetailsActivity details = openDetails(5101, 91012);
        // The proceed button is gone, not just invisible, at this stop.
        assertEquals(View.GONE, details.findViewById(R.id.button_proceed).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.layout_ninja_box_delivery_instructions).getVisibility());
    }

    // ---- I1

    @Test
    public void i1TransferAScannedParcelToAChosenRouteReplacesTheLocalRoute() {
        HomeActivity home = logInToHome();
        // The driver opens the menu with the tool bar's menu button.
        ArrayList<View> menuButton = new ArrayList<>();
        // The menu button is found by its content description, as accessibility tools would find
        // it.
        home.findViewById(R.id.app_bar).findViewsWithText(menuButton, home.getString(R.string.open_drawer_string),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        TestEnv.tap(menuButton.get(0));
        // Robolectric draws no frames, so the menu's slide is stepped as drawing steps it.
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // At most 50 steps of 20 ms, about one second of looper time, are allowed for the drawer
        // to open.
        for (int i = 0; i < 50 && !drawer.isDrawerOpen(GravityCompat.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // computeScroll moves the drawer's scroller by one step, as a drawn frame would.
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // clickId 0 makes clickRow tap the whole row.
        clickRow(home.findViewById(co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer),
                home.getString(R.string.option_parcel_transfer), 0);
        Intent handover = TestEnv.nextScreen(home);
        assertEquals(HandoverScanActivity.class.getName(), handover.getComponent().getClassName());
        HandoverScanActivity scan = Robolectric.buildActivity(HandoverScanActivity.class, handover).setup().get();
        scanWithScanner(scan, "NVSGHND0301");
        // Two local routes: the driver picks one.
        TestEnv.tap(scan.findViewById(R.id.button_action_end_scan));
        // With two local routes, ending the scan opens route selection instead of sending the
        // transfer.
        Intent selection = TestEnv.nextScreen(scan);
        assertEquals(RouteSelectionActivity.class.getName(), selection.getComponent().getClassName());

        RouteSelectionActivity routes = Robolectric.buildActivity(RouteSelectionActivity.class, selection).setup().get();
        // Matching is by substring, so the first row whose shown text contains "5002" is the one
        // tapped.
        clickRow(routes.findViewById(R.id.recycler_view_route_selection), "5002", R.id.card_view_route_selection);
        TestEnv.tap(routes.findViewById(R.id.linear_layout_button_complete_transfer));

        TestEnv.waitFor("transfer", () -> !mServer.received("driver/2.1/routes-parcels-transfers").isEmpty());
        JsonObject body = mServer.received("driver/2.1/routes-parcels-transfers").get(0).body.getAsJsonObject();
        // The route chosen by the driver is sent as route_id.
        assertEquals(5002, body.get("route_id").getAsInt());
        JsonObject parcel = body.getAsJsonArray("parcels").get(0).getAsJsonObject();
        assertEquals("NVSGHND0301", parcel.get("tracking_id").getAsString());
        // Each parcel is sent with this inbound type.
        assertEquals("VAN_FROM_WELDADEX", parcel.get("inbound_type").getAsString());

        Intent splash = TestEnv.nextScreen(routes);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // The splash type is passed as a serializable extra.
        assertEquals(SplashViewType.PARCEL_TRANSFER_SUCCESS, splash.getSerializableExtra(Constants.SPLASH_VIEW_TYPE));
        // The route the server returned replaced the local one, with the new stop on it.
        WaypointDao waypoints = NVDriverApplication.getDaoMaster().newSession().getWaypointDao();
        // unique() returns null when no row matches, so the assertNotNull checks that the stop was
        // stored.
        Waypoint moved = waypoints.queryBuilder().where(WaypointDao.Properties.Id.eq(90302L)).unique();
        Waypoint stayed = waypoints.queryBuilder().where(WaypointDao.Properties.Id.eq(90102L)).unique();
        assertNotNull(moved);
        // Both stops must now share one route id.
        assertEquals(stayed.getRouteId(), moved.getRouteId());
    }

    @Test
    public void i1TheLastCardAsksForANewEmptyRouteAndTheTransferNamesNoRoute() {
        logInToHome();
        // The scan screen is built without an intent.
        HandoverScanActivity scan = Robolectric.buildActivity(HandoverScanActivity.class).setup().get();
        scanWithScanner(scan, "NVSGHND0301");
        TestEnv.tap(scan.findViewById(R.id.button_action_end_scan));
        RouteSelectionActivity routes = Robolectric.buildActivity(RouteSelectionActivity.class,
                TestEnv.nextScreen(scan)).setup().get();
        // The create-empty-route card is found by its label text.
        clickRow(routes.findViewById(R.id.recycler_view_route_selection),
                routes.getString(R.string.label_create_empty_route), R.id.card_view_route_selection);
        TestEnv.tap(routes.findViewById(R.id.linear_layout_button_complete_transfer));

        TestEnv.waitFor("transfer", () -> !mServer.received("driver/2.1/routes-parcels-transfers").isEmpty());
        JsonObject body = mServer.received("driver/2.1/routes-parcels-transfers").get(0).body.getAsJsonObject();
        // An absent route_id and a JSON null are both accepted.
        assertTrue(!body.has("route_id") || body.get("route_id").isJsonNull());
    }

    @Test
    public void i1WithOneRouteAnUnknownParcelComesBackAsAnInvalidScan() {
        openHome(logIn("driver2", "ninja456"));
        HandoverScanActivity scan = Robolectric.buildActivity(HandoverScanActivity.class).setup().get();
        scanWithScanner(scan, "NVSGNONE999");
        TestEnv.tap(scan.findViewById(R.id.button_action_end_scan));

        // The transfer response leads to a dialog that is found by its fragment tag.
        TestEnv.waitFor("invalid scan dialog", () -> scan.getSupportFragmentManager().findFragmentByTag("invalidScan") != null);
        // The single local route is sent without asking.
        JsonObject body = mServer.received("driver/2.1/routes-parcels-transfers").get(0).body.getAsJsonObject();
        assertEquals(5003, body.get("route_id").getAsInt());
        // The invalid scans come back as a map held in the dialog's arguments.
        java.util.Map<?, ?> invalid = (java.util.Map<?, ?>) scan.getSupportFragmentManager()
                .findFragmentByTag("invalidScan").getArguments().getSerializable("invalidScanMap");
        // The value must be an Integer 1; a Long 1 would not be equal to it.
        assertEquals(1, invalid.get("NVSGNONE999"));
    }

    @Test
    public void i1UndoingTheOnlyScannedParcelDisablesEndScanAndSendsNothing() {
        openHome(logIn("driver2", "ninja456"));
        HandoverScanActivity scan = Robolectric.buildActivity(HandoverScanActivity.class).setup().get();
        scanWithScanner(scan, "NVSGHND0301");
        Button endScan = scan.findViewById(R.id.button_action_end_scan);
        assertTrue(endScan.isEnabled());
        // Undo is tapped on the first row of the scanned list.
        TestEnv.tap(RouteJobsTest.rowOnScreen(scan.findViewById(R.id.recycler_view_scanned_list), 0)
                .findViewById(R.id.text_button_undo));

        assertFalse("End scan is enabled with no parcel scanned", endScan.isEnabled());
        // driver2 has one route, so an enabled End scan would send the transfer at once; a finger on it now sends none.
        long now = SystemClock.uptimeMillis();
        // Raw touch events are dispatched, and a disabled view consumes them without calling its
        // click listener.
        endScan.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The UP event comes 50 ms after the DOWN event, which makes a complete tap.
        endScan.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        TestEnv.waitFor("idle", () -> true);
        assertTrue("a transfer was sent with no parcel", mServer.received("driver/2.1/routes-parcels-transfers").isEmpty());
    }

    // ---- helpers



    private static WaypointDetailsActivity openDetails(int routeId, int waypointId) {
        // The intent has no component; buildActivity supplies the target class.
        Intent intent = new Intent().putExtra("routeId", routeId).putExtra("waypointId", waypointId);
        return Robolectric.buildActivity(WaypointDetailsActivity.class, intent).setup().get();
    }

    private static Intent proceed(int routeId, int waypointId) {
        WaypointDetailsActivity details = openDetails(routeId, waypointId);
        TestEnv.tap(details.findViewById(R.id.button_proceed));
        // The intent returned is the one the details screen started after proceed.
        return TestEnv.nextScreen(details);
    }


    /** A hardware scanner types the code into the scanner tab and ends it with Enter. */
    private static void scanWithScanner(Activity activity, String code) {
        EditText input = activity.findViewById(R.id.edit_text_scan_input);
        input.setText(code);
        // Only an ACTION_UP Enter event is sent; no ACTION_DOWN comes before it.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // The field is cleared once the code has been taken in, and that empty field is what the
        // wait checks for.
        TestEnv.waitFor("scan handled", () -> input.getText().length() == 0);
    }

    /** Binds each row of the list and taps (the view with clickId in) the first one showing the text. */
    private static void clickRow(RecyclerView list, String text, int clickId) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // rowOnScreen binds each row in turn, so rows beyond the visible area can be searched
            // too.
            View row = RouteJobsTest.rowOnScreen(list, i);
            if (containsText(row, text)) {
                TestEnv.tap(clickId == 0 ? row : row.findViewById(clickId));
                TestEnv.waitFor("row tapped", () -> true);
                return;
            }
        }
        // Fails with the missing text when no row contains it.
        throw new AssertionError("no row shows " + text);
    }

    private static boolean containsText(View view, String text) {
        // The text matches as a substring of a shown TextView, and the search is depth-first
        // through child views.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (containsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

}
